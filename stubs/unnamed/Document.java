package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the workstation's document: it starts and stops, runs events, and runs the tasks
 * deferred during an event once the event's own work is done.
 */
public class Document {
   final List<Runnable> pendingTasks = new ArrayList<>();
   private boolean inEvent;
   private boolean started;

   public boolean inEvent() {
      return this.inEvent;
   }

   public void start() {
      this.started = true;
   }

   public void stop() {
      this.started = false;
   }

   public boolean isStarted() {
      return this.started;
   }

   /**
    * Defers a task to the end of the current event.
    */
   public DeferredTask defer(Runnable task) {
      DeferredTask deferred = new DeferredTask(this, task);
      this.pendingTasks.add(deferred);
      return deferred;
   }

   /**
    * Runs the work as one event, then the tasks deferred so far.
    */
   public void runEvent(Runnable work) {
      this.inEvent = true;
      try {
         work.run();
         for (Runnable task : new ArrayList<>(this.pendingTasks)) {
            task.run();
         }
      } finally {
         this.inEvent = false;
      }
   }
}
