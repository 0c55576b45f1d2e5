package com.drarovan.ramona.core;

import static unnamed.Assert.isTrue;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.function.BooleanSupplier;

import unnamed.Descriptive;
import unnamed.EventLoop;
import unnamed.EventLoops;
import unnamed.ObjectTask;
import unnamed.PathUtil;
import unnamed.PropertyBase;
import unnamed.Reportable;
import unnamed.Task;
import unnamed.UndoKey;
import unnamed.UndoKeyNames;
import unnamed.ValueDescriptorType;

/**
 * Base for objects in the object tree, with ancestor lookup, transaction hooks
 * and event dispatch helpers.
 */
 public abstract class ProjectObject
{
   /**
    * Returns the class informations for the concrete subclass.
    * @return info
    */
   public abstract Descriptive getMetaInfo();


   /**
    * Returns the value descriptor type of this object.
    * @return type
    */
   public abstract ValueDescriptorType getValueDescriptorType();


   /**
    * Returns the parent receiver in the tree.
    * @return object, may be null
    */
   public abstract ModelObject getParent();


   /**
    * Returns true, if this object is disposed off.
    * @return boolean
    */
   public abstract boolean isDisposed();



   /**
    * Returns true if the given object is an ancestor of this object.
    *
    * @param ancestor the object expected to be an ancestor.
    * @return true if ancestor is an ancestor; false otherwise.
    */
   public boolean hasAncestor(final Node ancestor)
   {
      assert isTrue(ancestor != null);
      assert isTrue(isContextValid());
      // The walk starts at the parent, so an object is never its own ancestor. The comparison is
      // by identity.
      Node node = getParent();
      while (node != null)
      {
         if (node == ancestor)
         {
            return true;
         }
         node = node.getParent();
      }
      return false;
   }


   /**
    * Returns true if this object has an ancestor in supplied collection.
    * @param collection the collection of potential ancestor objects.
    * @return true if any ancestor is in the collection; false otherwise.
    */
   public boolean hasAncestorIn(final Collection collection)
   {
      // An empty collection gives false. Every element must be a Node.
      final Iterator iter = collection.iterator();
      while (iter.hasNext())
      {
         if (hasAncestor((Node) iter.next()))
         {
            return true;
         }
      }
      return false;
   }



   /**
    * Returns true if this object has an ancestor of the specified type.
    * @param type the class of the ancestor being sought.
    * @return true if an ancestor of that type is found; false otherwise.
    * @see #getAncestorOfType(Class)
    * @see TreeUtil#findTopmostAncestorOfType(Node, Class)
    */
   public boolean hasAncestorOfType(final Class type)
   {
      return getAncestorOfType(type) != null;
   }



   /**
    * Returns an ancestor of the specified type, if it exists.
    * @param type the class of the ancestor being sought.
    * @return the nearest ancestor of the specified type, or
    *                  null if none found.
    * @see #hasAncestorOfType(Class)
    * @see TreeUtil#findTopmostAncestorOfType(Node, Class)
    */
   public Object getAncestorOfType(final Class type)
   {
      assert isTrue(type != null);
      assert isTrue(isContextValid());
      // Starts at the parent and returns the nearest match. The object itself is never returned,
      // even if it has the type.
      Node node = getParent();
      while (node != null)
      {
         if (type.isAssignableFrom(node.getClass()))
         {
            return node;
         }
         node = node.getParent();
      }
      return null;
   }



   /**
    * Returns the object at the root of the tree containing this object.
    * This is a recursive call, which has a performance impact.
    * @return this object's tree root.
    */
   public ModelObject getRoot()
   {
      assert isTrue(isContextValid());
      final Node parent = getParent();
      // A parentless object is its own root, and it must then be a ModelObject for the cast to
      // succeed.
      if (parent == null)
      {
         return (ModelObject) this;
      }
      else
      {
         return parent.getRoot();
      }
   }


