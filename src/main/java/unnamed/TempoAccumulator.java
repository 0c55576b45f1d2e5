/*
 * The spectrum has indexOf(175) + 1 = 1001 entries; add(120.04, s) adds s at index round(450.4) =
 * 450, which is tempo 120.0. Tempos below about 74.95 or above about 175.05 fall outside the array
 * and make add throw.
 */
package unnamed;

/**
 * Sums scores per tempo into a spectrum over 75..175 BPM in steps of 0.1 BPM: entry i holds the
 * scores added for tempo 75 + i * 0.1, rounded to the nearest step.
 */
public class TempoAccumulator {
   private static final double MIN_TEMPO = 75.0;
   private static final double MAX_TEMPO = 175.0;
   private static final double STEP = 0.1;

   private final double[] scores = new double[indexOf(MAX_TEMPO) + 1];

   public static int indexOf(double tempo) {
      return (int)Math.round((tempo - MIN_TEMPO) / STEP);
   }

   public void add(double tempo, double score) {
      this.scores[indexOf(tempo)] += score;
   }

   public double[] toArray() {
      return this.scores.clone();
   }
}
