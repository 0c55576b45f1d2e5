/*
 * A value property holding a UTF value that records each real change, stores it, runs a subclass
 * hook and then notifies any listeners registered for that instance. Listener sets live in one
 * static map shared by all instances, keyed by the property itself and created on the first
 * addListener call; removing the last listener, or disposing, drops the entry. The many copy and
 * descriptor overrides all route to copy() and getChangeKind().
 */
package unnamed;

import java.util.HashMap;

public abstract class AbstractValueProperty extends BaseObject implements ValueHolder
{

    /**
     * Shared by every instance; maps each property to its ChangeSupport, and stays null until some
     * property gains its first listener.
     */
    private static HashMap listeners;
    protected UTF value;

    protected AbstractValueProperty()
    {
    }

    protected final void initialize()
    {
    }

    @Override
    public void dispose()
    {
        assert(EnumRegistry.isLicensed(!isDisposed()));
        // The entry is removed before super.dispose, so a disposed property is no longer reachable
        // through the shared map.
        if (listeners != null)
            listeners.remove(this);
        super.dispose();
    }

    public ValueProperty copy()
    {
        // Copies through DocumentCopier and casts the result to ValueProperty; every copy-style
        // override below delegates here.
        return (ValueProperty)new com.drarovan.ramona.core.DocumentCopier().copy((ValueProperty)this);
    }

    public ChangeKind getChangeKind()
    {
        return ChangeKind.DEFAULT;
    }

    public UTF getValue()
    {
        assert(EnumRegistry.isLicensed(isContextValid()));
        return value;
    }

    public final void setValue(Value value)
    {
        assert(EnumRegistry.isLicensed(isContextValid()));
        assignValue(value);
    }

    /**
     * Accepts only null or a UTF; the cast in the next call would fail on any other Value type.
     */
    protected void assignValue(Value targetValue)
    {
        assert(EnumRegistry.isLicensed(isContextValid()));
        assert(EnumRegistry.isLicensed(targetValue == null || (targetValue instanceof UTF)));
        assert(EnumRegistry.isLicensed(isContextValid()));
        updateValue((UTF)targetValue);
    }

    protected void updateValue(UTF targetValue)
    {
        assert(EnumRegistry.isLicensed(targetValue == null || (targetValue instanceof UTF)));
        assert(EnumRegistry.isLicensed(isContextValid()));
        // Acts only when the value differs: null to non-null, or a non-null value not equal to the
        // target. Setting an equal value, or null over null, records and fires nothing.
        if ((value == null && targetValue != null) || (value != null && !value.equals(targetValue)))
        {
            // The change is recorded while the field still holds the old value.
            recordChange(getChangeKind().getValueField(), this, targetValue, false);
            final UTF oldValue = value;
            value = targetValue;
            // The hook runs before listeners are told, and receives the previous value.
            onValueChanged(oldValue);
            if (listeners != null)
            {
                ChangeSupport support = (ChangeSupport)listeners.get(this);
                if (support != null) {
                    support.fireValueChanged(new com.drarovan.ramona.core.ParameterReference(this, getChangeKind().getValueField()), targetValue, oldValue);
                }
            }
        }
    }

    /**
     * Hook for subclasses; the base version only checks the context.
     */
    protected void onValueChanged(UTF previousValue)
    {
        assert(EnumRegistry.isLicensed(isContextValid()));
    }

    public void addListener(ValueListener listener)
    {
        assert(EnumRegistry.isLicensed(listener != null));
        assert(EnumRegistry.isLicensed(isContextValid()));
        assert(EnumRegistry.isLicensed(!isDisposed()));
        // The shared map and the per-property ChangeSupport are both created lazily on first
        // registration.
        if (listeners == null) {
            listeners = new HashMap<>();
        }
        ChangeSupport support = (ChangeSupport)listeners.get(this);
        if (support == null) {
            support = new ChangeSupport();
            listeners.put(this, support);
        }
        support.addListener(listener);
    }

    public void removeListener(ValueListener listener)
    {
        assert(EnumRegistry.isLicensed(listener != null));
        assert(EnumRegistry.isLicensed(isContextValid()));
        assert(EnumRegistry.isLicensed(listeners != null));
        if (listeners != null)
        {
            ChangeSupport support = (ChangeSupport)listeners.get(this);
            if (support != null)
            {
                support.removeListener(listener);
                // An empty ChangeSupport is dropped, so the map keeps only properties that still
                // have listeners.
                if (support.getListenerCount() == 0) {
                    listeners.remove(this);
                }
            }
        }
    }

    @Override
    public ObjectDataAccess getDescriptor()
    {
        return getChangeKind();
    }

    @Override
    public com.drarovan.ramona.core.Node copyNode()
    {
        return copy();
    }

    @Override
    public KindInfo getKindInfo()
    {
        return getChangeKind();
    }

    @Override
    public BaseObject copyObject()
    {
        return copy();
    }

    @Override
    public KindDescriptor getKindDescriptor()
    {
        return getChangeKind();
    }

    @Override
    public CopyableElement copyElement()
    {
        return copy();
    }

    @Override
    public com.drarovan.ramona.core.PersistentObject copyPersistent()
    {
        return copy();
    }

    @Override
    public KindType getKindType()
    {
        return getChangeKind();
    }

    @Override
    public Object clone()
    {
        return copy();
    }

    @Override
    public Value getRawValue()
    {
        return getValue();
    }
}
