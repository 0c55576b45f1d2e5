/*
 * Writes a FileExistsException in binary form and reads it back through its reading constructor,
 * checking that the message and overwrite flag survive. It also shows that severity follows the
 * fourth constructor argument: false gives ERROR and true gives WARNING.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import com.drarovan.base.serial.DataWriter;
import com.drarovan.base.serial.binary.BinaryFormat;
import com.drarovan.ramona.serial.SerializationContext;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import org.junit.jupiter.api.Test;

class FileExistsExceptionTest {
   @Test
   void readsBackWhatItWritesAndOnlyWarnsWhenWarnOnly() throws Exception {
      FileExistsException written = new FileExistsException(new File("/tmp/song.project"), null, true, false,
         new StackTraceElement[0]);
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      DataWriter writer = BinaryFormat.getInstance().createWriter(bytes);
      written.writeTo(writer, new SerializationContext(true));
      writer.close();

      // The reading side gets its own SerializationContext built with false, so the round trip
      // does not share the writer's context.
      FileExistsException read = new FileExistsException(
         BinaryFormat.getInstance().createReader(new ByteArrayInputStream(bytes.toByteArray())),
         new SerializationContext(false), 1);
      assertEquals(written.getMessage(), read.getMessage());
      // The expected suffix comes from File.toString, so the check holds whatever path separator
      // the platform uses.
      assertTrue(read.getMessage().endsWith(new File("/tmp/song.project").toString()));
      assertTrue(read.isOverwrite());
      assertEquals(Severity.ERROR, read.getSeverity());
      assertEquals(Severity.WARNING, new FileExistsException(new File("a"), null, false, true,
         new StackTraceElement[0]).getSeverity());
   }
}
