/*
 * Round-trips one fixed object tree through three writer and reader pairs and checks that every
 * wire type comes back equal. It then feeds hand-made malformed input to the binary and JSON
 * readers and checks which exception each raises. writeTree and readTree are a matched pair:
 * readTree must consume exactly the calls writeTree made, in the same order. The helper field
 * reads a field name and then the value type the reader announces. The in-memory Buffer lets a
 * format's write and createReader meet on the same bytes. After a full read, one more read must
 * reach end of input.
 */
package com.drarovan.base.serial;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.base.serial.binary.BinaryDataReader;
import com.drarovan.base.serial.binary.BinaryFormat;
import com.drarovan.base.serial.binary.BinaryStringReader;
import com.drarovan.base.serial.binary.BinaryStringWriter;
import com.drarovan.base.serial.binary.InvalidCharInStringException;
import com.drarovan.base.serial.binary.UnknownStringEncodingException;
import com.drarovan.base.serial.json.InvalidItemFoundInObjectListException;
import com.drarovan.base.serial.json.JsonSerialFormat;
import com.drarovan.base.serial.json.ScannerException;
import com.drarovan.base.serial.json.UnexpectedIdentifierException;
import com.drarovan.base.serial.json.UnexpectedTokenException;
import com.drarovan.base.serial.json.ValueOutOfRangeException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import unnamed.ColorValue;
import unnamed.StreamResource;

class SerialReadersTest
{
    /**
     * Fixed id, so the uuid written by writeTree can be compared exactly on read.
     */
    private static final UUID ID = UUID.fromString("123e4567-e89b-12d3-a456-426614174000");

    /** An in-memory resource, as a caller hands a file to SerialFormat. */
    private static final class Buffer
        implements StreamResource
    {
        /**
         * Shared by both directions: output appends here, and input takes a snapshot of what has
         * been written so far.
         */
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

        @Override
        public InputStream getInputStream()
        {
            // Each call returns a new stream over a copy of the current bytes, so every reader
            // starts at the first byte whatever earlier readers consumed.
            return new ByteArrayInputStream(bytes.toByteArray());
        }

        @Override
        public OutputStream getOutputStream()
        {
            return bytes;
        }
    }

    @Test
    void binaryFormatReadsBackEveryWireType()
        throws IOException
    {
        final Buffer file = new Buffer();
        // The callback writes the whole tree and then the extra top-level values, all before any
        // reader exists.
        BinaryFormat.getInstance().write(w -> {
            writeTree(w);
            // top-level values as the undo log writes them: strings raw, numbers tagged
            w.writeString("undo");
            w.writeInt(70000);
            w.writeBooleanArray(new boolean [] { true, false });
        }, file);
        // Created only after write returns, so the reader's snapshot holds every written byte.
        final DataReader r = BinaryFormat.getInstance().createReader(file);
        readTree(r);
        // Top-level values are read directly, with no readValueType before them, unlike the fields
        // inside readTree.
        assertEquals("undo", r.readString());
        assertEquals(70000, r.readInt());
        assertArrayEquals(new boolean [] { true, false }, r.readBooleanArray());
        // Nothing may follow the boolean array: a further int read must raise EOFException instead
        // of returning a value.
        assertThrows(EOFException.class, r::readInt);
    }

    @Test
    void jsonFormatReadsBackEveryWireType()
        throws IOException
    {
        final Buffer file = new Buffer();
        // The with-ids JSON format is used for both writing and reading; only the tree is written,
        // with no top-level values.
        JsonSerialFormat.getInstanceWithIds().write(SerialReadersTest::writeTree, file);
        final DataReader r = JsonSerialFormat.getInstanceWithIds().createReader(file);
        readTree(r);
        // At the end of the JSON text, asking for the next value type raises EOFException.
        assertThrows(EOFException.class, r::readValueType);
    }

