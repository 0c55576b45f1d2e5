/*
 * Gives each added object the id count+1, so ids run 1, 2, 3 while each object is added once. The
 * map compares by identity, so two equal but distinct objects get separate ids. For example, after
 * adding A then B, indexOf(B) is 2 and any object never added gives -1. The owner is stored
 * separately and gets no id unless it is added.
 */
package com.drarovan.ramona.serial;

import com.drarovan.ramona.core.ModelObject;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * The objects written so far in one write, with the ids the writer gives them: 1, 2, ... in
 * the order they are started.
 */
public class WriteObjectTable {

   private final ModelObject owner;
   private final Map<ModelObject, Integer> ids = new IdentityHashMap<>();

   public WriteObjectTable(final ModelObject owner) {
      this.owner = owner;
   }

   /** The object the write started at. */
   public ModelObject getOwner() {
      return owner;
   }

   public void add(final ModelObject object) {
      ids.put(object, ids.size() + 1);
   }

   /** The id of a written object, or -1. */
   public int indexOf(final ModelObject object) {
      final Integer id = ids.get(object);
      return id == null ? -1 : id;
   }
}
