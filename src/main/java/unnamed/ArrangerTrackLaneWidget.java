/*
 * Chooser that shows and switches the lanes of the current lane's owning track. Its content is the
 * inherited chooser followed by a label that shows the selected lane's name. fillMenu lists the
 * track's visible lane entries, then every collected lane, then an action to add a MIDI lane.
 * Folders become submenus, paged when large. Each lane item runs a SelectTrackRunnable, which
 * calls onItemChosen, which asks the track's lane view to show that lane.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Lane;
import java.util.ArrayList;
import java.util.List;

public class ArrangerTrackLaneWidget extends AbstractArrangerTrackLaneWidget implements LaneWidgetInterface {
   /**
    * Its font comes from the style in applyStyle, and its text follows the selection in
    * onSelectionChanged.
    */
   private final Label label = LabelFactory.createLabel(HorizontalAlignment.RIGHT, 10);

   public static ArrangerTrackLaneWidget create() {
      ArrangerTrackLaneWidget widget = new ArrangerTrackLaneWidget();
      widget.init();
      widget.finishCreation();
      assert Assert.check(widget.isValid());
      return widget;
   }

   protected ArrangerTrackLaneWidget() {
   }

   protected final void init() {
      super.initChooser();
      this.initFields();
   }

   @Override
   protected Widget createContent() {
      HorizontalLayout layout = HorizontalLayout.create();
      layout.add(super.createContent());
      layout.addSpacing(0);
      layout.add(this.label);
      return layout;
   }

   @Override
   protected void applyStyle(StyleSheet style) {
      super.applyStyle(style);
      this.label.setFont((Font)style.getFont());
   }

   @Override
   protected void onSelectionChanged() {
      super.onSelectionChanged();
      Object value = this.getCurrentValue();
      // Both branches below overwrite the value set here.
      this.label.setProperty(this.label.textProperty(), false);
      if (value instanceof Lane) {
         Lane lane = (Lane)value;
         this.label.setProperty(this.label.textProperty(), lane.getName(true));
      } else {
         this.label.setText("");
      }

   }

   @Override
   public TextValue getItemText(Object item) {
      if (item instanceof Lane) {
         Lane lane = (Lane)item;
         return lane.getTitle();
      } else {
         // Null and any non-Lane item are shown as "None".
         return new ConstantTextValue("None");
      }
   }

   @Override
   protected void setLane(Lane newLane) {
      super.setLane(newLane);
      // Reads this.lane as left by super.setLane; when it is null, nothing is selected here.
      if (this.lane != null) {
         this.selectItem(this.lane);
      }

   }

   @Override
   public void onItemChosen(Object item) {
      // Null is ignored. Any other item is cast to Lane, and a lane with no owning track is
      // ignored too.
      if (item != null) {
         Lane lane = (Lane)item;
         Track track = lane.getOwningTrack();
         if (track != null) {
            track.getLaneView().showLane(lane);
         }
      }

   }

   public Track getTrack() {
      return this.lane != null ? this.lane.getOwningTrack() : null;
   }

   @Override
   protected void fillMenu(Menu menu) {
      // Cleared before each fill, so it can only point at an item built in this fill.
      this.selectedMenuItem = null;
      Track track = this.getTrack();
      if (track != null) {
         List entries = track.getLaneEntries();
         // The separator is added whenever the list is non-empty, even when every entry is hidden.
         if (!entries.isEmpty()) {
            for(LaneEntry entry : (List<LaneEntry>)entries) {
               if (!entry.isHidden()) {
                  this.addTrackMenuItem(menu, entry.getItem());
               }
            }

            menu.addSeparator();
         }

         List lanes = new ArrayList<>();
         track.collectLanes(lanes);

         for(Object lane : lanes) {
            this.addTrackMenuItem(menu, lane);
         }

         // With no track the menu stays empty, this action included.
         menu.addSeparator();
         menu.addAction("Add MIDI lane...", this::addMidiLane);
      }

   }

   private void addMidiLane() {
      AddMidiLaneDialog.create(this.getTrack()).showFor(this);
   }

   // Folders with more than 150 entries are split into submenus of 100 entries each.
   private void addTrackMenuItem(Menu menu, Object item) {
      if (item instanceof LaneFolder) {
         LaneFolder folder = (LaneFolder)item;
         List children = new ArrayList<>();
         folder.collectItems(children);
         int size = children.size();
         // An empty folder adds no submenu at all.
         if (size > 0) {
            boolean paged = false;
            TextValue name = folder.getName();
            Menu folderMenu = Menu.create(this);
            menu.add(SubmenuItem.create((String)name.getValue(), folderMenu));
            int pageSize = 100;
            // Example: 150 children stay in one submenu. 250 children are paged into "0..99",
            // "100..199" and "200..249".
            if (size > 100 + 50) {
               paged = true;
            }

            // When paged this starts as null, but index 0 always passes the modulo test and
            // creates the first page before it is used.
            Menu pageMenu = paged ? null : folderMenu;

            for(int index = 0; index < size; ++index) {
               Object child = children.get(index);
               if (paged && index % pageSize == 0) {
                  pageMenu = Menu.create(this);
                  folderMenu.add(SubmenuItem.create(index + ".." + Math.min(index + pageSize - 1, size - 1), pageMenu));
               }

               // Recursive, so nested folders get their own submenus and are paged by the same
               // rule.
               this.addTrackMenuItem(pageMenu, child);
            }
         }

      } else {
         // Every item that is not a LaneFolder is cast to Lane.
         Lane lane = (Lane)item;
         MenuItem menuItem = MenuItem.create((String)lane.getName(false).getValue(), new SelectTrackRunnable(this, lane));
         menu.add(menuItem);
         // If the highlighted lane is added more than once, for example as an entry and as a
         // collected lane, the last matching item wins.
         if (lane.equals(this.highlightedLane)) {
            this.selectedMenuItem = menuItem;
         }

      }
   }
}
