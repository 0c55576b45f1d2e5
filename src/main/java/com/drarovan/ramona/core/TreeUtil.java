package com.drarovan.ramona.core;

import static unnamed.Assert.isTrue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Stack;
import java.util.UUID;
import java.util.function.Consumer;
import java.util.stream.Stream;

import com.drarovan.ramona.serial.SerializationMode;

import unnamed.AbstractRelationship;
import unnamed.PerDisplayRelationship;

/**
 * Utility methods for traversing and analyzing object trees.
 */
public final class TreeUtil
{
   /**
    * Packs two ints into one long, the first one in the upper 32 bits.
    */
   public static long pack(int hi, int lo) {
	   // The low word is masked to 32 bits so a negative lo does not sign-extend over the high
	   // half. For example, pack(1, -1) gives 0x1_FFFF_FFFF; without the mask it would give -1.
	   long n = ((long)hi << 32) | (lo & 0xFFFF_FFFFL);
	   assert isTrue(highWord(n) == hi);
	   assert isTrue(lowWord(n) == lo);
	   return n;
   }
   
   public static int highWord(long n) {
	   // The unsigned shift and mask take the top 32 bits, and the int cast restores the sign, so
	   // highWord(pack(-2, 0)) is -2.
	   return (int) ((n >>> 32) & (long)0xFFFF_FFFF);
   }

   public static int lowWord(long n) {
	   // The cast reads the bottom 32 bits as a signed int, so lowWord(0xFFFF_FFFFL) is -1.
	   return (int) (n & (long)0xFFFF_FFFF);
   }

   
   /**
    * Returns a list of all descendants of a specified type in the
    * specified  view.
    * @param node the root of the tree to search.
    * @param type the expected type of descendants.
    * @param context the context in which descendants are searched.
    * @return the found descendants. Never null.
    */
   @Deprecated
   public static List collectDescendantsOfType(final Node node, final Class type, final String context)
   {
      // The root itself is never added, only its descendants.
      final List result = new ArrayList();
      collectDescendantsInto(node, type, result, context);
      return result;
   }



   /**
    * Adds all descendants of the specified type to the given collection.
    * @param node the root of the tree to search.
    * @param type the expected type of descendants.
    * @param result the collection to which to add descendants.
    * @param context the context in which descendants are searched.
    */
   public static void collectDescendantsInto(final Node node, final Class type, final List result, final String context)
   {
      assert isTrue(node.getSelf().isContextValid());
      // Depth-first pre-order: a matching child is added before its own descendants. No visited
      // set is kept, so each path to an object is followed.
      final Iterator iter = node.getChildren(context).iterator();
      while (iter.hasNext())
      {
         final ModelObject object = (ModelObject) iter.next();
         if (type.isAssignableFrom(object.getClass()))
         {
            result.add(object);
         }
         collectDescendantsInto(object, type, result, context);
      }
   }



   /**
    * Calls a callback on receiver and its descendants. Callbacks must not change
    * the structure of the tree.
    * @param root the root of the tree.
    * @param context the context of the traversal.
    * @param visitor the callback to be called on each descendant.
    */
   public static void visitSelfAndDescendants(final ModelObject root, final String context, final HierarchyVisitor visitor)
   {
      // The root is visited unconditionally; acceptsObject is consulted only for descendants.
      visitor.visit(root);
      visitDescendants(root, context, visitor);
   }



   /**
    * Calls a callback on receiver's descendants. Callbacks must not change the
    * structure of the tree.
    * @param root the root of the tree.
    * @param context the context of the traversal.
    * @param visitor the callback to be called on each descendant.
    */
   public static void visitDescendants(final ModelObject root, final String context, final HierarchyVisitor visitor)
   {
      assert isTrue(root.getSelf().isContextValid());
      visitRecursively(root, context, visitor);
   }



