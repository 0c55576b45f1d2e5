/*
 * Writes one nested value tree (a song with a string, an int, a float, a string array, a list of
 * track objects and a one-entry map) with the binary format and with the JSON format, then reads
 * each byte array back with the same kind of format. Reading rebuilds the tree as one line of text
 * by asking the reader for each value's wire type and then calling the read method that matches
 * it. write and read must mirror each other call for call: every start has its end, and every
 * field name is followed by exactly one value.
 */
package com.drarovan.base.serial.example;

import com.drarovan.base.serial.ClassDescriptor;
import com.drarovan.base.serial.DataReader;
import com.drarovan.base.serial.DataWriter;
import com.drarovan.base.serial.FieldDescriptor;
import com.drarovan.base.serial.SerialFormat;
import com.drarovan.base.serial.WireType;
import com.drarovan.base.serial.binary.BinaryFormat;
import com.drarovan.base.serial.json.JsonSerialFormat;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Writes a small value tree with the binary and the JSON format, prints the JSON text, and reads
 * both back, printing what was read.
 */
public final class SerialExample
{
    public static void main(final String[] args)
        throws IOException
    {
        final byte[] binary = write(BinaryFormat.getInstance());
        final byte[] json = write(JsonSerialFormat.getInstanceWithoutIds());
        System.out.println("JSON text:");
        System.out.println(new String(json, StandardCharsets.UTF_8));
        System.out.println();
        System.out.println("Binary (" + binary.length + " bytes) read back: " + read(BinaryFormat.getInstance(), binary));
        System.out.println("JSON read back:  " + read(JsonSerialFormat.getInstanceWithoutIds(), json));
    }

    private static byte[] write(final SerialFormat format)
        throws IOException
    {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        final DataWriter w = format.createWriter(out);
        // Every writeObjectStart here is closed by a matching endObject, and inside it each
        // writeFieldDescriptor is followed by exactly one value write, which is the order
        // readObject consumes.
        w.writeObjectStart(new ClassDescriptor("demo.Song"));
        w.writeFieldDescriptor(new FieldDescriptor("title"));
        w.writeString("Intro");
        w.writeFieldDescriptor(new FieldDescriptor("tempo"));
        w.writeInt(120);
        w.writeFieldDescriptor(new FieldDescriptor("volume"));
        w.writeFloat(0.8f);
        w.writeFieldDescriptor(new FieldDescriptor("tags"));
        w.writeStringArray(new String [] { "live", "draft" });
        w.writeFieldDescriptor(new FieldDescriptor("tracks"));
        // The list holds only objects, each opened and closed inside the loop, so the reader can
        // treat every item as an object.
        w.beginList();
        for (final String name : new String [] { "Drums", "Bass" }) {
            w.writeObjectStart(new ClassDescriptor("demo.Track"));
            w.writeFieldDescriptor(new FieldDescriptor("name"));
            w.writeString(name);
            w.endObject();
        }
        w.endList();
        w.writeFieldDescriptor(new FieldDescriptor("scenes"));
        // A map entry is a writeMapKey followed by its value, here one scene object under key "A".
        w.beginMap();
        w.writeMapKey("A");
        w.writeObjectStart(new ClassDescriptor("demo.Scene"));
        w.writeFieldDescriptor(new FieldDescriptor("bars"));
        w.writeInt(8);
        w.endObject();
        w.endMap();
        w.endObject();
        // The writer is closed before the bytes are taken; closing a ByteArrayOutputStream has no
        // effect, so toByteArray still returns everything written.
        w.close();
        return out.toByteArray();
    }

    private static String read(final SerialFormat format, final byte[] data)
        throws IOException
    {
        final DataReader r = format.createReader(new ByteArrayInputStream(data));
        final String tree = readObject(r);
        r.close();
        return tree;
    }

    /**
     * Reads an object, or a map when readValueType announced one.
     */
    private static String readObject(final DataReader r)
        throws IOException
    {
        final ClassDescriptor classDescriptor = r.readObjectStart();
        // A null descriptor marks a map, which is printed as a bare brace with no class name.
        final StringBuilder text = new StringBuilder(classDescriptor == null ? "{" : classDescriptor.getClassName() + " {");
        while (!r.isObjectEnd()) {
            // Map entries carry string keys, while object fields carry field descriptors, so the
            // key is read the way the opening call announced.
            final String name = (classDescriptor == null) ? r.readKey() : r.readFieldDescriptor().getFieldName();
            text.append(' ').append(name).append('=').append(readValue(r));
        }
        r.readObjectEnd();
        return text.append(" }").toString();
    }

    private static String readValue(final DataReader r)
        throws IOException
    {
        // The type is only announced here; the read call in each branch then consumes the value
        // itself.
        final WireType type = r.readValueType();
        switch (type) {
            case BYTE:
            case INT16:
            case INT32:
            case INT64:
                // All integer widths are printed through readLong; the JSON reader reports any
                // whole number as INT64, so tempo 120 lands here.
                return String.valueOf(r.readLong());
            case FLOAT:
                // The JSON reader reports every number with a fraction as DOUBLE, so the volume
                // comes back through readDouble there rather than through this branch.
                return String.valueOf(r.readFloat());
            case DOUBLE:
                return String.valueOf(r.readDouble());
            case STRING:
                return '"' + r.readString() + '"';
            case STRING_ARRAY:
                return Arrays.toString(r.readStringArray());
            case OBJECT_LIST:
                final List<String> items = new ArrayList<>();
                r.readListStart();
                while (!r.isListEnd()) {
                    // Each list item's type is fetched before readObject, the same way a top-level
                    // value is, and the result is not needed because the list holds only objects.
                    r.readValueType();
                    items.add(readObject(r));
                }
                r.readListEnd();
                return items.toString();
            default:
                // Every remaining type, including the scenes map, is read through readObject,
                // which tells maps apart by the null descriptor.
                return readObject(r);
        }
    }
}
