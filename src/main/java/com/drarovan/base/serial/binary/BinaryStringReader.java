/*
 * A BinaryDataReader whose strings are read with DataStreams.readString, the counterpart of
 * BinaryStringWriter's string encoding.
 */
package com.drarovan.base.serial.binary;

import com.drarovan.base.io.DataStreams;

import java.io.IOException;
import java.io.InputStream;

public class BinaryStringReader
    extends BinaryDataReader
{
    public BinaryStringReader(final InputStream input)
    {
        super(input);
    }

    @Override
    public String readString()
        throws IOException
    {
        return DataStreams.readString(stream);
    }
}