    @Test
    void binaryStringReaderReadsWhatBinaryStringWriterWrites()
        throws IOException
    {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        final DataWriter w = new BinaryStringWriter(out);
        writeTree(w);
        // Closed before the bytes are taken, so the reader gets the output as the writer leaves it
        // after closing.
        w.close();
        // The reader receives only the tree, so the string writer and reader must agree on every
        // call readTree makes.
        readTree(new BinaryStringReader(new ByteArrayInputStream(out.toByteArray())));
    }

    @Test
    void binaryReaderRejectsMalformedInput()
    {
        // tag 19 is no type
        assertThrows(com.drarovan.base.serial.binary.UnknownTypeIdentifierException.class, () -> binary(19).readInt());
        // a string tag where an int is read
        assertThrows(com.drarovan.base.serial.binary.UnknownTypeIdentifierException.class, () -> binary(8).readInt());
        assertThrows(UnknownStringEncodingException.class, () -> binary(0x81).readString());
        // a UTF-16 string holding a lone high surrogate
        assertThrows(InvalidCharInStringException.class, () -> binary(0x80, 0xD8, 0x00, 0x00, 0x00).readString());
        // an int array whose length field is -1
        assertThrows(IOException.class, () -> binary(15, 0xFF, 0xFF, 0xFF, 0xFF).readIntArray());
    }

    @Test
    void jsonReaderRejectsMalformedInput()
    {
        // A closing bracket where a string is expected is rejected as the wrong token.
        assertThrows(UnexpectedTokenException.class, () -> json("]").readString());
        // A value object keyed klass instead of type raises UnexpectedIdentifierException before
        // any type lookup.
        assertThrows(UnexpectedIdentifierException.class, () -> json("{ klass : \"a\" }").readValueType());
        // Fully qualified because the binary and json packages each have an
        // UnknownTypeIdentifierException and neither is imported; since this one fires on the type
        // name, the unquoted keys are read far enough to reach the type check.
        assertThrows(com.drarovan.base.serial.json.UnknownTypeIdentifierException.class,
            () -> json("{ type : \"nothing\", data : [] }").readValueType());
        // 300 is past the largest byte value, 127, so this array entry must be rejected rather
        // than wrapped to 44.
        assertThrows(ValueOutOfRangeException.class, () -> json("{ type : \"byte_array\", data : [300] }").readByteArray());
        // A character the scanner has no token for fails in the scanner itself.
        assertThrows(ScannerException.class, () -> json("#").readValueType());
        // Backslash-q is not a valid escape, so the string scan fails before readString returns.
        assertThrows(ScannerException.class, () -> json("\"a\\q\"").readString());
        // text that ends inside an escape has run out, like any other text cut short
        assertThrows(EOFException.class, () -> json("\"a\\u00").readString());
        final DataReader list = json("[ 1 ]");
        // Starting and inspecting the list share one lambda, so the exception may come from either
        // call; it must report the plain number 1 inside a list of objects.
        assertThrows(InvalidItemFoundInObjectListException.class, () -> {
            list.readListStart();
            list.isListEnd();
        });
    }

    private static DataReader binary(final int... bytes)
    {
        final byte[] data = new byte [bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            // The cast keeps the low 8 bits, so values written as unsigned bytes from 0x80 to 0xFF
            // become -128 to -1; for example, 0xFF gives -1.
            data[i] = (byte) bytes[i];
        }
        return new BinaryDataReader(new ByteArrayInputStream(data));
    }

    private static DataReader json(final String text)
    {
        // Reads straight from text with the without-ids JSON format, with no buffer in between.
        return JsonSerialFormat.getInstanceWithoutIds().createReader(new StringReader(text));
    }

    // ----------------------------------------------------------------------------------------

