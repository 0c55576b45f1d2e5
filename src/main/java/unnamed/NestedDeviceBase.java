/*
 * Base for nodes that wrap a nested device target and keep three observable values: enabled,
 * nested-active and name. Each value's setter changes the field, calls an overridable hook and
 * then fires the per-node listeners held in that value's own static map, keyed by the node;
 * dispose clears all three entries. Most reference and view accessors resolve to getNestedNode or
 * getDeviceContext, and the latter throws unless it is overridden, so a concrete subclass must
 * supply both. Evaluation scopes are built lazily, cached, and carry a nested_device_chain symbol.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.expression.eval.EvalScope;

import java.util.HashMap;

public abstract class NestedDeviceBase extends BaseNode implements ExpressionHost
{
  /**
   * The directly contained nested node value
   */
  protected NestedDeviceTarget nestedDevice;

  /**
   * Each of the three static maps is shared by all instances, stays null until its first listener
   * is added, and holds one ValueChangeSupport per node.
   */
  private static HashMap nestedEnabledListeners;
  protected boolean enabled = false;

  private static HashMap nestedActiveListeners;
  protected boolean nestedActive = false;
  private static HashMap nestedNameListeners;
  protected String name = "";
  /**
   * Holds the scope from createExpression; it is built on the first getExpression call and dropped
   * by clearExpressionCache.
   */
  private EvalScope expressionCache;

  protected NestedDeviceBase()
  {
    super();
  }

  /**
   * Only stores the target; onNestedDeviceAttached is run by activate, not here.
   */
  protected final void setNestedDevice(NestedDeviceTarget nestedDevice)
  {
    assert Asserts.check(nestedDevice != null);
    this.nestedDevice = nestedDevice;
  }

  @Override
  public void activate()
  {
    // The superclass activates first; the attach hook then sees the stored nested device, if one
    // was set.
    super.activate();
    if (nestedDevice != null) {
      onNestedDeviceAttached(nestedDevice);
    }
  }

  @Override
  public void dispose()
  {
    assert Asserts.check(!isDisposed());
    // The detach hook runs while the field still holds the target, and the field is cleared before
    // the listener entries and the superclass are disposed.
    if (nestedDevice != null) {
      onNestedDeviceDetached(nestedDevice);
      nestedDevice = null;
    }

    if (nestedEnabledListeners != null) {
      nestedEnabledListeners.remove(this);
    }
    if (nestedActiveListeners != null) {
      nestedActiveListeners.remove(this);
    }

    if (nestedNameListeners != null) {
      nestedNameListeners.remove(this);
    }
    super.dispose();
  }


  public abstract NestedDeviceNode getNestedNode();

  /**
   * Throws IllegalStateException here; the chain, enabled, active and name references and the
   * registry, store and element views all depend on an override.
   */
  public NestedDeviceContext getDeviceContext()
  {
    throw new IllegalStateException();
  }

  @Override
  public com.drarovan.ramona.core.ObservableRef getChainRef()
  {
    // Returns a fresh ObjectRef on each call rather than a stored one.
    return createNestedChainRef();
  }

  protected void onNestedDeviceAttached(NestedDeviceTarget device)
  {
    assert device != null;
  }

  protected void onNestedDeviceDetached(NestedDeviceTarget device)
  {
    assert device != null;
  }

  public NestedDeviceTarget getNestedDevice()
  {

    return nestedDevice;
  }

  public com.drarovan.ramona.core.ObjectRef createNestedChainRef()
  {
    assert Asserts.check(isInitialized());
    return new com.drarovan.ramona.core.ObjectRef(this, getDeviceContext().getNestedChainField());
  }

  /**
   * Built on the context's enabled field and passed to enabled listeners by applyEnabled.
   */
  public com.drarovan.ramona.core.BooleanRef createActiveRef()
  {
    assert Asserts.check(isInitialized());
    return new com.drarovan.ramona.core.BooleanRef(this, getDeviceContext().getEnabledField());
  }

  public boolean isEnabled()
  {
    assert Asserts.check(isInitialized());
    return enabled;
  }

  public void setEnabled(boolean enabled)
  {
    assert isInitialized();
    applyEnabled(enabled);
  }

  protected void applyEnabled(boolean enabled)
  {
    assert isInitialized();
    // Example: with enabled false, setEnabled(true) stores true, calls onEnabledChanged(false),
    // then fires listeners with the new reference, true and false; a second setEnabled(true) does
    // nothing.
    if (enabled != this.enabled)
    {
      final boolean old = this.enabled;
      this.enabled = enabled;
      onEnabledChanged(old);
      if (nestedEnabledListeners != null)
      {
        final ValueChangeSupport pm = (ValueChangeSupport)nestedEnabledListeners.get(this);
        if (pm != null)
        {
          pm.fireValueChanged(createActiveRef(), enabled, old);
        }
      }
    }
  }

  protected void onEnabledChanged(boolean oldValue)
  {
    assert Asserts.check(isInitialized());
  }

  public void addEnabledListener(ParameterValue listener)
  {
    assert Asserts.check(listener != null);
    assert Asserts.check(isInitialized());
    assert Asserts.check(!isDisposed());

    // The map and this node's support object are created on demand, so several listeners share one
    // entry.
    if (nestedEnabledListeners == null)
    {
      nestedEnabledListeners = new HashMap();
    }
    ValueChangeSupport pm = (ValueChangeSupport)nestedEnabledListeners.get(this);
    if (pm == null)
    {
      pm = new ValueChangeSupport();
      nestedEnabledListeners.put(this, pm);
    }
    pm.addListener(listener);
  }

  public void removeEnabledListener(ParameterValue listener)
  {
    assert Asserts.check(isInitialized());
    assert Asserts.check(nestedEnabledListeners != null);

    if (nestedEnabledListeners != null)
    {
      final ValueChangeSupport pm = (ValueChangeSupport)nestedEnabledListeners.get(this);
      if (pm != null)
      {
        pm.removeListener(listener);
        // An empty support object is removed so the map no longer holds this node.
        if (pm.getListenerCount() == 0)
        {
          nestedEnabledListeners.remove(this);
        }
      }
    }
  }

  /**
   * Built on the context's nested-active field and passed to nested-active listeners by
   * applyNestedActive.
   */
  public com.drarovan.ramona.core.BooleanRef createEnabledRef()
  {
    assert Asserts.check(isInitialized());
    return new com.drarovan.ramona.core.BooleanRef(this, getDeviceContext().getNestedActiveField());
  }

  public boolean isNestedActive()
  {
    assert Asserts.check(isInitialized());
    return nestedActive;
  }

  public void setNestedActive(boolean active)
  {
    assert isInitialized();
    applyNestedActive(active);
  }

  protected void applyNestedActive(boolean active)
  {
    assert isInitialized();
    if (active != this.nestedActive)
    {
      final boolean old = nestedActive;
      nestedActive = active;
      onNestedActiveChanged(old);
      if (nestedActiveListeners != null)
      {
        final ValueChangeSupport pm = (ValueChangeSupport)nestedActiveListeners.get(this);
        if (pm != null)
        {
          pm.fireValueChanged(createEnabledRef(), active, old);
        }
      }
    }
  }

  protected void onNestedActiveChanged(boolean oldValue)
  {
    assert Asserts.check(isInitialized());
  }

  public void addNestedActiveListener(ParameterValue listener)
  {
    assert Asserts.check(listener != null);
    assert Asserts.check(isInitialized());
    assert Asserts.check(!isDisposed());
    if (nestedActiveListeners == null)
    {
      nestedActiveListeners = new HashMap();
    }
    ValueChangeSupport pm = (ValueChangeSupport)nestedActiveListeners.get(this);
    if (pm == null)
    {
      pm = new ValueChangeSupport();
      nestedActiveListeners.put(this, pm);
    }
    pm.addListener(listener);
  }

  public void removeNestedActiveListener(ParameterValue listener)
  {
    assert Asserts.check(isInitialized());
    assert Asserts.check(nestedActiveListeners != null);
    if (nestedActiveListeners != null)
    {
      final ValueChangeSupport pm = (ValueChangeSupport)nestedActiveListeners.get(this);
      if (pm != null)
      {
        pm.removeListener(listener);
        if (pm.getListenerCount() == 0)
        {
          nestedActiveListeners.remove(this);
        }
      }
    }
  }

  public com.drarovan.ramona.core.StringRef createNameRef()
  {
    assert Asserts.check(isInitialized());
    return new com.drarovan.ramona.core.StringRef(this, getDeviceContext().getNameField());
  }

  public String getName()
  {
    assert Asserts.check(isInitialized());
    return name;
  }

  public void setName(String name)
  {
    assert isInitialized();
    applyName(name);
  }

  protected void applyName(String name)
  {
    assert isInitialized();
    assert name != null;
    // The comparison uses equals, so a different String with the same characters fires nothing; a
    // null argument fails the assertion, or throws NullPointerException here when assertions are
    // off.
    if (!name.equals(this.name))
    {
      final String old = this.name;
      this.name = name;
      // The hook sees the new name in the field and the old one as its argument, before listeners
      // fire.
      onNameChanged(old);
      if (nestedNameListeners != null)
      {
        final ValueChangeSupport pm = (ValueChangeSupport)nestedNameListeners.get(this);
        if (pm != null)
        {
          pm.fireValueChanged(createNameRef(), name, old);
        }
      }
    }
  }

  protected void onNameChanged(String oldValue)
  {
    assert Asserts.check(isInitialized());
  }

  public void addNameListener(ParameterValue listener)
  {
    assert Asserts.check(listener != null);
    assert Asserts.check(isInitialized());
    assert Asserts.check(!isDisposed());
    if (nestedNameListeners == null)
    {
      nestedNameListeners = new HashMap();
    }
    ValueChangeSupport pm = (ValueChangeSupport)nestedNameListeners.get(this);
    if (pm == null)
    {
      pm = new ValueChangeSupport();
      nestedNameListeners.put(this, pm);
    }
    pm.addListener(listener);
  }

  public void removeNameListener(ParameterValue listener)
  {
    assert Asserts.check(isInitialized());
    assert Asserts.check(nestedNameListeners != null);
    if (nestedNameListeners != null)
    {
      final ValueChangeSupport pm = (ValueChangeSupport)nestedNameListeners.get(this);
      if (pm != null)
      {
        pm.removeListener(listener);
        if (pm.getListenerCount() == 0)
        {
          nestedNameListeners.remove(this);
        }
      }
    }
  }

  @Override
  public boolean supportsExpression()
  {
    return true;
  }

  @Override
  public EvalScope getExpression()
  {
    assert isAttached();
    assert supportsExpression();
    // Built once; later calls return the same scope until clearExpressionCache resets the cache.
    if (expressionCache == null)
    {
      expressionCache = createExpression();
    }
    return expressionCache;
  }

  @Override
  protected void clearExpressionCache()
  {
    assert supportsExpression();
    // The superclass clears its own cache first, then this class drops its scope so the next
    // getExpression rebuilds it.
    super.clearExpressionCache();
    this.expressionCache = null;
  }

  @Override
  protected void addExpressionSymbols(EvalScope expr)
  {
    super.addExpressionSymbols(expr);
    // Adds a nested_device_chain entry to the superclass symbols, bound to a new chain reference.
    expr.define("nested_device_chain", createNestedChainRef());
  }

  @Override
  public void checkInvariants() throws InvariantFailedException
  {
    super.checkInvariants();
    // When hasNestedDevice reports true, a nested device target must be stored.
    assert Asserts.check(hasNestedDevice() ? getNestedDevice() != null : true);
  }

  /**
   * The registry, store, element context, element reference, element context target and ref target
   * views all resolve to the device context.
   */
  @Override
  public ParameterRegistryView getRegistry()
  {
    return getDeviceContext();
  }

  /**
   * The target, state target, clone, base node and the node and element-list views all resolve to
   * the nested node.
   */
  @Override
  public com.drarovan.ramona.core.ParameterTarget getTarget()
  {
    return getNestedNode();
  }

  @Override
  public com.drarovan.ramona.core.ParameterStateTarget getStateTarget()
  {
    return getNestedNode();
  }

  @Override
  public ParameterStoreView getStore()
  {
    return getDeviceContext();
  }

  @Override
  public Object clone()
  {
    return getNestedNode();
  }

  @Override
  public ElementContext getElementContext()
  {
    return getDeviceContext();
  }

  @Override
  public BaseNode getBaseNode()
  {
    return getNestedNode();
  }

  @Override
  public ElementRef getElementRef()
  {
    return getDeviceContext();
  }

  @Override
  public ElementRefTarget getElementRefTarget()
  {
    return getNestedNode();
  }

  @Override
  public ElementContextTarget getElementContextTarget()
  {
    return getDeviceContext();
  }

  @Override
  public ElementList getElementList()
  {
    return getNestedNode();
  }

  @Override
  public RefTarget getRefTarget()
  {
    return getDeviceContext();
  }

  @Override
  public NodeRef getNodeRef()
  {
    return getNestedNode();
  }
}