   /**
    * Recursively visits the descendants accepted by the visitor.
    */
   private static void visitRecursively(final ModelObject root, final String context, final HierarchyVisitor visitor)
   {
      final List rels  = root.getMetaClass().getRelationships();
      final Iterator iter = rels.iterator();
      while (iter.hasNext())
      {
         final AbstractRelationship relationship = (AbstractRelationship) iter.next();
         // A relationship is followed only if the visitor accepts it for this particular parent.
         if (visitor.acceptsReference(relationship, root))
         {
            relationship.streamItems(root, context).forEach(object -> {
               assert isTrue(object.getParent() == root);
               assert isTrue(object.getRelationshipEntry().getRelationship() == relationship);
               
               // The visit comes before the acceptsObject check. A rejected object is still
               // visited, but its subtree is skipped.
               visitor.visit(object);
               if (visitor.acceptsObject(object))
               {
                  visitRecursively(object, context, visitor);
               }
            });
           
         }
      }
   }



   /**
    * Calls a callback on receiver, if it is of the given type, and on each typed
    * descendant of receiver. Callbacks must not change the structure of the tree.
    * @param root the root of the tree.
    * @param base the expected type of descendants.
    * @param context the context of the traversal.
    * @param visitor the callback to be called on each descendant.
    * @see #collectDescendantsOfType(Node, Class, String)
    */
   public static void visitSelfAndDescendantsOfType(final ModelObject root, final Class base, final String context, final HierarchyVisitor visitor)
   {
      // The root is visited only if it is an instance of base. The filter for descendants is
      // applied separately.
      if (base.isAssignableFrom(root.getClass()))
      {
         visitor.visit(root);
      }
      visitDescendantsOfType(root, base, context, visitor);
   }
   


   /**
    * Executes the given operation for all descendants of the specified base type.
    *
    * @param receiver
    *           root receiver which will get all descendants iterated
    * @param base
    *           classifier of the filtering
    * @param context
    *           context which is used to follow child relationships
    * @param operation
    *           operation which gets applied for all found objects
    */
   public static void forEachDescendantOfType(final ModelObject receiver, final Class base,
      final String context, final Consumer operation)
   {
      // Which objects and relationships are followed depends on the new visitor's accept methods.
      // The operation receives only instances of base, never the receiver.
      final CollectingVisitor visitor = new CollectingVisitor();
      TreeUtil.streamDescendants(receiver, base, context, visitor)
      .forEach(operation);
   }



   /**
    * Calls a callback on each typed descendant of receiver. Callbacks must not
    * change the structure of the tree.
    * @param receiver the root of the tree.
    * @param type the expected type of descendants.
    * @param context the context of the traversal.
    * @param visitor the callback to be called on each descendant.
    * @see #collectDescendantsOfType(Node, Class, String)
    */
   public static void visitDescendantsOfType(final ModelObject receiver,
      final Class type, final String context, final HierarchyVisitor visitor)
   {
      // Only type matches reach visit. Non-matching objects are still descended into when the
      // visitor accepts them.
      streamDescendants(receiver, type, context, visitor)
         .forEach(visitor::visit);
   }



   /**
    * Returns a stream of all typed descendants of receiver that are reachable
    * through the objects and references accepted by the visitor.
    */
   private static Stream streamDescendants(final ModelObject receiver, final Class type,
                  final String context, final HierarchyVisitor visitor)
   {
      assert isTrue(receiver.getSelf().isContextValid());

      // A rejected receiver yields nothing. For a child, this only cuts off its subtree, because
      // the caller has already concatenated the child itself.
      if (!visitor.acceptsObject(receiver))
      {
         return Stream.empty();
      }

      // Pre-order: each item precedes its own subtree, and type filtering happens after descent,
      // so matches below non-matching objects are kept.
      return receiver.getMetaClass().streamRelationships() //
      .filter(rel -> visitor.acceptsReference(rel, receiver)) //
       .flatMap(rel -> rel.streamItems(receiver, context)) //
       .flatMap(obj -> Stream.concat(Stream.of(obj), streamDescendants(obj, type, context, visitor))) //
       .filter(type::isInstance) //
       .map(type::cast);
   }


