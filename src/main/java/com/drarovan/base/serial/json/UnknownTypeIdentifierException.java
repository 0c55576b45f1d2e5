/*
 * Serialization error for an identifier token whose name and location string form the message
 * arguments. The protected constructor limits creation to this package and to subclasses.
 */
package com.drarovan.base.serial.json;

import com.drarovan.base.json.scanner.JSONIdentifierToken;
import com.drarovan.base.serial.SerializationException;

public class UnknownTypeIdentifierException extends SerializationException
{
   private final JSONIdentifierToken identifier;

   protected UnknownTypeIdentifierException(JSONIdentifierToken identifier)
   {
      this.identifier = identifier;
   }

   @Override
   protected Object[] getMessageArguments()
   {
      return new Object[]{identifier.getName(), identifier.getLocation().toString()};
   }
}
