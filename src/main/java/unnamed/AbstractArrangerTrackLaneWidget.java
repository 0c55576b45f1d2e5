/*
 * Keeps a chooser label, the current item and two lane fields, and builds its content lazily.
 * initChooser must run first, because createContent, applyStyle and onSelectionChanged all use the
 * label it creates. Selecting an item stores it and rewrites the label text from getItemText;
 * opening the menu builds a fresh Menu and lets the subclass fill it.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Lane;

/**
 * Generated base of the arranger track's lane chooser. The chooser keeps its current item and
 * shows its text; its menu is filled each time it opens. The lane is the one the widget is for,
 * and the highlighted lane is the one its menu marks.
 */
public abstract class AbstractArrangerTrackLaneWidget extends Widget implements LaneWidgetInterface {
   protected Lane lane;
   protected Lane highlightedLane;
   protected MenuItem selectedMenuItem;
   private Object currentValue;
   private Label chooserLabel;
   private Widget content;

   protected AbstractArrangerTrackLaneWidget() {
   }

   protected void initChooser() {
      this.chooserLabel = LabelFactory.createLabel(HorizontalAlignment.LEFT, 0);
   }

   protected void initFields() {
      this.lane = null;
      this.highlightedLane = null;
      this.selectedMenuItem = null;
   }

   /**
    * The chooser itself: a label with the current item's text.
    */
   protected Widget createContent() {
      return this.chooserLabel;
   }

   public Widget getContent() {
      // Content is built once and reused; a null from createContent is not kept, so the next call
      // tries again.
      if (this.content == null) {
         this.content = this.createContent();
      }
      return this.content;
   }

   protected void applyStyle(StyleSheet style) {
      this.chooserLabel.setFont((Font)style.getFont());
   }

   protected void onSelectionChanged() {
      this.chooserLabel.setProperty(this.chooserLabel.textProperty(), this.getItemText(this.currentValue));
   }

   public Object getCurrentValue() {
      return this.currentValue;
   }

   public void selectItem(Object item) {
      // The item is stored before the refresh because onSelectionChanged reads currentValue to get
      // the label's text.
      this.currentValue = item;
      this.onSelectionChanged();
   }

   protected void setLane(Lane newLane) {
      this.lane = newLane;
      // The highlight follows the lane, so setting a lane also drops any earlier highlight.
      this.highlightedLane = newLane;
   }

   protected abstract void fillMenu(Menu menu);

   /**
    * Opens the chooser's menu, filled afresh.
    */
   public Menu openMenu() {
      // A new menu is built on every opening, so items added by fillMenu never pile up across
      // openings.
      Menu menu = Menu.create(this);
      this.fillMenu(menu);
      return menu;
   }
}
