/*
 * Tests the widget that lays out rows of timelines for each track of a track group. It covers the
 * child list, how a drop point maps to an insertion point in time and track order, the colors
 * taken from an arranger theme, and the gap view built for a group. The drop tests add the widget
 * to a TimelineModel first.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import com.drarovan.flt.document.core.iface.clipboard.track.ArrangerTrackInsertionPoint;
import com.drarovan.flt.widget.core.timeline.ClipTimeline;
import com.drarovan.flt.widget.core.timeline.GroupTimeline;
import com.drarovan.flt.widget.core.timeline.TimelineModel;
import com.drarovan.flt.widget.core.timeline.TrackTimeline;
import com.drarovan.flt.widget.theme.ArrangerTheme;
import java.util.List;
import org.junit.jupiter.api.Test;

class ArrangerTrackTimelinesTest {
   private final Track kick = new Track("Kick");
   private final Track snare = new Track("Snare");
   /**
    * The group holds two tracks, so a drop can land at index 0, 1 or 2.
    */
   private final DocumentTrackGroup group = new DocumentTrackGroup("Drums", List.of(this.kick, this.snare));

   @Test
   void buildsARowPerTrackAndADropMapsXToTime() {
      TimelineModel model = TimelineModel.create(2.0, 10.0);
      model.setWidgetTheme(new ArrangerTheme());
      ArrangerTrackTimelines timelines = ArrangerTrackTimelines.create(this.group, new ArrangerContext());
      model.addWidget(timelines);

      List widgets = timelines.getWidgets();
      // Nine children are expected: kick's TrackTimeline and two GroupTimelines at 0 to 2, a gap
      // widget at 3, snare's rows from 4, and the group's ClipTimeline last at 8.
      assertEquals(9, widgets.size());
      assertSame(this.kick, ((TrackTimeline)widgets.get(0)).getTrack());
      assertSame(this.kick, ((GroupTimeline)widgets.get(1)).getTrack());
      assertSame(this.kick, ((GroupTimeline)widgets.get(2)).getTrack());
      assertSame(timelines, ((ArrangerTrackGapWidget)widgets.get(3)).getTimelines());
      assertSame(this.snare, ((TrackTimeline)widgets.get(4)).getTrack());
      assertSame(this.group, ((ClipTimeline)widgets.get(8)).getGroup());

      // With the model created from 2.0 and 10.0, x 50 yields time 7.0 and position 6.0. y 30
      // falls before the second track, giving index 1, and the DragSource flag true makes the drop
      // a copy.
      ArrangerTrackInsertionPoint point = (ArrangerTrackInsertionPoint)timelines.drop(50, 30, new PointerEvent(40), new DragSource(true));
      assertEquals(7.0, point.getTime());
      assertEquals(6.0, point.getPosition());
      assertEquals(1, point.getIndex());
      assertSame(this.group, point.getSlot().getGroup());
      assertTrue(point.isCopying());
   }

   @Test
   void itsWidgetTypeIsItsMetaClassAndItNeedsAnArrangerTheme() {
      ArrangerTrackTimelines timelines = (ArrangerTrackTimelines)ArrangerTrackTimelinesWidgetType.instance.createInstance();
      assertSame(ArrangerTrackTimelinesWidgetType.instance, timelines.getMetaClass());
      assertSame(ArrangerTrackTimelines.class, ArrangerTrackTimelinesWidgetType.instance.getObjectClass());
      // A group with no tracks still yields one child.
      assertEquals(1, ArrangerTrackTimelines.create(new DocumentTrackGroup("Empty", List.of()), null).getWidgets().size());

      ArrangerTheme theme = new ArrangerTheme();
      timelines.setWidgetTheme(theme);
      assertSame(theme.getTrackBackgroundColor(), timelines.getBackgroundColor());
      assertSame(theme.getTrackTheme().getTimelineTheme().getGapColor(), timelines.getSeparatorColor());
      // The setter accepts a plain Theme, but getTheme then throws ClassCastException, so the
      // widget needs an ArrangerTheme.
      timelines.setWidgetTheme(new Theme());
      assertThrows(ClassCastException.class, timelines::getTheme);
   }

   @Test
   void aDropOutsideTheRowsGoesToTheNearestEnd() {
      TimelineModel model = TimelineModel.create(0.0, 1.0);
      ArrangerTrackTimelines timelines = ArrangerTrackTimelines.create(this.group, new ArrangerContext());
      model.addWidget(timelines);
      // A y above the first row goes to index 0, and one far below the last row goes to index 2,
      // after the last track.
      assertEquals(0, timelines.drop(0, -5, new PointerEvent(0), new DragSource(false)).getIndex());
      assertEquals(2, timelines.drop(0, 1000, new PointerEvent(0), new DragSource(false)).getIndex());
   }

   @Test
   void gapViewShowsItsGroupsContent() {
      ArrangerContext context = new ArrangerContext();
      ArrangerTrackGapView view = ArrangerTrackGapView.create(this.group, context);
      ContentWidget content = view.getContent();
      assertSame(this.group, content.getGroup());
      // The gap view shows full, non-compact content, with a callback that links back to the view
      // and its context.
      assertFalse(content.isCompact());
      assertSame(view, content.getCallback().getView());
      assertSame(context, content.getCallback().getContext());
   }
}
