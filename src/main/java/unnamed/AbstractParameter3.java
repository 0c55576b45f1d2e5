/*
 * Holds the state of one parameter (a name, a value, an initial value, lower and upper limits, an
 * enabled flag, a curve, modulation, scale and gain) and reports each change to it. Each property
 * uses the same chain. A final setter calls an overridable apply method. That calls a change
 * method, which ignores equal values and passes the change to notifyChange while the field still
 * holds the old value. It then stores the new value, runs an empty hook with the old value and
 * fires the listeners registered for this instance. Listener sets live in ten static maps that are
 * created on first registration and emptied per instance by dispose. Copies come from
 * DocumentCopier, and the type accessors return the kind given by getParameterType.
 */
package unnamed;

import com.drarovan.ramona.core.CurveEvent;
import com.drarovan.ramona.core.DocumentCopier;
import com.drarovan.ramona.core.DoubleProperty;
import com.drarovan.ramona.core.EnabledEvent;
import com.drarovan.ramona.core.NameDescriptor;
import com.drarovan.ramona.core.Node;
import com.drarovan.ramona.core.ParameterReference;
import com.drarovan.ramona.core.Presentable;
import java.util.HashMap;

/**
 * Subclasses can change the property chain in three places: the apply methods, the empty
 * on...Changed hooks, and getParameterType. The ids from getParameterType tag each notifyChange
 * call and each listener event.
 */
public abstract class AbstractParameter3 extends BaseItem implements ParameterHost {
    // Listener registries are shared by all instances and keyed by the owning parameter.
    private static HashMap nameListeners;
    /**
     * changeName asserts a non-null argument and calls equals on it, so setName never stores a
     * null here.
     */
    protected String name = "";
    private static HashMap valueListeners;
    protected double value = 0.0;
    private static HashMap initialValueListeners;
    protected double initialValue = 0.0;
    private static HashMap lowerLimitListeners;
    /**
     * Starts null. setLowerLimit accepts null and stores it, so callers of getLowerLimitValue or
     * getLowerLimitRef must handle a null result.
     */
    protected UTF lowerLimit;
    private static HashMap upperLimitListeners;
    /**
     * Starts null and can be set back to null through setUpperLimit, so callers of
     * getUpperLimitValue or getUpperLimitRef must handle a null result.
     */
    protected UTF upperLimit;
    private static HashMap enabledListeners;
    protected boolean enabled = true;
    private static HashMap curveListeners;
    /**
     * Starts as LINEAR. changeCurve rejects null before assigning, so this field stays non-null
     * when it is written only through setCurve.
     */
    protected CurveType curve = CurveType.LINEAR;
    private static HashMap modulationListeners;
    protected double modulation = 0.0;
    private static HashMap scaleListeners;
    /**
     * Defaults to 1.0, so setScale(1.0) on a fresh instance is ignored as no change.
     */
    protected double scale = 1.0;
    private static HashMap gainListeners;
    /**
     * Defaults to 1.0 like scale, so a fresh instance reports a gain change only for a value other
     * than 1.0.
     */
    protected double gain = 1.0;
    /**
     * True when the JVM runs this class without assertions enabled. Every guard written as
     * assertionsDisabled || ... then short-circuits, so EnumRegistry.isLicensed is not called at
     * all and the guard can never throw.
     */
    static final boolean assertionsDisabled = !AbstractParameter3.class.desiredAssertionStatus();
    
    protected AbstractParameter3() {
    }
    
    protected final void prepare() {
    }
    
    /**
     * Drops this instance's entry from each of the ten static listener maps, then hands on to
     * BaseItem.dispose. Afterwards the maps no longer hold a ChangeSupport for it. Maps that were
     * never created are skipped by the null checks.
     */
    @Override
    public void dispose() {
        // This check uses a plain assert statement, so with assertions off the isLicensed call is
        // never made. With them on, it requires that the item is not already disposed when dispose
        // is called.
        assert EnumRegistry.isLicensed(!isDisposed());
        if (nameListeners != null)
            nameListeners.remove(this);
        if (valueListeners != null)
            valueListeners.remove(this);
        if (initialValueListeners != null)
            initialValueListeners.remove(this);
        if (lowerLimitListeners != null)
            lowerLimitListeners.remove(this);
        if (upperLimitListeners != null)
            upperLimitListeners.remove(this);
        if (enabledListeners != null)
            enabledListeners.remove(this);
        if (curveListeners != null)
            curveListeners.remove(this);
        if (modulationListeners != null)
            modulationListeners.remove(this);
        if (scaleListeners != null)
            scaleListeners.remove(this);
        if (gainListeners != null)
            gainListeners.remove(this);
        super.dispose();
    }
    
    /**
     * Hands this object to DocumentCopier and returns its result. Because of the cast, a concrete
     * subclass must also be a ParameterNode, or the call fails with ClassCastException. Each as...
     * accessor and clone below return a new object built here, never this instance.
     */
    public ParameterNode createCopy() {
        return (ParameterNode)(new DocumentCopier()).copy((ParameterNode)this);
    }
    
    /**
     * Returns the kind whose id methods (nameId, valueId, lowerLimitId and so on) label each
     * notifyChange call and event built in this class. A subclass that overrides it changes all of
     * those ids together, and the type accessors at the end as well.
     */
    public ParameterKind2 getParameterType() {
        return ParameterKind2.PARAMETER;
    }
    
