/*
 * Unchecked exception whose no-argument form uses a fixed default message.
 */
package com.drarovan.ramona.core;

public class NotImplementedException extends RuntimeException
{
   public NotImplementedException(final String string)
   {
      super(string);
   }



   public NotImplementedException()
   {
      this("Not implemented yet");
   }
}
