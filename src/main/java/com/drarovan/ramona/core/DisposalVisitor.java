/*
 * Sets the disposed flag on each visited object, which must be a ModelObject or the cast throws.
 */
package com.drarovan.ramona.core;

/**
 * Marks each visited object as disposed.
 */
class DisposalVisitor implements HierarchyVisitor {

   @Override
   public void visit(final Object object) {
      ((ModelObject) object).markDisposedFlag();
   }
}
