/*
 * Holds a parameter's string value, secondary string value, mode and two flags, and notifies
 * listeners when any of them changes. Each public setter goes through an overridable internal
 * method to one apply step. That step skips unchanged input, records the change, stores the new
 * value, runs a change hook for subclasses, and then fires this instance's listeners. Listener
 * lists live in five static maps shared by all instances and keyed by the instance. An instance's
 * entry stays there until dispose runs or its last listener is removed. The metadata getters
 * answer with the BaseParameterMeta singleton, and each copy method returns the result of
 * createCopy.
 */
package unnamed;

import java.util.HashMap;

public abstract class BaseParameter
    extends ParameterNode
    implements ModeParameter {
    // Listeners are kept per instance in static maps that are only created when first needed.
    private static HashMap valueListeners;
    /**
     * Primary string value, null until first set; setValueInternal treats null as a real value, so
     * going from null to null counts as no change.
     */
    protected UTF value;
    /**
     * Same lazy per-instance map as valueListeners, for the secondary value's listeners.
     */
    private static HashMap secondaryListeners;
    protected UTF secondaryValue;
    private static HashMap modeListeners;
    /**
     * Starts as BYPASS; applyMode calls equals on the new mode before storing it, so null is never
     * stored here.
     */
    protected ParameterMode mode = ParameterMode.BYPASS;
    private static HashMap enabledListeners;
    /**
     * Both flags start false, so calling setEnabled(false) or setActive(false) on a new instance
     * records nothing and fires nothing.
     */
    protected boolean enabled = false;
    private static HashMap activeListeners;
    protected boolean active = false;
    /**
     * True when assertions are disabled for this class; every check below then short-circuits, so
     * the conditions passed to EnumRegistry.isLicensed are evaluated only with assertions enabled.
     */
    static final boolean assertionsDisabled = !BaseParameter.class.desiredAssertionStatus();

    protected BaseParameter() {
    }

    /**
     * Final and empty, so subclasses cannot add reset behaviour through this method.
     */
    protected final void onReset() {
    }

    /**
     * Requires, under assertions, that the instance is not yet disposed. Removes this instance's
     * ChangeSupport from each listener map that exists, so the static maps stop holding it or its
     * listeners, then lets the superclass finish disposal.
     */
    @Override
    public void dispose() {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(!isDisposed())) {
            throw new AssertionError();
        }
        if (valueListeners != null) {
            valueListeners.remove(this);
        }
        if (secondaryListeners != null) {
            secondaryListeners.remove(this);
        }
        if (modeListeners != null) {
            modeListeners.remove(this);
        }
        if (enabledListeners != null) {
            enabledListeners.remove(this);
        }
        if (activeListeners != null) {
            activeListeners.remove(this);
        }
        super.dispose();
    }

    /**
     * Each call creates a new DocumentCopier and casts its result back to Parameter; clone and the
     * copy and descriptor methods below all return this.
     */
    public Parameter createCopy() {
        return (Parameter) new com.drarovan.ramona.core.DocumentCopier().copy((Parameter) this);
    }

    /**
     * Supplies the field descriptors used when recording changes and building event references;
     * the metadata getters below return the same object under their different interface types.
     */
    public BaseParameterMeta getContext() {
        return BaseParameterMeta.INSTANCE;
    }

    public UTF getValue() {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        }
        return value;
    }

    @Override
    public ObjectDataAccess getMetaClass() {
        return getContext();
    }

    /**
     * Returns a copy made by createCopy, not the result of Object.clone.
     */
    @Override
    public Object clone() {
        return createCopy();
    }

    @Override
    public com.drarovan.ramona.core.Node copyObject() {
        return createCopy();
    }

    @Override
    public ParameterNode copyParameterNode() {
        return createCopy();
    }

    @Override
    public FormatType getFormatType() {
        return getContext();
    }

    @Override
    public ParameterKind getKind() {
        return getContext();
    }

    @Override
    public Describable getKindView() {
        return getContext();
    }

    @Override
    public Descriptive getMetaInfo() {
        return getContext();
    }

    @Override
    public MetaDescriptor getMetaDescriptor() {
        return getContext();
    }

    @Override
    public DescriptorInfo getDescriptor() {
        return createCopy();
    }

    @Override
    public BindCopy getDescriptorView() {
        return createCopy();
    }

    @Override
    public ObjectNode copyObjectNode() {
        return createCopy();
    }

    @Override
    public com.drarovan.ramona.core.DataObject copyDataObject() {
        return createCopy();
    }

    /**
     * These two accessors expose the UTF fields through the generic Value interface.
     */
    @Override
    public Value getSecondaryAtom() {
        return getSecondaryValue();
    }

    @Override
    public Value getValueAtom() {
        return getValue();
    }

    /**
     * Final entry point for generic writes; subclasses change behaviour by overriding
     * setValueAtomInternal.
     */
    public final void setValueAtom(final Value newValue) {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        }
        setValueAtomInternal(newValue);
    }

    /**
     * Accepts only null or a UTF, checked by assertion; with assertions off, any other Value makes
     * the cast below throw ClassCastException.
     */
    protected void setValueAtomInternal(final Value newValue) {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !EnumRegistry.isLicensed(newValue == null || (newValue instanceof UTF))) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        }
        setValueInternal((UTF) newValue);
    }

    /**
     * Example: with value null, passing null returns at once, with nothing recorded and no event;
     * passing a UTF b records the change, stores b, calls onValueChanged(null) and fires null-to-b
     * to this instance's value listeners, if any.
     */
    protected void setValueInternal(final UTF newValue) {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(newValue == null || (newValue instanceof UTF))) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        }
        // Null matches null; otherwise the current value's equals decides, so an equal but
        // distinct UTF also counts as no change.
        if ((value == null && newValue == null) || (value != null && value.equals(newValue))) {
            return;
        }
        // Recorded before the field is overwritten, while value still holds the old value.
        recordValueChange(getContext().getValueField(), this,
            newValue, false);
        final UTF oldValue = value;
        value = newValue;
        onValueChanged(oldValue);
        // Listeners hear of the change only after the hook has run, and only if this instance has
        // a ChangeSupport.
        if (valueListeners != null) {
            final ChangeSupport support = (ChangeSupport) valueListeners.get(this);
            if (support != null) {
                support.fireValueChanged(new com.drarovan.ramona.core.ParameterReference(this, getContext().getValueField()), newValue, oldValue);
            }
        }
    }

    /**
     * Empty hook for subclasses, called after the new value is stored and before listeners fire.
     */
    protected void onValueChanged(final UTF oldValue) {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        }
    }

    /**
     * Needs, under assertions, a non-null listener, a valid context and an instance that is not
     * disposed. Creates the shared map and this instance's ChangeSupport on first use;
     * ChangeSupport handles adding the same listener twice.
     */
    public void addValueListener(final ValueListener valueListener) {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(valueListener != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !EnumRegistry.isLicensed(!isDisposed())) {
            throw new AssertionError();
        }
        if (valueListeners == null) {
            valueListeners = new HashMap();
        }
        ChangeSupport support = (ChangeSupport) valueListeners.get(this);
        if (support == null) {
            support = new ChangeSupport();
            valueListeners.put(this, support);
        }
        support.addListener(valueListener);
    }

    /**
     * Asserts that the map already exists. Drops this instance's entry once its last listener is
     * gone, so later changes skip event firing and the map no longer holds the instance.
     */
    public void removeValueListener(final ValueListener valueListener) {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(valueListener != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !EnumRegistry.isLicensed(valueListeners != null)) {
            throw new AssertionError();
        }
        if (valueListeners != null) {
            final ChangeSupport support = (ChangeSupport) valueListeners.get(this);
            if (support != null) {
                support.removeListener(valueListener);
                if (support.getListenerCount() == 0) {
                    valueListeners.remove(this);
                }
            }
        }
    }

    public UTF getSecondaryValue() {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        }
        return secondaryValue;
    }

    public final void setSecondaryAtom(final Value newValue) {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        }
        setSecondaryAtomInternal(newValue);
    }

    /**
     * Same UTF-or-null rule as setValueAtomInternal, applied to the secondary value.
     */
    protected void setSecondaryAtomInternal(final Value newValue) {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !EnumRegistry.isLicensed(newValue == null || (newValue instanceof UTF))) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        }
        setSecondaryInternal((UTF) newValue);
    }

    /**
     * Same steps as setValueInternal, using secondaryValue, its own field descriptor,
     * onSecondaryChanged and the secondary listener map.
     */
    protected void setSecondaryInternal(final UTF newValue) {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(newValue == null || (newValue instanceof UTF))) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        }
        if ((secondaryValue == null && newValue == null) || (secondaryValue != null && secondaryValue.equals(newValue))) {
            return;
        }
        recordValueChange(getContext().getSecondaryValueField(), this,
            newValue, false);
        final UTF oldValue = secondaryValue;
        secondaryValue = newValue;
        onSecondaryChanged(oldValue);
        if (secondaryListeners != null) {
            final ChangeSupport support = (ChangeSupport) secondaryListeners.get(this);
            if (support != null) {
                support.fireValueChanged(new com.drarovan.ramona.core.ParameterReference(this, getContext().getSecondaryValueField()), newValue, oldValue);
            }
        }
    }

    protected void onSecondaryChanged(final UTF oldValue) {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        }
    }

    /**
     * Registration and removal mirror the value-listener methods, using secondaryListeners.
     */
    public void addSecondaryListener(final ValueListener valueListener) {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(valueListener != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !EnumRegistry.isLicensed(!isDisposed())) {
            throw new AssertionError();
        }
        if (secondaryListeners == null) {
            secondaryListeners = new HashMap();
        }
        ChangeSupport support = (ChangeSupport) secondaryListeners.get(this);
        if (support == null) {
            support = new ChangeSupport();
            secondaryListeners.put(this, support);
        }
        support.addListener(valueListener);
    }

    public void removeSecondaryListener(final ValueListener valueListener) {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(valueListener != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !EnumRegistry.isLicensed(secondaryListeners != null)) {
            throw new AssertionError();
        }
        if (secondaryListeners != null) {
            final ChangeSupport support = (ChangeSupport) secondaryListeners.get(this);
            if (support != null) {
                support.removeListener(valueListener);
                if (support.getListenerCount() == 0) {
                    secondaryListeners.remove(this);
                }
            }
        }
    }

    /**
     * Builds a new CurveEvent for this instance and the mode field on each call; applyMode uses it
     * as the source of its mode events.
     */
    public com.drarovan.ramona.core.CurveEvent createModeAtom() {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        }
        return new com.drarovan.ramona.core.CurveEvent(this, getContext().getModeField());
    }

    @Override
    public ParameterMode getMode() {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        }
        return mode;
    }

    /**
     * Call chain is setMode, then the overridable setModeInternal, then applyMode, and each step
     * asserts a valid context.
     */
    public final void setMode(final ParameterMode newMode) {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        }
        setModeInternal(newMode);
    }

    protected void setModeInternal(final ParameterMode newMode) {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        }
        applyMode(newMode);
    }

    /**
     * Needs a non-null mode, because equals is called on it; with assertions off, null throws
     * NullPointerException. Example: from BYPASS, applyMode(BYPASS) returns silently, while a
     * different mode is recorded with recordModeChange, stored, passed to onModeChanged(BYPASS)
     * and sent to the mode listeners as new and old.
     */
    protected void applyMode(final ParameterMode newMode) {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !EnumRegistry.isLicensed(newMode != null)) {
            throw new AssertionError();
        }
        if (newMode.equals(mode)) {
            return;
        }
        recordModeChange(getContext().getModeField(), this,
            newMode);
        final ParameterMode oldMode = mode;
        mode = newMode;
        onModeChanged(oldMode);
        if (modeListeners != null) {
            final ChangeSupport support = (ChangeSupport) modeListeners.get(this);
            if (support != null) {
                support.fireValueChanged(createModeAtom(), newMode, oldMode);
            }
        }
    }

    /**
     * Empty hook, run after the new mode is stored and before the mode listeners fire.
     */
    protected void onModeChanged(final ParameterMode oldValue) {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        }
    }

    /**
     * Same lazy map and per-instance ChangeSupport pattern as addValueListener, using
     * modeListeners.
     */
    public void addModeListener(final ValueListener valueListener) {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(valueListener != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !EnumRegistry.isLicensed(!isDisposed())) {
            throw new AssertionError();
        }
        if (modeListeners == null) {
            modeListeners = new HashMap();
        }
        ChangeSupport support = (ChangeSupport) modeListeners.get(this);
        if (support == null) {
            support = new ChangeSupport();
            modeListeners.put(this, support);
        }
        support.addListener(valueListener);
    }

    /**
     * Drops this instance's entry once its last mode listener is removed.
     */
    public void removeModeListener(final ValueListener valueListener) {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !EnumRegistry.isLicensed(modeListeners != null)) {
            throw new AssertionError();
        }
        if (modeListeners != null) {
            final ChangeSupport support = (ChangeSupport) modeListeners.get(this);
            if (support != null) {
                support.removeListener(valueListener);
                if (support.getListenerCount() == 0) {
                    modeListeners.remove(this);
                }
            }
        }
    }

    /**
     * Builds an EnabledEvent for the enabled field descriptor; applyEnabled uses it as the source
     * of its events.
     */
    @Override
    public com.drarovan.ramona.core.EnabledEvent createActiveAtom() {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        }
        return new com.drarovan.ramona.core.EnabledEvent(this, getContext().getEnabledField());
    }

    public boolean getEnabled() {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        }
        return enabled;
    }

    /**
     * Same chain as setMode: a final setter, an overridable internal method, then the apply step.
     */
    public final void setEnabled(final boolean newEnabled) {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        }
        setEnabledInternal(newEnabled);
    }

    protected void setEnabledInternal(final boolean newEnabled) {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        }
        applyEnabled(newEnabled);
    }

    /**
     * Only a real flip passes the comparison. For example, false to true from the initial state
     * records through recordFlagChange, stores the flag, runs onEnabledChanged(false) and then
     * notifies the enabled listeners.
     */
    protected void applyEnabled(final boolean newEnabled) {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        }
        if (newEnabled == enabled) {
            return;
        }
        recordFlagChange(getContext().getEnabledField(), this,
            newEnabled);
        final boolean oldEnabled = enabled;
        enabled = newEnabled;
        onEnabledChanged(oldEnabled);
        if (enabledListeners != null) {
            final ChangeSupport support = (ChangeSupport) enabledListeners.get(this);
            if (support != null) {
                support.fireValueChanged(createActiveAtom(), newEnabled, oldEnabled);
            }
        }
    }

    protected void onEnabledChanged(final boolean oldValue) {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        }
    }

    /**
     * Registration and removal follow the value-listener pattern, using enabledListeners.
     */
    public void addEnabledListener(final ValueListener valueListener) {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(valueListener != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !EnumRegistry.isLicensed(!isDisposed())) {
            throw new AssertionError();
        }
        if (enabledListeners == null) {
            enabledListeners = new HashMap();
        }
        ChangeSupport support = (ChangeSupport) enabledListeners.get(this);
        if (support == null) {
            support = new ChangeSupport();
            enabledListeners.put(this, support);
        }
        support.addListener(valueListener);
    }

    public void removeEnabledListener(final ValueListener valueListener) {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !EnumRegistry.isLicensed(enabledListeners != null)) {
            throw new AssertionError();
        }
        if (enabledListeners != null) {
            final ChangeSupport support = (ChangeSupport) enabledListeners.get(this);
            if (support != null) {
                support.removeListener(valueListener);
                if (support.getListenerCount() == 0) {
                    enabledListeners.remove(this);
                }
            }
        }
    }

    /**
     * Builds an EnabledEvent for the active field descriptor; applyActive uses it as the source of
     * its events.
     */
    public com.drarovan.ramona.core.EnabledEvent createEnabledAtom() {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        }
        return new com.drarovan.ramona.core.EnabledEvent(this, getContext().getActiveField());
    }

    @Override
    public boolean isActive() {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        }
        return active;
    }

    /**
     * Same chain as setEnabled, ending in applyActive.
     */
    public final void setActive(final boolean newActive) {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        }
        setActiveInternal(newActive);
    }

    protected void setActiveInternal(final boolean newActive) {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        }
        applyActive(newActive);
    }

    /**
     * Same as applyEnabled, but for active: a flip records against the active field, runs
     * onActiveChanged with the old flag and then notifies the active listeners.
     */
    protected void applyActive(final boolean newActive) {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        }
        if (newActive == active) {
            return;
        }
        recordFlagChange(getContext().getActiveField(), this,
            newActive);
        final boolean oldActive = active;
        active = newActive;
        onActiveChanged(oldActive);
        if (activeListeners != null) {
            final ChangeSupport support = (ChangeSupport) activeListeners.get(this);
            if (support != null) {
                support.fireValueChanged(createEnabledAtom(), newActive, oldActive);
            }
        }
    }

    protected void onActiveChanged(final boolean oldValue) {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        }
    }

    /**
     * Registration and removal follow the value-listener pattern, using activeListeners.
     */
    public void addActiveListener(final ValueListener valueListener) {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(valueListener != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !EnumRegistry.isLicensed(!isDisposed())) {
            throw new AssertionError();
        }
        if (activeListeners == null) {
            activeListeners = new HashMap();
        }
        ChangeSupport support = (ChangeSupport) activeListeners.get(this);
        if (support == null) {
            support = new ChangeSupport();
            activeListeners.put(this, support);
        }
        support.addListener(valueListener);
    }

    public void removeActiveListener(final ValueListener valueListener) {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !EnumRegistry.isLicensed(activeListeners != null)) {
            throw new AssertionError();
        }
        if (activeListeners != null) {
            final ChangeSupport support = (ChangeSupport) activeListeners.get(this);
            if (support != null) {
                support.removeListener(valueListener);
                if (support.getListenerCount() == 0) {
                    activeListeners.remove(this);
                }
            }
        }
    }
}
