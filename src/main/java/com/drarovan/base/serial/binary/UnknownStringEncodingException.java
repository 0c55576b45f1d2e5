package com.drarovan.base.serial.binary;

import com.drarovan.base.serial.SerializationException;

/**
 * An unknown string encoding identifier was read from the stream.
 */
@SuppressWarnings("serial")
public class UnknownStringEncodingException extends SerializationException
{
    /**
     * Initializes an UnknownStringEncodingException.
     *
     * @param encoding Encoding as the unhandled integer identifier
     * @param position The position in the stream that has been read
     */
    public UnknownStringEncodingException(final int encoding, final int position)
    {
        this.encoding = encoding;
        this.position = position;
    }

    // ----------------------------------------------------------------------------------

    @Override
    protected Object[] getMessageArguments()
    {
        // The encoding is shown in hex, for example 127 becomes "7f".
        return new Object [] {
            Integer.toHexString(encoding),
            position
        };
    }

    // ----------------------------------------------------------------------------------

    private final int encoding;
    private final int position;
}
