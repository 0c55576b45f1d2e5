/*
 * Adapts byte streams to the character-based factories that subclasses implement. The stream
 * overloads wrap the stream in an InputStreamReader or OutputStreamWriter using the charset given
 * at construction, then delegate to the abstract Reader and Writer overloads. A subclass therefore
 * deals only with characters and never with encoding.
 */
package com.drarovan.base.serial;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.Charset;

import com.drarovan.base.io.StreamType;

/**
 * Base class of the text formats: streams are read and written as characters in the format's
 * charset.
 */
public abstract class AbstractSerialFormat
    extends BaseSerialFormat
{
    protected AbstractSerialFormat(final Charset charset)
    {
        this.charset = charset;
    }

    protected abstract StreamType getStreamType();

    public abstract DataReader createReader(Reader reader);

    public abstract DataWriter createWriter(Writer writer);

    @Override
    public DataReader createReader(final InputStream source)
    {
        return createReader(new InputStreamReader(source, charset));
    }

    @Override
    public DataWriter createWriter(final OutputStream target)
    {
        // An OutputStreamWriter may hold encoded bytes back until it is flushed or closed, so the
        // returned DataWriter must flush or close before the target holds all the output.
        return createWriter(new OutputStreamWriter(target, charset));
    }

    private final Charset charset;
}