   /**
    * Returns true, if there is no context or the context is valid.
    */
   public boolean isContextValid()
   {
      final Context context = getContext();
      // A missing context counts as valid.
      return context == null || context.isValid();
   }



   /**
    * Decides if this object may participate in the specified transaction.
    * @param expectedContext the context path sought.
    * @param modifiers modified schema properties.
    * @return true if this is a candidate for the transaction; false otherwise.
    */
   protected final boolean isAllowed(final String expectedContext, final Set modifiers)
   {
      // Splits the path into its first segment and the remainder before asking the transaction.
      return isAllowedBy(PathUtil.head(expectedContext), PathUtil.tail(expectedContext), modifiers);
   }



   /**
    * Decides if this object may participate in the specified transaction.
    * @param expectedContext the context sought.
    * @param expectedKey the context item name of the property sought.
    * @param modifiers modified schema properties.
    * @return true if this is a candidate for the transaction; false otherwise.
    */
   protected boolean isAllowedBy(final String expectedContext, final String expectedKey, final Set modifiers)
   {
      assert isTrue(!expectedContext.isEmpty());
      assert isTrue(isContextValid());
      final Context context = getContext();
      // Without a context or a running transaction, every change is allowed.
      if (context == null || !context.hasTransaction())
      {
         return true;
      }
      return context.getTransaction().isAllowedBy(expectedContext, expectedKey, modifiers);
   }



   /**
    * Returns true if object is eligible to participate in a change for the specified
    * context item.
    * @param expectedContext the changed context item.
    * @param modifiers modified schema properties.
    * @return true if currently participant.
    */
   protected final boolean isAllowedFor(final String expectedContext, final PropertyBase... modifiers)
   {
      assert isTrue(!expectedContext.isEmpty());
      assert isTrue(isContextValid());
      // Modifiers are collected into a set, so duplicates collapse into one entry.
      final Set set = new HashSet(modifiers.length);
      for (int i = 0; i < modifiers.length; i++)
      {
         set.add(modifiers[i]);
      }
      return isAllowed(expectedContext, set);
   }



   /**
    * Implementation hook. Informs any transactions in progress that this property is
    * about to change. Should appear first in the `set' method before any changes are
    * made to object state, and before any events are dispatched.
    * @param context the template of the context being changed.
    * @param key name of the context item being changed.
    * @see #setChanged(String, boolean)
    * @see #applyTo(String, ModelObject, Expression)
    * @see #applyToKeyed(String, String, ModelObject, Expression)
    * @see #commitWith(boolean)
    * @see #commit()
    * @see #resetAll()
    */
   protected final void markChanged(final String context, final String key)
   {
      // Records a non-recursive change.
      recordChange(context, key, false);
   }



   /**
    * Executes a block of code that corresponds to an operation
    * in the changeable UI.
    * @param key the label for the change.
    * @param operation the operation to run.
    */
   public final void applyToKeyedTarget(final UndoKey key, final Runnable operation)
   {
      runWithUndo(key, null, operation);
   }



   /**
    * Executes a block of code that corresponds to an operation
    * in the changeable UI.
    * @param key the label for the change.
    * @param trigger null to always run, or boolean supplier for skipping execution
    * @param operation the operation to run.
    */
   public final void runWithUndo(final UndoKey key, final BooleanSupplier trigger, final Runnable operation)
   {
      // The change is recorded before the operation and committed after it. A null trigger always
      // runs. A false trigger skips all three steps, so nothing is recorded or committed.
      if ((trigger == null) || trigger.getAsBoolean())
      {
         markChanged(UndoKeyNames.instance.getCategory(key), UndoKeyNames.instance.getLabel(key));
         operation.run();
         commit();
      }
   }



