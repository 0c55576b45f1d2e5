/*
 * Clamps a value to a range: clamp(7, 0, 5) is 5 and clamp(-2, 0, 5) is 0.
 */
package unnamed;

public final class RangeMath {
   private RangeMath() {
   }

   /**
    * The value, kept within min..max.
    */
   public static double clamp(double value, double min, double max) {
      return Math.max(min, Math.min(max, value));
   }
}
