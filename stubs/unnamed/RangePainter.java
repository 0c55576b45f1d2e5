package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the renderer that paints a value range on a handle component: it keeps the points
 * drawn until it is complete.
 */
public class RangePainter {
   private final List<ValuePoint> points = new ArrayList<>();
   private boolean complete;

   public RangePainter(HandleComponent component, TargetModel target, double fraction, boolean ownsHandle) {
   }

   public void draw(ValuePoint point, boolean forced) {
      this.points.add(point);
   }

   public void complete() {
      this.complete = true;
   }
}
