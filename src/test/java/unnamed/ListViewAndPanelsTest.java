/*
 * Tests a track list view that mirrors the navigator's track selection and labels its nodes, plus
 * the defaults of a new panel section.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import com.drarovan.flt.widget.core.timeline.TrackTimeline;
import org.junit.jupiter.api.Test;

class ListViewAndPanelsTest {
   @Test
   void trackListViewFollowsTheNavigatorsTracksAndLabelsThem() {
      Navigator navigator = new Navigator();
      TrackListView view = TrackListView.create(navigator);
      assertTrue(view.isSelectable());
      assertSame(ListStyle.defaultStyle(), view.getListStyle());
      Track track = new Track("Lead");
      navigator.getTrackSelection().select(track);
      // Selecting in the navigator shows up in the view's selection model with no call on the
      // view.
      assertEquals(java.util.List.of(track), view.getSelectionModel().getSelected());

      ViewConfig config = new ViewConfig();
      view.configure(config);
      // configure wires a TrackListController back to this view and keeps the given config.
      assertSame(view, ((TrackListController)view.getController().getController()).getView());
      assertSame(config, view.getController().getConfig());

      LabelProvider labels = view.getLabelProvider();
      // A track timeline node is labelled with its track's name and a panel section with "None";
      // anything else throws ClassCastException.
      assertEquals("Lead", labels.getLabel(TrackTimeline.create(track, null)).getValue());
      assertEquals("None", labels.getLabel(DefaultPanelSection.create()).getValue());
      assertThrows(ClassCastException.class, () -> labels.getLabel("not a node"));
   }

   @Test
   void defaultPanelSectionIsCreatedWithItsDefaults() {
      assertTrue(DefaultPanelSection.create().isExpanded());
   }
}
