package unnamed;

/**
 * Stand-in for the controller of a track list view.
 */
public class TrackListController {
   private final TrackListView view;

   public TrackListController(TrackListView view) {
      this.view = view;
   }

   public TrackListView getView() {
      return this.view;
   }
}
