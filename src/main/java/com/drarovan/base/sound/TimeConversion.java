/*
 * A non-instantiable holder for one static formula that turns seconds into beats.
 */
package com.drarovan.base.sound;

/**
 * Converts between time in seconds and musical time in beats.
 */
public final class TimeConversion {
   private TimeConversion() {
   }

   /**
    * The beats that pass in the given seconds at the given tempo (beats per minute).
    */
   public static double toBeats(double seconds, double tempo) {
      // Example: 30 seconds at 120 BPM gives 30 * 120 / 60 = 60 beats, and a tempo of 0 gives 0.
      return seconds * tempo / 60.0;
   }
}
