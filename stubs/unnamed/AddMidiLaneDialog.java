package unnamed;

/**
 * Stand-in for the dialog that adds a MIDI lane to a track: the track, and the widget it was shown
 * for.
 */
public class AddMidiLaneDialog {
   private final Track track;
   private Widget shownFor;

   private AddMidiLaneDialog(Track track) {
      this.track = track;
   }

   public static AddMidiLaneDialog create(Track track) {
      return new AddMidiLaneDialog(track);
   }

   public void showFor(Widget widget) {
      this.shownFor = widget;
   }
}
