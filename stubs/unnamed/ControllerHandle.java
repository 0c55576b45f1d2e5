package unnamed;

/**
 * Stand-in for the UI toolkit's handle of a view's controller: the controller, and the
 * configuration it was given.
 */
public class ControllerHandle {
   private final Object controller;
   private ViewConfig config;

   private ControllerHandle(Object controller) {
      this.controller = controller;
   }

   public static ControllerHandle of(Object controller) {
      return new ControllerHandle(controller);
   }

   public Object getController() {
      return this.controller;
   }

   public void configure(ViewConfig config) {
      this.config = config;
   }

   public ViewConfig getConfig() {
      return this.config;
   }
}
