/*
 * Schedules runnables and tasks on the event thread, tells whether the caller is on it, and
 * reports exceptions.
 */
package unnamed;

/**
 * The application's event dispatcher: it runs work later on its own thread.
 */
public interface EventLoop {

   boolean isEventDispatchThread();

   void asyncExec(Runnable runnable);

   void runAtEndOfCurrentEvent(Runnable runnable);

   void runAtTheVeryEndOfCurrentEvent(Runnable runnable);

   void execute(Task task);

   void execute(ObjectTask task, Object param);

   void reportException(Reportable reportable, Exception exception);
}
