/*
 * Keeps a global weak map from each tree root to its context, so any object finds its context by
 * climbing its parents and looking up the root. A context only wraps an optional transaction:
 * hasTransaction and isTracking make the same test, and isValid is always true.
 */
package com.drarovan.ramona.core;

import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The context a model tree lives in, found through the tree's root, with the transaction that
 * records its changes while one runs.
 */
public class Context {

   /**
    * Weak keys let an entry disappear once its root is otherwise unreachable. Every access locks
    * the map because WeakHashMap is not thread-safe.
    */
   private static final Map<ModelObject, Context> BY_ROOT = new WeakHashMap<>();

   private final Transaction transaction;

   /** Makes this the context of the tree under root; a null transaction records nothing. */
   public Context(final ModelObject root, final Transaction transaction) {
      this.transaction = transaction;
      synchronized (BY_ROOT) {
         // A later context for the same root replaces this one in the map.
         BY_ROOT.put(root, this);
      }
   }

   /** The context of the tree the object belongs to, or null. */
   public static Context forObject(final ProjectObject object) {
      ProjectObject node = object;
      // The climb stops at the first ancestor with no parent. A null object throws
      // NullPointerException, and a root that was never registered yields null.
      while (node.getParent() != null) {
         node = node.getParent();
      }
      synchronized (BY_ROOT) {
         return BY_ROOT.get(node);
      }
   }

   public boolean isValid() {
      return true;
   }

   public boolean hasTransaction() {
      return transaction != null;
   }

   public Transaction getTransaction() {
      return transaction;
   }

   /** Changes are tracked while a transaction records them. */
   public boolean isTracking() {
      return transaction != null;
   }

   /** Records the changes made in a context, and decides which ones it takes. */
   public interface Transaction {

      boolean isAllowedBy(String context, String key, Set modifiers);

      boolean recordChange(String context, String key, boolean recursive);

      boolean applyToKeyed(String context, String key, ModelObject object, Expression expression);

      boolean commit(boolean silent);
   }
}
