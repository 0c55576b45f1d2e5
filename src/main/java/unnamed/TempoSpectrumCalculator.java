/*
 * Scores candidate tempos from 75 to 175 BPM for a list of weighted onsets and returns the scores
 * as an array. Positions and duration are used as seconds. computeSpectrum chooses the method by
 * duration. Long material sweeps tempos in steps of 0.1 BPM, scored by peakLevel times a cosine
 * weight. Short material tests only tempos that fit a whole number of beats into the duration,
 * scored by harmonicSum times peakLevel.
 */
package unnamed;

import com.drarovan.base.sound.TimeConversion;
import java.util.Arrays;

public class TempoSpectrumCalculator {
   public static double[] computeSpectrum(OnsetList onsets, double duration) {
      // A duration of exactly 40.0 takes the high path.
      return duration >= 40.0 ? computeSpectrumHigh(onsets, duration) : computeSpectrumLow(onsets, duration);
   }

   public static double[] computeSpectrumLow(OnsetList onsets, double duration) {
      assert Assert.check(onsets.count() > 0);
      TempoAccumulator result = new TempoAccumulator();

      for(int beatCount = 0; beatCount < 128; ++beatCount) {
         // Example: a duration of 10 gives 6 BPM per beat, so only beat counts 13 to 29 (78 to 174
         // BPM) pass the range test; 16 beats gives 96.
         double tempo = beatCount / duration * 60.0;
         if (tempo >= 75.0 && tempo <= 175.0) {
            double factor = 1.0;
            // Only the beat counts 4, 8, 16, 32 and 64 keep full weight; every other count is
            // halved.
            if (beatCount != 4 && beatCount != 8 && beatCount != 16 && beatCount != 32 && beatCount != 64) {
               factor = 0.5;
            }

            double level = peakLevel(onsets, duration, tempo);
            result.add(tempo, factor * harmonicSum(tempo, onsets, duration, false) * level);
            // The alternate sum is added for the same tempo at 0.8 of the weight.
            result.add(tempo, 0.8 * factor * harmonicSum(tempo, onsets, duration, true) * level);
         }
      }

      return result.toArray();
   }

   public static double[] computeSpectrumHigh(OnsetList onsets, double duration) {
      assert Assert.check(onsets.count() > 0);
      TempoAccumulator result = new TempoAccumulator();

      for(double tempo = 75.0; tempo <= 175.0; tempo += 0.1) {
         result.add(tempo, peakLevel(onsets, duration, tempo) * weight(tempo));
      }

      return result.toArray();
   }

   public static double weight(double tempo) {
      // 1 at 100 BPM, about 0.97 at 75 and about 0.73 at 175.
      return Math.cos((tempo - 100.0) * 0.01);
   }

   // Folds the onsets into 96 bins (24 per beat) and returns the largest normalized bin.
   public static double peakLevel(OnsetList onsets, double duration, double tempo) {
      int binCount = 96;
      int beatsPerBar = 4;
      double binWidth = 0.041666666666666664;
      double binsPerBeat = 24.0;
      double[] bins = new double[binCount];
      int count = onsets.count();

      for(int index = 0; index < count; ++index) {
         double beats = TimeConversion.toBeats(onsets.getPosition(index), tempo);
         double strength = onsets.getWeight(index);
         // Each beat has 24 bins and 96 bins cover four beats. Example: 5.5 beats gives floor(132)
         // % 96 = bin 36.
         bins[(int)Math.floor(beats * binsPerBeat) % binCount] += strength;
      }

      normalize(bins);
      // After scaling to unit length, the largest bin is at most 1. It equals 1 only when all the
      // weight falls in one bin.
      return Arrays.stream(bins).max().orElse(0.0);
   }

   private static void normalize(double[] values) {
      double scale = 1.0 / norm(values);

      for(int index = 0; index < values.length; ++index) {
         values[index] *= scale;
      }

   }

   private static double norm(double[] values) {
      double sum = 0.0;

      for(double value : values) {
         sum += value * value;
      }

      return Math.sqrt(sum);
   }

   private static double harmonicSum(double tempo, OnsetList onsets, double duration, boolean alternate) {
      double beatsPerSecond = tempo / 60.0;
      double sum = 0.0;
      int count = onsets.count();
      double origin = 0.0;

      // Starts at index 1 with origin 0, so the first onset never counts and each lag is measured
      // from time 0.
      for(int index = 1; index < count; ++index) {
         double position = onsets.getPosition(index);
         // Stops at the first onset past 120.0, so no onset after it counts.
         if (position > 120.0) {
            break;
         }

         sum += onsets.getWeight(index) * harmonicTerm(position - origin, beatsPerSecond, alternate);
      }

      // Bonus when the whole duration spans an almost whole number of beats.
      double totalBeats = TimeConversion.toBeats(duration, tempo);
      // Example: a duration of 10 at 96 BPM is exactly 16 beats and gets +2. At 99 BPM it is 16.5
      // beats and gets nothing.
      if (Math.abs(totalBeats - Math.round(totalBeats)) < 0.15) {
         sum += 2.0;
      }

      return sum;
   }

   private static double harmonicTerm(double lag, double beatsPerSecond, boolean alternate) {
      if (lag == 0.0) {
         // A lag of zero contributes nothing.
         return 0.0;
      } else {
         double beats = lag * beatsPerSecond;
         if (!alternate) {
            // Only the non-alternate form shifts the beat position by up to 0.02.
            beats += 0.02 * Math.cos(4.0 * Math.PI * beats);
         }

         int cycles = alternate ? 6 : 8;
         double cosine = Math.cos(cycles * Math.PI * beats);
         double baseWeight = 0.25;
         // The cube keeps the sign of the cosine. With 8 cycles the term is positive at quarter
         // beats, and with 6 at third beats. The last factor favours whole beats. Example with 8
         // cycles: one beat gives 1 and half a beat gives 0.5.
         return cosine * cosine * cosine * (0.75 + 0.25 * Math.cos(2.0 * Math.PI * beats));
      }
   }
}
