/*
 * A checked exception for a failed file operation. It is built either from live values or read
 * back from a stream.
 */
package unnamed;

import com.drarovan.base.serial.DataReader;
import com.drarovan.base.serial.DataWriter;
import com.drarovan.ramona.serial.SerializationContext;

import java.io.File;
import java.io.IOException;

/**
 * A file operation failed. It keeps the file, the operation and where it was thrown, and is
 * written as the file's path (FileOperation has no constants to write); subclasses write their own
 * fields after it.
 */
public abstract class FileException extends Exception {
   private final File file;
   private final FileOperation operation;

   protected FileException(File file, FileOperation operation, StackTraceElement[] stackTrace) {
      this.file = file;
      this.operation = operation;
      // Replaces the trace captured at construction with the one passed in.
      this.setStackTrace(stackTrace);
   }

   protected FileException(DataReader reader, SerializationContext context, int version) throws IOException {
      this.file = new File(reader.readString());
      // A read-back exception has no operation, so getMessage shows "null" in that place; the
      // context and version are not used.
      this.operation = null;
   }

   public void writeTo(DataWriter writer, SerializationContext context) throws IOException {
      // Only the path is written, matching the single readString in the reader constructor.
      writer.writeString(this.file.getPath());
   }

   @Override
   public String getMessage() {
      // The error code, the operation and the file, joined by single spaces.
      return this.getErrorCode() + " " + this.operation + " " + this.file;
   }

   public abstract boolean isOverwrite();

   public abstract Severity getSeverity();

   protected abstract ErrorCode getErrorCode();
}
