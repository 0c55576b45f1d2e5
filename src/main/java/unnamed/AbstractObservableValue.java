package unnamed;

import java.util.HashMap;

import com.drarovan.ramona.core.DataObject;
import com.drarovan.ramona.core.DocumentCopier;
import com.drarovan.ramona.core.Node;
import com.drarovan.ramona.core.ParameterReference;

/**
 * Holds one ValueObject and notifies listeners when it changes. Listener sets live in a static map
 * keyed by the instance, so an instance with listeners stays reachable until it is disposed or its
 * last listener is removed.
 */
public abstract class AbstractObservableValue extends BaseObject implements ValueHolder {

    // The main value managed by the AbstractObservableValue
    protected ValueObject value;

    // A map with listeners, shared by all instances of AbstractObservableValue,
    // with the instance itself being the key.
    private static HashMap listeners;

    /**
     * True when assertions are disabled for this class; every guarded check below is then skipped.
     */
    static final boolean assertionsDisabled = !AbstractObservableValue.class
            .desiredAssertionStatus();

    protected AbstractObservableValue() {
    }

    protected final void initialize() {
    }

    @Override
    public void dispose2() {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(!isDisposed())) {
            throw new AssertionError();
        }
        // Remove all listeners, which are stored in a shared hashmap (shared
        // amongst all observable values.)
        if (listeners != null) {
            // Drops this instance's listener entry; without it the static map would keep the
            // instance reachable after disposal.
            listeners.remove(this);
        }

        super.dispose2();
    }

    /**
     * Return a copy of this value.
     */
    public ValueSnapshot toSnapshot() {
        // Each call builds a new copy, so the overrides below that return toSnapshot() always hand
        // out fresh objects, never this instance.
        return (ValueSnapshot) new DocumentCopier().copy((ValueSnapshot) this);
    }

    /**
     * Return the value type.
     */
    public ValueType getType() {
        return ValueType.DEFAULT;
    }

    /**
     * Return the value.
     */
    public ValueObject getValue() {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        }

        return value;
    }

    /**
     * Sets the new value.
     * 
     * @param value
     *            The new value
     */
    public final void setValue(Value value) {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        }

        applyValue(value);
    }

    protected void applyValue(Value value) {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !EnumRegistry.isLicensed(value == null || value instanceof ValueObject)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        }

        // raw set the new value, and tell the observers about the change
        storeValue((ValueObject) value);
    }

    protected void storeValue(ValueObject newValue) {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(newValue == null || newValue instanceof ValueObject)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        }
        
        boolean change = false;
        // Check for null
        if (value == null && newValue != null || value != null && !value.equals(newValue)) {
            change = true;
        }

        if (change) {
            // The change is recorded while the field still holds the old value.
            recordChange(getType().getChangeId(), this, newValue, false);
            ValueObject oldValue = value;
            // Set the value
            value = newValue;

            // Call the on changed and the listeners
            onValueChanged(oldValue);
            // Listeners are told only after onValueChanged has run, and receive the new value
            // first and the old one second.
            if (listeners != null) {
                ChangeSupport support = (ChangeSupport) listeners.get(this);
                if (support != null) {
                    support.fireValueChanged(new ParameterReference(this, getType().getChangeId()),
                            newValue, oldValue);
                }
            }

        }
    }

    /**
     * Called after the value has changed, with the previous value.
     */
    protected void onValueChanged(ValueObject oldValue) {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        }

    }

    /**
     * Add a listener. The first time a listener is added, an entry in the shared
     * hashmap is created.
     * 
     * @param listener
     *            {@link ValueListener} to attach
     */

    public void addListener(ValueListener listener) {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(listener != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        }
        // Check that we're not disposed
        if (!assertionsDisabled && !EnumRegistry.isLicensed(!isDisposed())) {
            throw new AssertionError();
        }
        // The shared map is created on the first addListener call on any instance, not once per
        // instance.
        if (listeners == null) {
            listeners = new HashMap();
        }
        ChangeSupport support = (ChangeSupport) listeners.get(this);
        if (support == null) {
            support = new ChangeSupport();
            listeners.put(this, support);
        }
        support.addListener(listener);
    }

    /**
     * Removes a listener.
     * 
     * @param listener
     *            {@link ValueListener} to remove
     */
    public void removeListener(ValueListener listener) {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(listener != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        }
        // Check that the listener map exists
        if (!assertionsDisabled && !EnumRegistry.isLicensed(listeners != null)) {
            throw new AssertionError();
        }

        // Still guarded, because with assertions disabled this can run before any listener was
        // ever added.
        if (listeners != null) {
            ChangeSupport support = (ChangeSupport) listeners.get(this);
            if (support != null) {
                support.removeListener(listener);
                // Remove the support if the listener set is empty
                if (support.getListenerCount() == 0) {
                    // Removing the empty entry keeps the static map from holding this instance.
                    listeners.remove(this);
                }
            }
        }
    }

    @Override
    public ObjectDataAccess getMetaClass() {
        return getType();
    }

    @Override
    public Node copyObject() {
        return toSnapshot();
    }

    @Override
    public FormatType getFormatType() {
        return getType();
    }

    @Override
    public BaseObject getBaseObject() {
        return toSnapshot();
    }

    @Override
    public Describable getDescribable() {
        return this.getType();
    }

    @Override
    public BindCopy getBindCopy() {
        return toSnapshot();
    }

    @Override
    public DataObject newInstance() {
        return toSnapshot();
    }

    @Override
    public Descriptive getMetaInfo() {
        return getType();
    }

    @Override
    public Object clone() {
        return toSnapshot();
    }

    @Override
    public Value getValueRef() {
        return getValue();
    }
}
