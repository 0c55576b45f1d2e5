/*
 * Abstracts a source and sink of bytes so callers can read and write without knowing it is a file;
 * forFile adapts a java.io.File to it.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Something that opens streams to read from and to write to, such as a file.
 */
public interface StreamResource {
   InputStream getInputStream() throws IOException;

   OutputStream getOutputStream() throws IOException;

   /** The file as a resource: reading opens it, writing creates or replaces it. */
   static StreamResource forFile(final File file) {
      return new StreamResource() {
         @Override
         public InputStream getInputStream() throws IOException {
            // Each call opens a new stream that the caller must close; a missing file raises
            // FileNotFoundException here.
            return new FileInputStream(file);
         }

         @Override
         public OutputStream getOutputStream() throws IOException {
            return new FileOutputStream(file);
         }
      };
   }
}
