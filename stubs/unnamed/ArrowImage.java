package unnamed;

/**
 * Stand-in for the UI toolkit's arrow image: its widget and its enabled and disabled colours.
 */
public class ArrowImage {
   private final ArrowWidget widget;
   private final ImageColors enabled;
   private final ImageColors disabled;

   public ArrowImage(ArrowWidget widget, ImageColors enabled, ImageColors disabled) {
      this.widget = widget;
      this.enabled = enabled;
      this.disabled = disabled;
   }
}
