/*
 * Builds the path text by asking the parent path for its text and appending this relationship's
 * name, with a slash between them unless the parent text is empty. The display flag is passed down
 * unchanged.
 */
package com.drarovan.ramona.path;

import unnamed.AbstractRelationship;

/**
 * The path to the target of a one-to-one relationship of the object a parent path leads to.
 */
public class ChildPath extends ObjectPath {

   protected final ObjectPath parent;
   protected final AbstractRelationship relationship;

   public ChildPath(final ObjectPath parent, final AbstractRelationship relationship) {
      this.parent = parent;
      this.relationship = relationship;
   }

   @Override
   public String toPathString(final boolean display) {
      final String head = parent.toPathString(display);
      // For example, under RootPath the head is empty, giving "tracks"; under a parent whose text
      // is "song" it gives "song/tracks".
      return (head.isEmpty() ? "" : head + "/") + relationship.getName();
   }
}
