/*
 * Tests the neighbour search over a note list and its precondition that the given note is in the
 * list.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import org.junit.jupiter.api.Test;

class NoteNeighborsTest {
   static Note note(double time, int channel, int pitch) {
      return new Note() {
         public double getTime() {
            return time;
         }

         public int getChannel() {
            return channel;
         }

         public int getPitch() {
            return pitch;
         }
      };
   }

   @Test
   void neighboursAreTheNotesWithinFiveHundredthsOfASecondWithAKeyNotYetCollected() {
      Note note = note(1.00, 0, 60);
      Note close = note(1.04, 0, 64);
      Note tooLate = note(1.05, 0, 67);
      Note sameKey = note(0.97, 0, 60);
      Note otherChannel = note(0.98, 1, 60);
      Note earlier = note(0.96, 0, 64);
      List notes = List.of(sameKey, earlier, note, otherChannel, close, tooLate);

      // Traced: the note itself is taken first, then the list is scanned. sameKey shares its
      // channel and pitch. earlier is 0.04 away with a new key, and otherChannel differs by
      // channel. close repeats earlier's key, and tooLate at 1.05 is out of range. The result is
      // note, earlier, otherChannel.
      assertEquals(List.of(note, earlier, otherChannel), NoteNeighbors.neighborsOf(notes, note));
   }

   @Test
   void theNoteMustBeInTheList() {
      Note note = note(1.0, 0, 60);
      // The anonymous Note has no equals of its own, so an object with the same fields is a
      // different note, is not found, and the assertion fails.
      assertThrows(AssertionError.class, () -> NoteNeighbors.neighborsOf(List.of(note(1.0, 0, 60)), note));
   }
}
