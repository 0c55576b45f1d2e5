package unnamed;

/**
 * Stand-in for the application's registry of event loops, which is not in the slice. No event
 * loop runs here, so there is never a current one and model objects run their work at once.
 */
public final class EventLoops {

   private EventLoops() {
   }

   public static EventLoop current() {
      return null;
   }
}
