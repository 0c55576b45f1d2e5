/*
 * Arranger list of per-track timeline rows for a track group. create runs init, then
 * finishCreation, then asserts isValid. The base class calls the create*Widget hooks: tracks get a
 * TrackTimeline, clip groups a ClipTimeline, and group and summary rows a GroupTimeline, each
 * built with the stored context. Colours and theme come from the inherited widget theme cast to
 * ArrangerTheme. Drag drops are turned into time-based insertion points through the ancestor
 * TimelineModel.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.TrackGroup;
import com.drarovan.flt.document.core.iface.clipboard.track.ArrangerTrackInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.track.TrackInsertionPoint;
import com.drarovan.flt.widget.core.timeline.ClipTimeline;
import com.drarovan.flt.widget.core.timeline.GroupTimeline;
import com.drarovan.flt.widget.core.timeline.TimelineModel;
import com.drarovan.flt.widget.core.timeline.TrackTimeline;
import com.drarovan.flt.widget.theme.ArrangerTheme;

public class ArrangerTrackTimelines extends AbstractArrangerTrackTimelines implements TimelinesSupport {
   /**
    * Used by every build*Timeline method.
    */
   private ArrangerContext context;

   public static ArrangerTrackTimelines create(TrackGroup group, ArrangerContext context) {
      ArrangerTrackTimelines timelines = new ArrangerTrackTimelines();
      timelines.init(group, context);
      timelines.finishCreation();
      assert Assert.check(timelines.isValid());
      return timelines;
   }

   protected ArrangerTrackTimelines() {
   }

   protected final void init(TrackGroup group, ArrangerContext context) {
      // Stored first, so the context is already set while super.init runs.
      this.context = context;
      super.init(group, context);
      // Resolves to the empty final init() of the abstract base.
      this.init();
      this.setPadding(0);
   }

   @Override
   protected boolean isArrangerView() {
      return true;
   }

   public ArrangerTheme getTheme() {
      // Calls super.getWidgetTheme, because this class's own getWidgetTheme calls getTheme and
      // would recurse. Throws ClassCastException if the inherited theme is not an ArrangerTheme.
      return (ArrangerTheme)super.getWidgetTheme();
   }

   protected ArrangerTrackGapWidget createGapWidget() {
      return ArrangerTrackGapWidget.create(this);
   }

   @Override
   protected ThemeColor getBackgroundColor() {
      return this.getTheme().getTrackBackgroundColor();
   }

   @Override
   protected ThemeColor getSeparatorColor() {
      return this.getTheme().getTrackTheme().getTimelineTheme().getGapColor();
   }

   protected TrackTimeline buildTrackTimeline(Track track) {
      return TrackTimeline.create(track, this.context);
   }

   protected ClipTimeline buildClipTimeline(TrackGroup group) {
      return ClipTimeline.create(group, this.context);
   }

   protected GroupTimeline buildGroupTimeline(Track track) {
      return GroupTimeline.create(track, this.context);
   }

   protected GroupTimeline buildSummaryTimeline(Track track) {
      // Builds the same kind of GroupTimeline as buildGroupTimeline.
      return GroupTimeline.create(track, this.context);
   }

   public TimelineModel getTimelineModel() {
      // Returns null when no ancestor is a TimelineModel; createInsertionPoint needs one to exist.
      return (TimelineModel)this.findAncestor(TimelineModel.class);
   }

   @Override
   protected TrackInsertionPoint createInsertionPoint(double x, double y, TrackSlot slot, int index, boolean copying, boolean inside, PointerEvent event, DragSource source) {
      TimelineModel model = this.getTimelineModel();
      // Converts x into this widget's local coordinate, then into a time through the model.
      double localX = TimelineCoordinates.toLocalX(this, x, model);
      double time = model.xToTime(localX);
      GridSettings grid = this.getApplication().getPreferences().getGridSettings();
      // Combines the time, the inherited insertionOffset, the drop slot and flags, the pointer
      // position mapped into timeline coordinates, and the grid settings from the application
      // preferences.
      return new ArrangerTrackInsertionPoint(time, this.insertionOffset, slot, index, copying, inside, model.toTimelinePosition(event.getPosition()), grid);
   }

   @Override
   protected GapWidget createGap() {
      return this.createGapWidget();
   }

   @Override
   protected Widget createSummaryWidget(Track track) {
      return this.buildSummaryTimeline(track);
   }

   @Override
   protected Widget createGroupWidget(Track track) {
      return this.buildGroupTimeline(track);
   }

   @Override
   protected Widget createClipWidget(TrackGroup group) {
      return this.buildClipTimeline(group);
   }

   @Override
   protected Widget createTrackWidget(Track track) {
      return this.buildTrackTimeline(track);
   }

   @Override
   public Theme getWidgetTheme() {
      return this.getTheme();
   }
}
