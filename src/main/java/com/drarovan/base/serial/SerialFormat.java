package com.drarovan.base.serial;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import unnamed.Assert;
import unnamed.StreamResource;

/**
 * Common base class for serial storage formats.
 */
public abstract class SerialFormat
{
    /**
     * Creates a DataReader to read from a source.
     *
     * @param source source to read from
     * @return DataReader instance
     */
    public DataReader createReader(final StreamResource source)
        throws IOException
    {
        // A null resource is rejected before it is asked for a stream.
        assert Assert.check(source != null);
        return createReader(source.getInputStream());
    }

    /**
     * Creates a DataWriter to write to a dest.
     *
     * @param dest destination to write to
     * @return a DataWriter instance
     */
    public DataWriter createWriter(final StreamResource dest)
        throws IOException
    {
        assert Assert.check(dest != null);
        return createWriter(dest.getOutputStream());
    }

    /**
     * Writes to the passed destination using a SerialWriteAction. Automatically ensures that the
     * writer gets closed afterwards.
     *
     * @param writeAction action to perform on the writer
     * @param dest destination to write to
     */
    public void write(final SerialWriteAction writeAction, final StreamResource dest)
        throws IOException
    {
        // The writer is created outside the try: if creation fails there is no writer to close.
        final DataWriter w = createWriter(dest);
        try {
            writeAction.execute(w);
        }
        finally {
            // This runs even when the action throws. If close throws as well, its exception
            // replaces the action's exception.
            w.close();
        }
    }

    /**
     * Creates a DataReader to read from a source.
     *
     * @param source source to read from
     * @return DataReader instance
     */
    public abstract DataReader createReader(InputStream source)
        throws IOException;

    /**
     * Creates a DataWriter to write to a dest.
     *
     * @param target destination to write to
     * @return a DataWriter instance
     */
    public abstract DataWriter createWriter(OutputStream target)
        throws IOException;
}
