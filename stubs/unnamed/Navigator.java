package unnamed;

/**
 * Stand-in for the UI's navigator: the track selection it keeps.
 */
public class Navigator {
   private final SelectionModel trackSelection = new SelectionModel();

   public SelectionModel getTrackSelection() {
      return this.trackSelection;
   }
}
