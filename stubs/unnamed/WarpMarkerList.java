package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the warp markers of an audio event, a document object the slice doesn't hold: it
 * keeps its markers in the order they were added.
 */
public class WarpMarkerList {
   /** One warp marker: a time in beats pinned to a time in seconds. */
   public static final class Marker {
      private final double beats;
      private final double seconds;

      public Marker(double beats, double seconds) {
         this.beats = beats;
         this.seconds = seconds;
      }

      public double getBeats() {
         return this.beats;
      }

      public double getSeconds() {
         return this.seconds;
      }
   }

   private final List<Marker> markers = new ArrayList<>();

   public void addMarker(double beats, double seconds) {
      this.markers.add(new Marker(beats, seconds));
   }

   public int getMarkerCount() {
      return this.markers.size();
   }

   public Marker getMarker(int index) {
      return this.markers.get(index);
   }
}
