/*
 * Gathers the notes that lie close in time to a given note. neighborsOf builds a fresh list and
 * fills it through collectNeighbors, which uses containsSameNote to skip any note whose channel
 * and pitch are already collected.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class NoteNeighbors {

	public static void collectNeighbors(final List notes, final Note note, final Collection collectedNotes)  {
		assert (Assert.isTrue(notes.contains(note)));
		collectedNotes.add(note);
		for (final Iterator iterator = notes.iterator(); iterator.hasNext();) {
			final Note neighbourNote = (Note) iterator.next();
			if (neighbourNote == (note))
				continue;
			// The gap must be under 0.05 in getTime() units: a gap of 0.04 passes, while a gap of
			// 0.05 or more does not.
			if (Math.abs(neighbourNote.getTime() - note.getTime()) >= 0.05)
				continue;
			// Because the given note was added first, other notes with its channel and pitch are
			// skipped here too.
			if (containsSameNote(collectedNotes, neighbourNote))
				continue;
			collectedNotes.add(neighbourNote);
		}

		assert (Assert.isTrue(collectedNotes.contains(note)));
	}

	public static List neighborsOf(final List notes, final Note note)  {
		assert (Assert.isTrue(notes.contains(note)));
		final ArrayList result = new ArrayList(notes.size());
		collectNeighbors(notes, note, result);
		return (result);
	}

	public static boolean containsSameNote(final Collection notes, final Note note)  {
		for (final Iterator iterator = notes.iterator(); iterator.hasNext();) {
			final Note value = (Note) iterator.next();
			if (value.getChannel() != note.getChannel())
				continue;
			if (value.getPitch() == note.getPitch())
				return (true);
		}

		return (false);
	}


}
