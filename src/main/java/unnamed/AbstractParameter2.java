/*
 * Holds the editable state of a parameter (a name, a target, three Curve settings, enabled and
 * active flags and a depth) and reports each change. Every property follows the same path. A final
 * setter passes to an overridable apply step, which passes to a change step. The change step
 * ignores equal values, calls notifyChange with the property's key from getParamType(), stores the
 * new value, runs a per-property hook with the old value, and then fires any listeners registered
 * on this instance. Listener sets are created lazily, one ChangeSupport per instance per property,
 * and dispose removes this instance from every map. The many descriptor and type accessors at the
 * end all delegate to toDescriptor() or getParamType().
 */
package unnamed;

import java.util.HashMap;

import com.drarovan.ramona.core.CurveEvent;
import com.drarovan.ramona.core.DescriptorNode;
import com.drarovan.ramona.core.DocumentCopier;
import com.drarovan.ramona.core.DoubleProperty;
import com.drarovan.ramona.core.EnabledEvent;
import com.drarovan.ramona.core.NameDescriptor;
import com.drarovan.ramona.core.Node;
import com.drarovan.ramona.core.ParameterReference;

/**
 * A fresh instance starts with an empty name, no target, LINEAR for all three curves, enabled and
 * active both true, and depth 3.0.
 */
