/*
 * Exposes the binary serial format as a single shared instance. Its createWriter and createReader
 * overrides, which SerialFormat uses for stream resources and write(), build BinaryDataWriter and
 * BinaryDataReader objects on the given streams.
 */
package com.drarovan.base.serial.binary;

import java.io.InputStream;
import java.io.OutputStream;

import com.drarovan.base.serial.BaseSerialFormat;
import com.drarovan.base.serial.DataReader;
import com.drarovan.base.serial.DataWriter;

public class BinaryFormat
    extends BaseSerialFormat
{

    public static final BinaryFormat getInstance()
    {
        return INSTANCE;
    }

    // ----------------------------------------------------------------------------------

    private static final BinaryFormat INSTANCE = new BinaryFormat();

    /**
     * The private constructor means INSTANCE, returned by getInstance(), is the only BinaryFormat.
     */
    private BinaryFormat()
    {
    }

    public BinaryDataReader newBinaryReader(final InputStream input)
    {
        return new BinaryDataReader(input);
    }

    public BinaryDataWriter newBinaryWriter(final OutputStream output)
    {
        return new BinaryDataWriter(output);
    }

    /**
     * Returns a new writer per call; closing it through SerialFormat.write closes the target
     * stream.
     */
    @Override
    public DataWriter createWriter(final OutputStream target)
    {
        return newBinaryWriter(target);
    }

    @Override
    public DataReader createReader(final InputStream source)
    {
        return newBinaryReader(source);
    }
}
