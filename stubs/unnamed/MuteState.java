package unnamed;

/**
 * Stand-in for a mixer channel's mute state.
 */
public class MuteState {
   private final BooleanValue mute = new BooleanValue(false);

   public BooleanValue getMute() {
      return this.mute;
   }

   public boolean isMuted() {
      return this.mute.get();
   }
}
