package unnamed;

/**
 * Stand-in for a track's mixer channel: its solo and mute state.
 */
public class Channel {
   private final BooleanValue solo = new BooleanValue(false);
   private final MuteState muteState = new MuteState();

   public BooleanValue getSolo() {
      return this.solo;
   }

   public boolean isSoloed() {
      return this.solo.get();
   }

   public MuteState getMuteState() {
      return this.muteState;
   }
}
