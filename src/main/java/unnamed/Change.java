/*
 * The reader constructor takes the path as the first string of the stream, matching writeTo. A
 * subclass must therefore call super.writeTo before writing its own fields, and read its fields
 * after super(reader).
 */
package unnamed;

import com.drarovan.base.serial.DataReader;
import com.drarovan.base.serial.DataWriter;
import com.drarovan.ramona.core.ProjectObject;

import java.io.IOException;

/**
 * One recorded change of the model, addressed by the path of what it changed. It is written as
 * its path followed by what the subclass adds.
 */
public abstract class Change {

   private final String path;

   protected Change(final String path) {
      this.path = path;
   }

   protected Change(final DataReader reader) throws IOException {
      this.path = reader.readString();
   }

   public String getPath() {
      return path;
   }

   public abstract ChangeType getType();

   public void writeTo(final DataWriter writer, final Document document) throws IOException {
      writer.writeString(path);
   }

   public abstract void apply(ProjectObject object, Document document);

   public abstract void revert(ProjectObject object, Document document);
}
