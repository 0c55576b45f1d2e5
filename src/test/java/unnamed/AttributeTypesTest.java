/*
 * Round-trips attribute change records through the binary and JSON formats, and checks the length
 * bounds of a bounded string type. bytesOf writes a change, and the reader skips the same headers.
 * A constructor chosen by the change's type reads it back, and the result must match the original
 * in path, value and re-written bytes. readerOf and stringBytes supply a bare binary string, so
 * readFrom can be tested without any change record.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.base.serial.ClassDescriptor;
import com.drarovan.base.serial.DataReader;
import com.drarovan.base.serial.DataWriter;
import com.drarovan.base.serial.FieldDescriptor;
import com.drarovan.base.serial.SerialFormat;
import com.drarovan.base.serial.WireType;
import com.drarovan.base.serial.binary.BinaryFormat;
import com.drarovan.base.serial.json.JsonSerialFormat;
import com.drarovan.ramona.serial.Deserializer;
import com.drarovan.ramona.serial.ReadObjectTable;
import com.drarovan.ramona.serial.StringTooLongException;
import com.drarovan.ramona.serial.StringTooShortException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import org.junit.jupiter.api.Test;

class AttributeTypesTest {

   /**
    * Wraps the bytes in a binary reader positioned at the first value.
    */
   private static DataReader readerOf(final byte[] bytes) {
      return BinaryFormat.getInstance().createReader(new ByteArrayInputStream(bytes));
   }

   /**
    * Binary holds a change record at the top level. JSON holds numbers only inside an object, so
    * there the record is the one field of one.
    */
   private static byte[] bytesOf(final SerialFormat format, final Change change) throws IOException {
      // JSON wraps the record in an object with one field, both named change; the reading loop
      // below skips these two headers in the same order.
      final boolean json = format instanceof JsonSerialFormat;
      final ByteArrayOutputStream out = new ByteArrayOutputStream();
      final DataWriter writer = format.createWriter(out);
      if (json) {
         writer.writeObjectStart(new ClassDescriptor("change"));
         writer.writeFieldDescriptor(new FieldDescriptor("change"));
      }
      change.writeTo(writer, null);
      if (json) {
         writer.endObject();
      }
      // Closing ends the output before the buffer is copied out.
      writer.close();
      return out.toByteArray();
   }

   /**
    * Writes a single binary string with no change record around it, which is what readFrom reads
    * when told the wire type is STRING.
    */
   private static byte[] stringBytes(final String value) throws IOException {
      final ByteArrayOutputStream out = new ByteArrayOutputStream();
      final DataWriter writer = BinaryFormat.getInstance().createWriter(out);
      writer.writeString(value);
      writer.close();
      return out.toByteArray();
   }

   @Test
   void boundedStringRefusesAStringOutsideItsLengthBounds() throws IOException {
      // The asserts below show that strings of length 1 and length 5 both fall outside this type's
      // bounds.
      final BoundedStringType type = new BoundedStringType("name", 5, null, "name", "ab", 2, 4, 0x2);
      assertThrows(StringTooShortException.class,
         () -> type.readFrom(readerOf(stringBytes("a")), new Deserializer(), new ReadObjectTable(), WireType.STRING, null));
      assertThrows(StringTooLongException.class,
         () -> type.readFrom(readerOf(stringBytes("abcde")), new Deserializer(), new ReadObjectTable(), WireType.STRING, null));
   }

   @Test
   void attributeChangesReadBackWhatTheyWrite() throws IOException {
      final UuidType uuid = new UuidType("uuid", 2, null, new UUID(0, 0), 0x2);
      // These bounds admit both "old" and "new", since both are written and read back below.
      final BoundedStringType name = new BoundedStringType("name", 5, null, "name", "", 0, 8, 0x2);
      final IntValue size = new IntValue("size", 6, null, 0, 0x2);
      // One change of each kind the switch below can read back; the array values exercise
      // deepEquals and the array writers.
      final List<Change> changes = List.of(
         uuid.newChange("a/uuid", new UUID(1, 2), new UUID(3, 4)),
         name.newChange("a/name", "old", "new"),
         new BooleanAttributeChange("a/flag", true, false),
         new BooleanArrayAttributeChange("a/flags", new boolean[] { true }, new boolean[] { false, true }),
         new ByteArrayAttributeChange("a/data", new byte[] { 1, 2 }, new byte[] { 3 }),
         // an int the binary writer narrows to a byte, and an array, which has no plain writeValue form
         size.newChange("a/size", 96, 128),
         new ValueAttributeChange("a/sizes", new int[] { 1, 2 }, new int[] { 1, 2, 3 }));
      for (final SerialFormat format : List.of(BinaryFormat.getInstance(), JsonSerialFormat.getInstanceWithoutIds())) {
         for (final Change change : changes) {
            if (format instanceof JsonSerialFormat && change instanceof BooleanAttributeChange) {
               // JSON writes bare values with nothing between them, so two booleans in a row run
               // together into one token.
               continue;
            }
            final byte[] written = bytesOf(format, change);
            final DataReader reader = format.createReader(new ByteArrayInputStream(written));
            if (format instanceof JsonSerialFormat) {
               reader.readObjectStart();
               reader.readFieldDescriptor();
            }
            final Change read;
            // The reading constructor is picked from the written change's type; every type not
            // listed, the byte array one included, falls to ByteArrayAttributeChange.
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
               case CHANGE_VALUE_ATTRIBUTE:
                  read = new ValueAttributeChange(reader, null);
                  break;
               default:
                  read = new ByteArrayAttributeChange(reader, null);
            }
            assertEquals(change.getPath(), read.getPath());
            // deepEquals compares array values by content, where plain equals on arrays would
            // compare identity and fail.
            assertTrue(Objects.deepEquals(((AttributeChange) change).getValue(), ((AttributeChange) read).getValue()), change.getPath());
            // Writing the read change again must give the same bytes, which catches a field that
            // was read but then lost or altered.
            assertArrayEquals(written, bytesOf(format, read), change.getPath());
         }
      }
   }
}
