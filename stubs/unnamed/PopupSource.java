package unnamed;

/**
 * Stand-in for the UI toolkit's popup that a panel comes from: the target it currently has, if any.
 */
public class PopupSource implements PanelSource {
   private PopupTarget target;

   public PopupTarget getTarget() {
      return this.target;
   }

   public void setTarget(PopupTarget target) {
      this.target = target;
   }
}
