/*
 * Wraps a JSON scanner error as a serialization error, supplying the cause's localized message as
 * the only message argument.
 */
package com.drarovan.base.serial.json;

import com.drarovan.base.json.scanner.JSONScannerException;
import com.drarovan.base.serial.SerializationException;

public class ScannerException extends SerializationException
{
   public ScannerException(JSONScannerException e)
   {
      super(e);
   }

   @Override
   protected Object[] getMessageArguments()
   {
      return new Object[]{getCause().getLocalizedMessage()};
   }
}
