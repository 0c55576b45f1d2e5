/*
 * A traversal callback with a single abstract visit, so a lambda fits it. Both filters accept
 * everything unless a visitor overrides them.
 */
package com.drarovan.ramona.core;

import unnamed.AbstractRelationship;

/**
 * Visits the objects of a tree; it may skip an object's subtree or a relationship.
 */
@FunctionalInterface
public interface HierarchyVisitor {

   void visit(Object object);

   default boolean acceptsObject(final ModelObject object) {
      return true;
   }

   default boolean acceptsReference(final AbstractRelationship relationship, final ModelObject owner) {
      return true;
   }
}
