package unnamed;

/**
 * Stand-in for the UI toolkit's list style.
 */
public class ListStyle {
   private static final ListStyle DEFAULT = new ListStyle();

   public static ListStyle defaultStyle() {
      return DEFAULT;
   }
}
