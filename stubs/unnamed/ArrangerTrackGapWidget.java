package unnamed;

/**
 * Stand-in for the gap widget between arranger track rows (its class is absent from the slice): the
 * timelines it belongs to.
 */
public class ArrangerTrackGapWidget extends GapWidget {
   private ArrangerTrackTimelines timelines;

   public ArrangerTrackGapWidget() {
   }

   public static ArrangerTrackGapWidget create(ArrangerTrackTimelines timelines) {
      ArrangerTrackGapWidget gap = new ArrangerTrackGapWidget();
      gap.timelines = timelines;
      return gap;
   }

   public ArrangerTrackTimelines getTimelines() {
      return this.timelines;
   }
}
