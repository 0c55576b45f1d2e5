package unnamed;

import com.drarovan.base.serial.DataReader;
import com.drarovan.base.serial.DataWriter;
import com.drarovan.base.serial.WireType;

import java.io.IOException;

/**
 * Attribute change for the value kinds without a change class of their own. Each value is
 * written with DataWriter.writeValue and read back by the type it was written with.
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
      final WireType type = reader.readValueType();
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
         default:
            throw new IOException("Unexpected value type " + type + " in an attribute change");
      }
   }

   @Override
   protected void writeValue(final DataWriter writer, final Object value) throws IOException {
      writer.writeValue(value);
   }
}
