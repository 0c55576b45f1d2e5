package unnamed;

import com.drarovan.flt.widget.core.timeline.TimelineModel;

/**
 * Stand-in for the UI toolkit's timeline coordinate mapping. The stand-in lays every widget at its
 * timeline model's origin, so a widget's x is the model's x.
 */
public final class TimelineCoordinates {
   private TimelineCoordinates() {
   }

   public static double toLocalX(Widget widget, double x, TimelineModel model) {
      return x;
   }
}
