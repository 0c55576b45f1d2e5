/*
 * Checks that the mixer-buttons controller maps each arrow direction to one toggle on its track:
 * left is record arm, up is solo, right is mute and down is automation display. It also checks
 * that buttons are lit from the track's current state. Each test builds a fresh track and passes
 * one buttons object as both constructor arguments.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class TrackMixerButtonsControllerTest {
   @Test
   void eachDirectionTogglesItsButtonOnTheMixerTrack() {
      Track track = new Track("Bass");
      ArrangerTrackMixerButtons buttons = new ArrangerTrackMixerButtons(track);
      TrackMixerButtonsController controller = new TrackMixerButtonsController(buttons, buttons);

      assertEquals(ActionResult.HAD_ACTION, controller.onDirection(Direction.LEFT, new ControlEvent()));
      assertTrue(track.isRecordArmed());
      controller.onDirection(Direction.UP, new ControlEvent());
      assertTrue(track.getChannel().isSoloed());
      controller.onDirection(Direction.RIGHT, new ControlEvent());
      assertTrue(track.getChannel().getMuteState().isMuted());
      controller.onDirection(Direction.DOWN, new ControlEvent());
      assertTrue(track.getLaneView().isShowingAutomation());
      // A second left press turns record arm back off, so each direction toggles its state rather
      // than setting it.
      controller.onDirection(Direction.LEFT, new ControlEvent());
      assertFalse(track.isRecordArmed());
   }

   @Test
   void buttonsAreLitFromTheLiveTrackStateAndOnlyTheTriggeredOneActs() {
      Track track = new Track("Bass");
      ArrangerTrackMixerButtons buttons = new ArrangerTrackMixerButtons(track);
      TrackMixerButtonsController controller = new TrackMixerButtonsController(buttons, buttons);
      // Solo is set on the channel directly, without the controller, so the next assert shows the
      // lit state is read from the track.
      track.getChannel().getSolo().set(true);

      assertTrue(controller.isButtonActive(MixerButton.SOLO));
      assertFalse(controller.isButtonActive(MixerButton.MUTE));
      // Right toggles mute only; the asserts that follow show that solo stays on and record arm
      // stays off.
      controller.onDirection(Direction.RIGHT, new ControlEvent());
      assertTrue(track.getChannel().isSoloed());
      assertFalse(track.isRecordArmed());
      // This gesture changes nothing, so the controller reports HAD_NO_ACTION.
      assertEquals(ActionResult.HAD_NO_ACTION, controller.handleGesture(new ControlGesture(), true));
      assertEquals("record_arm.svg", controller.getIconName(controller.getButton(Direction.LEFT), new IconState()));
   }
}
