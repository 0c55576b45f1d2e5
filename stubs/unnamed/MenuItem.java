package unnamed;

/**
 * Stand-in for the UI toolkit's menu item: its text and the action choosing it runs, or a separator.
 */
public class MenuItem {
   private final String text;
   private final Runnable action;

   protected MenuItem(String text, Runnable action) {
      this.text = text;
      this.action = action;
   }

   public static MenuItem create(String text, Runnable action) {
      return new MenuItem(text, action);
   }

   static MenuItem separator() {
      return new MenuItem(null, null);
   }

   public String getText() {
      return this.text;
   }

   public void choose() {
      this.action.run();
   }
}
