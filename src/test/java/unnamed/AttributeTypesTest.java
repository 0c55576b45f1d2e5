package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.drarovan.base.serial.DataReader;
import com.drarovan.base.serial.DataWriter;
import com.drarovan.base.serial.WireType;
import com.drarovan.base.serial.binary.BinaryFormat;
import com.drarovan.ramona.serial.Deserializer;
import com.drarovan.ramona.serial.ReadObjectTable;
import com.drarovan.ramona.serial.StringTooLongException;
import com.drarovan.ramona.serial.StringTooShortException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;

class AttributeTypesTest {

   private static DataReader readerOf(final byte[] bytes) {
      return BinaryFormat.getInstance().createReader(new ByteArrayInputStream(bytes));
   }

   private static byte[] bytesOf(final Change change) throws IOException {
      final ByteArrayOutputStream out = new ByteArrayOutputStream();
      final DataWriter writer = BinaryFormat.getInstance().createWriter(out);
      change.writeTo(writer, null);
      writer.close();
      return out.toByteArray();
   }

   private static byte[] stringBytes(final String value) throws IOException {
      final ByteArrayOutputStream out = new ByteArrayOutputStream();
      final DataWriter writer = BinaryFormat.getInstance().createWriter(out);
      writer.writeString(value);
      writer.close();
      return out.toByteArray();
   }

   @Test
   void boundedStringRefusesAStringOutsideItsLengthBounds() throws IOException {
      final BoundedStringType type = new BoundedStringType("name", 5, null, "name", "ab", 2, 4, 0x2);
      assertThrows(StringTooShortException.class,
         () -> type.readFrom(readerOf(stringBytes("a")), new Deserializer(), new ReadObjectTable(), WireType.STRING, null));
      assertThrows(StringTooLongException.class,
         () -> type.readFrom(readerOf(stringBytes("abcde")), new Deserializer(), new ReadObjectTable(), WireType.STRING, null));
   }

   @Test
   void attributeChangesReadBackWhatTheyWrite() throws IOException {
      final UuidType uuid = new UuidType("uuid", 2, null, new UUID(0, 0), 0x2);
      final BoundedStringType name = new BoundedStringType("name", 5, null, "name", "", 0, 8, 0x2);
      final List<Change> changes = List.of(
         uuid.newChange("a/uuid", new UUID(1, 2), new UUID(3, 4)),
         name.newChange("a/name", "old", "new"),
         new BooleanAttributeChange("a/flag", true, false),
         new BooleanArrayAttributeChange("a/flags", new boolean[] { true }, new boolean[] { false, true }),
         new ByteArrayAttributeChange("a/data", new byte[] { 1, 2 }, new byte[] { 3 }));
      for (final Change change : changes) {
         final byte[] written = bytesOf(change);
         final DataReader reader = readerOf(written);
         final Change read;
         switch (change.getType()) {
            case CHANGE_UUID_ATTRIBUTE:
               read = new UuidDescriptor(reader, null);
               break;
            case CHANGE_STRING_ATTRIBUTE:
               read = new StringDescriptor(reader, null);
               break;
            case CHANGE_BOOLEAN_ATTRIBUTE:
               read = new BooleanAttributeChange(reader, null);
               break;
            case CHANGE_BOOLEAN_ARRAY_ATTRIBUTE:
               read = new BooleanArrayAttributeChange(reader, null);
               break;
            default:
               read = new ByteArrayAttributeChange(reader, null);
         }
         assertEquals(change.getPath(), read.getPath());
         assertArrayEquals(written, bytesOf(read), change.getType().toString());
      }
   }
}
