/*
 * Serialization error that holds the JSON token it is about and supplies that token's location
 * string as its only message argument.
 */
package com.drarovan.base.serial.json;

import com.drarovan.base.json.scanner.JSONToken;
import com.drarovan.base.serial.SerializationException;

public class InvalidItemFoundInObjectListException extends SerializationException
{
   private final JSONToken item;

   public InvalidItemFoundInObjectListException(JSONToken item)
   {
      this.item = item;
   }

   @Override
   protected Object[] getMessageArguments()
   {
      return new Object[]{item.getLocation().toString()};
   }
}