    @Override
    public NameDescriptor getNameEvent() {
        // Every guard of this shape throws AssertionError only when assertions are on and
        // EnumRegistry.isLicensed returns false for the condition, here isContextValid(). A new
        // NameDescriptor is built on each call, tagged with the name id of the current parameter
        // type.
        if (!(assertionsDisabled || EnumRegistry.isLicensed(isContextValid())))
            throw new AssertionError();
        else
            return new NameDescriptor(this, getParameterType().nameId());
    }
    
    public String getName() {
        if (!(assertionsDisabled || EnumRegistry.isLicensed(isContextValid())))
            throw new AssertionError();
        else
            return name;
    }
    
    /**
     * Final entry point for renaming. It only forwards to applyName, which is the method a
     * subclass overrides to intercept a new name before changeName stores it.
     */
    public final void setName(String s) {
        if (!(assertionsDisabled || EnumRegistry.isLicensed(isContextValid())))
            throw new AssertionError();
        else
            applyName(s);
    }
    
    protected void applyName(String s) {
        if (!(assertionsDisabled || EnumRegistry.isLicensed(isContextValid())))
            throw new AssertionError();
        else
            {
                changeName(s);
                return;
            }
    }
    
    /**
     * Does the store and the broadcast. An equal string is ignored, so setName(getName()) causes
     * no notifyChange call, no hook and no listener event.
     */
    protected void changeName(String s) {
        if (!(assertionsDisabled || EnumRegistry.isLicensed(isContextValid())))
            throw new AssertionError();
        // Null is rejected here. With assertions off, a null instead fails with
        // NullPointerException at s.equals on the next line, before any state changes.
        if (!(assertionsDisabled || EnumRegistry.isLicensed(s != null)))
            throw new AssertionError();
        if (!s.equals(name)) {
            // notifyChange runs first, while name still holds the old string. Anything it reads
            // back from this object therefore sees the previous state, and the new name reaches it
            // only as the argument.
            notifyChange(getParameterType().nameId(), this, s);
            String oldName = name;
            name = s;
            // The hook runs after the field is updated. An override sees the new name through
            // getName and the old one as its argument, and it finishes before any registered
            // listener is told.
            onNameChanged(oldName);
            // The map stays null until some instance adds a name listener, and an instance with no
            // entry has no ChangeSupport. Both checks are needed before firing, and a property
            // with no listeners costs only these lookups.
            if (nameListeners != null) {
                ChangeSupport support = (ChangeSupport)nameListeners.get(this);
                if (support != null)
                    support.fireValueChanged(getNameEvent(), s, oldName);
            }
        }
    }
    
    /**
     * Empty apart from the context check. Overriding it lets a subclass react inside the class
     * before external listeners are called.
     */
    protected void onNameChanged(String oldName) {
        if (!(assertionsDisabled || EnumRegistry.isLicensed(isContextValid())))
            throw new AssertionError();
        else
            return;
    }
    
    /**
     * Creates the shared map on first use and one ChangeSupport per instance on first
     * registration, keyed by this object. With assertions on, the listener must be non-null and
     * the item not yet disposed.
     */
    public void addNameListener(ValueListener valuelistener) {
        if (!(assertionsDisabled || EnumRegistry.isLicensed(valuelistener != null)))
            throw new AssertionError();
        if (!(assertionsDisabled || EnumRegistry.isLicensed(isContextValid())))
            throw new AssertionError();
        if (!(assertionsDisabled || EnumRegistry.isLicensed(!isDisposed())))
            throw new AssertionError();
        if (nameListeners == null)
            nameListeners = new HashMap();
        ChangeSupport support = (ChangeSupport)nameListeners.get(this);
        if (support == null) {
            support = new ChangeSupport();
            nameListeners.put(this, support);
        }
        support.addListener(valuelistener);
    }
    
    /**
     * Asserts that the map already exists. Removing a name listener before any instance has added
     * one therefore trips the assertion when assertions are on, and does nothing when they are
     * off.
     */
    public void removeNameListener(ValueListener valuelistener) {
        if (!(assertionsDisabled || EnumRegistry.isLicensed(isContextValid())))
            throw new AssertionError();
        if (!(assertionsDisabled || EnumRegistry.isLicensed(nameListeners != null)))
            throw new AssertionError();
        if (nameListeners != null) {
            ChangeSupport support = (ChangeSupport)nameListeners.get(this);
            if (support != null) {
                support.removeListener(valuelistener);
                // Once the last listener is gone the entry is dropped, so the map keeps no empty
                // ChangeSupport for this instance and a later add starts a new one.
                if (support.getListenerCount() == 0)
                    nameListeners.remove(this);
            }
        }
    }
    
    @Override
    public DoubleProperty getValueEvent() {
        if (!(assertionsDisabled || EnumRegistry.isLicensed(isContextValid())))
            throw new AssertionError();
        else
            return new DoubleProperty(this, getParameterType().valueId());
    }
    
    public double getValue() {
        if (!(assertionsDisabled || EnumRegistry.isLicensed(isContextValid())))
            throw new AssertionError();
        else
            return value;
    }
    
    /**
     * Same final setter, apply, change chain as the name. applyValue is the method to override to
     * intercept a new value.
     */
    public final void setValue(double d) {
        if (!(assertionsDisabled || EnumRegistry.isLicensed(isContextValid())))
            throw new AssertionError();
        else
            applyValue(d);
    }
    
    protected void applyValue(double d) {
        if (!(assertionsDisabled || EnumRegistry.isLicensed(isContextValid())))
            throw new AssertionError();
        if (!(assertionsDisabled || EnumRegistry.isLicensed(isContextValid())))
            throw new AssertionError();
        else
            {
                changeValue(d);
                return;
            }
    }
    
