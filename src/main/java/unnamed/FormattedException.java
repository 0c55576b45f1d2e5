/*
 * Builds the exception message on each call from the subclass's format arguments, so the message
 * reflects the arguments at that moment.
 */
package unnamed;

/**
 * An exception whose message is made of its format arguments, in their order; empty ones are
 * left out.
 */
public abstract class FormattedException extends Exception {
   protected FormattedException() {
   }

   protected FormattedException(final Throwable cause) {
      super(cause);
   }

   protected abstract Object[] getFormatArguments();

   @Override
   public String getMessage() {
      final StringBuilder message = new StringBuilder();
      for (final Object argument : this.getFormatArguments()) {
         final String text = String.valueOf(argument);
         if (!text.isEmpty()) {
            // The separator goes only between kept texts. For example, arguments "read", "", "x"
            // give "read: x". A null argument becomes "null" through String.valueOf and is kept.
            message.append(message.length() == 0 ? "" : ": ").append(text);
         }
      }
      return message.toString();
   }
}
