package unnamed;

import com.drarovan.flt.document.core.iface.TrackGroup;

/**
 * Stand-in for a slot in a track group, where dropped tracks go.
 */
public class TrackSlot {
   private final TrackGroup group;
   private final int index;

   public TrackSlot(TrackGroup group, int index) {
      this.group = group;
      this.index = index;
   }

   public TrackGroup getGroup() {
      return this.group;
   }

   public int getIndex() {
      return this.index;
   }
}
