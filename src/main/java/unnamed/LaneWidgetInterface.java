/*
 * Supplies the display text for each item and reacts when one of them is chosen.
 */
package unnamed;

/**
 * The chooser's side of a lane widget: the text of each item, and what choosing one does.
 */
public interface LaneWidgetInterface {
   TextValue getItemText(Object item);

   void onItemChosen(Object item);
}
