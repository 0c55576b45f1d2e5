package unnamed;

/**
 * Stand-in for the UI toolkit's helper that wraps a popup target for a widget.
 */
public final class TargetHelper {
   private TargetHelper() {
   }

   public static WrappedTarget wrap(PopupTarget target) {
      return new WrappedTarget(target);
   }

   /**
    * A popup target as a widget holds it.
    */
   public static final class WrappedTarget {
      private final PopupTarget target;

      WrappedTarget(PopupTarget target) {
         this.target = target;
      }

      public PopupTarget getTarget() {
         return this.target;
      }
   }
}
