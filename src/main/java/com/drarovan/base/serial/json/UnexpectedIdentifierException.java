/*
 * Serialization error for an identifier token that supplies the token's text and its location
 * string, in that order, as message arguments.
 */
package com.drarovan.base.serial.json;

import com.drarovan.base.json.scanner.JSONIdentifierToken;
import com.drarovan.base.serial.SerializationException;

public class UnexpectedIdentifierException extends SerializationException
{
   private final JSONIdentifierToken identifier;

   public UnexpectedIdentifierException(JSONIdentifierToken identifier)
   {
      this.identifier = identifier;
   }

   @Override
   protected Object[] getMessageArguments()
   {
      return new Object[]{identifier.getText(), identifier.getLocation().toString()};
   }
}