    protected void changeValue(double d) {
        if (!(assertionsDisabled || EnumRegistry.isLicensed(isContextValid())))
            throw new AssertionError();
        // Uses primitive != rather than equals. Changing 0.0 to -0.0 is ignored because the two
        // compare equal. Assigning NaN always counts as a change, because NaN != NaN is true, so
        // two calls of setValue(Double.NaN) notify twice. The same comparison is used for
        // initialValue, modulation, scale and gain.
        if (d != value) {
            notifyChange(getParameterType().valueId(), this, d);
            double oldValue = value;
            value = d;
            // The old value goes to the hook and then to the listeners, so both learn the previous
            // value even though the field has already been overwritten.
            onValueChanged(oldValue);
            if (valueListeners != null) {
                ChangeSupport support = (ChangeSupport)valueListeners.get(this);
                if (support != null)
                    support.fireValueChanged(getValueEvent(), d, oldValue);
            }
        }
    }
    
    protected void onValueChanged(double oldValue) {
        if (!(assertionsDisabled || EnumRegistry.isLicensed(isContextValid())))
            throw new AssertionError();
        else
            return;
    }
    
    /**
     * Same lazy registry scheme as addNameListener, but in the separate valueListeners map, so a
     * value listener hears only value changes.
     */
    public void addValueListener(ValueListener valuelistener) {
        if (!(assertionsDisabled || EnumRegistry.isLicensed(valuelistener != null)))
            throw new AssertionError();
        if (!(assertionsDisabled || EnumRegistry.isLicensed(isContextValid())))
            throw new AssertionError();
        if (!(assertionsDisabled || EnumRegistry.isLicensed(!isDisposed())))
            throw new AssertionError();
        if (valueListeners == null)
            valueListeners = new HashMap();
        ChangeSupport support = (ChangeSupport)valueListeners.get(this);
        if (support == null) {
            support = new ChangeSupport();
            valueListeners.put(this, support);
        }
        support.addListener(valuelistener);
    }
    
    /**
     * Dropping the last value listener removes this instance's entry, so valueListeners holds only
     * instances that still have listeners.
     */
    public void removeValueListener(ValueListener valuelistener) {
        if (!(assertionsDisabled || EnumRegistry.isLicensed(isContextValid())))
            throw new AssertionError();
        if (!(assertionsDisabled || EnumRegistry.isLicensed(valueListeners != null)))
            throw new AssertionError();
        if (valueListeners != null) {
            ChangeSupport support = (ChangeSupport)valueListeners.get(this);
            if (support != null) {
                support.removeListener(valuelistener);
                if (support.getListenerCount() == 0)
                    valueListeners.remove(this);
            }
        }
    }
    
    @Override
    public DoubleProperty getInitialValueEvent() {
        if (!(assertionsDisabled || EnumRegistry.isLicensed(isContextValid())))
            throw new AssertionError();
        else
            return new DoubleProperty(this, getParameterType().initialValueId());
    }
    
    public double getInitialValue() {
        if (!(assertionsDisabled || EnumRegistry.isLicensed(isContextValid())))
            throw new AssertionError();
        else
            return initialValue;
    }
    
    /**
     * The initial value is stored apart from value, and nothing in this class copies one into the
     * other, so setting it leaves getValue unchanged.
     */
    public final void setInitialValue(double d) {
        if (!(assertionsDisabled || EnumRegistry.isLicensed(isContextValid())))
            throw new AssertionError();
        else
            applyInitialValue(d);
    }
    
    protected void applyInitialValue(double d) {
        if (!(assertionsDisabled || EnumRegistry.isLicensed(isContextValid())))
            throw new AssertionError();
        if (!(assertionsDisabled || EnumRegistry.isLicensed(isContextValid())))
            throw new AssertionError();
        else
            {
                changeInitialValue(d);
                return;
            }
    }
    
    protected void changeInitialValue(double d) {
        if (!(assertionsDisabled || EnumRegistry.isLicensed(isContextValid())))
            throw new AssertionError();
        // Example: with initialValue at its default 0.0, setInitialValue(0.0) fires nothing, while
        // setInitialValue(5.0) notifies with 5.0 as the new value and 0.0 as the old one.
        if (d != initialValue) {
            notifyChange(getParameterType().initialValueId(), this, d);
            double oldInitialValue = initialValue;
            initialValue = d;
            onInitialValueChanged(oldInitialValue);
            if (initialValueListeners != null) {
                ChangeSupport support = (ChangeSupport)initialValueListeners.get(this);
                if (support != null)
                    support.fireValueChanged(getInitialValueEvent(), d, oldInitialValue);
            }
        }
    }
    
    protected void onInitialValueChanged(double oldInitialValue) {
        if (!(assertionsDisabled || EnumRegistry.isLicensed(isContextValid())))
            throw new AssertionError();
        else
            return;
    }
    
    /**
     * Initial-value listeners live in their own map, so they are not called when value itself
     * changes.
     */
    public void addInitialValueListener(ValueListener valuelistener) {
        if (!(assertionsDisabled || EnumRegistry.isLicensed(valuelistener != null)))
            throw new AssertionError();
        if (!(assertionsDisabled || EnumRegistry.isLicensed(isContextValid())))
            throw new AssertionError();
        if (!(assertionsDisabled || EnumRegistry.isLicensed(!isDisposed())))
            throw new AssertionError();
        if (initialValueListeners == null)
            initialValueListeners = new HashMap();
        ChangeSupport support = (ChangeSupport)initialValueListeners.get(this);
        if (support == null) {
            support = new ChangeSupport();
            initialValueListeners.put(this, support);
        }
        support.addListener(valuelistener);
    }
    
