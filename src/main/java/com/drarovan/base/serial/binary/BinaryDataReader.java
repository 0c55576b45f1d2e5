/*
 * Reads the binary stream using the same kind of container stack the writer keeps: NONE at the
 * bottom, and OBJECT, MAP, LIST or RELATIVE_REFERENCE pushed by the start methods and popped by
 * the end methods. The top of the stack decides how the next value is introduced: by a one-byte
 * type tag, an int marker, a byte marker for map entries, or nothing. Tags and markers are read
 * once and buffered, so readValueType, isObjectEnd and isListEnd can look ahead while the next
 * read method consumes the same value. A counting stream underneath supplies the byte positions
 * given in errors.
 */
package com.drarovan.base.serial.binary;

import com.drarovan.base.serial.ClassDescriptor;
import com.drarovan.base.serial.DataReader;
import com.drarovan.base.serial.FieldDescriptor;
import com.drarovan.base.serial.WireType;

import java.io.DataInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.EnumSet;
import java.util.Stack;
import java.util.UUID;

import unnamed.ColorValue;

/**
 * Reads the binary format BinaryDataWriter writes. Like the writer it keeps a stack of the open
 * containers, which tells whether a value has a type tag, an int marker or neither.
 */
public class BinaryDataReader
    implements DataReader
{

    public BinaryDataReader(final InputStream input)
    {
        // The counter sits beneath the DataInputStream, so every byte the stream consumes advances
        // the position.
        counter = new CountingInputStream(input);
        stream = new DataInputStream(counter);
        // NONE at the bottom means peek() always finds an entry, even for values outside every
        // container.
        containerStack.push(ContainerKind.NONE);
    }

    @Override
    public void close()
        throws IOException
    {
        // Closing the DataInputStream also closes the counter and the caller's stream beneath it.
        stream.close();
    }

    /**
     * In a list or a relative reference the item's int marker tells the type; in a map the values
     * are objects; elsewhere the type tag tells it.
     */
    @Override
    public WireType readValueType()
        throws IOException
    {
        final ContainerKind containerKind = containerStack.peek();
        if ((containerKind == ContainerKind.LIST) || (containerKind == ContainerKind.RELATIVE_REFERENCE)) {
            // The marker stays buffered, so the method chosen from it (readObjectReference,
            // getExternalPath, getRelativeId or readObjectStart) takes this same marker; for an
            // inline object the marker is its class head.
            final int itemMarker = peekMarker();
            // Marker 1 announces an object reference, 2 an external reference and 5 a relative
            // reference; any other value is taken as an object. Check isListEnd first, because the
            // end marker 3 would otherwise be reported as OBJECT.
            return (itemMarker == 1) ? WireType.OBJECT_REFERENCE
                : (itemMarker == 2) ? WireType.EXTERNAL_OBJECT_REFERENCE
                : (itemMarker == 5) ? WireType.RELATIVE_REFERENCE : WireType.OBJECT;
        }
        // Map values are always objects, so nothing is read here; readObjectStart then reads the
        // value's class head.
        if (containerKind == ContainerKind.MAP) {
            return WireType.OBJECT;
        }
        final WireType type = peekType();
        // A string is read raw by readString, and null has nothing after its tag.
        if ((type == WireType.STRING) || (type == WireType.NULL_OBJECT)) {
            hasTag = false;
        }
        // For any other type the tag stays buffered, and the matching read method's takeType
        // consumes it without reading it again.
        return type;
    }

    @Override
    public byte readByte()
        throws IOException
    {
        // Only a BYTE tag is accepted here; EnumSet.range(BYTE, BYTE) holds nothing else.
        return (byte) readInteger(WireType.BYTE);
    }

    @Override
    public short readShort()
        throws IOException
    {
        return (short) readInteger(WireType.INT16);
    }

    @Override
    public int readInt()
        throws IOException
    {
        return (int) readInteger(WireType.INT32);
    }

    @Override
    public long readLong()
        throws IOException
    {
        return readInteger(WireType.INT64);
    }

    /**
     * The writer narrows integers to the smallest tag that holds them, so any tag from BYTE up to
     * the widest is accepted.
     */
    private long readInteger(final WireType widest)
        throws IOException
    {
        // The range allows every integer tag up to widest: readShort accepts BYTE or INT16, but
        // rejects an INT32 tag even if the value would fit.
        switch (takeType(EnumSet.range(WireType.BYTE, widest))) {
            case BYTE:
                // Each case reads a signed value of the tag's width, so a stored byte 0xFF reads
                // back as -1 whatever the caller's width.
                return stream.readByte();
            case INT16:
                return stream.readShort();
            case INT32:
                return stream.readInt();
            default:
                // Only an INT64 tag reaches here, since takeType has already rejected everything
                // outside the range.
                return stream.readLong();
        }
    }

    @Override
    public boolean readBoolean()
        throws IOException
    {
        // takeType throws on any other tag, so a mismatched call fails before the payload is read
        // and no bytes are lost.
        takeType(EnumSet.of(WireType.BOOL));
        return stream.readBoolean();
    }

    @Override
    public float readFloat()
        throws IOException
    {
        takeType(EnumSet.of(WireType.FLOAT));
        return stream.readFloat();
    }

    @Override
    public double readDouble()
        throws IOException
    {
        takeType(EnumSet.of(WireType.DOUBLE));
        return stream.readDouble();
    }

    /**
     * Reads a raw string. Every string goes through here: values, class and field names, map keys,
     * reference uids and paths. Inside an object readValueType() reads the string's tag first.
     */
    @Override
    public String readString()
        throws IOException
    {
        // The position is taken before the encoding byte is read, so it points at the start of the
        // string.
        final int position = counter.position;
        final int encoding = stream.readUnsignedByte();
        final StringBuilder string = new StringBuilder();
        // A first byte below 0x80 is already the first character of a zero-terminated string of
        // single-byte chars. A first byte of 0 gives the empty string.
        if (encoding < 0x80) {
            for (int c = encoding; c != 0; c = stream.readUnsignedByte()) {
                string.append((char) c);
            }
            return string.toString();
        }
        // 0x80 selects the two-byte encoding; any first byte from 0x81 up is rejected with the
        // position of the string.
        if (encoding != 0x80) {
            throw new UnknownStringEncodingException(encoding, position);
        }
        // Wide strings are big-endian UTF-16 units ended by a 0 unit, so neither encoding can
        // carry char 0 inside a string.
        for (char c = stream.readChar(); c != 0; c = stream.readChar()) {
            string.append(c);
        }
        // Every surrogate must be one half of a pair; a lone one encodes no character.
        for (int i = 0; i < string.length(); i++) {
            final char c = string.charAt(i);
            if (Character.isHighSurrogate(c) && (i + 1 < string.length()) && Character.isLowSurrogate(string.charAt(i + 1))) {
                i++;
            }
            else if (Character.isSurrogate(c)) {
                // The position is the byte offset of the offending unit: the encoding byte's
                // offset, plus one, plus two per earlier unit. A lone surrogate at index 3, in a
                // string whose encoding byte is at 10, is reported at 17.
                throw new InvalidCharInStringException(c, position + 1 + (2 * i));
            }
        }
        return string.toString();
    }

    @Override
    public UUID readUuid()
        throws IOException
    {
        takeType(EnumSet.of(WireType.UUID));
        // Java evaluates arguments left to right, so the first long read becomes the most
        // significant half.
        return new UUID(stream.readLong(), stream.readLong());
    }

    @Override
    public ColorValue readColor()
        throws IOException
    {
        takeType(EnumSet.of(WireType.COLOR));
        // The four floats are passed to ColorValue in the order they are read.
        return new ColorValue(stream.readFloat(), stream.readFloat(), stream.readFloat(), stream.readFloat());
    }

    @Override
    public int readObjectReference()
        throws IOException
    {
        // In a list, readValueType usually peeked the marker already, and the head then comes from
        // the buffer without a second read.
        readReferenceHead(WireType.OBJECT_REFERENCE);
        return stream.readInt();
    }

    @Override
    public String getExternalPath()
        throws IOException
    {
        readReferenceHead(WireType.EXTERNAL_OBJECT_REFERENCE);
        // The identifier is a raw string in either encoding, with no tag of its own.
        return readString();
    }

    @Override
    public int getRelativeId()
        throws IOException
    {
        readReferenceHead(WireType.RELATIVE_REFERENCE);
        // The level is pushed before the marker is peeked. An inline start object then sees
        // RELATIVE_REFERENCE on top, so readObjectStart expects no tag and takes the buffered
        // marker as the class head.
        containerStack.push(ContainerKind.RELATIVE_REFERENCE);
        // Marker 1 means an id of an object read earlier follows; taking the marker means the next
        // peek reads fresh bytes.
        if (peekMarker() == 1) {
            hasMarker = false;
            return stream.readInt();
        }
        // An inline object: the marker just read is its class head, kept for readObjectStart.
        return 0;
    }

    /**
     * A reference has a tag inside an object, an int marker inside a list and nothing elsewhere.
     */
    private void readReferenceHead(final WireType type)
        throws IOException
    {
        // With NONE or MAP on top nothing precedes the reference, so nothing is read.
        final ContainerKind containerKind = containerStack.peek();
        if (containerKind == ContainerKind.OBJECT) {
            // The tag must be exactly this reference type; any other tag is reported by takeType.
            takeType(EnumSet.of(type));
        }
        else if ((containerKind == ContainerKind.LIST) || (containerKind == ContainerKind.RELATIVE_REFERENCE)) {
            // The marker's value is not checked again, because readValueType has already used it
            // to choose this method.
            takeMarker();
        }
    }

    @Override
    public String getPath()
        throws IOException
    {
        final String path = readString();
        // After an inline start object, readObjectEnd has already popped the OBJECT level, so this
        // pop removes the RELATIVE_REFERENCE level that getRelativeId pushed.
        containerStack.pop();
        return path;
    }

    @Override
    public ClassDescriptor readObjectStart()
        throws IOException
    {
        // Inside an object the value has its tag; elsewhere only readValueType can have read one.
        if ((containerStack.peek() == ContainerKind.OBJECT) || hasTag) {
            // A map tag pushes MAP, so the isObjectEnd and readKey calls that follow read byte
            // markers; no class head follows, hence null.
            if (takeType(EnumSet.of(WireType.OBJECT, WireType.STRING_TO_OBJECT_MAP)) == WireType.STRING_TO_OBJECT_MAP) {
                containerStack.push(ContainerKind.MAP);
                return null;
            }
        }
        // OBJECT is pushed before the class marker is taken, so inside a map peekMarker reads an
        // int head rather than a map byte. In a list or relative reference the head was usually
        // peeked already and comes from the buffer.
        containerStack.push(ContainerKind.OBJECT);
        final int classMarker = takeMarker();
        // Class marker 4 means a class name string follows; any other value is itself passed on as
        // the class id.
        return (classMarker == 4) ? new ClassDescriptor(readString()) : new ClassDescriptor(classMarker);
    }

    @Override
    public FieldDescriptor readFieldDescriptor()
        throws IOException
    {
        // Field marker 1 means a field name string follows; any other value is the field id. Check
        // isObjectEnd first, because its 0 marker would otherwise become a descriptor with id 0
        // and no name.
        final int fieldMarker = takeMarker();
        return (fieldMarker == 1) ? new FieldDescriptor(readString()) : new FieldDescriptor(fieldMarker);
    }

    @Override
    public String readKey()
        throws IOException
    {
        // The entry byte is consumed whatever its value, since isObjectEnd has already told
        // entries from the end; the key follows as a raw string.
        takeMarker();
        return readString();
    }

    @Override
    public boolean isObjectEnd()
        throws IOException
    {
        // 0 ends both objects and maps. Peeking leaves the marker buffered for
        // readFieldDescriptor, readKey or readObjectEnd, and its width follows the top of the
        // stack: one byte for a map, an int for an object.
        return peekMarker() == 0;
    }

    @Override
    public void readObjectEnd()
        throws IOException
    {
        // Taking the 0 marker and popping the level restores the enclosing container's rules for
        // the next value.
        takeMarker();
        containerStack.pop();
    }

    // ----------------------------------------------------------------------------------------
    // Arrays: a tag, an int length, then the elements without tags

    @Override
    public byte[] readByteArray()
        throws IOException
    {
        final byte[] array = new byte [readArrayLength(WireType.BYTE_ARRAY)];
        // readFully fills the whole array or throws EOFException, so a short stream never yields a
        // partly filled array.
        stream.readFully(array);
        return array;
    }

    @Override
    public short[] readShortArray()
        throws IOException
    {
        final short[] array = new short [readArrayLength(WireType.INT16_ARRAY)];
        for (int i = 0; i < array.length; i++) {
            // Elements carry no tags; each is read at its fixed width, most significant byte
            // first.
            array[i] = stream.readShort();
        }
        return array;
    }

    @Override
    public int[] readIntArray()
        throws IOException
    {
        final int[] array = new int [readArrayLength(WireType.INT32_ARRAY)];
        for (int i = 0; i < array.length; i++) {
            array[i] = stream.readInt();
        }
        return array;
    }

    @Override
    public long[] readLongArray()
        throws IOException
    {
        final long[] array = new long [readArrayLength(WireType.INT64_ARRAY)];
        for (int i = 0; i < array.length; i++) {
            array[i] = stream.readLong();
        }
        return array;
    }

    @Override
    public float[] readFloatArray()
        throws IOException
    {
        final float[] array = new float [readArrayLength(WireType.FLOAT_ARRAY)];
        for (int i = 0; i < array.length; i++) {
            array[i] = stream.readFloat();
        }
        return array;
    }

    @Override
    public double[] readDoubleArray()
        throws IOException
    {
        final double[] array = new double [readArrayLength(WireType.DOUBLE_ARRAY)];
        for (int i = 0; i < array.length; i++) {
            array[i] = stream.readDouble();
        }
        return array;
    }

    @Override
    public String[] readStringArray()
        throws IOException
    {
        final String[] array = new String [readArrayLength(WireType.STRING_ARRAY)];
        for (int i = 0; i < array.length; i++) {
            // Each element is a raw string with its own encoding byte, so elements of one array
            // may differ in width.
            array[i] = readString();
        }
        return array;
    }

    @Override
    public boolean[] readBooleanArray()
        throws IOException
    {
        final boolean[] array = new boolean [readArrayLength(WireType.BOOL_ARRAY)];
        for (int i = 0; i < array.length; i++) {
            array[i] = stream.readBoolean();
        }
        return array;
    }

    private int readArrayLength(final WireType type)
        throws IOException
    {
        takeType(EnumSet.of(type));
        // The position recorded is that of the length field, just after the tag.
        final int position = counter.position;
        final int length = stream.readInt();
        // A negative length would make the allocation throw NegativeArraySizeException; checking
        // here reports it as an IOException with its position instead. A length of 0 gives an
        // empty array.
        if (length < 0) {
            throw new IOException("Invalid array length " + length + " at position " + position);
        }
        return length;
    }

    // ----------------------------------------------------------------------------------------
    // Lists

    @Override
    public void readListStart()
        throws IOException
    {
        takeType(EnumSet.of(WireType.OBJECT_LIST));
        // Pushing LIST makes readValueType, isListEnd and the reference heads use int markers for
        // the items.
        containerStack.push(ContainerKind.LIST);
    }

    @Override
    public boolean isListEnd()
        throws IOException
    {
        // Marker 3 ends the list; any other value stays buffered for readValueType and the item's
        // read method.
        return peekMarker() == 3;
    }

    @Override
    public void readListEnd()
        throws IOException
    {
        takeMarker();
        // Popping LIST returns the reader to the rules of the enclosing container.
        containerStack.pop();
    }

    // ----------------------------------------------------------------------------------------
    // Tags and markers, each read once and kept until a read method takes it

    private WireType peekType()
        throws IOException
    {
        if (!hasTag) {
            // The tag's position is kept with it, so an error raised later by takeType still
            // points at the tag byte.
            tagPosition = counter.position;
            tag = stream.readByte();
            hasTag = true;
        }
        // The tag is a signed byte; a null result means no WireType has this code.
        final WireType type = TypeCodes.typeFromCode(tag);
        if (type == null) {
            throw new UnknownTypeIdentifierException(tag, tagPosition);
        }
        return type;
    }

    /**
     * Takes the next tag; a tag of another type than the accepted ones is reported as unknown
     * here.
     */
    private WireType takeType(final EnumSet<WireType> accepted)
        throws IOException
    {
        final WireType type = peekType();
        if (!accepted.contains(type)) {
            throw new UnknownTypeIdentifierException(tag, tagPosition);
        }
        // The tag is consumed only after the check passes; on failure it stays buffered.
        hasTag = false;
        return type;
    }

    /**
     * Maps mark their entries with a byte (1 entry, 0 end); objects and lists use int markers.
     */
    private int peekMarker()
        throws IOException
    {
        if (!hasMarker) {
            // The width is chosen by the top of the stack at the first peek, which is why the
            // start methods push their level before any marker is read.
            marker = (containerStack.peek() == ContainerKind.MAP) ? stream.readByte() : stream.readInt();
            hasMarker = true;
        }
        return marker;
    }

    private int takeMarker()
        throws IOException
    {
        final int result = peekMarker();
        // Clearing the flag means the next peek reads fresh bytes, at whatever width the stack
        // then calls for.
        hasMarker = false;
        return result;
    }

    /**
     * Counts the bytes read, for the positions the exceptions report.
     */
    private static final class CountingInputStream
        extends FilterInputStream
    {
        CountingInputStream(final InputStream in)
        {
            super(in);
        }

        @Override
        public int read()
            throws IOException
        {
            final int b = super.read();
            if (b >= 0) {
                // Only bytes actually delivered are counted; -1 at the end of the stream adds
                // nothing.
                position++;
            }
            return b;
        }

        @Override
        public int read(final byte[] b, final int off, final int len)
            throws IOException
        {
            final int n = super.read(b, off, len);
            // Bulk reads are counted as well, so the position is right whichever read
            // DataInputStream uses underneath; a result of 0 or -1 adds nothing.
            if (n > 0) {
                position += n;
            }
            return n;
        }

        /**
         * Bytes consumed so far, which is also the offset of the next byte to be read.
         */
        private int position;
    }

    // ---------------------------------------------------------------------------------------

    protected final DataInputStream stream;

    /**
     * Kept beside stream so that positions can be read; it is the stream's underlying input.
     */
    private final CountingInputStream counter;

    /**
     * Open containers, innermost on top, as in BinaryDataWriter.
     */
    private final Stack<ContainerKind> containerStack = new Stack<>();

    /**
     * hasTag and tag buffer one type tag between peekType and takeType; readValueType may also
     * drop it for strings and nulls.
     */
    private boolean hasTag;
    private byte tag;
    private int tagPosition;
    /**
     * hasMarker and marker buffer one marker, an int or a map byte, between peekMarker and
     * takeMarker.
     */
    private boolean hasMarker;
    private int marker;
}
