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
   private ArrangerContext context;

   /**
    * Runs init before finishCreation. The validity check only executes when assertions are
    * enabled.
    */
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
      // Assigned before super.init so that the build methods, which read this.context, have it if
      // the superclass creates rows during init.
      this.context = context;
      super.init(group, context);
      this.init();
      this.setPadding(0);
   }

   @Override
   protected boolean isArrangerView() {
      return true;
   }

   public ArrangerTheme getTheme() {
      // Requires the widget theme to be an ArrangerTheme. Any other theme throws
      // ClassCastException.
      return (ArrangerTheme)super.getWidgetTheme();
   }

   protected ArrangerTrackGapWidget createGapWidget() {
      ArrangerTrackGapWidget gap = ArrangerTrackGapWidget.create(this);
      return gap;
   }

   @Override
   protected ThemeColor getBackgroundColor() {
      ArrangerTheme theme = this.getTheme();
      return theme.getTrackBackgroundColor();
   }

   @Override
   protected ThemeColor getSeparatorColor() {
      ArrangerTheme theme = this.getTheme();
      return theme.getTrackTheme().getTimelineTheme().getGapColor();
   }

   protected TrackTimeline buildTrackTimeline(Track track) {
      TrackTimeline timeline = TrackTimeline.create(track, this.context);
      return timeline;
   }

   protected ClipTimeline buildClipTimeline(TrackGroup group) {
      ClipTimeline timeline = ClipTimeline.create(group, this.context);
      return timeline;
   }

   protected GroupTimeline buildGroupTimeline(Track track) {
      GroupTimeline timeline = GroupTimeline.create(track, this.context);
      return timeline;
   }

   /**
    * Summary rows and group rows are built identically from the same track and context.
    */
   protected GroupTimeline buildSummaryTimeline(Track track) {
      GroupTimeline timeline = GroupTimeline.create(track, this.context);
      return timeline;
   }

   public TimelineModel getTimelineModel() {
      // Returns whatever TimelineModel ancestor findAncestor yields. Insertion points need one.
      TimelineModel model = (TimelineModel)this.findAncestor(TimelineModel.class);
      return model;
   }

   @Override
   protected TrackInsertionPoint createInsertionPoint(double x, double y, TrackSlot slot, int index, boolean copying, boolean inside, PointerEvent event, DragSource source) {
      TimelineModel model = this.getTimelineModel();
      double localX = TimelineCoordinates.toLocalX(this, x, model);
      double time = model.xToTime(localX);
      GridSettings grid = this.getApplication().getPreferences().getGridSettings();
      TrackInsertionPoint point = new ArrangerTrackInsertionPoint(time, this.insertionOffset, slot, index, copying, inside, model.toTimelinePosition(event.getPosition()), grid);
      return point;
   }

   @Override
   protected GapWidget createGap() {
      ArrangerTrackGapWidget gap = this.createGapWidget();
      return gap;
   }

   @Override
   protected Widget createSummaryWidget(Track track) {
      GroupTimeline timeline = this.buildSummaryTimeline(track);
      return timeline;
   }

   @Override
   protected Widget createGroupWidget(Track track) {
      GroupTimeline timeline = this.buildGroupTimeline(track);
      return timeline;
   }

   @Override
   protected Widget createClipWidget(TrackGroup group) {
      ClipTimeline timeline = this.buildClipTimeline(group);
      return timeline;
   }

   @Override
   protected Widget createTrackWidget(Track track) {
      TrackTimeline timeline = this.buildTrackTimeline(track);
      return timeline;
   }

   @Override
   public Theme getWidgetTheme() {
      ArrangerTheme theme = this.getTheme();
      return theme;
   }
}
