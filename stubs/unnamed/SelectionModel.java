package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the UI toolkit's selection model: the selected items, or those of the selection it
 * is bound to.
 */
public class SelectionModel {
   private final List<Object> selected = new ArrayList<>();
   private SelectionModel source;

   public void bindTo(SelectionModel source) {
      this.source = source;
   }

   public void select(Object item) {
      this.getSelected().add(item);
   }

   public List<Object> getSelected() {
      return this.source != null ? this.source.getSelected() : this.selected;
   }
}
