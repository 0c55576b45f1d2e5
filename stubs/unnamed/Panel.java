package unnamed;

/**
 * Stand-in for a range panel of the UI: its mode and visibility.
 */
public class Panel {
   private final RangeMode mode;
   private final boolean visible;

   public Panel(RangeMode mode, boolean visible) {
      this.mode = mode;
      this.visible = visible;
   }

   public RangeMode getMode() {
      return this.mode;
   }

   public boolean isVisible() {
      return this.visible;
   }
}
