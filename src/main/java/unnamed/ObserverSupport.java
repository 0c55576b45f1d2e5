package unnamed;

/**
 * Base of the observers: onNotify is called with the observed subject and the notification.
 */
public abstract class ObserverSupport {
   /** Hook for a notification; the base has nothing to do with it. */
   protected void onNotify(final Subject observed, final Notification notification) {
   }
}
