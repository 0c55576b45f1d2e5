package unnamed;

/**
 * Stand-in for an entry of a track's lane list: a lane or a lane folder, hidden or not.
 */
public class LaneEntry {
   private final Object item;
   private final boolean hidden;

   public LaneEntry(Object item, boolean hidden) {
      this.item = item;
      this.hidden = hidden;
   }

   public Object getItem() {
      return this.item;
   }

   public boolean isHidden() {
      return this.hidden;
   }
}
