/*
 * Serialization error for a JSON token that supplies its token type, text and location string as
 * three message arguments.
 */
package com.drarovan.base.serial.json;

import com.drarovan.base.json.scanner.JSONToken;
import com.drarovan.base.serial.SerializationException;

public class UnexpectedTokenException extends SerializationException
{
   private final JSONToken token;

   public UnexpectedTokenException(JSONToken token)
   {
      this.token = token;
   }

   @Override
   protected Object[] getMessageArguments()
   {
      return new Object[] {token.getTokenType(), token.getText(), token.getLocation().toString()};
   }
}