public abstract class AbstractParameter2
  extends BaseItem
  implements Describable
{
  // Listener lists live in static maps keyed by the owning instance.
  protected String name = "";
  /**
   * Being static, this map is shared by every instance and outlives each one. It stays null until
   * the first addNameListener, and an entry leaves it only when removeNameListener drops the last
   * listener or when dispose runs.
   */
  private static HashMap nameListeners;
  /**
   * Starts null and may be set back to null; changeTarget treats null as a distinct value when
   * deciding whether anything changed.
   */
  protected Target target;
  private static HashMap targetListeners;
  protected Curve mode = Curve.LINEAR;
  private static HashMap modeListeners;
  protected Curve curve = Curve.LINEAR;
  private static HashMap curveListeners;
  protected Curve easing = Curve.LINEAR;
  private static HashMap easingListeners;
  protected boolean enabled = true;
  private static HashMap enabledListeners;
  protected boolean active = true;
  private static HashMap activeListeners;
  /**
   * changeDepth compares this with primitive !=, so 0.0 and -0.0 count as the same value and
   * switching between them is not reported.
   */
  protected double depth = 3.0D;
  private static HashMap depthListeners;
  
  /**
   * Protected, so only subclasses construct it; the field initializers above supply every default.
   */
  protected AbstractParameter2() {}
  
  /**
   * Does nothing; being final, subclasses cannot hang setup on it.
   */
  protected final void init() {}
  
  @Override
  public void dispose()
  {
    // The condition inside each assert here and below is evaluated only when assertions are
    // enabled; with them off, none of these checks run.
    assert EnumRegistry.isLicensed(!isDisposed());
    // Each map is null until its first add call, hence the null checks; removing the per-instance
    // entry drops every listener of that property at once.
    if (nameListeners != null)
      nameListeners.remove(this);
    if (targetListeners != null)
      targetListeners.remove(this);
    if (modeListeners != null)
      modeListeners.remove(this);
    if (curveListeners != null)
      curveListeners.remove(this);
    if (easingListeners != null)
      easingListeners.remove(this);
    if (enabledListeners != null)
      enabledListeners.remove(this);
    if (activeListeners != null)
      activeListeners.remove(this);
    if (depthListeners != null)
      depthListeners.remove(this);
    // The listener entries are cleared before the base class disposes, so none of the eight maps
    // keeps an entry for this instance afterwards.
    super.dispose();
  }
  
  public Parameter toDescriptor()
  {
    // The cast requires the concrete instance to be a Parameter, otherwise ClassCastException is
    // thrown; each call builds a new DocumentCopier.
    return (Parameter)new DocumentCopier().copy((Parameter)this);
  }
  
  /**
   * Supplies every property key used in notifications and reference objects; a subclass that
   * overrides it changes all of them together.
   */
  public ParamType getParamType()
  {
    return ParamType.PARAMETER;
  }
  
  public NameDescriptor getNameRef()
  {
    assert EnumRegistry.isLicensed(canAccess());
    // A new NameDescriptor is built on each call, pairing this object with the name key.
    return new NameDescriptor(this, getParamType().nameKey());
  }
  
  public String getName()
  {
    assert EnumRegistry.isLicensed(canAccess());
    return name;
  }
  
  /**
   * Final entry point; subclasses customise behaviour in applyName or changeName instead.
   */
  public final void setName(String paramString)
  {
    assert EnumRegistry.isLicensed(canAccess());
    applyName(paramString);
  }
  
  /**
   * Overridable step between the final setter and changeName, where a subclass can intercept the
   * value before the change logic sees it.
   */
  protected void applyName(String paramString)
  {
    assert EnumRegistry.isLicensed(canAccess());
    changeName(paramString);
  }
  
  protected void changeName(String paramString)
  {
    assert EnumRegistry.isLicensed(canAccess());
    // Null is rejected only by this assertion; with assertions off, a null name fails at
    // paramString.equals with a NullPointerException.
    assert EnumRegistry.isLicensed(paramString != null);
    // Setting the same text again, for example "a" when name is already "a", returns without
    // notifying or firing anything.
    if (!paramString.equals(name))
    {
      // notifyChange runs before the field is updated, so during that call getName() still returns
      // the old name.
      notifyChange(getParamType().nameKey(), this, paramString);
      String oldName = name;
      name = paramString;
      // The hook runs once the field holds the new value but before listeners fire, so an override
      // sees the final state first.
      onNameChanged(oldName);
      if (nameListeners != null)
      {
        ChangeSupport support = (ChangeSupport)nameListeners.get(this);
        if (support != null)
          support.fireValueChanged(getNameRef(), paramString, oldName);
      }
    }
  }
  
  /**
   * Empty by default; subclasses override it to react to a rename and receive the previous name.
   */
  protected void onNameChanged(String oldName)
  {
    assert EnumRegistry.isLicensed(canAccess());
  }
  
  /**
   * Creates the shared map on first use and a ChangeSupport for this instance on its first
   * listener; later calls reuse both.
   */
  public void addNameListener(ValueListener paramValueListener)
  {
    assert EnumRegistry.isLicensed(paramValueListener != null);
    assert EnumRegistry.isLicensed(canAccess());
    assert EnumRegistry.isLicensed(!isDisposed());
    if (nameListeners == null)
      nameListeners = new HashMap();
    ChangeSupport support = (ChangeSupport)nameListeners.get(this);
    if (support == null)
    {
      support = new ChangeSupport();
      nameListeners.put(this, support);
    }
    support.addListener(paramValueListener);
  }
  
  public void removeNameListener(ValueListener paramValueListener)
  {
    assert EnumRegistry.isLicensed(canAccess());
    // With assertions off, calling this before any name listener was ever added does nothing.
    assert EnumRegistry.isLicensed(nameListeners != null);
    if (nameListeners != null)
    {
      ChangeSupport support = (ChangeSupport)nameListeners.get(this);
      if (support != null)
      {
        support.removeListener(paramValueListener);
        // Dropping the empty ChangeSupport means changeName skips firing for this instance, and
        // the next add starts a fresh one.
        if (support.getListenerCount() == 0)
          nameListeners.remove(this);
      }
    }
  }
  
  public Target getTarget()
  {
    assert EnumRegistry.isLicensed(canAccess());
    // May return null when no target is set.
    return target;
  }
  
  /**
   * Accepts any Value, but applyTarget casts it to Target, so only null or a Target can be stored.
   */
  public final void setTarget(Value paramValue)
  {
    assert EnumRegistry.isLicensed(canAccess());
    applyTarget(paramValue);
  }
  
  protected void applyTarget(Value paramValue)
  {
    assert EnumRegistry.isLicensed(canAccess());
    assert EnumRegistry.isLicensed((paramValue == null) || ((paramValue instanceof Target)));
    assert EnumRegistry.isLicensed(canAccess());
    // With assertions off, a Value that is not a Target fails here with ClassCastException; null
    // passes the cast unchanged.
    changeTarget((Target)paramValue);
  }
  
  protected void changeTarget(Target paramTarget)
  {
    assert EnumRegistry.isLicensed((paramTarget == null) || ((paramTarget instanceof Target)));
    assert EnumRegistry.isLicensed(canAccess());
    // Null-aware inequality. Null to X, X to null and X to a non-equal Y count as changes, while
    // null to null or X to an equal object return early. For X to null, target.equals(null) is
    // false, so that case is a change.
    if (((target == null) && (paramTarget != null)) || ((target != null) && (!target.equals(paramTarget))))
    {
      // As in the other change steps, this call happens while target still holds the old value.
      notifyChange(getParamType().targetKey(), this, paramTarget, false);
      Target oldTarget = target;
      target = paramTarget;
      onTargetChanged(oldTarget);
      if (targetListeners != null)
      {
        ChangeSupport support = (ChangeSupport)targetListeners.get(this);
        if (support != null)
          support.fireValueChanged(new ParameterReference(this, getParamType().targetKey()), paramTarget, oldTarget);
      }
    }
  }
  
  /**
   * Empty by default; overrides receive the previous target, which may be null.
   */
  protected void onTargetChanged(Target oldTarget)
  {
    assert EnumRegistry.isLicensed(canAccess());
  }
  
  /**
   * Same lazy creation as addNameListener, but in targetListeners.
   */
  public void addTargetListener(ValueListener paramValueListener)
  {
    assert EnumRegistry.isLicensed(paramValueListener != null);
    assert EnumRegistry.isLicensed(canAccess());
    assert EnumRegistry.isLicensed(!isDisposed());
    if (targetListeners == null)
      targetListeners = new HashMap();
    ChangeSupport support = (ChangeSupport)targetListeners.get(this);
    if (support == null)
    {
      support = new ChangeSupport();
      targetListeners.put(this, support);
    }
    support.addListener(paramValueListener);
  }
  
  public void removeTargetListener(ValueListener paramValueListener)
  {
    // This remove method also asserts the listener is non-null before anything else.
    assert EnumRegistry.isLicensed(paramValueListener != null);
    assert EnumRegistry.isLicensed(canAccess());
    assert EnumRegistry.isLicensed(targetListeners != null);
    if (targetListeners != null)
    {
      ChangeSupport support = (ChangeSupport)targetListeners.get(this);
      if (support != null)
      {
        support.removeListener(paramValueListener);
        if (support.getListenerCount() == 0)
          targetListeners.remove(this);
      }
    }
  }
  
  public CurveEvent getModeRef()
  {
    assert EnumRegistry.isLicensed(canAccess());
    // getModeRef and getCurveRef both build a new CurveEvent per call; they differ only in the key
    // taken from getParamType().
    return new CurveEvent(this, getParamType().modeKey());
  }
  
  public Curve getMode()
  {
    assert EnumRegistry.isLicensed(canAccess());
    return mode;
  }
  
  /**
   * Final entry point; subclasses customise behaviour in applyMode or changeMode.
   */
  public final void setMode(Curve paramCurve)
  {
    assert EnumRegistry.isLicensed(canAccess());
    applyMode(paramCurve);
  }
  
  protected void applyMode(Curve paramCurve)
  {
    assert EnumRegistry.isLicensed(canAccess());
    changeMode(paramCurve);
  }
  
  protected void changeMode(Curve paramCurve)
  {
    assert EnumRegistry.isLicensed(canAccess());
    assert EnumRegistry.isLicensed(paramCurve != null);
    // Example: with mode LINEAR, setMode(LINEAR) is ignored; a Curve not equal to LINEAR is
    // stored, onModeChanged(LINEAR) runs, and listeners get the new value with LINEAR as the old
    // one.
    if (!paramCurve.equals(mode))
    {
      notifyChange(getParamType().modeKey(), this, paramCurve);
      Curve oldMode = mode;
      mode = paramCurve;
      // The hook sees mode already updated and receives the previous Curve.
      onModeChanged(oldMode);
      if (modeListeners != null)
      {
        ChangeSupport support = (ChangeSupport)modeListeners.get(this);
        if (support != null)
          support.fireValueChanged(getModeRef(), paramCurve, oldMode);
      }
    }
  }
  
  protected void onModeChanged(Curve oldMode)
  {
    assert EnumRegistry.isLicensed(canAccess());
  }
  
  /**
   * Same lazy creation as the other add methods, but in modeListeners.
   */
  public void addModeListener(ValueListener paramValueListener)
  {
    assert EnumRegistry.isLicensed(paramValueListener != null);
    assert EnumRegistry.isLicensed(canAccess());
    assert EnumRegistry.isLicensed(!isDisposed());
    if (modeListeners == null)
      modeListeners = new HashMap();
    ChangeSupport support = (ChangeSupport)modeListeners.get(this);
    if (support == null)
    {
      support = new ChangeSupport();
      modeListeners.put(this, support);
    }
    support.addListener(paramValueListener);
  }
  
  public void removeModeListener(ValueListener paramValueListener)
  {
    assert EnumRegistry.isLicensed(canAccess());
    assert EnumRegistry.isLicensed(modeListeners != null);
    if (modeListeners != null)
    {
      ChangeSupport support = (ChangeSupport)modeListeners.get(this);
      if (support != null)
      {
        support.removeListener(paramValueListener);
        // The entry is removed once empty, so the next addModeListener creates a fresh
        // ChangeSupport.
        if (support.getListenerCount() == 0)
          modeListeners.remove(this);
      }
    }
  }
  
  public Curve getCurve()
  {
    assert EnumRegistry.isLicensed(canAccess());
    // curve shares the defaults and change rules of mode but has its own key, hook and listener
    // map.
    return curve;
  }
  
  public final void setCurve(Curve paramCurve)
  {
    assert EnumRegistry.isLicensed(canAccess());
    applyCurve(paramCurve);
  }
  
  protected void applyCurve(Curve paramCurve)
  {
    assert EnumRegistry.isLicensed(canAccess());
    changeCurve(paramCurve);
  }
  
  protected void changeCurve(Curve paramCurve)
  {
    assert EnumRegistry.isLicensed(canAccess());
    // As with mode, null is stopped only by the assertion; with assertions off it fails at equals.
    assert EnumRegistry.isLicensed(paramCurve != null);
    // An equal Curve returns early, so no notification, hook or listener call happens.
    if (!paramCurve.equals(curve))
    {
      notifyChange(getParamType().curveKey(), this, paramCurve);
      Curve oldCurve = curve;
      curve = paramCurve;
      onCurveChanged(oldCurve);
      if (curveListeners != null)
      {
        ChangeSupport support = (ChangeSupport)curveListeners.get(this);
        // The reference comes from getCurveRef, so it carries the curve key from getParamType().
        if (support != null)
          support.fireValueChanged(getCurveRef(), paramCurve, oldCurve);
      }
    }
  }
  
  protected void onCurveChanged(Curve oldCurve)
  {
    assert EnumRegistry.isLicensed(canAccess());
  }
  
  public void addCurveListener(ValueListener paramValueListener)
  {
    assert EnumRegistry.isLicensed(paramValueListener != null);
    assert EnumRegistry.isLicensed(canAccess());
    assert EnumRegistry.isLicensed(!isDisposed());
    if (curveListeners == null)
      curveListeners = new HashMap();
    ChangeSupport support = (ChangeSupport)curveListeners.get(this);
    if (support == null)
    {
      support = new ChangeSupport();
      curveListeners.put(this, support);
    }
    support.addListener(paramValueListener);
  }
  
  public void removeCurveListener(ValueListener paramValueListener)
  {
    assert EnumRegistry.isLicensed(canAccess());
    assert EnumRegistry.isLicensed(curveListeners != null);
    if (curveListeners != null)
    {
      ChangeSupport support = (ChangeSupport)curveListeners.get(this);
      if (support != null)
      {
        support.removeListener(paramValueListener);
        if (support.getListenerCount() == 0)
          curveListeners.remove(this);
      }
    }
  }
  
  public CurveEvent getCurveRef()
  {
    assert EnumRegistry.isLicensed(canAccess());
    // A new CurveEvent is built on each call.
    return new CurveEvent(this, getParamType().curveKey());
  }
  
  public Curve getEasing()
  {
    assert EnumRegistry.isLicensed(canAccess());
    // easing also starts as LINEAR and follows the same change path as mode and curve.
    return easing;
  }
  
  public final void setEasing(Curve paramCurve)
  {
    assert EnumRegistry.isLicensed(canAccess());
    applyEasing(paramCurve);
  }
  
  protected void applyEasing(Curve paramCurve)
  {
    assert EnumRegistry.isLicensed(canAccess());
    changeEasing(paramCurve);
  }
  
  protected void changeEasing(Curve paramCurve)
  {
    assert EnumRegistry.isLicensed(canAccess());
    assert EnumRegistry.isLicensed(paramCurve != null);
    // Example: with easing LINEAR, setEasing(LINEAR) does nothing; a different Curve notifies,
    // stores it, calls onEasingChanged(LINEAR) and fires with LINEAR as the old value.
    if (!paramCurve.equals(easing))
    {
      notifyChange(getParamType().easingKey(), this, paramCurve);
      Curve oldEasing = easing;
      easing = paramCurve;
      onEasingChanged(oldEasing);
      if (easingListeners != null)
      {
        ChangeSupport support = (ChangeSupport)easingListeners.get(this);
        // Fired only when this instance has at least one easing listener.
        if (support != null)
          support.fireValueChanged(getEasingRef(), paramCurve, oldEasing);
      }
    }
  }
  
  protected void onEasingChanged(Curve oldEasing)
  {
    assert EnumRegistry.isLicensed(canAccess());
  }
  
  public void addEasingListener(ValueListener paramValueListener)
  {
    assert EnumRegistry.isLicensed(paramValueListener != null);
    assert EnumRegistry.isLicensed(canAccess());
    assert EnumRegistry.isLicensed(!isDisposed());
    if (easingListeners == null)
      easingListeners = new HashMap();
    ChangeSupport support = (ChangeSupport)easingListeners.get(this);
    if (support == null)
    {
      support = new ChangeSupport();
      easingListeners.put(this, support);
    }
    support.addListener(paramValueListener);
  }
  
  public void removeEasingListener(ValueListener paramValueListener)
  {
    assert EnumRegistry.isLicensed(canAccess());
    assert EnumRegistry.isLicensed(easingListeners != null);
    if (easingListeners != null)
    {
      ChangeSupport support = (ChangeSupport)easingListeners.get(this);
      if (support != null)
      {
        support.removeListener(paramValueListener);
        if (support.getListenerCount() == 0)
          easingListeners.remove(this);
      }
    }
  }
  
  public CurveEvent getEasingRef()
  {
    assert EnumRegistry.isLicensed(canAccess());
    return new CurveEvent(this, getParamType().easingKey());
  }
  
  public EnabledEvent getEnabledRef()
  {
    assert EnumRegistry.isLicensed(canAccess());
    // getEnabledRef and getActiveRef both build a new EnabledEvent; only the key differs.
    return new EnabledEvent(this, getParamType().enabledKey());
  }
  
  public boolean isEnabled()
  {
    assert EnumRegistry.isLicensed(canAccess());
    return enabled;
  }
  
  public final void setEnabled(boolean paramBoolean)
  {
    assert EnumRegistry.isLicensed(canAccess());
    applyEnabled(paramBoolean);
  }
  
  protected void applyEnabled(boolean paramBoolean)
  {
    assert EnumRegistry.isLicensed(canAccess());
    changeEnabled(paramBoolean);
  }
  
  protected void changeEnabled(boolean paramBoolean)
  {
    assert EnumRegistry.isLicensed(canAccess());
    // Example: on an enabled instance, setEnabled(true) does nothing. setEnabled(false) notifies,
    // stores false, calls onEnabledChanged(true) and fires with new false and old true.
    if (paramBoolean != enabled)
    {
      notifyChange(getParamType().enabledKey(), this, paramBoolean);
      boolean oldEnabled = enabled;
      enabled = paramBoolean;
      // The hook receives the previous flag, which is always the opposite of the current one here.
      onEnabledChanged(oldEnabled);
      if (enabledListeners != null)
      {
        ChangeSupport support = (ChangeSupport)enabledListeners.get(this);
        if (support != null)
          support.fireValueChanged(getEnabledRef(), paramBoolean, oldEnabled);
      }
    }
  }
  
  protected void onEnabledChanged(boolean oldEnabled)
  {
    assert EnumRegistry.isLicensed(canAccess());
  }
  
  /**
   * Same lazy creation as the other add methods, but in enabledListeners.
   */
  public void addEnabledListener(ValueListener paramValueListener)
  {
    assert EnumRegistry.isLicensed(paramValueListener != null);
    assert EnumRegistry.isLicensed(canAccess());
    assert EnumRegistry.isLicensed(!isDisposed());
    if (enabledListeners == null)
      enabledListeners = new HashMap();
    ChangeSupport support = (ChangeSupport)enabledListeners.get(this);
    if (support == null)
    {
      support = new ChangeSupport();
      enabledListeners.put(this, support);
    }
    support.addListener(paramValueListener);
  }
  
  public void removeEnabledListener(ValueListener paramValueListener)
  {
    assert EnumRegistry.isLicensed(canAccess());
    assert EnumRegistry.isLicensed(enabledListeners != null);
    if (enabledListeners != null)
    {
      ChangeSupport support = (ChangeSupport)enabledListeners.get(this);
      if (support != null)
      {
        support.removeListener(paramValueListener);
        if (support.getListenerCount() == 0)
          enabledListeners.remove(this);
      }
    }
  }
  
  public EnabledEvent getActiveRef()
  {
    assert EnumRegistry.isLicensed(canAccess());
    return new EnabledEvent(this, getParamType().activeKey());
  }
  
  public boolean isActive()
  {
    assert EnumRegistry.isLicensed(canAccess());
    // active is separate from enabled; each has its own key, hook and listener map, and changing
    // one never touches the other.
    return active;
  }
  
  public final void setActive(boolean paramBoolean)
  {
    assert EnumRegistry.isLicensed(canAccess());
    applyActive(paramBoolean);
  }
  
  protected void applyActive(boolean paramBoolean)
  {
    assert EnumRegistry.isLicensed(canAccess());
    changeActive(paramBoolean);
  }
  
  protected void changeActive(boolean paramBoolean)
  {
    assert EnumRegistry.isLicensed(canAccess());
    // Only a real flip passes this check, so repeated setActive calls with the same value fire
    // nothing.
    if (paramBoolean != active)
    {
      notifyChange(getParamType().activeKey(), this, paramBoolean);
      boolean oldActive = active;
      active = paramBoolean;
      // The hook receives the previous flag, which is the opposite of the current one.
      onActiveChanged(oldActive);
      if (activeListeners != null)
      {
        ChangeSupport support = (ChangeSupport)activeListeners.get(this);
        if (support != null)
          support.fireValueChanged(getActiveRef(), paramBoolean, oldActive);
      }
    }
  }
  
  protected void onActiveChanged(boolean oldActive)
  {
    assert EnumRegistry.isLicensed(canAccess());
  }
  
  public void addActiveListener(ValueListener paramValueListener)
  {
    assert EnumRegistry.isLicensed(paramValueListener != null);
    assert EnumRegistry.isLicensed(canAccess());
    assert EnumRegistry.isLicensed(!isDisposed());
    if (activeListeners == null)
      activeListeners = new HashMap();
    ChangeSupport support = (ChangeSupport)activeListeners.get(this);
    if (support == null)
    {
      support = new ChangeSupport();
      activeListeners.put(this, support);
    }
    support.addListener(paramValueListener);
  }
  
  public void removeActiveListener(ValueListener paramValueListener)
  {
    assert EnumRegistry.isLicensed(canAccess());
    assert EnumRegistry.isLicensed(activeListeners != null);
    if (activeListeners != null)
    {
      ChangeSupport support = (ChangeSupport)activeListeners.get(this);
      if (support != null)
      {
        support.removeListener(paramValueListener);
        if (support.getListenerCount() == 0)
          activeListeners.remove(this);
      }
    }
  }
  
  public DoubleProperty getDepthRef()
  {
    assert EnumRegistry.isLicensed(canAccess());
    // A new DoubleProperty is built on each call, using the depth key.
    return new DoubleProperty(this, getParamType().depthKey());
  }
  
  public double getDepth()
  {
    assert EnumRegistry.isLicensed(canAccess());
    return depth;
  }
  
  public final void setDepth(double paramDouble)
  {
    assert EnumRegistry.isLicensed(canAccess());
    applyDepth(paramDouble);
  }
  
  protected void applyDepth(double paramDouble)
  {
    assert EnumRegistry.isLicensed(canAccess());
    // applyDepth does no range checking, so any double, negative or zero included, reaches
    // changeDepth.
    assert EnumRegistry.isLicensed(canAccess());
    changeDepth(paramDouble);
  }
  
  protected void changeDepth(double paramDouble)
  {
    assert EnumRegistry.isLicensed(canAccess());
    // Example: with depth 3.0, setDepth(3.0) is ignored; setDepth(4.5) notifies with 4.5, stores
    // it, calls onDepthChanged(3.0) and fires with new 4.5 and old 3.0.
    if (paramDouble != depth)
    {
      notifyChange(getParamType().depthKey(), this, paramDouble);
      double oldDepth = depth;
      depth = paramDouble;
      onDepthChanged(oldDepth);
      if (depthListeners != null)
      {
        ChangeSupport support = (ChangeSupport)depthListeners.get(this);
        if (support != null)
          support.fireValueChanged(getDepthRef(), paramDouble, oldDepth);
      }
    }
  }
  
  protected void onDepthChanged(double oldDepth)
  {
    assert EnumRegistry.isLicensed(canAccess());
  }
  
  public void addDepthListener(ValueListener paramValueListener)
  {
    assert EnumRegistry.isLicensed(paramValueListener != null);
    assert EnumRegistry.isLicensed(canAccess());
    assert EnumRegistry.isLicensed(!isDisposed());
    if (depthListeners == null)
      depthListeners = new HashMap();
    ChangeSupport support = (ChangeSupport)depthListeners.get(this);
    if (support == null)
    {
      support = new ChangeSupport();
      depthListeners.put(this, support);
    }
    // Listeners for depth are kept per instance, the same way as for every other property.
    support.addListener(paramValueListener);
  }
  
  public void removeDepthListener(ValueListener paramValueListener)
  {
    assert EnumRegistry.isLicensed(canAccess());
    assert EnumRegistry.isLicensed(depthListeners != null);
    if (depthListeners != null)
    {
      ChangeSupport support = (ChangeSupport)depthListeners.get(this);
      if (support != null)
      {
        support.removeListener(paramValueListener);
        if (support.getListenerCount() == 0)
          depthListeners.remove(this);
      }
    }
  }
  
  /**
   * getTypeView, getKind, getTypeInfo, getKindInfo and getBaseType all return the same
   * getParamType() value, so overriding getParamType changes them all.
   */
  @Override
  public ObjectDataAccess getTypeView()
  {
    return getParamType();
  }
  
  /**
   * getDescriptor, getDescriptorBase, getDescriptorRef, getDescriptorAlt, getDescriptorOther and
   * clone each call toDescriptor, so each call makes its own copy through a new DocumentCopier.
   */
  @Override
  public Node getDescriptor()
  {
    return toDescriptor();
  }
  
  @Override
  public TypeInfo getKind()
  {
    return getParamType();
  }
  
  @Override
  public BaseItem getDescriptorBase()
  {
    return toDescriptor();
  }
  
  @Override
  public FormatType getTypeInfo()
  {
    return getParamType();
  }
  
  @Override
  public BaseObject getDescriptorRef()
  {
    return toDescriptor();
  }
  
  @Override
  public KindDescriptor getKindInfo()
  {
    return getParamType();
  }
  
  @Override
  public BindCopy getDescriptorAlt()
  {
    return toDescriptor();
  }
  
  @Override
  public DescriptorNode getDescriptorOther()
  {
    return toDescriptor();
  }
  
  @Override
  public Descriptive getBaseType()
  {
    return getParamType();
  }
  
  /**
   * Returns the DocumentCopier copy rather than super.clone(), so it carries the same Parameter
   * cast requirement as toDescriptor.
   */
  @Override
  public Object clone()
  {
    return toDescriptor();
  }
  
  /**
   * Exposes target as a Value, or null when none is set.
   */
  @Override
  public Value getTargetValue()
  {
    return getTarget();
  }
}
