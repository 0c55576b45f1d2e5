/*
 * Serialization error that records a token and a float value together with its minimum and
 * maximum. Its message arguments are the token's location string, then value, minimum and maximum,
 * with the floats boxed as Float.
 */
package com.drarovan.base.serial.json;

import com.drarovan.base.json.scanner.JSONToken;
import com.drarovan.base.serial.SerializationException;

public class ValueOutOfRangeException extends SerializationException
{
   private final JSONToken token;
   private final float value;
   private final float minimum;
   private final float maximum;

   public ValueOutOfRangeException(JSONToken token, float value, float minimum, float maximum)
   {
      this.token = token;
      this.value = value;
      this.minimum = minimum;
      this.maximum = maximum;
   }

   @Override
   protected Object[] getMessageArguments()
   {
      return new Object[]{token.getLocation().toString(), value, minimum, maximum};
   }
}
