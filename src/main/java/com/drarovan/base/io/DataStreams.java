/*
 * Static helpers that write one boolean, short, int, float, double or string to a caller's stream,
 * or read one string back. Each call wraps the stream in a new DataOutputStream or DataInputStream
 * for that single call. The wrapper is neither kept nor closed, so the caller still owns the
 * stream and can mix these calls freely with its own writes.
 */
package com.drarovan.base.io;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Writes primitive values to a stream, most significant byte first, as java.io.DataOutputStream
 * does. Strings are written in DataOutputStream's modified UTF-8 with a two byte length.
 */
public final class DataStreams
{
    private DataStreams()
    {
    }

    public static void writeBoolean(final OutputStream out, final boolean value)
        throws IOException
    {
        new DataOutputStream(out).writeBoolean(value);
    }

    public static void writeShort(final OutputStream out, final short value)
        throws IOException
    {
        new DataOutputStream(out).writeShort(value);
    }

    public static void writeInt(final OutputStream out, final int value)
        throws IOException
    {
        new DataOutputStream(out).writeInt(value);
    }

    public static void writeFloat(final OutputStream out, final float value)
        throws IOException
    {
        new DataOutputStream(out).writeFloat(value);
    }

    public static void writeDouble(final OutputStream out, final double value)
        throws IOException
    {
        new DataOutputStream(out).writeDouble(value);
    }

    public static void writeString(final OutputStream out, final String value)
        throws IOException
    {
        // writeUTF throws UTFDataFormatException when the encoded form exceeds 65535 bytes, the
        // most its two byte length prefix can state.
        new DataOutputStream(out).writeUTF(value);
    }

    public static String readString(final InputStream in)
        throws IOException
    {
        return new DataInputStream(in).readUTF();
    }
}
