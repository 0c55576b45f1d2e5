package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import com.drarovan.base.serial.DataWriter;
import com.drarovan.base.serial.binary.BinaryFormat;
import com.drarovan.ramona.core.ChangeTracker;
import com.drarovan.ramona.serial.SerializationContext;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import org.junit.jupiter.api.Test;

class FileAndItemTasksTest {
   @Test
   void fileExistsExceptionReadsBackWhatItWrites() throws Exception {
      FileExistsException written = new FileExistsException(new File("/tmp/song.project"), FileOperation.COPY,
         true, false, new StackTraceElement[0]);
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      DataWriter writer = BinaryFormat.getInstance().createWriter(bytes);
      written.writeTo(writer, new SerializationContext(true));
      writer.close();

      FileExistsException read = new FileExistsException(
         BinaryFormat.getInstance().createReader(new ByteArrayInputStream(bytes.toByteArray())),
         new SerializationContext(false), 1);
      assertEquals(new File("/tmp/song.project"), read.getFile());
      assertEquals(FileOperation.COPY, read.getOperation());
      assertTrue(read.isOverwrite());
      assertEquals(Severity.ERROR, read.getSeverity());
      assertEquals(ErrorCode.FILE_EXISTS_FAILED, read.getErrorCode());
   }

   @Test
   void aFileExistsWarningIsOnlyAWarning() {
      assertEquals(Severity.WARNING, new FileExistsException(new File("a"), FileOperation.MOVE, false, true,
         new StackTraceElement[0]).getSeverity());
   }

   @Test
   void itemSetTaskAddsEachItemsChangeToTheTracker() {
      Change first = new BooleanAttributeChange("a", false, true);
      Change second = new BooleanAttributeChange("b", true, false);
      Set<TrackedItem> items = new LinkedHashSet<>(List.of(() -> first, () -> second));
      ChangeTracker tracker = new ChangeTracker();
      new ItemSetTask(null, items).addItemsTo(tracker);
      assertEquals(List.of(first, second), tracker.getChanges());
   }
}
