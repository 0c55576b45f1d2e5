/*
 * Base for nodes that hold an active flag and send value, change and structure events. Per-node
 * value listeners live in one static map shared by every instance and keyed by the node: it is
 * created on the first add, and a node's entry is dropped when its last listener leaves or the
 * node is disposed. Change and structure listeners live in per-instance lists created on the first
 * add. Subclasses must override getContext, since getStore, getRegistry, createReference and every
 * fire path reach it and the base version throws.
 */
package unnamed;

import com.drarovan.flt.prefs.AssertSupport;

import java.util.HashMap;

public abstract class AbstractObservableNode extends com.drarovan.ramona.core.ParameterStateTarget implements ObservableNode
{
  protected long timestamp = 0;
  /**
   * Static, so one map serves all instances; each entry maps a node to its ValueChangeSupport and
   * must be removed on dispose, or the node stays reachable from the map.
   */
  private static HashMap valueListeners;
  protected boolean active = false;
  protected EventListeners changeListeners;
  protected EventListeners structureListeners;

  protected AbstractObservableNode()
  {
    super();
  }


  protected final void setTimestamp(long timestamp)
  {
    this.timestamp = timestamp;
  }

  @Override
  public void dispose()
  {
    assert AssertSupport.check(!isDisposed());
    if (valueListeners != null) {
      valueListeners.remove(this);
    }
    super.dispose();
  }


  public abstract Owner getOwner();

  /**
   * The target, state target and clone all resolve to the owner rather than to this node.
   */
  @Override
  public com.drarovan.ramona.core.ParameterTarget getTarget()
  {
    return getOwner();
  }

  @Override
  public com.drarovan.ramona.core.ParameterStateTarget getStateTarget()
  {
    return getOwner();
  }

  @Override
  public ParameterStoreView getStore()
  {
    return getContext();
  }

  @Override
  public ParameterRegistryView getRegistry()
  {
    return getContext();
  }

  /**
   * The base version throws IllegalStateException; store, registry, references and event
   * notification all go through here, so a subclass must override it.
   */
  public Context getContext()
  {
    throw new IllegalStateException();
  }

  public long getTimestamp()
  {
    return timestamp;
  }

  public com.drarovan.ramona.core.BooleanRef createReference()
  {
    assert AssertSupport.check(isInitialized());
    return new com.drarovan.ramona.core.BooleanRef(this, getContext().getRegistry());
  }

  public boolean isActive()
  {
    assert AssertSupport.check(isInitialized());
    return active;
  }

  public void setActive(boolean active)
  {
    assert isInitialized();
    applyActive(active);
  }

  protected void applyActive(boolean active)
  {
    assert isInitialized();
    // Only a real change does anything; passing the current value fires no notification, hook or
    // listener.
    if (active != this.active)
    {
      // The registry is notified before the field changes, so at that moment isActive still
      // returns the old value and the new one travels only as the argument.
      notifyChange(getContext().getRegistry(), this, active);
      final boolean old = this.active;
      this.active = active;
      // The hook runs after the field is set and before value listeners fire, so it reads the new
      // value through isActive and gets the old one as its argument.
      onActiveChanged(old);
      if (valueListeners != null)
      {
        final ValueChangeSupport support = (ValueChangeSupport)valueListeners.get(this);
        if (support != null)
        {
          // Example: with active false, setActive(true) stores true, calls onActiveChanged(false),
          // then passes a fresh reference, true and false to this node's listeners.
          support.fireValueChanged(createReference(), active, old);
        }
      }
    }
  }

  protected void onActiveChanged(boolean oldValue)
  {
    assert AssertSupport.check(isInitialized());
  }

  public void addValueListener(ParameterValue listener)
  {
    assert AssertSupport.check(listener != null);
    assert AssertSupport.check(isInitialized());
    assert AssertSupport.check(!isDisposed());
    if (valueListeners == null)
    {
      valueListeners = new HashMap();
    }
    // Several listeners on one node share one support object, created on the first add for that
    // node.
    ValueChangeSupport support = (ValueChangeSupport)valueListeners.get(this);
    if (support == null)
    {
      support = new ValueChangeSupport();
      valueListeners.put(this, support);
    }
    support.addListener(listener);
  }

  public void removeValueListener(ParameterValue listener)
  {
    assert AssertSupport.check(isInitialized());
    assert AssertSupport.check(valueListeners != null);
    if (valueListeners != null)
    {
      final ValueChangeSupport support = (ValueChangeSupport)valueListeners.get(this);
      if (support != null)
      {
        support.removeListener(listener);
        // Removing the empty support object keeps the shared map from holding a node that has no
        // value listeners left.
        if (support.getListenerCount() == 0)
        {
          valueListeners.remove(this);
        }
      }
    }
  }

  protected void fireValueChanged()
  {
    fireChangeEvent(new ValueChangeEvent((ChangeSource)this));
  }

  protected void fireChangeEvent(ValueChangeEvent event)
  {
    // Local listeners are told first, then the context's value registry, and both get the same
    // event object.
    if (changeListeners != null)
    {
      changeListeners.fireEvent(event);
    }
    notifyChange(getContext().getValueRegistry(), this, event);
  }

  public void addChangeListener(ParameterValue listener)
  {
    assert AssertSupport.check(listener != null);
    if (changeListeners == null)
    {
      changeListeners = new EventListeners();
    }
    changeListeners.addListener(listener);
  }

  public void removeChangeListener(ParameterValue listener)
  {
    assert AssertSupport.check(listener != null);
    changeListeners.removeListener(listener);
  }

  protected void fireStructureChange()
  {
    fireStructureEvent(new StructureChangeEvent((ChangeSource)this));
  }

  protected void fireStructureEvent(StructureChangeEvent event)
  {
    if (structureListeners != null)
    {
      structureListeners.fireEvent(event);
    }
    // Mirrors fireChangeEvent, but the context's store is notified instead of its value registry.
    notifyChange(getContext().getStore(), this, event);
  }

  public void addStructureListener(ParameterValue listener)
  {
    assert AssertSupport.check(listener != null);
    if (structureListeners == null)
    {
      structureListeners = new EventListeners();
    }
    structureListeners.addListener(listener);
  }

  public void removeStructureListener(ParameterValue listener)
  {
    assert AssertSupport.check(listener != null);

    structureListeners.removeListener(listener);
  }

  @Override
  public Object clone()
  {
    return getOwner();
  }

}
