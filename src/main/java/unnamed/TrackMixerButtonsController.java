/*
 * Directional button controller for an arranger track's mixer buttons. It maps the four directions
 * to arm, automation, mute and solo, names each button's icon, and reads and toggles the matching
 * state of the owner's mixer track. The generic Enum hooks cast to MixerButton and delegate to the
 * typed methods.
 */
package unnamed;

class TrackMixerButtonsController extends DirectionalButtonController {
   /**
    * Supplies the track. It is kept apart from the buttons widget passed to super.
    */
   final ArrangerTrackMixerButtons owner;

   public TrackMixerButtonsController(ArrangerTrackMixerButtons outer, ArrangerTrackMixerButtons buttons) {
      super(buttons);
      this.owner = outer;
   }

   public MixerButton toButton(Direction direction) {
      switch(direction) {
         case LEFT:
            return MixerButton.ARM;
         case DOWN:
            return MixerButton.SHOW_AUTOMATION;
         case RIGHT:
            return MixerButton.MUTE;
         case UP:
            return MixerButton.SOLO;
         default:
            // Any other direction has no button.
            return null;
      }
   }

   protected String iconName(MixerButton button, IconState state) {
      switch(button) {
         case ARM:
            return "record_arm.svg";
         case SOLO:
            return "solo.svg";
         case MUTE:
            return "mute.svg";
         case SHOW_AUTOMATION:
            return "automation.svg";
         default:
            return null;
      }
   }

   protected void performAction(MixerButton button, ControlEvent event) {
      // The button argument is not consulted. Each of the four buttons is checked through
      // isTriggered, so one call can toggle several states.
      Track track = this.owner.getMixerTrack();
      if (this.isTriggered(MixerButton.ARM)) {
         track.getRecordArm().toggle();
      }

      if (this.isTriggered(MixerButton.SOLO)) {
         track.getChannel().getSolo().toggle();
      }

      if (this.isTriggered(MixerButton.MUTE)) {
         track.getChannel().getMuteState().getMute().toggle();
      }

      if (this.isTriggered(MixerButton.SHOW_AUTOMATION)) {
         track.getLaneView().getShowAutomation().toggle();
      }

   }

   protected boolean isButtonOn(MixerButton button) {
      Track track = this.owner.getMixerTrack();
      switch(button) {
         case ARM:
            return track.isRecordArmed();
         case SOLO:
            return track.getChannel().isSoloed();
         case MUTE:
            return track.getChannel().getMuteState().isMuted();
         case SHOW_AUTOMATION:
            return track.getLaneView().isShowingAutomation();
         default:
            // Uses super.isButtonActive, not this class's override, which would call back into
            // isButtonOn.
            return super.isButtonActive(button);
      }
   }

   @Override
   protected void finishAction(ControlEvent event) {
   }

   @Override
   protected ActionResult handleGesture(ControlGesture gesture, boolean pressed) {
      // The outcome depends only on isTriggered((Enum[])null); gesture and pressed are ignored.
      return this.isTriggered((Enum[])null) ? ActionResult.HAD_ACTION : ActionResult.HAD_NO_ACTION;
   }

   @Override
   protected void performButtonAction(Enum button, ControlEvent event) {
      // Any enum that is not a MixerButton throws ClassCastException here.
      this.performAction((MixerButton)button, event);
   }

   @Override
   protected String getIconName(Enum button, IconState state) {
      return this.iconName((MixerButton)button, state);
   }

   @Override
   protected boolean isButtonActive(Enum button) {
      return this.isButtonOn((MixerButton)button);
   }

   @Override
   public Enum getButton(Direction direction) {
      return this.toButton(direction);
   }
}