   /**
    * Returns a stream of all typed descendants of a given object (excluding the given object) 
    * in the given context, in depth-first order.
    * @param root the root object
    * @param type the class of the desired objects
    * @param context the context to use or null for the default context
    * @return the matching objects in depth-first order
    */
   public static Stream descendantsOfType(final ModelObject root, final Class type, 
         final String context)
   {
      assert isTrue(root.getSelf().isContextValid());
      
      // The root is excluded because descendants starts at its children.
      return descendants(root, context).filter(type::isInstance).map(type::cast);
   }

   
   /**
    * Returns a stream of object itself and of all of its descendants.
    * @param root the root object
    * @param context the context to use or null for the default context
    * @return the decendants in depth-first order
    */
   public static Stream selfAndDescendants(final ModelObject root, final String context) {
  	  // The root comes first, followed by its descendants in depth-first order.
  	  return Stream.concat(Stream.of(root), descendants(root, context));
   }
   
   
   /**
    * Returns a stream of all descendants of a given object in the given context,
    * in depth-first order.
    * 
    * Implementation note: No callback allowed. Pure functional. Implemented with
    * streams only.
    * 
    * @param obj the root object
    * @param context the context to use or null for the default context
    * @return the decendants in depth-first order
    */
   public static Stream descendants(final ModelObject obj, final String context)
   {
      assert isTrue(obj.getSelf().isContextValid());

      // Every relationship of the meta class is followed; there is no visitor or filter.
      return obj.getMetaClass().streamRelationships() //
            .flatMap(rel -> rel.streamItems(obj, context)) //
            .flatMap(item -> Stream.concat(Stream.of(item), descendants(item, context)));
   }

   


   /**
    * Returns true, if descendant of given base class is found
    * @return found state
    */
   public static boolean hasDescendantOfType(final ModelObject root, final Class clazz,
         final String context)
   {
      // The root is not considered, even if it is an instance of clazz. An empty tree gives false.
      return descendantsOfType(root, clazz, context).findAny().isPresent();
   }



   /**
    * Returns a list of the node itself, if of the specified type, and all
    * descendants of that type, without repetition.
    * @param node the root of the tree to search.
    * @param type the expected type of descendants.
    */
   public static List findDescendantsOfType(final Node node, final Class type, final String context)
   {
      // Unlike the other collectors, this one includes the node itself if it matches. The visited
      // set keeps each object to one entry.
      final List result = new ArrayList();
      collectDescendantsVisited(node, type, result, new HashSet(), context);
      return result;
   }



   /**
    * Adds all descendants of the specified type to the given collection
    * without repetition.
    * @param root the root of the tree to search.
    * @param base the expected type of descendants.
    * @param result the collection to which to add descendants.
    */
   private static void collectDescendantsVisited(final Node root, final Class base,
                                                 final List result, final Set visited, final String context)
   {
      assert isTrue(!visited.contains(root));
      // The object is marked before its children are descended into, so an object reachable
      // through several relationships is collected once. Callers must check visited before
      // recursing.
      visited.add(root);

      if (base.isAssignableFrom(root.getClass()))
      {
         result.add(root);
      }

      final Iterator iterator = root.listRelationships().iterator();
      while (iterator.hasNext())
      {
         final Link rel = (Link) iterator.next();
         final Collection items = rel.getChildren(context);
         final Iterator childIter = items.iterator();
         while (childIter.hasNext())
         {
            final ModelObject child = (ModelObject) childIter.next();
            if (!visited.contains(child))
            {
               collectDescendantsVisited(child, base, result, visited, context);
            }
         }
      }
   }



