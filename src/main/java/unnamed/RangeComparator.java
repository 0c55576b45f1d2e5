/*
 * Subclasses map each object to an int position, and objects compare in ascending order of
 * position; the start and end indices are only stored for subclasses.
 */
package unnamed;

import java.util.Comparator;

/**
 * Orders objects by their position, for a range of positions from startIndex to endIndex.
 */
public abstract class RangeComparator implements Comparator {

   protected final int startIndex;
   protected final int endIndex;

   protected RangeComparator(final int startIndex, final int endIndex) {
      this.startIndex = startIndex;
      this.endIndex = endIndex;
   }

   public abstract int getPosition(Object object);

   @Override
   public int compare(final Object a, final Object b) {
      // Integer.compare avoids the overflow that subtracting the two positions could cause.
      return Integer.compare(getPosition(a), getPosition(b));
   }
}
