package unnamed;

/**
 * Base observer that refreshes its state whenever it is notified.
 */
public abstract class ObserverBase
    extends ObserverSupport
    implements StateObserver
{
    protected ObserverBase()
    {
    }

    /**
     * Forwards the notification to the superclass, then refreshes the observer state.
     */

    protected final void notifyAndRefresh( final Subject observed, final Notification notification )
    {
        // refreshState runs only after the superclass has handled the notification.
        super.onNotify( observed, notification );
        refreshState();
    }

}
