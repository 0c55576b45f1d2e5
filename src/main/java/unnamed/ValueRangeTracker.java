/*
 * Receives value points for a track, draws each one through a RangePainter and records the lowest
 * and highest values seen. The first accept call sets up the panel, handle and painter. finish
 * completes the painter and, when ownsHandle is true, ends the handle edit and stores the recorded
 * minimum and maximum as its range.
 */
package unnamed;

public class ValueRangeTracker extends ValueSink
{
   public ValueRangeTracker(TrackModel track, double fraction, boolean ownsHandle) {
      assert Assert.check(track != null);
      assert Assert.check(track.getPanelManager() != null);
      assert Assert.check(track.getTargetModel() != null);
      // fraction must lie between 0 and 1 inclusive; this is checked only when assertions are
      // enabled.
      assert Assert.check(fraction >= 0.0 && fraction <= 1.0);
      this.track = track;
      this.ownsHandle = ownsHandle;
      this.fraction = fraction;
   }

   public ValueRangeTracker(TrackModel track, boolean ownsHandle) {
      this(track, track.getDefaultFraction(), ownsHandle);
   }

   @Override
   public TargetModel getTarget() {
      return track.getTargetModel();
   }

   @Override
   public void accept(ValuePoint point, boolean forced) {
      if (painter == null) {
         PanelManager panelManager = track.getPanelManager();
         Panel panel = panelManager.getPanel(track);
         if (panel == null) {
            // When the track has no panel, one is created in absolute range mode and then looked
            // up again.
            panelManager.createPanel(track, RangeMode.ABSOLUTE, true);
            panel = panelManager.getPanel(track);
         }
         assert Assert.check(panel != null);
         handle = panelManager.getHandleRegistry().getHandle(track);
         assert Assert.check(handle != null);
         HandleComponent comp = handle.getHandleComponent();
         painter = new RangePainter(comp, track.getTargetModel(), fraction, ownsHandle);
         assert Assert.check(painter != null);
         if (ownsHandle) {
            handle.beginEdit();
         }
      }
      minValue = Math.min(point.getValue(), minValue);
      maxValue = Math.max(point.getValue(), maxValue);
      painter.draw(point, forced);
   }

   @Override
   public void finish() {
      if (painter != null) {
         painter.complete();
      }
      if (handle != null && ownsHandle) {
         handle.endEdit();
         handle.setRange(minValue, maxValue);
      }
   }

   private final TrackModel track;
   private final double fraction;
   private RangePainter painter;
   private final boolean ownsHandle;
   private RangeHandle handle;
   /**
    * These start at the opposite extremes so the first point sets both; a single point of 3.0
    * gives a range of 3.0 to 3.0. If accept never runs, handle stays null and finish sets no
    * range.
    */
   private double minValue = Double.MAX_VALUE;
   private double maxValue = -Double.MAX_VALUE;
}
