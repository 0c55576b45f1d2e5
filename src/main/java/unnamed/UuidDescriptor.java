/*
 * Specializes an attribute change to UUIDs: it reports the UUID change type and reads and writes
 * each value with the reader's and writer's UUID methods. The constructors hand the path and both
 * values, or the reader and document, straight to AttributeChange.
 */
package unnamed;

import com.drarovan.base.serial.DataReader;
import com.drarovan.base.serial.DataWriter;

import java.io.IOException;
import java.util.UUID;

/**
 * Attribute change for UUID values.
 */
public class UuidDescriptor extends AttributeChange {

   public UuidDescriptor(final String path, final UUID originalValue, final UUID currentValue) {
      super(path, originalValue, currentValue);
   }

   public UuidDescriptor(final DataReader reader, final Document document) throws IOException {
      super(reader, document);
   }

   @Override
   public ChangeType getType() {
      return ChangeType.CHANGE_UUID_ATTRIBUTE;
   }

   @Override
   protected Object readValue(final DataReader reader, final Document document) throws IOException {
      return reader.readUuid();
   }

   @Override
   protected void writeValue(final DataWriter writer, final Object value) throws IOException {
      // The cast requires a UUID; any other value type fails with ClassCastException.
      writer.writeUuid((UUID) value);
   }
}
