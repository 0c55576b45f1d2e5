package unnamed;

/**
 * Stand-in for a colour of the widget theme.
 */
public class ThemeColor {
   private final String name;

   public ThemeColor(String name) {
      this.name = name;
   }

   @Override
   public String toString() {
      return this.name;
   }
}
