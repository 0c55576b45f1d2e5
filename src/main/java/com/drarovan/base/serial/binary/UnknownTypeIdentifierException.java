package com.drarovan.base.serial.binary;

import com.drarovan.base.serial.SerializationException;

/**
 * Unknown type identifier was read from the stream.
 */
@SuppressWarnings("serial")
public class UnknownTypeIdentifierException extends SerializationException
{
    /**
     * Initializes an UnknownTypeIdentifierException.
     *
     * @param typeIdentifier Unhandled type identifier
     * @param position The position in the stream that has been read
     */
    public UnknownTypeIdentifierException(final byte typeIdentifier, final int position)
    {
        this.typeIdentifier = typeIdentifier;
        this.position = position;
    }

    // ----------------------------------------------------------------------------------

    @Override
    protected Object[] getMessageArguments()
    {
        // The typeIdentifier byte is boxed as a Byte and shown as a signed decimal. A tag byte
        // 0xC8 appears as -56, unlike the hex in the other exceptions.
        return new Object [] {
            typeIdentifier,
            position
        };
    }

    // ----------------------------------------------------------------------------------

    private final byte typeIdentifier;
    private final int position;
}
