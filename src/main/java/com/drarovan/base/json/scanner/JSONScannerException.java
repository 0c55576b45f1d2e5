package com.drarovan.base.json.scanner;

/**
 * The JSONScanner found text that is no token.
 */
@SuppressWarnings("serial")
public class JSONScannerException
    extends Exception
{
    public JSONScannerException(final String message, final JSONToken.Location location)
    {
        super(message + " at " + location);
    }
}
