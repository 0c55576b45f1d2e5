/*
 * Turns path text into two parallel lists, one of step names and one of optional indices, and
 * later walks them from a start object. parse checks only the syntax. resolve looks up each name
 * in the current object's meta class, moves through list items by index or through single-target
 * links, and stops early with null when a link has no target. An instance never changes after
 * parse, so it can be resolved from any number of start objects.
 */
package com.drarovan.ramona.path;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ProjectObject;
import com.drarovan.ramona.path.scanner.ModelPathException;

import java.util.ArrayList;
import java.util.List;

import unnamed.AbstractRelationship;
import unnamed.ChainParameter;
import unnamed.FlaggedPropertyBase;
import unnamed.ListDescriptor;
import unnamed.ValueBase;

/**
 * A parsed object path (see ObjectPath for its form). Resolving it from an object gives the
 * object it leads to, or the member value its last step names.
 */
public final class ModelPath {

   /**
    * Both lists always have the same length, and index i is null when step i has no '#'.
    */
   private final List<String> names;
   private final List<Integer> indices;

   private ModelPath(final List<String> names, final List<Integer> indices) {
      this.names = names;
      this.indices = indices;
   }

   public static ModelPath parse(final String path) throws ModelPathException {
      final List<String> names = new ArrayList<>();
      final List<Integer> indices = new ArrayList<>();
      // An empty string gives no steps, so resolve returns the start object itself.
      if (!path.isEmpty()) {
         // The -1 limit keeps trailing empty parts, so "a/" and "a//b" fail as empty steps instead
         // of being trimmed.
         for (final String step : path.split("/", -1)) {
            final int hash = step.indexOf('#');
            final String name = hash < 0 ? step : step.substring(0, hash);
            // A step such as "#3" has an empty name and is rejected.
            if (name.isEmpty()) {
               throw new ModelPathException("Empty step in path '" + path + "'");
            }
            Integer index = null;
            if (hash >= 0) {
               try {
                  // Everything after the first '#' must parse as an int, so "a#", "a#x", "a#1#2"
                  // and values past the int range all fail here. A negative index such as "a#-1"
                  // passes here and is rejected later by resolve.
                  index = Integer.valueOf(step.substring(hash + 1));
               }
               catch (final NumberFormatException e) {
                  throw new ModelPathException("Bad index in step '" + step + "'");
               }
            }
            names.add(name);
            indices.add(index);
         }
      }
      return new ModelPath(names, indices);
   }

   /** The object or member value the path leads to from start; null where a link is unset. */
   public ProjectObject resolve(final ModelObject start) throws ModelPathException {
      ModelObject current = start;
      for (int i = 0; i < names.size(); i++) {
         final String name = names.get(i);
         final Integer index = indices.get(i);
         final FlaggedPropertyBase member = current.getMetaClass().findProperty(name);
         // A value member ends the walk only as the last step and only without an index. For
         // example, "track/name" returns the value named "name" on the object that "track" leads
         // to.
         if (member instanceof ValueBase && index == null && i == names.size() - 1) {
            return current.getValueByName(name);
         }
         // Any other member, including a null one, must be a relationship to step through.
         if (!(member instanceof AbstractRelationship)) {
            throw new ModelPathException("No relationship '" + name + "' on " + current.getMetaClass().getName());
         }
         if (member instanceof ListDescriptor) {
            final ListDescriptor list = (ListDescriptor) member;
            // A list step needs an index in 0..count-1; for a list of 3 items, "#3" fails, and so
            // does a missing index.
            if (index == null || index < 0 || index >= list.getCount(current)) {
               throw new ModelPathException("No item " + index + " in '" + name + "'");
            }
            current = list.get(current, index);
         }
         else if (member instanceof ChainParameter && index == null) {
            // A single link is followed only when no index is given. An unset link ends the walk
            // with null even when steps remain after it.
            current = ((ChainParameter) member).getTarget(current);
            if (current == null) {
               return null;
            }
         }
         else {
            // This is reached for relationships that are neither lists nor single links, and for
            // single links given an index.
            throw new ModelPathException("Step '" + name + "' does not fit its relationship");
         }
      }
      return current;
   }
}
