package unnamed;

/**
 * Stand-in for the UI toolkit's drag source: whether the drag copies.
 */
public class DragSource {
   private final boolean copying;

   public DragSource(boolean copying) {
      this.copying = copying;
   }

   public boolean isCopying() {
      return this.copying;
   }
}
