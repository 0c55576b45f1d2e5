/*
 * Extends a child path with an item index, so the text ends in '#' followed by the index.
 */
package com.drarovan.ramona.path;

import unnamed.AbstractRelationship;

/**
 * The path to one item of a list relationship, by its index.
 */
public class IndexedChildPath extends ChildPath {

   private final int index;

   public IndexedChildPath(final ObjectPath parent, final AbstractRelationship relationship, final int index) {
      super(parent, relationship);
      this.index = index;
   }

   @Override
   public String toPathString(final boolean display) {
      // For example, relationship "tracks" at index 2 under the root gives "tracks#2", which is
      // the form ModelPath.parse reads back.
      return super.toPathString(display) + "#" + index;
   }
}
