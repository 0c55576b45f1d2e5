package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the UI toolkit's horizontal layout: its widgets and spacings, left to right.
 */
public class HorizontalLayout extends Widget {
   private final List<Object> items = new ArrayList<>();

   protected HorizontalLayout() {
   }

   public static HorizontalLayout create() {
      return new HorizontalLayout();
   }

   public void add(Widget widget) {
      this.items.add(widget);
   }

   public void addSpacing(int spacing) {
      this.items.add(spacing);
   }

   public List<Object> getItems() {
      return this.items;
   }
}
