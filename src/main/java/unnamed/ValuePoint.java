/*
 * Immutable holder of one double sample that a sink accepts.
 */
package unnamed;

/**
 * One value of a stream.
 */
public class ValuePoint {
   private final double value;

   public ValuePoint(double value) {
      this.value = value;
   }

   public double getValue() {
      return this.value;
   }
}
