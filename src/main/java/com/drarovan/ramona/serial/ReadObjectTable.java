/*
 * Holds objects in the order they are added, and findObject maps id n to the n-th one. For
 * example, after adding A and B, id 2 gives B, while ids 0, 3 or -1 give null instead of throwing.
 */
package com.drarovan.ramona.serial;

import com.drarovan.ramona.core.ModelObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The objects read so far in one read, found by the ids their writer gave them.
 */
public class ReadObjectTable {

   private final List<ModelObject> objects = new ArrayList<>();

   public void add(final ModelObject object) {
      objects.add(object);
   }

   /** The object with the id, or null. */
   public ModelObject findObject(final int id) {
      return id >= 1 && id <= objects.size() ? objects.get(id - 1) : null;
   }
}
