package unnamed;

/**
 * One value of a stream, at a time.
 */
public class ValuePoint {
   private final double time;
   private final double value;

   public ValuePoint(double time, double value) {
      this.time = time;
      this.value = value;
   }

   public double getTime() {
      return this.time;
   }

   public double getValue() {
      return this.value;
   }
}