   /**
    * Executes a block of code that corresponds to an operation
    * in the changeable UI.
    * @param key the label for the change.
    * @param trigger null to always run, or boolean supplier for skipping execution
    * @param operation the operation to run.
    * @param object the object within the expression context.
    * @param expression the expression
    */
   public final void runWithUndoFor(final UndoKey key, final BooleanSupplier trigger, final Runnable operation,
                                    final ModelObject object, final Expression expression)
   {
      if ((trigger == null) || trigger.getAsBoolean())
      {
         // This follows the same order as runWithUndo, but the change is recorded against an
         // object in an expression context.
         applyToKeyed(UndoKeyNames.instance.getCategory(key), UndoKeyNames.instance.getLabel(key), object, expression);
         operation.run();
         commit();
      }
   }



   /**
    * Implementation hook. Informs any transactions in progress that this property is
    * about to change. Should appear first in the <code>set</code> method before any
    * changes are made to object state, and before any events are dispatched.
    * @param containing the context path being changed.
    * @param recursive flag indicating whether to recurse the change notification or not.
    * @see #markChanged(String, String)
    */
   protected final void setChanged(final String containing, final boolean recursive)
   {
      // Splits the path into its first segment and the remainder, keeping the recursive flag.
      recordChange(PathUtil.head(containing), PathUtil.tail(containing), recursive);
   }



   /**
    * Implementation hook for {@link #markChanged(String, String)} and
    * {@link #setChanged(String, boolean)}.
    * @param context the template of the context being changed.
    * @param key name of the context item being changed.
    * @param recursive flag indicating whether to recurse the change notification or not.
    * @see #markChanged(String, String)
    * @see #setChanged(String, boolean)
    */
   protected final void recordChange(final String context, final String key, final boolean recursive)
   {
      assert isTrue(!context.isEmpty());
      assert isTrue(isContextValid());
      // Flushes pending external reference reports before recording, even when there is no
      // transaction.
      ExternalReferenceReporter.flush();
      final Context ctx = getContext();
      if (ctx != null && ctx.hasTransaction())
      {
         // A rejected change trips the assertion. With assertions off, it is ignored.
         final boolean ok = ctx.getTransaction().recordChange(context, key, recursive);
         assert isTrue(ok);
      }
   }



   /**
    * Notify any transactions in progress that this property is about to change
    * in the given expression context.
    * @param context the template of the context item to be modified.
    * @param object the meta object within the expression context.
    * @param ec the expression
    */
   protected final void applyTo(final String context, final ModelObject object,
                                final Expression ec)
   {
      applyToKeyed(PathUtil.head(context), PathUtil.tail(context), object, ec);
   }



   /**
    * Notify any transactions in progress that this property is about to change
    * in the given expression context.
    * @param context the template of the context item to be modified.
    * @param key name of the item being changed.
    * @param object the meta object within the expression context.
    * @param ec the expression
    */
   protected final void applyToKeyed(final String context, final String key, final ModelObject object,
                                     final Expression ec)
   {
      assert isTrue(!context.isEmpty());
      assert isTrue(isContextValid());
      final Context ctx = getContext();
      if (ctx != null && ctx.hasTransaction())
      {
         final boolean ok = ctx.getTransaction().applyToKeyed(context, key, object, ec);
         assert isTrue(ok);
      }
   }




   /**
    * Queries a running transaction with an empty context and no modifiers.
    */
   protected final void resetAll()
   {
      assert isTrue(isContextValid());
      final Context ctx = getContext();
      if (ctx == null || !ctx.hasTransaction())
      {
         return;
      }
      // Passes an empty context and key straight to the transaction. The object-level methods
      // reject these by assertion.
      final boolean ok = ctx.getTransaction().isAllowedBy("", "", Collections.EMPTY_SET);
      assert isTrue(ok);
   }



   /**
    * Commits the running transaction, if any.
    * @return true if there is no transaction or the commit succeeded.
    * @see #commitWith(boolean)
    */
   protected final boolean commit()
   {
      return commitWith(false);
   }



