/*
 * readValue and writeValue mirror each other. The writer picks a wire type from the value's
 * runtime class, writes that type's identifier and then the payload, and the reader dispatches on
 * the identifier it reads first. Both switches must cover the same eight types, because a type
 * that is written but not read would fail when the change is loaded.
 */
package unnamed;

import com.drarovan.base.serial.DataReader;
import com.drarovan.base.serial.DataWriter;
import com.drarovan.base.serial.WireType;

import java.io.IOException;

/**
 * Attribute change for the value kinds without a change class of their own: ints, longs, floats,
 * doubles, and int, float and double arrays. Neither format keeps the kind of a number (the binary
 * writer narrows integers, and JSON has one form for all numbers), so each value is written after
 * the identifier of its wire type and read back by that type.
 */
public class ValueAttributeChange extends AttributeChange {

   public ValueAttributeChange(final String path, final Object originalValue, final Object currentValue) {
      super(path, originalValue, currentValue);
   }

   public ValueAttributeChange(final DataReader reader, final Document document) throws IOException {
      super(reader, document);
   }

   @Override
   public ChangeType getType() {
      return ChangeType.CHANGE_VALUE_ATTRIBUTE;
   }

   @Override
   protected Object readValue(final DataReader reader, final Document document) throws IOException {
      final String identifier = reader.readString();
      final WireType type = WireType.fromIdentifier(identifier);
      // An identifier that the wire type table does not know is rejected before any payload is
      // read.
      if (type == null) {
         throw new IOException("Unexpected value type " + identifier + " in an attribute change");
      }
      switch (type) {
         case NULL_OBJECT:
            return null;
         case INT32:
            return reader.readInt();
         case INT64:
            return reader.readLong();
         case FLOAT:
            return reader.readFloat();
         case DOUBLE:
            return reader.readDouble();
         case INT32_ARRAY:
            return reader.readIntArray();
         case FLOAT_ARRAY:
            return reader.readFloatArray();
         case DOUBLE_ARRAY:
            return reader.readDoubleArray();
         // Known wire types outside the eight that writeValue produces are refused rather than
         // read.
         default:
            throw new IOException("Unexpected value type " + type + " in an attribute change");
      }
   }

   @Override
   protected void writeValue(final DataWriter writer, final Object value) throws IOException {
      // Classes are tested in this order and must match exactly, so a Short, Byte or long[]
      // matches none and reaches the exception below; for example 3L writes the INT64 identifier
      // and then the long.
      final WireType type = value == null ? WireType.NULL_OBJECT
         : value instanceof Integer ? WireType.INT32
         : value instanceof Long ? WireType.INT64
         : value instanceof Float ? WireType.FLOAT
         : value instanceof Double ? WireType.DOUBLE
         : value instanceof int[] ? WireType.INT32_ARRAY
         : value instanceof float[] ? WireType.FLOAT_ARRAY
         : value instanceof double[] ? WireType.DOUBLE_ARRAY : null;
      // Only reached for a non-null value, so the getClass call here cannot fail.
      if (type == null) {
         throw new IllegalStateException("Unsupported attribute change value type " + value.getClass().getName());
      }
      writer.writeString(type.getIdentifier());
      switch (type) {
         case NULL_OBJECT:
            // NULL_OBJECT has no payload; the identifier alone records the null.
            break;
         case INT32_ARRAY:
            writer.writeIntArray((int[]) value);
            break;
         case FLOAT_ARRAY:
            writer.writeFloatArray((float[]) value);
            break;
         case DOUBLE_ARRAY:
            writer.writeDoubleArray((double[]) value);
            break;
         default:
            // Boxed scalars go through the writer's generic writeValue, while arrays use their
            // typed methods above.
            writer.writeValue(value);
      }
   }
}