   /**
    * Disposes of the tree defined by specified root object.
    */
   public static void disposeTree(final ModelObject root)
   {
      // Uses the default (null) context, and the root is handed to the visitor before its
      // descendants.
      visitSelfAndDescendants(root, null, new DisposalVisitor());
   }



   /**
    * Recursively traverses the tree, attempting to find a node with a matching
    * identifier.
    * @return the matching node or null.
    */
   public static Identifiable findByUuid(final Node root, final UUID uuid)
   {
      assert isTrue(root != null);
      assert isTrue(uuid != null);
      // Pre-order search in the default context. The root wins over its descendants, and the first
      // matching subtree stops the search.
      if (root instanceof Identifiable)
      {
         final Identifiable object = (Identifiable) root;
         if (uuid.equals(object.getUuid()))
         {
            return object;
         }
      }
      final Iterator iter = root.getChildren(null).iterator();
      while (iter.hasNext())
      {
         final ModelObject node = (ModelObject) iter.next();
         final Identifiable result = findByUuid(node, uuid);
         if (result != null)
         {
            return result;
         }
      }
      return null;
   }



   /**
    * Attempts to find an object with the given UUID in a collection.
    */
   public static Identifiable findInCollectionByUuid(final Collection collection, final UUID uuid)
   {
      final Iterator iter = collection.iterator();
      while (iter.hasNext())
      {
         // Every element must be Identifiable with a non-null UUID. Returns the first match, or
         // null for no match or an empty collection.
         final Identifiable object = (Identifiable) iter.next();
         if (object.getUuid().equals(uuid))
         {
            return object;
         }
      }
      return null;
   }


   /**
    * Returns the last matching ancestor of the given object in the tree.
    * @param object the object whose nearest ancestor is to be found.
    * @param root the tree root to search.
    * @param mode the serial mode.
    * @return ancestor or same object if no ancestor matched
    */
   public static ModelObject lastMatchingAncestor(final ModelObject object, final ModelObject root, final SerializationMode mode)
   {
      // The object must be the root or lie below it. The root itself is never tested.
      assert isTrue(object == root || object.hasAncestor(root));

      ModelObject parent = object;
      ModelObject node = object;
      // Each node that is unchanged in mode moves the result to its parent, so the highest such
      // node decides. Example: C under B under root A. If only C is unchanged, the result is B; if
      // B is unchanged too, it is A.
      while (node != root)
      {
         if (node.isUnchangedIn(mode))
         {
            parent = node.getParent();
         }
         node = node.getParent();
      }
      return parent;
   }


   /**
    * Returns true, if the last matching ancestor of given object up to its root
    * in the default serial mode is not the object itself.
    * @param node the object to check
    * @return true if a matching ancestor exists
    */
   public static boolean hasRelevantAncestor(final ModelObject node)
   {
      // True exactly when some node from this one up to, but not including, the root is unchanged
      // in the default mode.
      return lastMatchingAncestor(node, node.getRoot(), SerializationMode.DEFAULT) != node;
   }



   /**
    * Returns the nearest ancestor of `object' that fails to match the predicate,
    * or the tree root.  Consider the tree root to be the first found candidate.
    * @param object the object whose nearest failing ancestor is to be found.
    * @param root the tree root to search.
    * @param predicate tests each ancestor.
    * @return the nearest failing ancestor found or root otherwise.
    */
   public static ModelObject findLastAncestorFailing(final ModelObject object, final ModelObject root, final EdgePredicate predicate)
   {
      // Tests relationship entries (edges), not nodes. Each failing edge moves the result to that
      // edge's parent, so the failing edge closest to root decides. If no edge fails, the object
      // itself is returned.
      assert isTrue(object == root || object.hasAncestor(root));
      ModelObject node = object;
      ModelObject collectable = object;
      Link relationship = node.getRelationshipEntry();
      while (node != root)
      {
         if (!predicate.test(relationship))
         {
            collectable = relationship.getParent();
         }
         node = relationship.getParent();
         // The root's entry is read here too, but it is never tested because the loop ends at
         // root.
         relationship = node.getRelationshipEntry();
      }
      return collectable;
   }