    public void removeInitialValueListener(ValueListener valuelistener) {
        if (!(assertionsDisabled || EnumRegistry.isLicensed(isContextValid())))
            throw new AssertionError();
        if (!(assertionsDisabled || EnumRegistry.isLicensed(initialValueListeners != null)))
            throw new AssertionError();
        if (initialValueListeners != null) {
            ChangeSupport support = (ChangeSupport)initialValueListeners.get(this);
            if (support != null) {
                support.removeListener(valuelistener);
                if (support.getListenerCount() == 0)
                    initialValueListeners.remove(this);
            }
        }
    }
    
    /**
     * Returns the stored limit object itself, which may be null. getLowerLimitRef returns the same
     * object typed as Value.
     */
    public UTF getLowerLimitValue() {
        if (!(assertionsDisabled || EnumRegistry.isLicensed(isContextValid())))
            throw new AssertionError();
        else
            return lowerLimit;
    }
    
    /**
     * Takes the wider Value type, but only null or a UTF is acceptable. applyLowerLimit asserts
     * this and then casts, so with assertions off any other Value fails with ClassCastException.
     */
    public final void setLowerLimit(Value v) {
        if (!(assertionsDisabled || EnumRegistry.isLicensed(isContextValid())))
            throw new AssertionError();
        else
            applyLowerLimit(v);
    }
    
    protected void applyLowerLimit(Value v) {
        if (!(assertionsDisabled || EnumRegistry.isLicensed(isContextValid())))
            throw new AssertionError();
        if (!(assertionsDisabled || EnumRegistry.isLicensed(v == null || (v instanceof UTF))))
            throw new AssertionError();
        if (!(assertionsDisabled || EnumRegistry.isLicensed(isContextValid())))
            throw new AssertionError();
        else
            {
                changeLowerLimit((UTF)v);
                return;
            }
    }
    
    /**
     * Compares with explicit null handling. Null to null is no change. Null to a limit, or a limit
     * to a different one, is a change. Clearing a set limit with null is a change whenever the
     * stored UTF's equals returns false for null.
     */
    protected void changeLowerLimit(UTF utf) {
        if (!(assertionsDisabled || EnumRegistry.isLicensed(utf == null || (utf instanceof UTF))))
            throw new AssertionError();
        if (!(assertionsDisabled || EnumRegistry.isLicensed(isContextValid())))
            throw new AssertionError();
        if (lowerLimit == null && utf != null || lowerLimit != null && !lowerLimit.equals(utf)) {
            // Unlike the other properties, notifyChange gets an extra false argument here.
            // Listeners receive a new ParameterReference built from lowerLimitId instead of an
            // object from a dedicated event getter.
            notifyChange(getParameterType().lowerLimitId(), this, utf, false);
            UTF oldLowerLimit = lowerLimit;
            lowerLimit = utf;
            onLowerLimitChanged(oldLowerLimit);
            if (lowerLimitListeners != null) {
                ChangeSupport support = (ChangeSupport)lowerLimitListeners.get(this);
                if (support != null)
                    support.fireValueChanged(new ParameterReference(this, getParameterType().lowerLimitId()), utf, oldLowerLimit);
            }
        }
    }
    
    protected void onLowerLimitChanged(UTF oldLowerLimit) {
        if (!(assertionsDisabled || EnumRegistry.isLicensed(isContextValid())))
            throw new AssertionError();
        else
            return;
    }
    
    /**
     * The lower-limit registry is separate from the upper-limit one, so each bound needs its own
     * listener.
     */
    public void addLowerLimitListener(ValueListener valuelistener) {
        if (!(assertionsDisabled || EnumRegistry.isLicensed(valuelistener != null)))
            throw new AssertionError();
        if (!(assertionsDisabled || EnumRegistry.isLicensed(isContextValid())))
            throw new AssertionError();
        if (!(assertionsDisabled || EnumRegistry.isLicensed(!isDisposed())))
            throw new AssertionError();
        if (lowerLimitListeners == null)
            lowerLimitListeners = new HashMap();
        ChangeSupport support = (ChangeSupport)lowerLimitListeners.get(this);
        if (support == null) {
            support = new ChangeSupport();
            lowerLimitListeners.put(this, support);
        }
        support.addListener(valuelistener);
    }
    
    /**
     * This remover and the upper-limit one also assert a non-null listener, which the other remove
     * methods do not check.
     */
    public void removeLowerLimitListener(ValueListener valuelistener) {
        if (!(assertionsDisabled || EnumRegistry.isLicensed(valuelistener != null)))
            throw new AssertionError();
        if (!(assertionsDisabled || EnumRegistry.isLicensed(isContextValid())))
            throw new AssertionError();
        if (!(assertionsDisabled || EnumRegistry.isLicensed(lowerLimitListeners != null)))
            throw new AssertionError();
        if (lowerLimitListeners != null) {
            ChangeSupport support = (ChangeSupport)lowerLimitListeners.get(this);
            if (support != null) {
                support.removeListener(valuelistener);
                if (support.getListenerCount() == 0)
                    lowerLimitListeners.remove(this);
            }
        }
    }
    
    public UTF getUpperLimitValue() {
        if (!(assertionsDisabled || EnumRegistry.isLicensed(isContextValid())))
            throw new AssertionError();
        else
            return upperLimit;
    }
    
    public final void setUpperLimit(Value v) {
        if (!(assertionsDisabled || EnumRegistry.isLicensed(isContextValid())))
            throw new AssertionError();
        else
            applyUpperLimit(v);
    }
    
