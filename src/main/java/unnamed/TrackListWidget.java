/*
 * Builds a list of child widgets from a track group and maps pointer positions back to track
 * slots. init stores the group and must run before drop, which reads the group's track count.
 * Subclasses supply every child widget, the colors, the view kind and the insertion point object;
 * drop itself only works out the row index from the fixed row height.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.TrackGroup;
import com.drarovan.flt.document.core.iface.clipboard.track.TrackInsertionPoint;

/**
 * Generated base of widgets that show the tracks of a track group. Each track gets a row of its
 * track, group and summary widgets, followed by a gap; the group's clip widget comes last. A drop
 * goes to the slot of the row under it.
 */
public abstract class TrackListWidget extends ListWidget {
   public static final double ROW_HEIGHT = 24.0;
   protected double insertionOffset;
   private TrackGroup group;

   public abstract TrackListWidgetType getTrackListWidgetType();

   public abstract TrackListWidget copyTrackListWidget();

   protected void init(TrackGroup group, ArrangerContext context) {
      this.group = group;
      // Each track contributes exactly four children in this order, and the single clip widget
      // follows them all.
      for (Track track : group.getTracks()) {
         this.addWidget(this.createTrackWidget(track));
         this.addWidget(this.createGroupWidget(track));
         this.addWidget(this.createSummaryWidget(track));
         this.addWidget(this.createGap());
      }
      this.addWidget(this.createClipWidget(group));
   }

   protected abstract boolean isArrangerView();

   protected abstract ThemeColor getBackgroundColor();

   protected abstract ThemeColor getSeparatorColor();

   protected abstract GapWidget createGap();

   protected abstract Widget createTrackWidget(Track track);

   protected abstract Widget createGroupWidget(Track track);

   protected abstract Widget createSummaryWidget(Track track);

   protected abstract Widget createClipWidget(TrackGroup group);

   protected abstract TrackInsertionPoint createInsertionPoint(double x, double y, TrackSlot slot, int index, boolean copying, boolean inside, PointerEvent event, DragSource source);

   /**
    * The insertion point of a drop at (x, y): before the row under y, or after the last row.
    */
   public TrackInsertionPoint drop(double x, double y, PointerEvent event, DragSource source) {
      // The row is floor(y / 24) clamped to 0..track count: with 3 tracks, y = 50 gives 2, y = -10
      // gives 0, and y = 500 gives 3, the slot after the last track.
      int index = (int)Math.max(0, Math.min(this.group.getTracks().size(), Math.floor(y / ROW_HEIGHT)));
      return this.createInsertionPoint(x, y, new TrackSlot(this.group, index), index, source.isCopying(), false, event, source);
   }
}