   /**
    * Returns the topmost ancestor of `node' of `type'.
    * @param node the node to search.
    * @return the topmost ancestor or null.
    */
   public static Node findTopmostAncestorOfType(final Node node, final Class type)
   {
      assert isTrue(node != null);
      assert isTrue(type != null);

      // Recurses once per matching ancestor level, so the outermost match along the parent chain
      // is returned.
      final Node parent = (Node) node.getAncestorOfType(type);
      if (parent == null)
      {
         return null;
      }
      final Node topmost = findTopmostAncestorOfType(parent, type);
      return topmost != null ? topmost : parent;
   }



   /**
    * Returns the nearest ancestor of given object that is also an ancestor of another object.
    *
    * @param object1 the root object to search.
    * @param object2 the ancestor of the primary object to find.
    * @param stop ancestor at which the search ends, or null to search up to the real
    *             tree root.
    * @return the ancestor if found, otherwise null
    */
   public static ModelObject findCommonAncestorBelow(final ModelObject object1, final ModelObject object2, final ModelObject stop)
   {
      assert isTrue(object1 != null);
      assert isTrue(object2 != null);

      ModelObject parent;
      ModelObject candidate = null;
      // The search starts at object1's parent, so object1 is never returned even if it is an
      // ancestor of object2.
      for (parent = object1.getParent(); parent != null; parent = parent.getParent())
      {
         if (object2.hasAncestor(parent))
         {
            candidate = parent;
            break;
         }
         // stop is checked after the common-ancestor test, so stop itself can be the result. If
         // stop is not on the path, the search runs to the real root.
         if (parent == stop)
         {
            break;
         }
      }

      // Double-check predicates.
      assert isTrue(candidate != null ? object1.hasAncestor(candidate) : true);
      assert isTrue(candidate != null ? object2.hasAncestor(candidate) : true);
      assert isTrue(candidate != null && stop != null ? candidate == stop || candidate.hasAncestor(stop) : true);

      return candidate;
   }



   /**
    * Returns the nearest ancestor of given object that is also an ancestor of another object.
    * @param object1 the root object to search.
    * @param object2 the ancestor of the primary object to find.
    * @return the ancestor if found, otherwise null.
    */
   public static ModelObject findCommonAncestor(final ModelObject object1, final ModelObject object2)
   {
      return findCommonAncestorBelow(object1, object2, null);
   }

   
   /**
    * @return true, if objects belong to same context
    */
   public static boolean sharesContext(final Node object1, final Node object2)
   {
      final Context context = object1.getContext();
      // Two objects without a context are not treated as sharing one. Otherwise contexts are
      // compared by identity.
      if (context == null)
      {
         return false;
      }
      return context == object2.getContext();
   }


   /**
    * @see AbstractRelationship#isContained()
    * @return true, if object is directly or recursively contained in a
    *         contained relationship
    */
   public static boolean hasFlaggedAncestor(final ModelObject object)
   {
      // The search starts with the object's own entry, so an object directly in a contained
      // relationship counts.
      Link relationship = object.getRelationshipEntry();
      while( relationship != null )
      {
         if( relationship.getRelationship().isContained() )
         {
            return true;
         }
         relationship = relationship.getParent().getRelationshipEntry();
      }
      return false;
   }


   public static boolean isFlaggedOrInside( final AbstractRelationship relationship, final ModelObject parent )
   {
      // The given relationship is checked first, then parent's chain of entries up to the root.
      if( relationship.isContained() )
      {
         return true;
      }
      return hasFlaggedAncestor( parent );
   }