    /**
     * Same null-or-UTF rule and cast as applyLowerLimit. Nothing in this class compares the two
     * limits with each other or with value, so a lower limit above the upper one is stored as
     * given.
     */
    protected void applyUpperLimit(Value v) {
        if (!(assertionsDisabled || EnumRegistry.isLicensed(isContextValid())))
            throw new AssertionError();
        if (!(assertionsDisabled || EnumRegistry.isLicensed(v == null || (v instanceof UTF))))
            throw new AssertionError();
        if (!(assertionsDisabled || EnumRegistry.isLicensed(isContextValid())))
            throw new AssertionError();
        else
            {
                changeUpperLimit((UTF)v);
                return;
            }
    }
    
    protected void changeUpperLimit(UTF utf) {
        if (!(assertionsDisabled || EnumRegistry.isLicensed(utf == null || (utf instanceof UTF))))
            throw new AssertionError();
        if (!(assertionsDisabled || EnumRegistry.isLicensed(isContextValid())))
            throw new AssertionError();
        // Same null-aware comparison as changeLowerLimit, so setting an equal upper limit again
        // fires nothing.
        if (upperLimit == null && utf != null || upperLimit != null && !upperLimit.equals(utf)) {
            notifyChange(getParameterType().upperLimitId(), this, utf, false);
            UTF oldUpperLimit = upperLimit;
            upperLimit = utf;
            onUpperLimitChanged(oldUpperLimit);
            if (upperLimitListeners != null) {
                ChangeSupport support = (ChangeSupport)upperLimitListeners.get(this);
                if (support != null)
                    support.fireValueChanged(new ParameterReference(this, getParameterType().upperLimitId()), utf, oldUpperLimit);
            }
        }
    }
    
    protected void onUpperLimitChanged(UTF oldUpperLimit) {
        if (!(assertionsDisabled || EnumRegistry.isLicensed(isContextValid())))
            throw new AssertionError();
        else
            return;
    }
    
    /**
     * Same lazy creation of the map and of the per-instance ChangeSupport as the other add
     * methods, keyed by this object.
     */
    public void addUpperLimitListener(ValueListener valuelistener) {
        if (!(assertionsDisabled || EnumRegistry.isLicensed(valuelistener != null)))
            throw new AssertionError();
        if (!(assertionsDisabled || EnumRegistry.isLicensed(isContextValid())))
            throw new AssertionError();
        if (!(assertionsDisabled || EnumRegistry.isLicensed(!isDisposed())))
            throw new AssertionError();
        if (upperLimitListeners == null)
            upperLimitListeners = new HashMap();
        ChangeSupport support = (ChangeSupport)upperLimitListeners.get(this);
        if (support == null) {
            support = new ChangeSupport();
            upperLimitListeners.put(this, support);
        }
        support.addListener(valuelistener);
    }
    
    public void removeUpperLimitListener(ValueListener valuelistener) {
        if (!(assertionsDisabled || EnumRegistry.isLicensed(valuelistener != null)))
            throw new AssertionError();
        if (!(assertionsDisabled || EnumRegistry.isLicensed(isContextValid())))
            throw new AssertionError();
        if (!(assertionsDisabled || EnumRegistry.isLicensed(upperLimitListeners != null)))
            throw new AssertionError();
        if (upperLimitListeners != null) {
            ChangeSupport support = (ChangeSupport)upperLimitListeners.get(this);
            if (support != null) {
                support.removeListener(valuelistener);
                if (support.getListenerCount() == 0)
                    upperLimitListeners.remove(this);
            }
        }
    }
    
    /**
     * Builds a new EnabledEvent on each call, tagged with enabledId. changeEnabled uses it as the
     * source passed to listeners.
     */
    public EnabledEvent getEnabledEvent() {
        if (!(assertionsDisabled || EnumRegistry.isLicensed(isContextValid())))
            throw new AssertionError();
        else
            return new EnabledEvent(this, getParameterType().enabledId());
    }
    
    @Override
    public boolean isEnabled() {
        if (!(assertionsDisabled || EnumRegistry.isLicensed(isContextValid())))
            throw new AssertionError();
        else
            return enabled;
    }
    
    /**
     * Enabled starts true. setEnabled with the current state is a no-op because changeEnabled
     * compares with !=, so setEnabled(true) on a fresh instance fires nothing.
     */
    public final void setEnabled(boolean flag) {
        if (!(assertionsDisabled || EnumRegistry.isLicensed(isContextValid())))
            throw new AssertionError();
        else
            applyEnabled(flag);
    }
    
    protected void applyEnabled(boolean flag) {
        if (!(assertionsDisabled || EnumRegistry.isLicensed(isContextValid())))
            throw new AssertionError();
        else
            {
                changeEnabled(flag);
                return;
            }
    }
    
    protected void changeEnabled(boolean flag) {
        if (!(assertionsDisabled || EnumRegistry.isLicensed(isContextValid())))
            throw new AssertionError();
        // oldEnabled goes to onEnabledChanged and to the listeners as the previous state.
        if (flag != enabled) {
            notifyChange(getParameterType().enabledId(), this, flag);
            boolean oldEnabled = enabled;
            enabled = flag;
            onEnabledChanged(oldEnabled);
            if (enabledListeners != null) {
                ChangeSupport support = (ChangeSupport)enabledListeners.get(this);
                if (support != null)
                    support.fireValueChanged(getEnabledEvent(), flag, oldEnabled);
            }
        }
    }
    
    protected void onEnabledChanged(boolean oldEnabled) {
        if (!(assertionsDisabled || EnumRegistry.isLicensed(isContextValid())))
            throw new AssertionError();
        else
            return;
    }
    
