package unnamed;

/**
 * Stand-in for the UI toolkit's style sheet: the font it gives.
 */
public class StyleSheet {
   private final Font font;

   public StyleSheet(Font font) {
      this.font = font;
   }

   public Object getFont() {
      return this.font;
   }
}
