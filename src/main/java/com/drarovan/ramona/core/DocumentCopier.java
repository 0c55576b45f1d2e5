/*
 * One copier serves one copy run. Each root is listed, and the root's meta class then does the
 * copying with this copier in hand. The identity map of originals to copies and the root list let
 * lookups find a copy that already exists and tell nodes inside the copy from nodes outside it.
 */
package com.drarovan.ramona.core;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * One deep copy: it maps each copied object to its copy, so that every object is copied once and
 * references inside the copied trees point at the copies.
 */
public class DocumentCopier {

   /**
    * Identity keys give two equal but distinct objects separate copies. Registering an original
    * that is already present overwrites its earlier copy.
    */
   private final Map<ModelObject, ModelObject> copies = new IdentityHashMap<>();
   private final List<ModelObject> roots = new ArrayList<>();

   /** A copy of the object and of what it holds along the edges the predicate accepts. */
   public ModelObject copyWith(final ModelObject object, final EdgePredicate links) {
      // The root is listed before copying starts, so findCopiedRoot already sees it during the
      // copy. Calling copyWith twice lists the root twice.
      roots.add(object);
      return object.getMetaClass().copyWith(object, links, this);
   }

   /** A copy following every edge. */
   public ModelObject copy(final ModelObject object) {
      return copyWith(object, link -> true);
   }

   public void register(final ModelObject original, final ModelObject copy) {
      copies.put(original, copy);
   }

   /** The copy already made of the node, or null. */
   public ModelObject getCopy(final Node node) {
      return copies.get(node.getSelf());
   }

   /** The object being copied that holds the node (or is it), or null when the node lies outside. */
   public ModelObject findCopiedRoot(final Node node) {
      // Example: for a node two parents below a listed root, the climb returns that root, and a
      // climb past the top returns null. Membership in roots is tested with equals.
      for (ModelObject object = node.getSelf(); object != null; object = object.getParent()) {
         if (roots.contains(object)) {
            return object;
         }
      }
      return null;
   }
}