    private static void writeTree(final DataWriter w)
        throws IOException
    {
        // The root names its class only by name; later objects use an id, a name or both, so every
        // class descriptor form is covered.
        w.writeObjectStart(new ClassDescriptor("test.Root"));
        w.writeFieldDescriptor(new FieldDescriptor("b"));
        // Values sit past the next smaller type's range or carry a sign: -5 as a byte, 300 as a
        // short, 70000 as an int and 5000000000 as a long.
        w.writeByte((byte) -5);
        w.writeFieldDescriptor(new FieldDescriptor("s"));
        w.writeShort((short) 300);
        w.writeFieldDescriptor(new FieldDescriptor("i"));
        w.writeInt(70000);
        w.writeFieldDescriptor(new FieldDescriptor("l"));
        w.writeLong(5_000_000_000L);
        w.writeFieldDescriptor(new FieldDescriptor("z"));
        w.writeBoolean(true);
        w.writeFieldDescriptor(new FieldDescriptor("f"));
        // NaN and negative infinity check that non-finite values survive, and this holds for every
        // format, JSON included.
        w.writeFloat(Float.NaN);
        w.writeFieldDescriptor(new FieldDescriptor("d"));
        w.writeDouble(Double.NEGATIVE_INFINITY);
        w.writeFieldDescriptor(new FieldDescriptor("str"));
        // Non-ASCII letters, embedded quotes and a newline exercise escaping; the empty string
        // after it checks zero length.
        w.writeString("\u00e9t\u00e9 \"q\"\n");
        w.writeFieldDescriptor(new FieldDescriptor("empty"));
        w.writeString("");
        // A field known only by its number; it is read back with getFieldId because it has no name
        // for the field helper.
        w.writeFieldDescriptor(new FieldDescriptor(9));
        w.writeNull();
        w.writeFieldDescriptor(new FieldDescriptor("uuid"));
        w.writeUuid(ID);
        w.writeFieldDescriptor(new FieldDescriptor("color"));
        // Two colors, one with alpha 0.25 and one with alpha 1, both read back component by
        // component.
        w.writeColor(new ColorValue(1f, 0.5f, 0f, 0.25f));
        w.writeFieldDescriptor(new FieldDescriptor("opaque"));
        w.writeColor(new ColorValue(0f, 0f, 1f, 1f));
        w.writeFieldDescriptor(new FieldDescriptor("ref"));
        w.writeObjectReference(1);
        w.writeFieldDescriptor(new FieldDescriptor("ext"));
        w.writeExternalReference("ext-1");
        w.writeFieldDescriptor(new FieldDescriptor("rel"));
        // A relative reference brackets its target, here object reference 1, and the path is given
        // when it ends; readTree gets both the id and the path right after the value type.
        w.beginRelativeReference();
        w.writeObjectReference(1);
        w.endRelativeReference("a/b");
        w.writeFieldDescriptor(new FieldDescriptor("inline"));
        // The same bracket around an inline object instead of a reference; the reader reports
        // relative id 0 and then the object itself.
        w.beginRelativeReference();
        w.writeObjectStart(new ClassDescriptor(12, "a.B"));
        w.endObject();
        w.endRelativeReference("c");
        w.writeFieldDescriptor(new FieldDescriptor("bytes"));
        w.writeByteArray(new byte [] { 1, -2 });
        w.writeFieldDescriptor(new FieldDescriptor("shorts"));
        w.writeShortArray(new short [] { -300 });
        w.writeFieldDescriptor(new FieldDescriptor("ints"));
        w.writeIntArray(new int [] { 7, 70000 });
        w.writeFieldDescriptor(new FieldDescriptor("longs"));
        w.writeLongArray(new long [] { -5_000_000_000L });
        w.writeFieldDescriptor(new FieldDescriptor("floats"));
        w.writeFloatArray(new float [] { 0.1f });
        w.writeFieldDescriptor(new FieldDescriptor("doubles"));
        // An empty array checks zero length for arrays.
        w.writeDoubleArray(new double [] {});
        w.writeFieldDescriptor(new FieldDescriptor("strings"));
        w.writeStringArray(new String [] { "x", "\u00ff" });
        w.writeFieldDescriptor(new FieldDescriptor("bools"));
        w.writeBooleanArray(new boolean [] { false });
        w.writeFieldDescriptor(new FieldDescriptor("child"));
        // A nested object whose class and field each carry both an id and a name.
        w.writeObjectStart(new ClassDescriptor(12, "a.B"));
        w.writeFieldDescriptor(new FieldDescriptor(6, "n"));
        w.writeInt(1);
        w.endObject();
        w.writeFieldDescriptor(new FieldDescriptor("list"));
        // One list mixes every item kind: objects by class id and by class name, then a plain, an
        // external and a relative reference; readTree checks the value type of each.
        w.beginList();
        w.writeObjectStart(new ClassDescriptor(42));
        w.endObject();
        w.writeObjectStart(new ClassDescriptor("a.C"));
        w.endObject();
        w.writeObjectReference(2);
        w.writeExternalReference("e");
        w.beginRelativeReference();
        w.writeObjectReference(2);
        w.endRelativeReference("p");
        w.endList();
        w.writeFieldDescriptor(new FieldDescriptor("map"));
        // Each map key comes before its object value, and both values are empty objects.
        w.beginMap();
        w.writeMapKey("k1");
        w.writeObjectStart(new ClassDescriptor("a.C"));
        w.endObject();
        w.writeMapKey("k2");
        w.writeObjectStart(new ClassDescriptor(42));
        w.endObject();
        w.endMap();
        // Closes the root after the map, so the reader's last two object ends close the map and
        // then the root.
        w.endObject();
    }

