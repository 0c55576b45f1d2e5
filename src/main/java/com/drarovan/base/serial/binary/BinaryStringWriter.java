/*
 * A BinaryDataWriter whose strings all go through DataStreams.writeString instead of the
 * Latin-1/UTF-16 encoding.
 */
package com.drarovan.base.serial.binary;

import com.drarovan.base.io.DataStreams;

import java.io.IOException;
import java.io.OutputStream;

public class BinaryStringWriter
    extends BinaryDataWriter
{
    public BinaryStringWriter(final OutputStream output)
    {
        super(output);
    }

    @Override
    protected void writeRawString(final String value)
        throws IOException
    {
        // Since every name, key, uid and path goes through writeRawString, this override changes
        // all of them.
        DataStreams.writeString(stream, value);
    }

}
