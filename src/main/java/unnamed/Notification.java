/*
 * Subclasses supply every value. The base holds no state, and none of its methods has a body.
 */
package unnamed;

/**
 * A notification to the user: its severity, title and details, whether the user may dismiss it,
 * and its priority.
 */
public abstract class Notification {
   public abstract Severity getSeverity();

   public abstract String getTitle();

   public abstract String getDetails();

   public abstract boolean isDismissible();

   public abstract int getPriority();
}
