/*
 * Routes the generic newListWidget factory to newTrackListWidget, so each subclass implements only
 * the track list variant.
 */
package unnamed;

/**
 * Generated base of the meta classes of track list widgets; new list widgets are track list
 * widgets.
 */
public abstract class TrackListWidgetType extends ListWidgetType {
   protected TrackListWidgetType(String name, int id) {
      super(name, id);
   }

   protected abstract TrackListWidget newTrackListWidget();

   @Override
   protected ListWidget newListWidget() {
      return this.newTrackListWidget();
   }
}
