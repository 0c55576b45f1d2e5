package com.drarovan.base.serial;

import java.io.IOException;
import java.util.UUID;

import unnamed.ColorValue;

/**
 * Interface that provides primitive write methods for a data storage format in addition to some
 * features like grouping values to arrays, associative arrays and objects. The actual storage
 * format is defined by a corresponding implementation of this interface.<br>
 * <br>
 * It is not required that all methods of the DataWriter are used. It is the callers responsibility
 * to only use functions that correctly interpreted and restored when they are read back using
 * {@link DataReader}.<br>
 * <br>
 * It is assumed that a correct implementation of DataWriter ensures that data is written correctly
 * and no further verifications are made by the caller.
 */
public interface DataWriter
{
    /**
     * Closes the writer and releases all used resources.
     */
    void close()
        throws IOException;

    /**
     * Flushes all pending data.
     */
    void flush()
        throws IOException;

    /**
     * Tells callers whether the reference methods may be used with this format. BinaryDataWriter
     * returns true.
     */
    boolean supportsReferences();

    /**
     * Writes a value of dynamic type to the storage. The type of the value is determined at
     * runtime. Supported are null, boxed primitives, Strings, UUIDs, colors, byte arrays and
     * String arrays.
     *
     * @param value Value to store in the store
     * @throws IOException If storing the value fails
     * @throws IllegalStateException If the type of the value is not supported
     */
    void writeValue(Object value)
        throws IOException;

    /**
     * Writes a signed byte value from -128 to 127 to the storage.
     *
     * @throws IOException If storing the value fails
     */
    void writeByte(byte b)
        throws IOException;

    /**
     * Writes a signed short value from -32,768 to 32,767 to the storage.
     *
     * @throws IOException If storing the value fails
     */
    void writeShort(short s)
        throws IOException;

    /**
     * Writes a signed int value to the storage.
     *
     * @throws IOException If storing the value fails
     */
    void writeInt(int i)
        throws IOException;

    /**
     * Writes a signed long value to the storage.
     *
     * @throws IOException If storing the value fails
     */
    void writeLong(long l)
        throws IOException;

    /**
     * Writes a boolean value to the storage.
     *
     * @throws IOException If storing the value fails
     */
    void writeBoolean(boolean b)
        throws IOException;

    /**
     * Writes a signed float value to the storage.
     *
     * @throws IOException If storing the value fails
     */
    void writeFloat(float f)
        throws IOException;

    /**
     * Writes a signed double value to the storage.
     *
     * @throws IOException If storing the value fails
     */
    void writeDouble(double d)
        throws IOException;

    /**
     * Writes a String to the storage. An implementation may use different encoding strategies to
     * efficiently store the Strings, e.g. UTF-8 or escaping strategies.
     *
     * @throws IOException If storing the value fails
     */
    void writeString(String s)
        throws IOException;

    /**
     * Stores a reference to an object that was written earlier in the same document and is
     * identified by its local id.
     *
     * @param id Id of an object that is already defined in the document
     * @throws IOException If storing the reference fails
     */
    void writeObjectReference(int id)
        throws IOException;

    /**
     * Starts writing a relative object reference, which is ended by endRelativeReference().
     *
     * @throws IOException If storing the reference fails
     */
    void beginRelativeReference()
        throws IOException;

    /**
     * Ends a relative object reference started with beginRelativeReference() by writing its path.
     *
     * @param path Path of the referenced object
     * @throws IOException If storing the reference fails
     */
    void endRelativeReference(String path)
        throws IOException;

    /**
     * Stores a reference to an object that was not defined in this document, identified by a
     * unique identifier.
     *
     * @param uid Externally accessible unique identifier for an object
     * @throws IOException If storing the reference fails
     */
    void writeExternalReference(String uid)
        throws IOException;

    /**
     * Writes a UUID to the storage. An implementation may use variable size encoding strategies.
     *
     * @throws IOException If storing the value fails
     */
    void writeUuid(UUID uuid)
        throws IOException;

    /**
     * Writes a color to the storage. An implementation may use variable size encoding strategies.
     *
     * @throws IOException If storing the value fails
     */
    void writeColor(ColorValue color)
        throws IOException;

    /**
     * Starts writing an object of the described class. Should be followed by
     * writeFieldDescriptor()-calls and ended with an endObject()-call to be able to read the data
     * back.
     *
     * @param classDescriptor Describes the class of the object to write
     * @throws IOException If the operation fails
     * @see ClassDescriptor
     */
    void writeObjectStart(ClassDescriptor classDescriptor)
        throws IOException;

    /**
     * Call this method to end the object previously started using writeObjectStart.
     *
     * @throws IOException If storing the value fails
     */
    void endObject()
        throws IOException;

    /**
     * Writes an explicit null value; writeValue(null) ends up here.
     */
    void writeNull()
        throws IOException;

    /**
     * Writes the descriptor for the next field, which identifies the field either by id or by
     * name.
     *
     * @param fieldDescriptor Field descriptor
     * @throws IOException If the operation fails
     * @see FieldDescriptor
     */
    void writeFieldDescriptor(FieldDescriptor fieldDescriptor)
        throws IOException;

    /**
     * Resets the writer to a defined state. Implementations may ignore this.
     */
    void reset();

    // ---------------------------------------------------------------------------------
    // Arrays

    void writeByteArray(byte[] value)
        throws IOException;

    /**
     * Each array method writes the whole array as one value. In the binary format that is a type
     * tag, an int length, then the elements without their own tags.
     */
    void writeShortArray(short[] value)
        throws IOException;

    /**
     * In the binary format the elements keep their full raw int size; they are not narrowed as in
     * writeInt.
     */
    void writeIntArray(int[] value)
        throws IOException;

    /**
     * In the binary format each element takes 8 bytes, most significant byte first.
     */
    void writeLongArray(long[] value)
        throws IOException;

    void writeFloatArray(float[] value)
        throws IOException;

    void writeDoubleArray(double[] value)
        throws IOException;

    /**
     * Each element gets its own string encoding and terminator. The binary writer cannot write
     * null elements.
     */
    void writeStringArray(String[] value)
        throws IOException;

    /**
     * In the binary format each element is written in the raw boolean encoding.
     */
    void writeBooleanArray(boolean[] value)
        throws IOException;

    // ---------------------------------------------------------------------------------
    // Lists and Maps

    void beginList()
        throws IOException;

    /**
     * Must close the most recent beginList. Lists, maps and objects must be closed in the reverse
     * order of opening.
     */
    void endList()
        throws IOException;

    /**
     * Each entry is a writeMapKey call followed by exactly one value write.
     */
    void beginMap()
        throws IOException;

    /**
     * In the binary format a marker byte comes before the key, and the key must not be null.
     */
    void writeMapKey(String key)
        throws IOException;

    /**
     * Closes the map opened by the matching beginMap.
     */
    void endMap()
        throws IOException;
}