    /**
     * Enabled listeners are kept per instance in enabledListeners and are removed by dispose along
     * with the other nine maps.
     */
    public void addEnabledListener(ValueListener valuelistener) {
        if (!(assertionsDisabled || EnumRegistry.isLicensed(valuelistener != null)))
            throw new AssertionError();
        if (!(assertionsDisabled || EnumRegistry.isLicensed(isContextValid())))
            throw new AssertionError();
        if (!(assertionsDisabled || EnumRegistry.isLicensed(!isDisposed())))
            throw new AssertionError();
        if (enabledListeners == null)
            enabledListeners = new HashMap();
        ChangeSupport support = (ChangeSupport)enabledListeners.get(this);
        if (support == null) {
            support = new ChangeSupport();
            enabledListeners.put(this, support);
        }
        support.addListener(valuelistener);
    }
    
    public void removeEnabledListener(ValueListener valuelistener) {
        if (!(assertionsDisabled || EnumRegistry.isLicensed(isContextValid())))
            throw new AssertionError();
        if (!(assertionsDisabled || EnumRegistry.isLicensed(enabledListeners != null)))
            throw new AssertionError();
        if (enabledListeners != null) {
            ChangeSupport support = (ChangeSupport)enabledListeners.get(this);
            if (support != null) {
                support.removeListener(valuelistener);
                if (support.getListenerCount() == 0)
                    enabledListeners.remove(this);
            }
        }
    }
    
    public CurveEvent getCurveEvent() {
        if (!(assertionsDisabled || EnumRegistry.isLicensed(isContextValid())))
            throw new AssertionError();
        else
            return new CurveEvent(this, getParameterType().curveId());
    }
    
    @Override
    public CurveType getCurve() {
        if (!(assertionsDisabled || EnumRegistry.isLicensed(isContextValid())))
            throw new AssertionError();
        else
            return curve;
    }
    
    /**
     * The curve must be non-null, which changeCurve checks before comparing.
     */
    public final void setCurve(CurveType u) {
        if (!(assertionsDisabled || EnumRegistry.isLicensed(isContextValid())))
            throw new AssertionError();
        else
            applyCurve(u);
    }
    
    protected void applyCurve(CurveType u) {
        if (!(assertionsDisabled || EnumRegistry.isLicensed(isContextValid())))
            throw new AssertionError();
        else
            {
                changeCurve(u);
                return;
            }
    }
    
    protected void changeCurve(CurveType u) {
        if (!(assertionsDisabled || EnumRegistry.isLicensed(isContextValid())))
            throw new AssertionError();
        // With assertions off, a null curve fails with NullPointerException at u.equals before the
        // field changes, so curve keeps its previous non-null value.
        if (!(assertionsDisabled || EnumRegistry.isLicensed(u != null)))
            throw new AssertionError();
        // Compared with equals rather than identity. Starting from LINEAR,
        // setCurve(CurveType.LINEAR) fires nothing.
        if (!u.equals(curve)) {
            notifyChange(getParameterType().curveId(), this, u);
            CurveType oldCurve = curve;
            curve = u;
            onCurveChanged(oldCurve);
            if (curveListeners != null) {
                ChangeSupport support = (ChangeSupport)curveListeners.get(this);
                if (support != null)
                    support.fireValueChanged(getCurveEvent(), u, oldCurve);
            }
        }
    }
    
    protected void onCurveChanged(CurveType oldCurve) {
        if (!(assertionsDisabled || EnumRegistry.isLicensed(isContextValid())))
            throw new AssertionError();
        else
            return;
    }
    
    /**
     * Curve listeners receive the CurveEvent from getCurveEvent along with the new and old
     * CurveType.
     */
    public void addCurveListener(ValueListener valuelistener) {
        if (!(assertionsDisabled || EnumRegistry.isLicensed(valuelistener != null)))
            throw new AssertionError();
        if (!(assertionsDisabled || EnumRegistry.isLicensed(isContextValid())))
            throw new AssertionError();
        if (!(assertionsDisabled || EnumRegistry.isLicensed(!isDisposed())))
            throw new AssertionError();
        if (curveListeners == null)
            curveListeners = new HashMap();
        ChangeSupport support = (ChangeSupport)curveListeners.get(this);
        if (support == null) {
            support = new ChangeSupport();
            curveListeners.put(this, support);
        }
        support.addListener(valuelistener);
    }
    
    public void removeCurveListener(ValueListener valuelistener) {
        if (!(assertionsDisabled || EnumRegistry.isLicensed(isContextValid())))
            throw new AssertionError();
        if (!(assertionsDisabled || EnumRegistry.isLicensed(curveListeners != null)))
            throw new AssertionError();
        if (curveListeners != null) {
            ChangeSupport support = (ChangeSupport)curveListeners.get(this);
            if (support != null) {
                support.removeListener(valuelistener);
                if (support.getListenerCount() == 0)
                    curveListeners.remove(this);
            }
        }
    }
    
    @Override
    public DoubleProperty getModulationEvent() {
        if (!(assertionsDisabled || EnumRegistry.isLicensed(isContextValid())))
            throw new AssertionError();
        else
            return new DoubleProperty(this, getParameterType().modulationId());
    }
    
    public double getModulation() {
        if (!(assertionsDisabled || EnumRegistry.isLicensed(isContextValid())))
            throw new AssertionError();
        else
            return modulation;
    }
    
