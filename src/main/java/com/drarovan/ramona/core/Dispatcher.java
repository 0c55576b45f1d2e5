/*
 * Calls dispatch on each visited object, which must be Trackable or the cast throws.
 */
package com.drarovan.ramona.core;

/**
 * Dispatches the events of each visited trackable object.
 */
class Dispatcher implements HierarchyVisitor {

   @Override
   public void visit(final Object object) {
      ((Trackable) object).dispatch();
   }
}
