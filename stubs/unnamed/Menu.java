package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the UI toolkit's menu: the widget it belongs to and its items, in order.
 */
public class Menu {
   private final Widget owner;
   private final List<MenuItem> items = new ArrayList<>();

   protected Menu(Widget owner) {
      this.owner = owner;
   }

   public static Menu create(Widget owner) {
      return new Menu(owner);
   }

   public void add(MenuItem item) {
      this.items.add(item);
   }

   public void addSeparator() {
      this.items.add(MenuItem.separator());
   }

   public void addAction(String text, Runnable action) {
      this.items.add(MenuItem.create(text, action));
   }

   public List<MenuItem> getItems() {
      return this.items;
   }
}