   /**
    * Commits the running transaction, if any.
    * @param silent true if not to be reported.
    * @return true if there is no transaction or the commit succeeded.
    * @see #commit()
    */
   protected final boolean commitWith(final boolean silent)
   {
      assert isTrue(isContextValid());
      final Context ctx = getContext();
      if (ctx == null || !ctx.hasTransaction())
      {
         return true;
      }
      // With no context or no transaction, this counts as success without doing anything.
      return ctx.getTransaction().commit(silent);
   }



   /**
    * Returns the context associated with this object.
    * @return context, may be null.
    */
   public Context getContext()
   {
      return Context.forObject(this);
   }


   /**
    * Returns the event dispatcher that this object expects to use.
    * @return event dispatcher to use, or `null`.
    */
   public EventLoop getDispatcher()
   {
      // The invoke methods ending in OrNow run the operation immediately when this returns null.
      return EventLoops.current();
   }


   /**
    * Invoke a Runnable asynchronously on the dispatcher.
    * @param invokable the operation to invoke.
    */
   public void invokeAsync(final Runnable invokable)
   {
      assert isTrue(invokable != null);
      assert isTrue(isContextValid());
      assert isTrue(getDispatcher() != null);
      // No fallback: a dispatcher must exist and the call must be on its thread.
      assert isTrue(getDispatcher().isEventDispatchThread());
      assert isTrue(!isDisposed());
      final EventLoop dispatcher = getDispatcher();
      assert isTrue(dispatcher != null);
      assert isTrue(dispatcher.isEventDispatchThread());
      // The task is scheduled, not run, so it is wrapped to skip execution if the object is
      // disposed first.
      final Runnable guarded = guardDisposed(invokable);
      dispatcher.asyncExec(guarded);
   }



   /**
    * Invoke a Runnable asynchronously on the dispatcher, or run it immediately
    * if there is no dispatcher.
    * @param invokable the operation to invoke.
    */
   public void invokeAsyncOrNow(final Runnable invokable)
   {
      assert isTrue(invokable != null);
      assert isTrue(!isDisposed());
      final EventLoop dispatcher = getDispatcher();
      if (dispatcher == null)
      {
         // Runs synchronously. No guard is needed, because the object was just asserted not to be
         // disposed.
         invokable.run();
      }
      else
      {
         assert isTrue(dispatcher != null);
         assert isTrue(dispatcher.isEventDispatchThread());
         final Runnable guarded = guardDisposed(invokable);
         dispatcher.asyncExec(guarded);
      }
   }


   /**
    * Invoke a Runnable at the end of the current event.
    * @param invokable the operation to invoke.
    */
   public void invokeAtEndOfEvent(final Runnable invokable)
   {
      assert isTrue(invokable != null);
      assert isTrue(isContextValid());
      assert isTrue(!isDisposed());
      final EventLoop dispatcher = getDispatcher();
      assert isTrue(dispatcher != null);
      assert isTrue(dispatcher.isEventDispatchThread());
      final Runnable guarded = guardDisposed(invokable);
      dispatcher.runAtEndOfCurrentEvent(guarded);
   }


   /**
    * Adds a guard around supplied call to prevent running a guarded Runnable on a
    * diposable object <i>after</i> it has been disposed of.
    * @param invokable the logic the be execured conditionally
    * @return a Runnable to be handed to the dispatcher
    */
   private Runnable guardDisposed(final Runnable invokable)
   {
      assert isTrue(invokable != null);
      assert isTrue(!isDisposed());
      // isDisposed is checked again when the task finally runs, since disposal may happen between
      // scheduling and execution.
      return () -> {
         if (!isDisposed())
         {
            invokable.run();
         }
      };
   }

   
   /**
    * Invoke a Runnable at the end of the current event, or run it immediately
    * if there is no dispatcher.
    * @param invokable the operation to invoke.
    */
   public void invokeAtEndOfEventOrNow(final Runnable invokable)
   {
      assert isTrue(invokable != null);
      assert isTrue(!isDisposed());
      final EventLoop dispatcher = getDispatcher();
      if (dispatcher == null)
      {
         invokable.run();
      }
      else
      {
         assert isTrue(dispatcher != null);
         assert isTrue(dispatcher.isEventDispatchThread());
         final Runnable guarded = guardDisposed(invokable);
         dispatcher.runAtEndOfCurrentEvent(guarded);
      }
   }


