/*
 * Records every object it is given, in visit order and with repeats, in a list that package code
 * reads directly.
 */
package com.drarovan.ramona.core;

import java.util.ArrayList;
import java.util.List;

/**
 * A visitor that follows every object and relationship and collects what it visits.
 */
class CollectingVisitor implements HierarchyVisitor {

   final List visited = new ArrayList();

   @Override
   public void visit(final Object object) {
      visited.add(object);
   }
}