    /**
     * Reads what writeTree wrote, as a caller does: each field value announced by readValueType.
     */
    private static void readTree(final DataReader r)
        throws IOException
    {
        assertEquals("test.Root", r.readObjectStart().getClassName());
        field(r, "b");
        assertEquals(-5, r.readByte());
        field(r, "s");
        assertEquals(300, r.readShort());
        field(r, "i");
        assertEquals(70000, r.readInt());
        field(r, "l");
        assertEquals(5_000_000_000L, r.readLong());
        // The type returned by field is asserted only for some fields; for the others the call
        // just moves past the descriptor and the type tag.
        assertEquals(WireType.BOOL, field(r, "z"));
        assertTrue(r.readBoolean());
        field(r, "f");
        // JUnit's float assertEquals counts NaN as equal to NaN, so this checks that the value is
        // still NaN.
        assertEquals(Float.NaN, r.readFloat());
        field(r, "d");
        assertEquals(Double.NEGATIVE_INFINITY, r.readDouble());
        assertEquals(WireType.STRING, field(r, "str"));
        assertEquals("\u00e9t\u00e9 \"q\"\n", r.readString());
        field(r, "empty");
        assertEquals("", r.readString());
        // This field has no name, so the field helper would fail; the descriptor and the null type
        // are read separately.
        assertEquals(9, r.readFieldDescriptor().getFieldId());
        assertEquals(WireType.NULL_OBJECT, r.readValueType());
        field(r, "uuid");
        assertEquals(ID, r.readUuid());
        assertEquals(WireType.COLOR, field(r, "color"));
        assertColor(new float [] { 1f, 0.5f, 0f, 0.25f }, r.readColor());
        field(r, "opaque");
        assertColor(new float [] { 0f, 0f, 1f, 1f }, r.readColor());
        assertEquals(WireType.OBJECT_REFERENCE, field(r, "ref"));
        assertEquals(1, r.readObjectReference());
        assertEquals(WireType.EXTERNAL_OBJECT_REFERENCE, field(r, "ext"));
        // For an external reference the path is available right after the value type, with no
        // separate read call.
        assertEquals("ext-1", r.getExternalPath());
        assertEquals(WireType.RELATIVE_REFERENCE, field(r, "rel"));
        assertEquals(1, r.getRelativeId());
        assertEquals("a/b", r.getPath());
        field(r, "inline");
        // A relative reference to an inline object reports id 0, and the object must be read
        // before its path is available.
        assertEquals(0, r.getRelativeId());
        assertEquals(12, r.readObjectStart().getClassId());
        // The inline object wrote no fields, so its end follows its start directly.
        assertTrue(r.isObjectEnd());
        r.readObjectEnd();
        assertEquals("c", r.getPath());
        assertEquals(WireType.BYTE_ARRAY, field(r, "bytes"));
        assertArrayEquals(new byte [] { 1, -2 }, r.readByteArray());
        field(r, "shorts");
        assertArrayEquals(new short [] { -300 }, r.readShortArray());
        field(r, "ints");
        assertArrayEquals(new int [] { 7, 70000 }, r.readIntArray());
        field(r, "longs");
        assertArrayEquals(new long [] { -5_000_000_000L }, r.readLongArray());
        field(r, "floats");
        // Float arrays are compared exactly, so 0.1f must come back as the same float, even
        // through JSON text.
        assertArrayEquals(new float [] { 0.1f }, r.readFloatArray());
        field(r, "doubles");
        assertArrayEquals(new double [] {}, r.readDoubleArray());
        field(r, "strings");
        assertArrayEquals(new String [] { "x", "\u00ff" }, r.readStringArray());
        field(r, "bools");
        assertArrayEquals(new boolean [] { false }, r.readBooleanArray());
        assertEquals(WireType.OBJECT, field(r, "child"));
        // The descriptor read must equal one built from id 12 alone, although the writer also gave
        // a name.
        assertEquals(new ClassDescriptor(12), r.readObjectStart());
        assertEquals(6, r.readFieldDescriptor().getFieldId());
        assertEquals(1, r.readInt());
        r.readObjectEnd();
        assertEquals(WireType.OBJECT_LIST, field(r, "list"));
        r.readListStart();
        assertEquals(WireType.OBJECT, r.readValueType());
        assertEquals(42, r.readObjectStart().getClassId());
        r.readObjectEnd();
        // Between items isListEnd answers false, and the next item is still read normally after
        // it.
        assertFalse(r.isListEnd());
        assertEquals(WireType.OBJECT, r.readValueType());
        assertEquals("a.C", r.readObjectStart().getClassName());
        r.readObjectEnd();
        assertEquals(WireType.OBJECT_REFERENCE, r.readValueType());
        assertEquals(2, r.readObjectReference());
        assertEquals(WireType.EXTERNAL_OBJECT_REFERENCE, r.readValueType());
        assertEquals("e", r.getExternalPath());
        assertEquals(WireType.RELATIVE_REFERENCE, r.readValueType());
        assertEquals(2, r.getRelativeId());
        assertEquals("p", r.getPath());
        assertTrue(r.isListEnd());
        r.readListEnd();
        assertEquals(WireType.STRING_TO_OBJECT_MAP, field(r, "map"));
        // The map opens like an object without a class, so readObjectStart returns null and the
        // keys come through readKey.
        assertNull(r.readObjectStart());
        assertFalse(r.isObjectEnd());
        assertEquals("k1", r.readKey());
        assertEquals("a.C", r.readObjectStart().getClassName());
        r.readObjectEnd();
        assertEquals("k2", r.readKey());
        assertEquals(42, r.readObjectStart().getClassId());
        r.readObjectEnd();
        assertTrue(r.isObjectEnd());
        r.readObjectEnd();
        // This second object end closes the root.
        assertTrue(r.isObjectEnd());
        r.readObjectEnd();
    }

    private static WireType field(final DataReader r, final String name)
        throws IOException
    {
        // Consumes the field descriptor and then the value type tag, leaving the value itself for
        // the caller to read.
        assertEquals(name, r.readFieldDescriptor().getFieldName());
        return r.readValueType();
    }

    private static void assertColor(final float[] expected, final ColorValue color)
    {
        // Compared exactly, in red, green, blue, alpha order; 0.5 and 0.25 are exact in binary
        // floating point, so no tolerance is needed.
        assertArrayEquals(expected, new float [] { color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha() });
    }
}