    /**
     * Modulation starts at 0.0 and, like value, is compared with != in changeModulation, so the
     * same 0.0, -0.0 and NaN rules apply.
     */
    public final void setModulation(double d) {
        if (!(assertionsDisabled || EnumRegistry.isLicensed(isContextValid())))
            throw new AssertionError();
        else
            applyModulation(d);
    }
    
    protected void applyModulation(double d) {
        if (!(assertionsDisabled || EnumRegistry.isLicensed(isContextValid())))
            throw new AssertionError();
        if (!(assertionsDisabled || EnumRegistry.isLicensed(isContextValid())))
            throw new AssertionError();
        else
            {
                changeModulation(d);
                return;
            }
    }
    
    protected void changeModulation(double d) {
        if (!(assertionsDisabled || EnumRegistry.isLicensed(isContextValid())))
            throw new AssertionError();
        if (d != modulation) {
            notifyChange(getParameterType().modulationId(), this, d);
            double oldModulation = modulation;
            modulation = d;
            onModulationChanged(oldModulation);
            if (modulationListeners != null) {
                ChangeSupport support = (ChangeSupport)modulationListeners.get(this);
                if (support != null)
                    support.fireValueChanged(getModulationEvent(), d, oldModulation);
            }
        }
    }
    
    protected void onModulationChanged(double oldModulation) {
        if (!(assertionsDisabled || EnumRegistry.isLicensed(isContextValid())))
            throw new AssertionError();
        else
            return;
    }
    
    /**
     * Each property has its own static map, so this listener is not called for scale or gain
     * changes even on the same instance.
     */
    public void addModulationListener(ValueListener valuelistener) {
        if (!(assertionsDisabled || EnumRegistry.isLicensed(valuelistener != null)))
            throw new AssertionError();
        if (!(assertionsDisabled || EnumRegistry.isLicensed(isContextValid())))
            throw new AssertionError();
        if (!(assertionsDisabled || EnumRegistry.isLicensed(!isDisposed())))
            throw new AssertionError();
        if (modulationListeners == null)
            modulationListeners = new HashMap();
        ChangeSupport support = (ChangeSupport)modulationListeners.get(this);
        if (support == null) {
            support = new ChangeSupport();
            modulationListeners.put(this, support);
        }
        support.addListener(valuelistener);
    }
    
    public void removeModulationListener(ValueListener valuelistener) {
        if (!(assertionsDisabled || EnumRegistry.isLicensed(isContextValid())))
            throw new AssertionError();
        if (!(assertionsDisabled || EnumRegistry.isLicensed(modulationListeners != null)))
            throw new AssertionError();
        if (modulationListeners != null) {
            ChangeSupport support = (ChangeSupport)modulationListeners.get(this);
            if (support != null) {
                support.removeListener(valuelistener);
                if (support.getListenerCount() == 0)
                    modulationListeners.remove(this);
            }
        }
    }
    
    @Override
    public DoubleProperty getScaleEvent() {
        if (!(assertionsDisabled || EnumRegistry.isLicensed(isContextValid())))
            throw new AssertionError();
        else
            return new DoubleProperty(this, getParameterType().scaleId());
    }
    
    public double getScale() {
        if (!(assertionsDisabled || EnumRegistry.isLicensed(isContextValid())))
            throw new AssertionError();
        else
            return scale;
    }
    
    /**
     * Scale starts at 1.0. On a fresh instance setScale(1.0) is ignored, while setScale(2.0)
     * notifies with 2.0 as the new value and 1.0 as the old one.
     */
    public final void setScale(double d) {
        if (!(assertionsDisabled || EnumRegistry.isLicensed(isContextValid())))
            throw new AssertionError();
        else
            applyScale(d);
    }
    
    protected void applyScale(double d) {
        if (!(assertionsDisabled || EnumRegistry.isLicensed(isContextValid())))
            throw new AssertionError();
        if (!(assertionsDisabled || EnumRegistry.isLicensed(isContextValid())))
            throw new AssertionError();
        else
            {
                changeScale(d);
                return;
            }
    }
    
    protected void changeScale(double d) {
        if (!(assertionsDisabled || EnumRegistry.isLicensed(isContextValid())))
            throw new AssertionError();
        if (d != scale) {
            notifyChange(getParameterType().scaleId(), this, d);
            double oldScale = scale;
            scale = d;
            onScaleChanged(oldScale);
            if (scaleListeners != null) {
                ChangeSupport support = (ChangeSupport)scaleListeners.get(this);
                if (support != null)
                    support.fireValueChanged(getScaleEvent(), d, oldScale);
            }
        }
    }
    
    protected void onScaleChanged(double oldScale) {
        if (!(assertionsDisabled || EnumRegistry.isLicensed(isContextValid())))
            throw new AssertionError();
        else
            return;
    }
    
    /**
     * With assertions on, adding requires a non-null listener, a valid context and an item that is
     * not yet disposed.
     */
    public void addScaleListener(ValueListener valuelistener) {
        if (!(assertionsDisabled || EnumRegistry.isLicensed(valuelistener != null)))
            throw new AssertionError();
        if (!(assertionsDisabled || EnumRegistry.isLicensed(isContextValid())))
            throw new AssertionError();
        if (!(assertionsDisabled || EnumRegistry.isLicensed(!isDisposed())))
            throw new AssertionError();
        if (scaleListeners == null)
            scaleListeners = new HashMap();
        ChangeSupport support = (ChangeSupport)scaleListeners.get(this);
        if (support == null) {
            support = new ChangeSupport();
            scaleListeners.put(this, support);
        }
        support.addListener(valuelistener);
    }
    
