package unnamed;

import com.drarovan.flt.document.core.iface.Lane;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for a track's lane view: the lanes it shows and whether it shows automation.
 */
public class LaneView {
   private final List<Lane> shownLanes = new ArrayList<>();
   private final BooleanValue showAutomation = new BooleanValue(false);

   public void showLane(Lane lane) {
      if (!this.shownLanes.contains(lane)) {
         this.shownLanes.add(lane);
      }
   }

   public List<Lane> getShownLanes() {
      return this.shownLanes;
   }

   public BooleanValue getShowAutomation() {
      return this.showAutomation;
   }

   public boolean isShowingAutomation() {
      return this.showAutomation.get();
   }
}
