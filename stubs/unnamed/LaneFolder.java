package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for a folder of lanes: a name and its items (lanes or folders).
 */
public class LaneFolder {
   private final String name;
   private final List<Object> items = new ArrayList<>();

   public LaneFolder(String name) {
      this.name = name;
   }

   public void addItem(Object item) {
      this.items.add(item);
   }

   public TextValue getName() {
      return new ConstantTextValue(this.name);
   }

   public void collectItems(List items) {
      items.addAll(this.items);
   }
}
