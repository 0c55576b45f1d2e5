/*
 * Range comparator that ranks each object by the ModelObject's reference count. Objects are placed
 * within the start and end range by that count.
 */
package com.drarovan.ramona.core;

import unnamed.RangeComparator;

final class IndexComparator extends RangeComparator
{
   IndexComparator(final int startIndex, final int endIndex)
   {
      super(startIndex, endIndex);
   }


   @Override
   public int getPosition(final Object object)
   {
      // Any object that is not a ModelObject fails this cast with a ClassCastException.
      return getPosition((ModelObject) object);
   }



   public int getPosition(final ModelObject object)
   {
      return object.getRefCount();
   }
}
