package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Something that opens streams to read from and to write to, such as a file.
 */
public interface StreamResource {
   InputStream getInputStream() throws IOException;

   OutputStream getOutputStream() throws IOException;
}
