/*
 * Exercises the arranger lane picker. openMenu builds a menu from the current lane's track:
 * visible lane entries first, then the track's lanes, then an add item, with null texts marking
 * separators. Choosing an item shows that lane in the track's lane view. setLane must come before
 * openMenu because the menu is built from that lane's track.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class ArrangerTrackLaneWidgetTest {
   /**
    * Collects the item texts in menu order; a separator shows up as null.
    */
   private static List<String> texts(Menu menu) {
      List<String> texts = new ArrayList<>();
      for (MenuItem item : menu.getItems()) {
         texts.add(item.getText());
      }
      return texts;
   }

   /**
    * Builds a folder holding size lanes named "Lane 0" upward, all on the given track.
    */
   private static LaneFolder folder(Track track, int size) {
      LaneFolder folder = new LaneFolder("Folder");
      for (int i = 0; i < size; i++) {
         folder.addItem(new DocumentLane("Lane " + i, track));
      }
      return folder;
   }

   @Test
   void menuListsVisibleEntriesAndLanesAndChoosingOneShowsIt() {
      Track track = new Track("Keys");
      DocumentLane velocity = new DocumentLane("Velocity", track);
      DocumentLane notes = new DocumentLane("Notes", track);
      track.addLaneEntry(new LaneEntry(velocity, false));
      // This entry is hidden, and the expected list below shows it never reaches the menu.
      track.addLaneEntry(new LaneEntry(new DocumentLane("Hidden", track), true));
      track.addLane(notes);
      ArrangerTrackLaneWidget widget = ArrangerTrackLaneWidget.create();
      widget.setLane(notes);

      Menu menu = widget.openMenu();
      assertEquals(java.util.Arrays.asList("Velocity", null, "Notes", null, "Add MIDI lane..."), texts(menu));
      // The item for the widget's own lane is third in the menu, and it is the one marked
      // selected.
      assertSame(menu.getItems().get(2), widget.selectedMenuItem);
      menu.getItems().get(0).choose();
      assertEquals(List.of(velocity), track.getLaneView().getShownLanes());
      // The label is the third item of the content layout, and it still names the widget's lane
      // after another lane was chosen.
      Label label = (Label)((HorizontalLayout)widget.getContent()).getItems().get(2);
      assertEquals("Notes", label.getText());
   }

   @Test
   void foldersOver150EntriesArePagedBy100AndEmptyOnesLeftOut() {
      Track track = new Track("Drums");
      // 230 entries exceed 150, so this folder is split into pages of 100: 0..99, 100..199, and a
      // last page 200..229 holding 30 lanes.
      track.addLane(folder(track, 230));
      // A folder of exactly 150 entries stays unpaged, and the empty folder below is left out of
      // the menu.
      track.addLane(folder(track, 150));
      track.addLane(folder(track, 0));
      ArrangerTrackLaneWidget widget = ArrangerTrackLaneWidget.create();
      widget.setLane(new DocumentLane("Kick", track));

      Menu menu = widget.openMenu();
      assertEquals(java.util.Arrays.asList("Folder", "Folder", null, "Add MIDI lane..."), texts(menu));
      Menu paged = ((SubmenuItem)menu.getItems().get(0)).getSubmenu();
      assertEquals(List.of("0..99", "100..199", "200..229"), texts(paged));
      assertEquals(30, ((SubmenuItem)paged.getItems().get(2)).getSubmenu().getItems().size());
      assertEquals("Lane 100", ((SubmenuItem)paged.getItems().get(1)).getSubmenu().getItems().get(0).getText());
      assertEquals(150, ((SubmenuItem)menu.getItems().get(1)).getSubmenu().getItems().size());
   }

   @Test
   void nullAndNonLaneItemsAreHandledAsTheCodeSays() {
      ArrangerTrackLaneWidget widget = ArrangerTrackLaneWidget.create();
      // With no lane set there is no track, so the menu is empty.
      assertTrue(widget.openMenu().getItems().isEmpty());
      widget.onItemChosen(null);
      assertEquals("None", widget.getItemText(null).getValue());
      assertThrows(ClassCastException.class, () -> widget.onItemChosen("not a lane"));

      Track track = new Track("Bass");
      DocumentLane lane = new DocumentLane("Notes", track);
      widget.setLane(lane);
      // A null lane is ignored and the previous lane stays current.
      widget.setLane(null);
      assertSame(lane, widget.getCurrentValue());
      widget.selectItem("not a lane");
      Label label = (Label)((HorizontalLayout)widget.getContent()).getItems().get(2);
      assertEquals("", label.getText());
      // A lane with no track can be chosen without error, but nothing is shown on any track.
      widget.onItemChosen(new DocumentLane("Orphan", null));
      assertTrue(track.getLaneView().getShownLanes().isEmpty());
   }
}
