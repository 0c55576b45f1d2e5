/*
 * Formats an exception for display.
 */
package unnamed;

/**
 * Text for showing an exception.
 */
public final class ExceptionText {
   private ExceptionText() {
   }

   /**
    * The exception's class name, followed by its message if it has one.
    */
   public static String describe(final Throwable exception) {
      final String message = exception.getMessage();
      // For example, an IOException with the message "disk full" gives "IOException: disk full",
      // and one with no message gives just "IOException".
      return exception.getClass().getSimpleName() + (message == null ? "" : ": " + message);
   }
}
