package unnamed;

/**
 * Stand-in for the UI toolkit's menu item that opens a submenu.
 */
public class SubmenuItem extends MenuItem {
   private final Menu submenu;

   private SubmenuItem(String text, Menu submenu) {
      super(text, null);
      this.submenu = submenu;
   }

   public static SubmenuItem create(String text, Menu submenu) {
      return new SubmenuItem(text, submenu);
   }

   public Menu getSubmenu() {
      return this.submenu;
   }
}
