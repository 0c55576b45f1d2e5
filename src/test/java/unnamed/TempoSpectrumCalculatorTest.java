/*
 * Tests the tempo spectrum built from weighted onsets and a duration. Long durations give every
 * tempo bin a score through a weight curve, short ones score only tempos with a whole number of
 * beats, and an empty onset list is refused either way.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class TempoSpectrumCalculatorTest {
   /** Onsets at the given positions, each of weight 1. */
   static OnsetList onsets(double... positions) {
      return new OnsetList() {
         public int count() {
            return positions.length;
         }

         public double getPosition(int index) {
            return positions[index];
         }

         public double getWeight(int index) {
            return 1.0;
         }
      };
   }

   /**
    * Reads a tempo's score through TempoAccumulator's bin mapping, so no test hard-codes an index.
    */
   static double at(double[] spectrum, double tempo) {
      return spectrum[TempoAccumulator.indexOf(tempo)];
   }

   @Test
   void longDurationsSweepEveryTenthOfABeatWeightedByTheTempoCurve() {
      // One onset folds into a single bin, so every tempo's peak level is 1 and its score is
      // its weight.
      double[] spectrum = TempoSpectrumCalculator.computeSpectrum(onsets(0.5), 40.0);
      // The asserted values fit a weight of cos((tempo - 100) / 100): 150 gives cos(0.5), 75 gives
      // cos(-0.25) and 101.3 gives cos(0.013).
      assertEquals(1.0, at(spectrum, 100.0), 1e-9);
      assertEquals(Math.cos(0.5), at(spectrum, 150.0), 1e-9);
      assertEquals(Math.cos(-0.25), at(spectrum, 75.0), 1e-9);
      assertEquals(Math.cos(0.013), at(spectrum, 101.3), 1e-9);
      for (double score : spectrum) {
         assertTrue(score > 0.0);
      }
   }

   @Test
   void shortDurationsScoreOnlyWholeBeatTempos() {
      // 2 seconds: 3, 4 and 5 beats give 90, 120 and 150 BPM. A single onset adds nothing to
      // the harmonic sums but the whole-beat bonus of 2, so a tempo scores 2 + 0.8 * 2, halved
      // unless its beat count is a power of two.
      double[] spectrum = TempoSpectrumCalculator.computeSpectrum(onsets(0.0), 2.0);
      assertEquals(1.8, at(spectrum, 90.0), 1e-9);
      assertEquals(3.6, at(spectrum, 120.0), 1e-9);
      assertEquals(1.8, at(spectrum, 150.0), 1e-9);
      double sum = 0.0;
      for (double score : spectrum) {
         sum += score;
      }
      // The total equals the three scores, so every other bin is exactly zero.
      assertEquals(1.8 + 3.6 + 1.8, sum, 1e-9);
   }

   @Test
   void anEmptyOnsetListFailsItsAssertion() {
      // Durations of 40 and 10 seconds both fail the assertion on an empty list.
      assertThrows(AssertionError.class, () -> TempoSpectrumCalculator.computeSpectrum(onsets(), 40.0));
      assertThrows(AssertionError.class, () -> TempoSpectrumCalculator.computeSpectrum(onsets(), 10.0));
   }
}
