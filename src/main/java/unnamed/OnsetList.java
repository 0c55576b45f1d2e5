/*
 * Onsets are read by index, with position and weight looked up separately for the same index.
 */
package unnamed;

/**
 * The onsets found in a piece of audio: for each, its position in seconds (ascending) and its
 * weight.
 */
public interface OnsetList {
   int count();

   double getPosition(int index);

   double getWeight(int index);
}
