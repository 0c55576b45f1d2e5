/*
 * Specializes an attribute change to strings: it reports the string change type and reads and
 * writes each value with the reader's and writer's string methods. The constructors hand the path
 * and both values, or the reader and document, straight to AttributeChange.
 */
package unnamed;

import com.drarovan.base.serial.DataReader;
import com.drarovan.base.serial.DataWriter;

import java.io.IOException;

/**
 * Attribute change for string values.
 */
public class StringDescriptor extends AttributeChange {

   public StringDescriptor(final String path, final String originalValue, final String currentValue) {
      super(path, originalValue, currentValue);
   }

   public StringDescriptor(final DataReader reader, final Document document) throws IOException {
      super(reader, document);
   }

   @Override
   public ChangeType getType() {
      return ChangeType.CHANGE_STRING_ATTRIBUTE;
   }

   @Override
   protected Object readValue(final DataReader reader, final Document document) throws IOException {
      return reader.readString();
   }

   @Override
   protected void writeValue(final DataWriter writer, final Object value) throws IOException {
      // The cast requires a String; any other value type fails with ClassCastException.
      writer.writeString((String) value);
   }
}
