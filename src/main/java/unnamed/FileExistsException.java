/*
 * Reports that a file operation found the file already present, carrying whether overwrite was
 * requested and whether to report only a warning; both flags travel through serialization after
 * the base fields.
 */
package unnamed;

import com.drarovan.base.serial.DataReader;
import com.drarovan.base.serial.DataWriter;
import com.drarovan.ramona.serial.SerializationContext;
import java.io.File;
import java.io.IOException;

public class FileExistsException extends FileException {
   private final boolean overwrite;
   private final boolean warnOnly;

   public FileExistsException(File file, FileOperation operation, boolean overwrite, boolean warnOnly, StackTraceElement[] stackTrace) {
      super(file, operation, stackTrace);
      this.overwrite = overwrite;
      this.warnOnly = warnOnly;
   }

   public FileExistsException(DataReader reader, SerializationContext context, int version) throws IOException {
      super(reader, context, version);
      // Read order must mirror writeTo: base fields, then overwrite, then warnOnly; swapping
      // either side swaps the flags on a round trip.
      this.overwrite = reader.readBoolean();
      this.warnOnly = reader.readBoolean();
   }

   @Override
   public void writeTo(DataWriter writer, SerializationContext context) throws IOException {
      super.writeTo(writer, context);
      writer.writeBoolean(this.overwrite);
      writer.writeBoolean(this.warnOnly);
   }

   @Override
   public boolean isOverwrite() {
      return this.overwrite;
   }

   @Override
   public Severity getSeverity() {
      // warnOnly true yields WARNING, false yields ERROR.
      return this.warnOnly ? Severity.WARNING : Severity.ERROR;
   }

   @Override
   protected ErrorCode getErrorCode() {
      return ErrorCode.FILE_EXISTS_FAILED;
   }
}
