/*
 * Checked exception carrying a message and, through the second constructor, a cause.
 */
package unnamed;

/**
 * A virtual-file-system lookup failed.
 */
public class VfsException extends Exception {
   public VfsException(final String message) {
      super(message);
   }

   public VfsException(final String message, final Throwable cause) {
      super(message, cause);
   }
}
