/*
 * Declares the read side of a serialization format, in which each method consumes exactly what the
 * matching DataWriter call produced. The caller must therefore issue reads in the same order and
 * nesting as the writes. Objects, maps, lists and relative references each open a level that the
 * matching end method closes. readValueType, isObjectEnd and isListEnd look at what comes next so
 * the caller can choose its next read. Every failure surfaces as an IOException, because
 * SerializationException extends it.
 */
package com.drarovan.base.serial;

import java.io.IOException;
import java.util.UUID;

import unnamed.ColorValue;

/**
 * Reads back what the DataWriter of the same format wrote, call for call: each read method matches
 * a write method. Reading past the end of the data throws java.io.EOFException; malformed data
 * throws a SerializationException of the format.<br>
 * <br>
 * Inside an object each field value is announced by readValueType(), which tells the caller what
 * to read next. Elsewhere the caller knows what comes; readValueType() may still be called where
 * the format stores a type (the binary format stores none for strings and objects outside an
 * object).
 */
public interface DataReader
{
    /**
     * Closes the reader and the stream it reads.
     */
    void close()
        throws IOException;

    /**
     * Reads the type of the next value. For NULL_OBJECT the null has been read as well; for any
     * other type the matching read method reads the value.
     */
    WireType readValueType()
        throws IOException;

    /**
     * Reads a value written as a byte; in an object, readValueType announces it first like any
     * field value.
     */
    byte readByte()
        throws IOException;

    /**
     * The integer reads accept any value written with a narrower integer write.
     */
    short readShort()
        throws IOException;

    /**
     * In the binary format a narrower value widens with its sign, so a byte written as -1 reads
     * back as -1, not 255.
     */
    int readInt()
        throws IOException;

    /**
     * The widest integer read, which accepts a value written by any of the integer writes.
     */
    long readLong()
        throws IOException;

    boolean readBoolean()
        throws IOException;

    float readFloat()
        throws IOException;

    double readDouble()
        throws IOException;

    /**
     * Inside an object, readValueType must announce STRING first; elsewhere the caller calls this
     * directly where it expects a string.
     */
    String readString()
        throws IOException;

    UUID readUuid()
        throws IOException;

    ColorValue readColor()
        throws IOException;

    /**
     * Reads what writeObjectReference wrote: the local id of an object read earlier.
     */
    int readObjectReference()
        throws IOException;

    /**
     * Reads what writeExternalReference wrote: the unique identifier of the object.
     */
    String getExternalPath()
        throws IOException;

    /**
     * Starts reading a relative reference (beginRelativeReference). Returns the local id of the
     * object the path starts from, or 0 if that object follows inline: then read it with
     * readObjectStart ... readObjectEnd. getPath() ends the reference.
     */
    int getRelativeId()
        throws IOException;

    /**
     * Ends a relative reference started with getRelativeId() and returns its path.
     */
    String getPath()
        throws IOException;

    /**
     * Starts reading an object (writeObjectStart) and returns its class descriptor. When
     * readValueType() announced a STRING_TO_OBJECT_MAP, starts reading that map (beginMap) and
     * returns null. Read the entries until isObjectEnd(), then call readObjectEnd().
     */
    ClassDescriptor readObjectStart()
        throws IOException;

    /**
     * Reads the descriptor of the next field of the current object.
     */
    FieldDescriptor readFieldDescriptor()
        throws IOException;

    /**
     * Reads the key of the next entry of the current map; its value follows.
     */
    String readKey()
        throws IOException;

    /**
     * Tells whether the current object or map has no more fields or entries.
     */
    boolean isObjectEnd()
        throws IOException;

    /**
     * Ends the current object (endObject) or map (endMap).
     */
    void readObjectEnd()
        throws IOException;

    // ---------------------------------------------------------------------------------
    // Arrays

    byte[] readByteArray()
        throws IOException;

    /**
     * Each array read returns the whole array, with the length as stored, in one call; unlike
     * lists, arrays need no per-item calls and no end check.
     */
    short[] readShortArray()
        throws IOException;

    int[] readIntArray()
        throws IOException;

    long[] readLongArray()
        throws IOException;

    float[] readFloatArray()
        throws IOException;

    double[] readDoubleArray()
        throws IOException;

    String[] readStringArray()
        throws IOException;

    boolean[] readBooleanArray()
        throws IOException;

    // ---------------------------------------------------------------------------------
    // Lists

    /**
     * Starts reading a list (beginList). Its items are objects and references: call
     * readValueType() for each one until isListEnd().
     */
    void readListStart()
        throws IOException;

    /**
     * Looks at the next item without consuming it, so repeated calls before a read give the same
     * answer; true means only readListEnd may follow.
     */
    boolean isListEnd()
        throws IOException;

    /**
     * Consumes the end of the list and closes the level opened by readListStart; call it only
     * after isListEnd has returned true.
     */
    void readListEnd()
        throws IOException;
}
