package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the workstation's document track: a name, its lane entries and its lanes (lanes or
 * lane folders), its mixer channel and record arm, and its lane view.
 */
public class Track {
   private final String name;
   private final List<LaneEntry> laneEntries = new ArrayList<>();
   private final List<Object> lanes = new ArrayList<>();
   private final BooleanValue recordArm = new BooleanValue(false);
   private final Channel channel = new Channel();
   private final LaneView laneView = new LaneView();

   public Track(String name) {
      this.name = name;
   }

   public TextValue getNameLabel() {
      return new ConstantTextValue(this.name);
   }

   public void addLaneEntry(LaneEntry entry) {
      this.laneEntries.add(entry);
   }

   public void addLane(Object lane) {
      this.lanes.add(lane);
   }

   public List<LaneEntry> getLaneEntries() {
      return this.laneEntries;
   }

   public void collectLanes(List lanes) {
      lanes.addAll(this.lanes);
   }

   public BooleanValue getRecordArm() {
      return this.recordArm;
   }

   public boolean isRecordArmed() {
      return this.recordArm.get();
   }

   public Channel getChannel() {
      return this.channel;
   }

   public LaneView getLaneView() {
      return this.laneView;
   }
}