    public void removeScaleListener(ValueListener valuelistener) {
        if (!(assertionsDisabled || EnumRegistry.isLicensed(isContextValid())))
            throw new AssertionError();
        if (!(assertionsDisabled || EnumRegistry.isLicensed(scaleListeners != null)))
            throw new AssertionError();
        if (scaleListeners != null) {
            ChangeSupport support = (ChangeSupport)scaleListeners.get(this);
            if (support != null) {
                support.removeListener(valuelistener);
                if (support.getListenerCount() == 0)
                    scaleListeners.remove(this);
            }
        }
    }
    
    @Override
    public DoubleProperty getGainEvent() {
        if (!(assertionsDisabled || EnumRegistry.isLicensed(isContextValid())))
            throw new AssertionError();
        else
            return new DoubleProperty(this, getParameterType().gainId());
    }
    
    public double getGain() {
        if (!(assertionsDisabled || EnumRegistry.isLicensed(isContextValid())))
            throw new AssertionError();
        else
            return gain;
    }
    
    /**
     * Example: on a fresh instance, setGain(0.5) passes 0.5 to notifyChange while gain still reads
     * 1.0, then stores it and gives the hook and the listeners 1.0 as the old value.
     */
    public final void setGain(double d) {
        if (!(assertionsDisabled || EnumRegistry.isLicensed(isContextValid())))
            throw new AssertionError();
        else
            applyGain(d);
    }
    
    protected void applyGain(double d) {
        if (!(assertionsDisabled || EnumRegistry.isLicensed(isContextValid())))
            throw new AssertionError();
        if (!(assertionsDisabled || EnumRegistry.isLicensed(isContextValid())))
            throw new AssertionError();
        else
            {
                changeGain(d);
                return;
            }
    }
    
    protected void changeGain(double d) {
        if (!(assertionsDisabled || EnumRegistry.isLicensed(isContextValid())))
            throw new AssertionError();
        if (d != gain) {
            notifyChange(getParameterType().gainId(), this, d);
            double oldGain = gain;
            gain = d;
            onGainChanged(oldGain);
            if (gainListeners != null) {
                ChangeSupport support = (ChangeSupport)gainListeners.get(this);
                if (support != null)
                    support.fireValueChanged(getGainEvent(), d, oldGain);
            }
        }
    }
    
    protected void onGainChanged(double oldGain) {
        if (!(assertionsDisabled || EnumRegistry.isLicensed(isContextValid())))
            throw new AssertionError();
        else
            return;
    }
    
    /**
     * Same per-instance registration as the other add methods, in gainListeners.
     */
    public void addGainListener(ValueListener valuelistener) {
        if (!(assertionsDisabled || EnumRegistry.isLicensed(valuelistener != null)))
            throw new AssertionError();
        if (!(assertionsDisabled || EnumRegistry.isLicensed(isContextValid())))
            throw new AssertionError();
        if (!(assertionsDisabled || EnumRegistry.isLicensed(!isDisposed())))
            throw new AssertionError();
        if (gainListeners == null)
            gainListeners = new HashMap();
        ChangeSupport support = (ChangeSupport)gainListeners.get(this);
        if (support == null) {
            support = new ChangeSupport();
            gainListeners.put(this, support);
        }
        support.addListener(valuelistener);
    }
    
    /**
     * Like the other removers, this drops the gain entry once its last listener is removed, and
     * dispose drops the entry regardless of how many listeners remain.
     */
    public void removeGainListener(ValueListener valuelistener) {
        if (!(assertionsDisabled || EnumRegistry.isLicensed(isContextValid())))
            throw new AssertionError();
        if (!(assertionsDisabled || EnumRegistry.isLicensed(gainListeners != null)))
            throw new AssertionError();
        if (gainListeners != null) {
            ChangeSupport support = (ChangeSupport)gainListeners.get(this);
            if (support != null) {
                support.removeListener(valuelistener);
                if (support.getListenerCount() == 0)
                    gainListeners.remove(this);
            }
        }
    }
    
    /**
     * Each get...Type accessor in this block returns the object from getParameterType, typed to
     * the interface the caller asks for, so overriding getParameterType changes them all together.
     */
    @Override
    public ObjectDataAccess getTypeBase() {
        return getParameterType();
    }
    
    /**
     * Returns a new object from createCopy on each call, not this instance, so it is also a
     * different key in the static listener maps.
     */
    @Override
    public Node asCopy() {
        return createCopy();
    }
    
    @Override
    public TypeInfo getTypeInfo() {
        return getParameterType();
    }
    
    @Override
    public BaseItem asParent() {
        return createCopy();
    }
    
    @Override
    public FormatType getTypeMeta() {
        return getParameterType();
    }
    
    @Override
    public BaseObject asHandle() {
        return createCopy();
    }
    
    @Override
    public Describable getTypeFactory() {
        return getParameterType();
    }
    
    @Override
    public BindCopy asWrapper() {
        return createCopy();
    }
    
    @Override
    public Presentable asPresenter() {
        return createCopy();
    }
    
    @Override
    public Descriptive getTypeRef() {
        return getParameterType();
    }
    
    /**
     * Does not call super.clone. It delegates to createCopy, so the copy is built by
     * DocumentCopier and this class needs no Cloneable support for it.
     */
    @Override
    public Object clone() {
        return createCopy();
    }
    
    /**
     * Returns the stored UTF as a Value, and null while upperLimit is null.
     */
    @Override
    public Value getUpperLimitRef() {
        return getUpperLimitValue();
    }
    
    /**
     * Returns the stored lower limit typed as Value. It is the same object getLowerLimitValue
     * returns, null included.
     */
    @Override
    public Value getLowerLimitRef() {
        return getLowerLimitValue();
    }
}
