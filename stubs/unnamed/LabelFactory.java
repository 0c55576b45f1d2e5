package unnamed;

/**
 * Stand-in for the UI toolkit's label factory.
 */
public final class LabelFactory {
   private LabelFactory() {
   }

   public static Label createLabel(HorizontalAlignment alignment, int width) {
      return new Label(alignment, width);
   }
}
