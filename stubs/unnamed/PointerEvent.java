package unnamed;

/**
 * Stand-in for the UI toolkit's pointer event: the pointer's position.
 */
public class PointerEvent {
   private final double position;

   public PointerEvent(double position) {
      this.position = position;
   }

   public double getPosition() {
      return this.position;
   }
}