   /**
    * Invoke a Runnable at the end of the current event, if there is a dispatcher.
    * @param invokable the operation to invoke.
    * @return true, if the operation has been scheduled, false if not.
    */
   public boolean invokeAtEndOfEventIfDispatching(final Runnable invokable)
   {
      assert isTrue(invokable != null);
      assert isTrue(!isDisposed());
      final EventLoop dispatcher = getDispatcher();
      // Without a dispatcher, the operation is dropped rather than run, and false is returned.
      if (dispatcher != null)
      {
         assert isTrue(dispatcher != null);
         assert isTrue(dispatcher.isEventDispatchThread());
         final Runnable guarded = guardDisposed(invokable);
         dispatcher.runAtEndOfCurrentEvent(guarded);
         return true;
      }
      return false;
   }



   /**
    * Invoke a Runnable at the very end of the current event, or run it
    * immediately if there is no dispatcher.
    * @param invokable the operation to invoke.
    */
   public void invokeAtVeryEndOfEvent(final Runnable invokable)
   {
      assert isTrue(invokable != null);
      assert isTrue(!isDisposed());
      final EventLoop dispatcher = getDispatcher();
      if (dispatcher == null)
      {
         // Despite the name, the operation runs immediately when there is no dispatcher.
         invokable.run();
      }
      else
      {
         assert isTrue(dispatcher != null);
         assert isTrue(dispatcher.isEventDispatchThread());
         final Runnable guarded = guardDisposed(invokable);
         dispatcher.runAtTheVeryEndOfCurrentEvent(guarded);
      }
   }



   /**
    * Hands a task to the dispatcher, or runs it immediately if there is none.
    * @param task the task, ignored if null
    */
   public void dispatchOrRun(final Task task)
   {
      if (task != null)
      {
         // Unlike the invoke methods, tasks are neither guarded against disposal nor checked for
         // the dispatch thread.
         final EventLoop dispatcher = getDispatcher();
         if (dispatcher != null)
         {
            dispatcher.execute(task);
         }
         else
         {
            task.run();
         }
      }
   }

   
   /**
    * Hands a task with a parameter to the dispatcher, or runs it immediately
    * if there is none.
    * @param objectTask the task, ignored if null
    * @param param to be supplied for objectTask
    */
   public void dispatchOrRunWith(final ObjectTask objectTask, final Object param)
   {
      if (objectTask != null)
      {
         final EventLoop dispatcher = getDispatcher();
         if (dispatcher != null)
         {
            dispatcher.execute(objectTask, param);
         }
         else
         {
            objectTask.run(param);
         }
      }
   }
   
   

   /**
    * Reports an error with the given description.
    * @param reportable error receiver or null
    * @param description error description
    */
   public final void reportError(final Reportable reportable, final String description)
   {
      // With a null reportable, nothing is reported and no exception is created.
      if (reportable != null)
      {
         reportException(reportable, new Exception(description));
      }
   }


   /**
    * Reports an exception through the dispatcher, or directly if there is none.
    * @param reportable error receiver or null
    * @param exception the exception to report
    */
   public void reportException(final Reportable reportable, final Exception exception)
   {
      assert isTrue(exception != null);
      if (reportable != null)
      {
         final EventLoop dispatcher = getDispatcher();
         // Goes through the dispatcher when one exists; otherwise the reportable is told directly.
         if (dispatcher != null)
         {
            dispatcher.reportException(reportable, exception);
         }
         else
         {
            reportable.reportException(exception);
         }
      }
   }


   /**
    * Disposes of this object. Does nothing by default.
    * @throws InvariantFailedException
    *            if the object cannot be disposed of.
    */
   public void dispose() throws InvariantFailedException
   {
   }
}
