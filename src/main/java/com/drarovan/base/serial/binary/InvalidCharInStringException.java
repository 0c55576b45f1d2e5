/*
 * Serialization error carrying a char code and a stream position, which are passed as message
 * arguments.
 */
package com.drarovan.base.serial.binary;

import com.drarovan.base.serial.SerializationException;

@SuppressWarnings("serial")
public class InvalidCharInStringException
    extends SerializationException
{

    public InvalidCharInStringException(final int charCode, final int position)
    {
        this.charCode = charCode;
        this.position = position;
    }

    // ----------------------------------------------------------------------------------

    @Override
    protected Object[] getMessageArguments()
    {
        // The code is rendered in hex without prefix or padding, e.g. 255 becomes "ff"; the
        // position stays a number.
        return new Object [] {
            Integer.toHexString(charCode),
            position
        };
    }

    // ----------------------------------------------------------------------------------

    private final int charCode;
    private final int position;
}
