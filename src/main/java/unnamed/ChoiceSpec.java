/*
 * Records a change of a string array attribute. readValue and writeValue carry the values through
 * the serial string array calls, and getType names the change kind.
 */
package unnamed;

import com.drarovan.base.serial.DataReader;
import com.drarovan.base.serial.DataWriter;

import java.io.IOException;

/**
 * Attribute change for string array values.
 */
public class ChoiceSpec extends AttributeChange {

   public ChoiceSpec(final String path, final String[] originalValue, final String[] currentValue) {
      super(path, originalValue, currentValue);
   }

   public ChoiceSpec(final DataReader reader, final Document document) throws IOException {
      super(reader, document);
   }

   @Override
   public ChangeType getType() {
      return ChangeType.CHANGE_STRING_ARRAY_ATTRIBUTE;
   }

   @Override
   protected Object readValue(final DataReader reader, final Document document) throws IOException {
      // Reads the same String[] shape that writeValue writes, so a written change reads back
      // unchanged.
      return reader.readStringArray();
   }

   @Override
   protected void writeValue(final DataWriter writer, final Object value) throws IOException {
      // Cast to String[]: a value of another type throws ClassCastException.
      writer.writeStringArray((String[]) value);
   }
}
