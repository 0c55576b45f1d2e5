/*
 * Tracks in the triggered set which buttons are in the middle of their action. onDirection looks
 * up the button for a direction and adds it to the set. It then runs performButtonAction and
 * finishAction, and removes the button afterwards even if either throws. During that window,
 * isTriggered lets code ask whether a given button is being handled.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * Generated base of a controller that maps the directions of a directional control to the buttons
 * of a button group. A direction press triggers the button it maps to, performs that button's action
 * and finishes the action.
 */
public abstract class DirectionalButtonController {
   protected final Object buttonGroup;
   /**
    * Holds a button only while onDirection runs for it. It is a set, so if the same button is
    * triggered again in a nested call, the inner call's removal unmarks it for the outer one too.
    */
   private final Set<Enum> triggered = new HashSet<>();

   protected DirectionalButtonController(Object buttonGroup) {
      this.buttonGroup = buttonGroup;
   }

   public abstract Enum getButton(Direction direction);

   protected abstract void performButtonAction(Enum button, ControlEvent event);

   protected abstract String getIconName(Enum button, IconState state);

   protected abstract void finishAction(ControlEvent event);

   protected abstract ActionResult handleGesture(ControlGesture gesture, boolean pressed);

   protected boolean isButtonActive(Enum button) {
      return false;
   }

   /**
    * True if one of the given buttons is triggered; with null, true if any is.
    */
   protected boolean isTriggered(Enum... buttons) {
      // A null array means any button; an empty array answers false.
      if (buttons == null) {
         return !this.triggered.isEmpty();
      }
      for (Enum button : buttons) {
         if (this.triggered.contains(button)) {
            return true;
         }
      }
      return false;
   }

   /**
    * A direction without a button has no action.
    */
   public ActionResult onDirection(Direction direction, ControlEvent event) {
      Enum button = this.getButton(direction);
      if (button == null) {
         // An unmapped direction leaves the set untouched and calls no hook.
         return ActionResult.HAD_NO_ACTION;
      }
      this.triggered.add(button);
      try {
         this.performButtonAction(button, event);
         this.finishAction(event);
      } finally {
         this.triggered.remove(button);
      }
      return ActionResult.HAD_ACTION;
   }
}