   /**
    * Returns true if entire list of objects have no parent.
    * @return true if all nodes are parentless
    */
   public static boolean allParentless(final Iterable objects)
   {
      // An empty iterable gives true. Every element must be a Node.
      final Iterator iter = objects.iterator();
      while (iter.hasNext())
      {
         final Node node = (Node) iter.next();
         if (node.getParent() != null)
         {
            return false;
         }
      }
      return true;
   }


   /**
    * Disposes an object and all its descendants.
    * @param root object
    */
   public static void disposeRecursively(final ModelObject root)
   {
      // The stack is used only to list the recursion path in the disposed-object assertion
      // message.
      final Stack stack = new Stack();
      disposeDepthFirst(root, new HashSet(), stack);
   }


   private static String describeStack(final Stack stack) {
      final StringBuilder builder = new StringBuilder();
      final Iterator iter = stack.iterator();
      while (iter.hasNext()) {
         final ModelObject obj = (ModelObject)  iter.next();
         builder.append(obj.toString());
         builder.append("\n");
      }
      return builder.toString();
   }

   /**
    * Disposes the descendants of an object depth-first, then the object itself.
    * @param root tree root
    * @param visited already visited nodes
    * @param stack of recursion for error reporting
    */
   private static void disposeDepthFirst(final ModelObject root, final Set visited,
                     final Stack stack)
   {
      assert isTrue(root != null);
      assert isTrue(!visited.contains(root));
      assert isTrue(!root.isDisposed(), //
         () -> "Reference to object that has been disposed of type " //
         + root.getMetaClass().getTypeName() //
         + " objects in callstack: \n" //
         + describeStack(stack));

      // Pushed before the children are handled, so the message shows the path from the root down
      // to the offending reference.
      stack.push(root);
      visited.add(root);

      final Iterator iter = root.listRelationships().iterator();
      while (iter.hasNext())
      {
         final Link rel = (Link) iter.next();
         final Collection items = rel.getRelationship().collectItems(root, null);
         final Iterator childIter = items.iterator();
         while (childIter.hasNext())
         {
            final ModelObject child = (ModelObject) childIter.next();
            // Objects reachable through several relationships are disposed only once.
            if (!visited.contains(child))
            {
               disposeDepthFirst(child, visited, stack);
            }
         }
      }
      // Post-order: all descendants are disposed before the object itself. With assertions
      // disabled, an invariant failure is ignored and the pop still runs.
      try
      {
         root.dispose();
      }
      catch (final InvariantFailedException e)
      {
         assert isTrue(false);
      }
      stack.pop();
   }



   /**
    * Dispatches events on all trackable objects in the tree.
    * @param receiver the tree root.
    */
   public static void dispatchAllTyped(final ModelObject receiver)
   {
      // The root is included when it is Trackable. Traversal uses the default context.
      visitSelfAndDescendantsOfType(receiver, Trackable.class, null, new Dispatcher());
   }



   /**
    * Renames a display in all per-display relationships of the tree.
    * @param root the tree root.
    * @param oldName the current name.
    * @param newName the new name.
    */
   public static void renameRecursively(final ModelObject root, final String oldName, final String newName)
   {
      assert isTrue(root != null);
      assert isTrue(oldName != null && !oldName.isEmpty());
      assert isTrue(newName != null && !newName.isEmpty());
      assert isTrue(!oldName.equals(newName));

      final Iterator iterator = root.getMetaClass().getRelationships().iterator();
      while (iterator.hasNext())
      {
         final AbstractRelationship rel = (AbstractRelationship) iterator.next();

         // Per-display relationships are renamed in place and not descended into. All other
         // relationships are followed into their items in the default context.
         if (rel instanceof PerDisplayRelationship)
         {
            ((PerDisplayRelationship) rel).renameDisplay(root, oldName, newName);
         }
         else
         {
            final Iterator itemIter = rel.collectItems(root, null).iterator();
            while (itemIter.hasNext())
            {
               final ModelObject obj = (ModelObject) itemIter.next();
               renameRecursively(obj, oldName, newName);
            }
         }
      }
   }
}
