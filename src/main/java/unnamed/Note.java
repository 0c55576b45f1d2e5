/*
 * Read-only access: the time is a double, while channel and pitch are integers.
 */
package unnamed;

/**
 * A note of a clip: its time, MIDI channel and pitch.
 */
public interface Note {
   double getTime();

   int getChannel();

   int getPitch();
}
