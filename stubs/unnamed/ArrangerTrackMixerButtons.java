package unnamed;

/**
 * Stand-in for the arranger track's mixer buttons widget (absent from the slice): it knows the mixer
 * track its buttons act on.
 */
public class ArrangerTrackMixerButtons {
   private final Track mixerTrack;

   public ArrangerTrackMixerButtons(Track mixerTrack) {
      this.mixerTrack = mixerTrack;
   }

   public Track getMixerTrack() {
      return this.mixerTrack;
   }
}
