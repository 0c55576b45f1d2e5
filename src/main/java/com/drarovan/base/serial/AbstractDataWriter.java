/*
 * Routes a value of runtime type to the matching typed write method, leaving the actual encoding
 * to subclasses. Boxed primitives, String, UUID, ColorValue, byte[] and String[] each map to one
 * writer call, and null maps to writeNull().
 */
package com.drarovan.base.serial;

import java.io.IOException;
import java.util.UUID;

import unnamed.ColorValue;

public abstract class AbstractDataWriter
    implements DataWriter
{

    @Override
    public void writeValue(final Object value)
        throws IOException
    {
        // Null is checked first, so the instanceof chain below never sees null and
        // value.getClass() in the final branch cannot fail.
        if (value == null) {
            writeNull();
        }
        else if (value instanceof Byte) {
            writeByte(((Byte) value).byteValue());
        }
        else if (value instanceof Short) {
            writeShort(((Short) value).shortValue());
        }
        else if (value instanceof Integer) {
            writeInt(((Integer) value).intValue());
        }
        else if (value instanceof Long) {
            writeLong(((Long) value).longValue());
        }
        else if (value instanceof Float) {
            writeFloat(((Float) value).floatValue());
        }
        else if (value instanceof Double) {
            writeDouble(((Double) value).doubleValue());
        }
        else if (value instanceof Boolean) {
            writeBoolean(((Boolean) value).booleanValue());
        }
        else if (value instanceof String) {
            writeString((String) value);
        }
        else if (value instanceof UUID) {
            writeUuid((UUID) value);
        }
        else if (value instanceof ColorValue) {
            writeColor((ColorValue) value);
        }
        else if (value instanceof byte[]) {
            writeByteArray((byte[]) value);
        }
        else if (value instanceof String[]) {
            writeStringArray((String[]) value);
        }
        else {
            // Other types, including int[], long[] and other primitive arrays that DataWriter can
            // write directly, are not dispatched here and end in this exception.
            throw new IllegalStateException("Unsupported meta data value type " + value.getClass().getName());
        }
    }

}
