/*
 * Encodes values into a binary byte stream, mostly as a one-byte type tag followed by the payload.
 * Strings, object starts and references get a prefix that depends on the container currently open:
 * a type tag, a raw int marker or nothing. The open containers are tracked on a stack of
 * ContainerKind values seeded with NONE. Begin and start methods push and the matching end methods
 * pop, so calls must nest. Every string goes through writeRawString, including values, class and
 * field names, map keys, uids and paths, so a subclass can replace the string encoding in one
 * place.
 */
package com.drarovan.base.serial.binary;

import com.drarovan.base.io.DataStreams;
import com.drarovan.base.serial.AbstractDataWriter;
import com.drarovan.base.serial.ClassDescriptor;
import com.drarovan.base.serial.FieldDescriptor;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Stack;
import java.util.UUID;

import unnamed.Assert;
import unnamed.ColorValue;

/**
 * Writes the binary format. Values are preceded by a one byte type tag (see TypeCodes); inside
 * objects and lists small int markers announce class names, fields, references and the end.
 */
public class BinaryDataWriter
    extends AbstractDataWriter
{

    public BinaryDataWriter(final OutputStream output)
    {
        stream = output;
        // Seeding NONE gives peek() an element at top level; on an empty Stack the first peek
        // would throw EmptyStackException.
        containerStack.push(ContainerKind.NONE);
    }

    @Override
    public void close()
        throws IOException
    {
        stream.close();
    }

    @Override
    public void flush()
        throws IOException
    {
        stream.flush();
    }

    @Override
    public boolean supportsReferences()
    {
        return true;
    }

    @Override
    public void writeByte(final byte value)
        throws IOException
    {
        // Uses the same tag as the byte branch of writeInt, so writeByte(5) and writeInt(5) both
        // produce the bytes 1, 5.
        writeRawByte((byte) 1);
        writeRawByte(value);
    }

    private void writeRawByte(final byte value)
        throws IOException
    {
        // Masking turns the signed byte into 0..255 for OutputStream.write(int), e.g. -128 becomes
        // 128 (0x80).
        stream.write(value & 0xFF);
    }

    @Override
    public void writeObjectStart(final ClassDescriptor classDescriptor)
        throws IOException
    {
        assert Assert.check(classDescriptor != null);

        // Tag 9 is written only when this object is a field value of an enclosing object; in a
        // list, a map or at top level the class header follows directly.
        if (containerStack.peek() == ContainerKind.OBJECT) {
            writeRawByte((byte) 9);
        }
        // Pushed before the header so every write until endObject sees OBJECT and gets per-field
        // tags.
        containerStack.push(ContainerKind.OBJECT);

        final int classId = classDescriptor.getClassId();
        // Example: a ClassDescriptor built from a name only has id 0 and is written as raw int 4
        // followed by the name, while ClassDescriptor(42) is written as raw int 42.
        if (classId == 0) {
            final String className = classDescriptor.getClassName();
            assert Assert.check(className != null && !className.isEmpty());
            // marker for a class given by name
            writeRawInt(4);
            writeRawString(className);
        }
        else {
            // ids 1 to 4 are reserved as markers
            assert Assert.check(classId != 4);
            assert Assert.check(classId != 3);
            assert Assert.check(classId != 1);
            assert Assert.check(classId != 2);
            writeRawInt(classId);
        }
    }

    @Override
    public void endObject()
        throws IOException
    {
        // A raw int 0 goes where the next field id would otherwise be read, which is why field ids
        // cannot be 0.
        assert Assert.check(containerStack.peek() == ContainerKind.OBJECT);
        // end marker
        writeRawInt(0);
        containerStack.pop();
    }

    @Override
    public void writeNull()
        throws IOException
    {
        writeRawByte((byte) 10);
    }

    @Override
    public void writeFieldDescriptor(final FieldDescriptor fieldDescriptor)
        throws IOException
    {
        // Field ids share the raw int slot with markers: 0 ends the object and 1 introduces a
        // field name, so a numeric id must avoid both.
        final int id = fieldDescriptor.getFieldId();
        if (id == 0) {
            final String fieldName = fieldDescriptor.getFieldName();
            assert Assert.check(fieldName != null && !fieldName.isEmpty());
            // marker for a field given by name
            writeRawInt(1);
            writeRawString(fieldName);
        }
        else {
            assert Assert.check(id != 1);
            assert Assert.check(id != 0);
            writeRawInt(id);
        }
    }

    @Override
    public void reset()
    {
        // nothing to reset
    }

    @Override
    public void beginList()
        throws IOException
    {
        // Unlike writeObjectStart, the list tag 18 is written in every container.
        writeRawByte((byte) 18);
        containerStack.push(ContainerKind.LIST);
    }

    @Override
    public void endList()
        throws IOException
    {
        assert Assert.check(containerStack.peek() == ContainerKind.LIST);
        // Raw int 3 ends the list. It differs from the markers 1, 2 and 5 that
        // writeObjectReference, writeExternalReference and beginRelativeReference put in front of
        // list elements.
        writeRawInt(3);
        containerStack.pop();
    }

    @Override
    public void writeBoolean(final boolean value)
        throws IOException
    {
        writeRawByte((byte) 5);
        writeRawBoolean(value);
    }

    private void writeRawBoolean(final boolean value)
        throws IOException
    {
        DataStreams.writeBoolean(stream, value);
    }

    @Override
    public void writeFloat(final float value)
        throws IOException
    {
        // Floats and doubles always take their full width; only integers are shrunk to a smaller
        // tag.
        writeRawByte((byte) 6);
        writeRawFloat(value);
    }

    private void writeRawFloat(final float value)
        throws IOException
    {
        DataStreams.writeFloat(stream, value);
    }

    @Override
    public void writeDouble(final double value)
        throws IOException
    {
        writeRawByte((byte) 7);
        writeRawDouble(value);
    }

    private void writeRawDouble(final double value)
        throws IOException
    {
        DataStreams.writeDouble(stream, value);
    }

    @Override
    public void writeInt(final int value)
        throws IOException
    {
        // Picks the smallest fitting width: 100 gives tag 1 and one byte, 1000 gives tag 2 and a
        // short, and 100000 gives tag 3 and an int.
        if ((value >= Byte.MIN_VALUE) && (value <= Byte.MAX_VALUE)) {
            writeRawByte((byte) 1);
            writeRawByte((byte) value);
        }
        else if ((value >= Short.MIN_VALUE) && (value <= Short.MAX_VALUE)) {
            writeRawByte((byte) 2);
            writeRawShort((short) value);
        }
        else {
            writeRawByte((byte) 3);
            writeRawInt(value);
        }
    }

    private void writeRawInt(final int value)
        throws IOException
    {
        DataStreams.writeInt(stream, value);
    }

    @Override
    public void writeLong(final long value)
        throws IOException
    {
        // Uses the same ladder as writeInt plus tag 4: 5,000,000,000 exceeds Integer.MAX_VALUE
        // (2,147,483,647), so it is written as tag 4 and 8 bytes, while -1L is written as tag 1
        // and the byte 0xFF.
        if ((value >= Byte.MIN_VALUE) && (value <= Byte.MAX_VALUE)) {
            writeRawByte((byte) 1);
            writeRawByte((byte) value);
        }
        else if ((value >= Short.MIN_VALUE) && (value <= Short.MAX_VALUE)) {
            writeRawByte((byte) 2);
            writeRawShort((short) value);
        }
        else if ((value >= Integer.MIN_VALUE) && (value <= Integer.MAX_VALUE)) {
            writeRawByte((byte) 3);
            writeRawInt((int) value);
        }
        else {
            writeRawByte((byte) 4);
            writeRawLong(value);
        }
    }

    private void writeRawLong(final long value)
        throws IOException
    {
        // big endian, most significant byte first
        for (int offset = 8 - 1; offset >= 0; --offset) {
            // Offset 7 yields the top byte first; 0x0102030405060708 is written as 01, 02, … 08.
            // For negative values the arithmetic shift fills with ones, and the mask keeps only
            // the low 8 bits.
            final long chunk = 0xFF & (value >> (offset * 8));
            assert Assert.check(chunk >= 0);
            assert Assert.check(chunk <= 0xFF);
            writeRawByte((byte) chunk);
        }
    }

    @Override
    public void writeShort(final short value)
        throws IOException
    {
        // 200 is above Byte.MAX_VALUE, so it gets tag 2 and a short; -5 gets tag 1 and one byte.
        if ((value >= Byte.MIN_VALUE) && (value <= Byte.MAX_VALUE)) {
            writeRawByte((byte) 1);
            writeRawByte((byte) value);
        }
        else {
            writeRawByte((byte) 2);
            writeRawShort(value);
        }
    }

    private void writeRawShort(final short value)
        throws IOException
    {
        DataStreams.writeShort(stream, value);
    }

    @Override
    public void writeString(final String value)
        throws IOException
    {
        // Tag 8 is written only inside an object; in lists, maps and at top level the string bytes
        // follow without a tag.
        if (containerStack.peek() == ContainerKind.OBJECT) {
            writeRawByte((byte) 8);
        }
        writeRawString(value);
    }

    @Override
    public void writeObjectReference(final int objectID)
        throws IOException
    {
        assert Assert.check(objectID != 0);
        // The id is written as a fixed-width raw int, not in writeInt's variable-width form. Its
        // prefix is tag 11 in an object, raw int 1 in a list or inside a relative reference, and
        // nothing in other containers.
        final ContainerKind containerKind = containerStack.peek();
        if (containerKind == ContainerKind.OBJECT) {
            writeRawByte((byte) 11);
        }
        else if ((containerKind == ContainerKind.LIST) || (containerKind == ContainerKind.RELATIVE_REFERENCE)) {
            writeRawInt(1);
        }
        writeRawInt(objectID);
    }

    @Override
    public void beginRelativeReference()
        throws IOException
    {
        // Tag 26 in an object, raw int 5 in a list. Pushing RELATIVE_REFERENCE makes object
        // references written before endRelativeReference(path) carry marker 1, so the expected
        // order is begin, any object references, then end.
        final ContainerKind containerKind = containerStack.peek();
        if (containerKind == ContainerKind.OBJECT) {
            writeRawByte((byte) 26);
        }
        else if (containerKind == ContainerKind.LIST) {
            writeRawInt(5);
        }
        containerStack.push(ContainerKind.RELATIVE_REFERENCE);
    }

    @Override
    public void endRelativeReference(final String path)
        throws IOException
    {
        assert Assert.check(containerStack.peek() == ContainerKind.RELATIVE_REFERENCE);
        // The path closes the reference, so it is written after any nested object references.
        writeRawString(path);
        containerStack.pop();
    }

    @Override
    public void writeExternalReference(final String uid)
        throws IOException
    {
        final ContainerKind containerKind = containerStack.peek();
        // Same scheme as the other references: tag 12 in an object, raw int 2 in a list, then the
        // uid string.
        if (containerKind == ContainerKind.OBJECT) {
            writeRawByte((byte) 12);
        }
        else if (containerKind == ContainerKind.LIST) {
            writeRawInt(2);
        }
        writeRawString(uid);
    }

    @Override
    public void writeColor(final ColorValue color)
        throws IOException
    {
        assert Assert.check(color != null);
        // Converted to RGB first, so the stored components are always RGB: a tag byte followed by
        // four floats in the order red, green, blue, alpha.
        final ColorValue rgbColor = color.toRgbColor();
        writeRawByte((byte) 22);
        writeRawFloat(rgbColor.getRed());
        writeRawFloat(rgbColor.getGreen());
        writeRawFloat(rgbColor.getBlue());
        writeRawFloat(rgbColor.getAlpha());
    }

    @Override
    public void writeUuid(final UUID value)
        throws IOException
    {
        assert Assert.check(value != null);
        // Writes 17 bytes in total: the tag, then the high and low 64 bits, each big-endian
        // through writeRawLong.
        writeRawByte((byte) 21);
        writeRawLong(value.getMostSignificantBits());
        writeRawLong(value.getLeastSignificantBits());
    }

    protected void writeRawString(final String string)
        throws IOException
    {
        // Latin-1 strings are one byte per char followed by a 0 byte, so "abc" becomes 0x61 0x62
        // 0x63 0x00. Any other string is written as byte 0x80 (-128) followed by UTF-16 shorts and
        // a 0 short.
        if (isLatin1(string)) {
            writeLatin1Chars(string);
        }
        else {
            // marker for UTF-16 encoded strings
            writeRawByte((byte) -128);
            writeUtf16Chars(string);
        }
    }

    private void writeLatin1Chars(final String string)
        throws IOException
    {
        for (int i = 0; i < string.length(); ++i) {
            final char c = string.charAt(i);
            // Char 0 is excluded because the 0 byte ends the string.
            assert Assert.check(c != 0);
            writeRawByte((byte) (c & 0xFF));
        }
        writeRawByte((byte) 0);
    }

    /**
     * The first char must be below 0x80 so it cannot be mistaken for the UTF-16 marker.
     */
    private boolean isLatin1(final String string)
    {
        // An empty string counts as Latin-1 and is written as just the 0 terminator.
        if (string.length() == 0) {
            return true;
        }
        // The first char must be below 0x80 so its byte cannot equal the 0x80 marker. Later chars
        // only need to be at most 0xFF, so "aé" stays Latin-1 while "é" alone does not.
        if ((string.charAt(0) & 0xFF80) != 0) {
            return false;
        }
        for (int i = 1; i < string.length(); ++i) {
            if ((string.charAt(i) & 0xFF00) != 0) {
                return false;
            }
        }
        return true;
    }

    private void writeUtf16Chars(final String string)
        throws IOException
    {
        for (int i = 0; i < string.length(); ++i) {
            final char c = string.charAt(i);
            assert Assert.check(c != 0);
            // Each UTF-16 code unit is written separately, so a surrogate pair becomes two shorts.
            writeRawShort((short) c);
        }
        writeRawShort((short) 0);
    }

    // ----------------------------------------------------------------------------------------
    // Optimized Array Functions

    @Override
    public void writeBooleanArray(final boolean[] booleanArray)
        throws IOException
    {
        // Every array is written as its tag, a raw int element count and the elements, with no
        // per-element tags.
        writeRawByte((byte) 17);
        writeRawInt(booleanArray.length);
        for (final boolean b : booleanArray) {
            writeRawBoolean(b);
        }
    }

    @Override
    public void writeByteArray(final byte[] byteArray)
        throws IOException
    {
        // Example: new byte[]{1, 2} is written as tag 13, count 2, then the bytes 1 and 2.
        writeRawByte((byte) 13);
        writeRawInt(byteArray.length);
        for (final byte element : byteArray) {
            writeRawByte(element);
        }
    }

    @Override
    public void writeShortArray(final short[] shortArray)
        throws IOException
    {
        writeRawByte((byte) 14);
        writeRawInt(shortArray.length);
        for (final short element : shortArray) {
            writeRawShort(element);
        }
    }

    @Override
    public void writeIntArray(final int[] intArray)
        throws IOException
    {
        writeRawByte((byte) 15);
        writeRawInt(intArray.length);
        for (final int element : intArray) {
            writeRawInt(element);
        }
    }

    @Override
    public void writeLongArray(final long[] longArray)
        throws IOException
    {
        writeRawByte((byte) 16);
        writeRawInt(longArray.length);
        for (final long element : longArray) {
            writeRawLong(element);
        }
    }

    @Override
    public void writeFloatArray(final float[] floatArray)
        throws IOException
    {
        writeRawByte((byte) 23);
        writeRawInt(floatArray.length);
        for (final float element : floatArray) {
            writeRawFloat(element);
        }
    }

    @Override
    public void writeDoubleArray(final double[] doubleArray)
        throws IOException
    {
        writeRawByte((byte) 24);
        writeRawInt(doubleArray.length);
        for (final double element : doubleArray) {
            writeRawDouble(element);
        }
    }

    @Override
    public void writeStringArray(final String[] stringArray)
        throws IOException
    {
        writeRawByte((byte) 25);
        writeRawInt(stringArray.length);
        for (final String string : stringArray) {
            // Each element carries its own terminator, so no per-string length is written.
            writeRawString(string);
        }
    }

    // ----------------------------------------------------------------------------------------
    // List and Map

    @Override
    public void beginMap()
        throws IOException
    {
        // A map is tag 20 followed by entries, each a byte 1, a key and a value, up to the 0 byte
        // written by endMap.
        writeRawByte((byte) 20);
        containerStack.push(ContainerKind.MAP);
    }

    @Override
    public void endMap()
        throws IOException
    {
        assert Assert.check(containerStack.peek() == ContainerKind.MAP);
        // Byte 0 takes the place of the 1 that would start another entry.
        writeRawByte((byte) 0);
        containerStack.pop();
    }

    @Override
    public void writeMapKey(final String key)
        throws IOException
    {
        // Map entry markers are single raw bytes, unlike the raw int markers used in objects and
        // lists. The value is written by the next call.
        writeRawByte((byte) 1);
        writeRawString(key);
    }

    // ---------------------------------------------------------------------------------------

    protected final OutputStream stream;

    /**
     * Top is the innermost open container and chooses the prefixes for strings, nested objects and
     * references.
     */
    private final Stack<ContainerKind> containerStack = new Stack<>();

}
