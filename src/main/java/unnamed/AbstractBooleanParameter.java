/*
 * Keeps sixteen boolean flags on a parameter object. Each flag has a getter, a setter, an
 * overridable change hook and its own listener list, and the object can be copied through several
 * clone-style entry points. A setter forwards to its protected apply method, which returns at once
 * when the value is unchanged. Otherwise it stores the new value, calls the hook with the old
 * value, and then notifies the listeners registered for that flag on this instance. Listener lists
 * sit outside the instance in one static map per flag, shared by every object of the class; each
 * map is created on the first registration and pruned when a list empties or the object is
 * disposed. The getters, setters, apply methods, hooks and listener methods each assert that the
 * caller passes isOwnerThread().
 */
package unnamed;

import com.drarovan.ramona.core.ObjectCopier;
import com.drarovan.ramona.core.ParameterStateTarget;
import com.drarovan.ramona.core.ParameterTarget;
import com.drarovan.ramona.core.PropertyReference;
import java.util.HashMap;

/**
 * Abstract with a protected constructor, so only subclasses create instances; duplicate() and the
 * methods built on it also need the runtime object to be a BooleanParameter.
 */
public abstract class AbstractBooleanParameter extends ParameterStateTarget implements ParameterHost {

    /**
     * Sets no state of its own; the sixteen flags all start true through their field initializers,
     * which run as part of this constructor after the superclass constructor.
     */
    protected AbstractBooleanParameter() {
    }

    // Listeners live in static maps keyed by instance, so this instance's entries are dropped here.
    @Override
    public void dispose() {
        // The check sits inside assert, so it runs only when assertions are enabled; with them
        // off, a second dispose repeats the map removals, which do nothing for keys that are
        // already gone.
        assert Preconditions.check(!isDisposed());
        // A map is still null if no listener of that kind was ever added to any instance, hence
        // the null check before each removal.
        if (activeListeners != null) {
            // Drops this instance's whole ValueChangeSupport for the flag, so every listener it
            // held goes at once without passing through removeActiveListener.
            activeListeners.remove(this);
        }
        if (visibleListeners != null) {
            visibleListeners.remove(this);
        }
        if (enabledListeners != null) {
            enabledListeners.remove(this);
        }
        if (lockedListeners != null) {
            lockedListeners.remove(this);
        }
        if (mutedListeners != null) {
            mutedListeners.remove(this);
        }
        if (soloedListeners != null) {
            soloedListeners.remove(this);
        }
        if (armedListeners != null) {
            armedListeners.remove(this);
        }
        if (monitoringListeners != null) {
            monitoringListeners.remove(this);
        }
        if (recordingListeners != null) {
            recordingListeners.remove(this);
        }
        if (pinnedListeners != null) {
            pinnedListeners.remove(this);
        }
        if (expandedListeners != null) {
            expandedListeners.remove(this);
        }
        if (collapsedListeners != null) {
            collapsedListeners.remove(this);
        }
        if (bypassedListeners != null) {
            bypassedListeners.remove(this);
        }
        if (hiddenListeners != null) {
            hiddenListeners.remove(this);
        }
        if (readOnlyListeners != null) {
            readOnlyListeners.remove(this);
        }
        if (touchedListeners != null) {
            touchedListeners.remove(this);
        }
        // The superclass dispose runs after this object's entries are gone from all sixteen maps,
        // so a later apply call on this object finds no support and fires nothing unless a
        // listener is added again.
        super.dispose();
    }


    /**
     * Hands this object to a new ObjectCopier and casts the result back. Both casts need the
     * runtime object to be a BooleanParameter, otherwise a ClassCastException is thrown. Listener
     * lists live in static maps rather than in instance fields, so the copy does not carry them as
     * fields of its own.
     */
    public BooleanParameter duplicate(){
        return (BooleanParameter)new ObjectCopier().copy((BooleanParameter)this);
    }

    /**
     * Every instance returns the same ParameterRegistry.INSTANCE, which supplies the keys for the
     * property references built below; getRegistryView and getStoreView hand out the same object.
     */
    public ParameterRegistry getRegistry() {
        return ParameterRegistry.INSTANCE;
    }

    /**
     * Builds a new PropertyReference on each call, pairing this object with the registry's active
     * key; applyActive uses it as the first argument of each change notification it sends.
     */
    public PropertyReference getActiveParameter() {
        assert Preconditions.check(isOwnerThread());
        return new PropertyReference(this, getRegistry().activeKey());
    }

    /**
     * Reads the field directly with no notification; the value is true until a setter or subclass
     * writes false.
     */
    public boolean getActive() {
        assert Preconditions.check(isOwnerThread());
        return active;
    }


    /**
     * Only asserts and forwards, so a subclass that overrides applyActive changes what every
     * setActive call does, including whether listeners hear about it.
     */
    public void setActive(boolean value) {
        assert isOwnerThread();
        applyActive(value);
    }

    /**
     * The field is written before the hook and the listeners run, so both read the new value
     * through getActive, and the hook always runs before any listener. Example: with active true,
     * applyActive(true) returns with no hook call and no event; applyActive(false) stores false,
     * calls onActiveChanged(true), then fires (reference, false, true) if this instance has
     * listeners.
     */
    protected void applyActive(boolean value) {
        assert isOwnerThread();
        // Equal values stop here, so writing the same value again never reaches the hook or the
        // listeners.
        if (value != active) {
            // The old value is captured before the write because both the hook and the event need
            // it after the field has changed.
            final boolean oldValue = active;
            active = value;
            onActiveChanged(oldValue);
            // The map stays null until the first addActiveListener on any instance, and even when
            // it exists this instance may have no entry; either case skips notification.
            if (activeListeners != null) {
                ValueChangeSupport<Boolean,PropertyReference,ParameterValue> support = activeListeners.get(this);
                if (support != null) {
                    support.fireValueChanged(getActiveParameter(), value, oldValue);
                }
            }
        }

    }

    /**
     * Empty hook for subclasses, called only after a real change of active; it receives the
     * previous value and can read the new one from the field.
     */
    protected void onActiveChanged(boolean oldValue) {
        assert Preconditions.check(isOwnerThread());
    }

    /**
     * Creates the shared map on first use by any instance, then this instance's ValueChangeSupport
     * on its first active listener, and adds the listener to it. When assertions are enabled, null
     * listeners and disposed objects are rejected first.
     */
    public void addActiveListener(ParameterValue listener) {
        assert Preconditions.check(listener != null);
        assert Preconditions.check(isOwnerThread());
        assert Preconditions.check(!isDisposed());
        // Lazy creation; once created, the static map is never set back to null by the code here,
        // even when every entry has been removed.
        if (activeListeners == null) {
            activeListeners = new HashMap();
        }
        // This object is the HashMap key, so lookup goes through its equals and hashCode.
        ValueChangeSupport<Boolean,PropertyReference,ParameterValue> support = activeListeners.get(this);
        if (support == null) {
            support = new ValueChangeSupport();
            activeListeners.put(this, support);
        }
        support.addListener(listener);

    }

    /**
     * Removes one listener and drops this instance's entry once its list is empty, so applyActive
     * then skips firing and the map no longer holds this object. The assertion expects the map to
     * exist, but with assertions off a call made before any registration falls through the null
     * check and does nothing.
     */
    public void removeActiveListener(ParameterValue listener) {
        assert Preconditions.check(isOwnerThread());
        assert Preconditions.check((activeListeners != null));
        if (activeListeners != null) {
            ValueChangeSupport<Boolean,PropertyReference,ParameterValue> support = activeListeners.get(this);
            if (support != null) {
                support.removeListener(listener);
                // Example: with two active listeners registered, the first removal leaves a count
                // of 1 and keeps the entry; the second brings the count to 0 and removes the
                // entry.
                if (support.getListenerCount() == 0) {
                    activeListeners.remove(this);
                }
            }
        }

    }

    /**
     * Two calls give two distinct PropertyReference objects, so comparing them with == is false
     * even though both pair this object with the visible key.
     */
    public PropertyReference getVisibleParameter() {
        assert Preconditions.check(isOwnerThread());
        return new PropertyReference(this, getRegistry().visibleKey());
    }

    public boolean getVisible() {
        assert Preconditions.check(isOwnerThread());
        return visible;
    }


    public void setVisible(boolean value) {
        assert isOwnerThread();
        applyVisible(value);
    }

    /**
     * Example: visible starts true, so applyVisible(false) stores false, calls
     * onVisibleChanged(true), then fires (visible reference, false, true) to this instance's
     * visible listeners if it has any; a second applyVisible(false) does nothing.
     */
    protected void applyVisible(boolean value) {
        assert isOwnerThread();
        if (value != visible) {
            final boolean oldValue = visible;
            visible = value;
            onVisibleChanged(oldValue);
            if (visibleListeners != null) {
                ValueChangeSupport<Boolean,PropertyReference,ParameterValue> support = visibleListeners.get(this);
                if (support != null) {
                    support.fireValueChanged(getVisibleParameter(), value, oldValue);
                }
            }
        }

    }

    /**
     * Runs before any visible listener is told of the change, so work done here is already
     * finished when listeners are called.
     */
    protected void onVisibleChanged(boolean oldValue) {
        assert Preconditions.check(isOwnerThread());
    }

    /**
     * Visible listeners of every instance share one static map, each under its own object's key,
     * so a listener added here hears only this object's visible changes.
     */
    public void addVisibleListener(ParameterValue listener) {
        assert Preconditions.check(listener != null);
        assert Preconditions.check(isOwnerThread());
        assert Preconditions.check(!isDisposed());
        if (visibleListeners == null) {
            visibleListeners = new HashMap();
        }
        ValueChangeSupport<Boolean,PropertyReference,ParameterValue> support = visibleListeners.get(this);
        if (support == null) {
            support = new ValueChangeSupport();
            visibleListeners.put(this, support);
        }
        support.addListener(listener);

    }

    public void removeVisibleListener(ParameterValue listener) {
        assert Preconditions.check(isOwnerThread());
        // With assertions enabled, this fails if no instance has ever added a visible listener;
        // with them off the method returns without effect.
        assert Preconditions.check((visibleListeners != null));
        if (visibleListeners != null) {
            ValueChangeSupport<Boolean,PropertyReference,ParameterValue> support = visibleListeners.get(this);
            if (support != null) {
                support.removeListener(listener);
                if (support.getListenerCount() == 0) {
                    visibleListeners.remove(this);
                }
            }
        }

    }

    /**
     * The key comes from the shared registry, so every instance's enabled reference carries the
     * same key and differs only in the object it points to.
     */
    public PropertyReference getEnabledParameter() {
        assert Preconditions.check(isOwnerThread());
        return new PropertyReference(this, getRegistry().enabledKey());
    }

    public boolean getEnabled() {
        assert Preconditions.check(isOwnerThread());
        return enabled;
    }


    public void setEnabled(boolean value) {
        assert isOwnerThread();
        applyEnabled(value);
    }

    /**
     * The hook and the event both fire only when the stored value actually flips; for example,
     * setEnabled(true) on a fresh object changes nothing because enabled starts true.
     */
    protected void applyEnabled(boolean value) {
        assert isOwnerThread();
        if (value != enabled) {
            final boolean oldValue = enabled;
            enabled = value;
            // If this hook throws, enabled keeps the new value and no enabled listener is notified
            // of the change.
            onEnabledChanged(oldValue);
            if (enabledListeners != null) {
                ValueChangeSupport<Boolean,PropertyReference,ParameterValue> support = enabledListeners.get(this);
                if (support != null) {
                    support.fireValueChanged(getEnabledParameter(), value, oldValue);
                }
            }
        }

    }

    protected void onEnabledChanged(boolean oldValue) {
        assert Preconditions.check(isOwnerThread());
    }

    /**
     * Adding requires an object that is not disposed, while dispose removes entries, so a listener
     * can't be attached to a disposed object when assertions are enabled.
     */
    public void addEnabledListener(ParameterValue listener) {
        assert Preconditions.check(listener != null);
        assert Preconditions.check(isOwnerThread());
        assert Preconditions.check(!isDisposed());
        if (enabledListeners == null) {
            enabledListeners = new HashMap();
        }
        ValueChangeSupport<Boolean,PropertyReference,ParameterValue> support = enabledListeners.get(this);
        if (support == null) {
            support = new ValueChangeSupport();
            enabledListeners.put(this, support);
        }
        support.addListener(listener);

    }

    /**
     * Once the last enabled listener is removed, the entry goes away and a later
     * addEnabledListener builds a new ValueChangeSupport for this object.
     */
    public void removeEnabledListener(ParameterValue listener) {
        assert Preconditions.check(isOwnerThread());
        assert Preconditions.check((enabledListeners != null));
        if (enabledListeners != null) {
            ValueChangeSupport<Boolean,PropertyReference,ParameterValue> support = enabledListeners.get(this);
            if (support != null) {
                support.removeListener(listener);
                if (support.getListenerCount() == 0) {
                    enabledListeners.remove(this);
                }
            }
        }

    }

    /**
     * Used as the source argument when applyLocked notifies listeners, so a listener can tell
     * which object and which flag changed.
     */
    public PropertyReference getLockedParameter() {
        assert Preconditions.check(isOwnerThread());
        return new PropertyReference(this, getRegistry().lockedKey());
    }

    public boolean getLocked() {
        assert Preconditions.check(isOwnerThread());
        return locked;
    }


    public void setLocked(boolean value) {
        assert isOwnerThread();
        applyLocked(value);
    }

    /**
     * Locked starts true like every flag here, so the first effective call is applyLocked(false),
     * which calls onLockedChanged(true) and reports false as the new value and true as the old
     * one.
     */
    protected void applyLocked(boolean value) {
        assert isOwnerThread();
        if (value != locked) {
            final boolean oldValue = locked;
            locked = value;
            onLockedChanged(oldValue);
            if (lockedListeners != null) {
                ValueChangeSupport<Boolean,PropertyReference,ParameterValue> support = lockedListeners.get(this);
                if (support != null) {
                    support.fireValueChanged(getLockedParameter(), value, oldValue);
                }
            }
        }

    }

    protected void onLockedChanged(boolean oldValue) {
        assert Preconditions.check(isOwnerThread());
    }

    /**
     * The map and the support are both created on demand, so the first locked listener on any
     * instance pays for both allocations and later ones reuse them.
     */
    public void addLockedListener(ParameterValue listener) {
        assert Preconditions.check(listener != null);
        assert Preconditions.check(isOwnerThread());
        assert Preconditions.check(!isDisposed());
        if (lockedListeners == null) {
            lockedListeners = new HashMap();
        }
        ValueChangeSupport<Boolean,PropertyReference,ParameterValue> support = lockedListeners.get(this);
        if (support == null) {
            support = new ValueChangeSupport();
            lockedListeners.put(this, support);
        }
        support.addListener(listener);

    }

    public void removeLockedListener(ParameterValue listener) {
        assert Preconditions.check(isOwnerThread());
        assert Preconditions.check((lockedListeners != null));
        if (lockedListeners != null) {
            ValueChangeSupport<Boolean,PropertyReference,ParameterValue> support = lockedListeners.get(this);
            if (support != null) {
                support.removeListener(listener);
                if (support.getListenerCount() == 0) {
                    lockedListeners.remove(this);
                }
            }
        }

    }

    public PropertyReference getMutedParameter() {
        assert Preconditions.check(isOwnerThread());
        return new PropertyReference(this, getRegistry().mutedKey());
    }

    public boolean getMuted() {
        assert Preconditions.check(isOwnerThread());
        return muted;
    }


    /**
     * Forwards to applyMuted, so a subclass that overrides applyMuted also governs this setter.
     */
    public void setMuted(boolean value) {
        assert isOwnerThread();
        applyMuted(value);
    }

    /**
     * Example: applyMuted(false) then applyMuted(true) gives two events, (reference, false, true)
     * and (reference, true, false), each preceded by its own onMutedChanged call.
     */
    protected void applyMuted(boolean value) {
        assert isOwnerThread();
        if (value != muted) {
            final boolean oldValue = muted;
            muted = value;
            onMutedChanged(oldValue);
            if (mutedListeners != null) {
                ValueChangeSupport<Boolean,PropertyReference,ParameterValue> support = mutedListeners.get(this);
                if (support != null) {
                    support.fireValueChanged(getMutedParameter(), value, oldValue);
                }
            }
        }

    }

    protected void onMutedChanged(boolean oldValue) {
        assert Preconditions.check(isOwnerThread());
    }

    /**
     * Registration order inside the support is left to ValueChangeSupport; this method only finds
     * or creates the support for this object and hands the listener to it.
     */
    public void addMutedListener(ParameterValue listener) {
        assert Preconditions.check(listener != null);
        assert Preconditions.check(isOwnerThread());
        assert Preconditions.check(!isDisposed());
        if (mutedListeners == null) {
            mutedListeners = new HashMap();
        }
        ValueChangeSupport<Boolean,PropertyReference,ParameterValue> support = mutedListeners.get(this);
        if (support == null) {
            support = new ValueChangeSupport();
            mutedListeners.put(this, support);
        }
        support.addListener(listener);

    }

    /**
     * Removing from an object that has no muted entry, while other instances do, just finds no
     * support and returns.
     */
    public void removeMutedListener(ParameterValue listener) {
        assert Preconditions.check(isOwnerThread());
        assert Preconditions.check((mutedListeners != null));
        if (mutedListeners != null) {
            ValueChangeSupport<Boolean,PropertyReference,ParameterValue> support = mutedListeners.get(this);
            if (support != null) {
                support.removeListener(listener);
                if (support.getListenerCount() == 0) {
                    mutedListeners.remove(this);
                }
            }
        }

    }

    /**
     * A new reference is built for each call, including the one made inside applySoloed for each
     * notification.
     */
    public PropertyReference getSoloedParameter() {
        assert Preconditions.check(isOwnerThread());
        return new PropertyReference(this, getRegistry().soloedKey());
    }

    public boolean getSoloed() {
        assert Preconditions.check(isOwnerThread());
        return soloed;
    }


    public void setSoloed(boolean value) {
        assert isOwnerThread();
        applySoloed(value);
    }

    /**
     * Hook first, listeners second: an onSoloedChanged override that itself calls setSoloed runs
     * the nested change, and its notification, before the outer listeners hear about the first
     * change.
     */
    protected void applySoloed(boolean value) {
        assert isOwnerThread();
        if (value != soloed) {
            final boolean oldValue = soloed;
            soloed = value;
            onSoloedChanged(oldValue);
            if (soloedListeners != null) {
                ValueChangeSupport<Boolean,PropertyReference,ParameterValue> support = soloedListeners.get(this);
                if (support != null) {
                    support.fireValueChanged(getSoloedParameter(), value, oldValue);
                }
            }
        }

    }

    protected void onSoloedChanged(boolean oldValue) {
        assert Preconditions.check(isOwnerThread());
    }

    /**
     * Asserts run in order: non-null listener, owner thread, then not disposed; with assertions
     * off none of them is checked.
     */
    public void addSoloedListener(ParameterValue listener) {
        assert Preconditions.check(listener != null);
        assert Preconditions.check(isOwnerThread());
        assert Preconditions.check(!isDisposed());
        if (soloedListeners == null) {
            soloedListeners = new HashMap();
        }
        ValueChangeSupport<Boolean,PropertyReference,ParameterValue> support = soloedListeners.get(this);
        if (support == null) {
            support = new ValueChangeSupport();
            soloedListeners.put(this, support);
        }
        support.addListener(listener);

    }

    /**
     * Entries are removed by key, so only this object's soloed list is touched; other instances'
     * lists in the same map stay as they are.
     */
    public void removeSoloedListener(ParameterValue listener) {
        assert Preconditions.check(isOwnerThread());
        assert Preconditions.check((soloedListeners != null));
        if (soloedListeners != null) {
            ValueChangeSupport<Boolean,PropertyReference,ParameterValue> support = soloedListeners.get(this);
            if (support != null) {
                support.removeListener(listener);
                if (support.getListenerCount() == 0) {
                    soloedListeners.remove(this);
                }
            }
        }

    }

    /**
     * Pairs this object with the armed key from the registry returned by getRegistry.
     */
    public PropertyReference getArmedParameter() {
        assert Preconditions.check(isOwnerThread());
        return new PropertyReference(this, getRegistry().armedKey());
    }

    public boolean getArmed() {
        assert Preconditions.check(isOwnerThread());
        return armed;
    }


    public void setArmed(boolean value) {
        assert isOwnerThread();
        applyArmed(value);
    }

    /**
     * Example: armed true, applyArmed(true) returns early; applyArmed(false) stores false, calls
     * onArmedChanged(true), then fires (armed reference, false, true) if this object has armed
     * listeners.
     */
    protected void applyArmed(boolean value) {
        assert isOwnerThread();
        if (value != armed) {
            final boolean oldValue = armed;
            armed = value;
            onArmedChanged(oldValue);
            if (armedListeners != null) {
                ValueChangeSupport<Boolean,PropertyReference,ParameterValue> support = armedListeners.get(this);
                if (support != null) {
                    support.fireValueChanged(getArmedParameter(), value, oldValue);
                }
            }
        }

    }

    protected void onArmedChanged(boolean oldValue) {
        assert Preconditions.check(isOwnerThread());
    }

    /**
     * The first armed listener on any instance creates the static map; until then applyArmed skips
     * notification entirely for every instance.
     */
    public void addArmedListener(ParameterValue listener) {
        assert Preconditions.check(listener != null);
        assert Preconditions.check(isOwnerThread());
        assert Preconditions.check(!isDisposed());
        if (armedListeners == null) {
            armedListeners = new HashMap();
        }
        ValueChangeSupport<Boolean,PropertyReference,ParameterValue> support = armedListeners.get(this);
        if (support == null) {
            support = new ValueChangeSupport();
            armedListeners.put(this, support);
        }
        support.addListener(listener);

    }

    public void removeArmedListener(ParameterValue listener) {
        assert Preconditions.check(isOwnerThread());
        assert Preconditions.check((armedListeners != null));
        if (armedListeners != null) {
            ValueChangeSupport<Boolean,PropertyReference,ParameterValue> support = armedListeners.get(this);
            if (support != null) {
                support.removeListener(listener);
                if (support.getListenerCount() == 0) {
                    armedListeners.remove(this);
                }
            }
        }

    }

    /**
     * Gives listeners and callers a reference to this object's monitoring flag under the
     * registry's monitoring key.
     */
    public PropertyReference getMonitoringParameter() {
        assert Preconditions.check(isOwnerThread());
        return new PropertyReference(this, getRegistry().monitoringKey());
    }

    public boolean getMonitoring() {
        assert Preconditions.check(isOwnerThread());
        return monitoring;
    }


    public void setMonitoring(boolean value) {
        assert isOwnerThread();
        applyMonitoring(value);
    }

    /**
     * No notification happens when monitoringListeners is null or lacks this object, but the field
     * and the hook are still updated.
     */
    protected void applyMonitoring(boolean value) {
        assert isOwnerThread();
        if (value != monitoring) {
            final boolean oldValue = monitoring;
            monitoring = value;
            onMonitoringChanged(oldValue);
            if (monitoringListeners != null) {
                ValueChangeSupport<Boolean,PropertyReference,ParameterValue> support = monitoringListeners.get(this);
                if (support != null) {
                    support.fireValueChanged(getMonitoringParameter(), value, oldValue);
                }
            }
        }

    }

    protected void onMonitoringChanged(boolean oldValue) {
        assert Preconditions.check(isOwnerThread());
    }

    /**
     * Listeners are stored per object in the shared static map, not in a field, so copies made by
     * duplicate() are not registered through this call.
     */
    public void addMonitoringListener(ParameterValue listener) {
        assert Preconditions.check(listener != null);
        assert Preconditions.check(isOwnerThread());
        assert Preconditions.check(!isDisposed());
        if (monitoringListeners == null) {
            monitoringListeners = new HashMap();
        }
        ValueChangeSupport<Boolean,PropertyReference,ParameterValue> support = monitoringListeners.get(this);
        if (support == null) {
            support = new ValueChangeSupport();
            monitoringListeners.put(this, support);
        }
        support.addListener(listener);

    }

    /**
     * An empty support is never left in the map by this method, because the entry is removed as
     * soon as the count reaches 0.
     */
    public void removeMonitoringListener(ParameterValue listener) {
        assert Preconditions.check(isOwnerThread());
        assert Preconditions.check((monitoringListeners != null));
        if (monitoringListeners != null) {
            ValueChangeSupport<Boolean,PropertyReference,ParameterValue> support = monitoringListeners.get(this);
            if (support != null) {
                support.removeListener(listener);
                if (support.getListenerCount() == 0) {
                    monitoringListeners.remove(this);
                }
            }
        }

    }

    /**
     * Source reference for recording events, built fresh on each call.
     */
    public PropertyReference getRecordingParameter() {
        assert Preconditions.check(isOwnerThread());
        return new PropertyReference(this, getRegistry().recordingKey());
    }

    public boolean getRecording() {
        assert Preconditions.check(isOwnerThread());
        return recording;
    }


    public void setRecording(boolean value) {
        assert isOwnerThread();
        applyRecording(value);
    }

    /**
     * Example: recording starts true; applyRecording(false) reports new false and old true, and
     * only a later applyRecording(true) reports a change back.
     */
    protected void applyRecording(boolean value) {
        assert isOwnerThread();
        if (value != recording) {
            final boolean oldValue = recording;
            recording = value;
            onRecordingChanged(oldValue);
            if (recordingListeners != null) {
                ValueChangeSupport<Boolean,PropertyReference,ParameterValue> support = recordingListeners.get(this);
                if (support != null) {
                    support.fireValueChanged(getRecordingParameter(), value, oldValue);
                }
            }
        }

    }

    protected void onRecordingChanged(boolean oldValue) {
        assert Preconditions.check(isOwnerThread());
    }

    /**
     * This object must still pass isOwnerThread() when adding; the maps themselves have no locking
     * in the code here.
     */
    public void addRecordingListener(ParameterValue listener) {
        assert Preconditions.check(listener != null);
        assert Preconditions.check(isOwnerThread());
        assert Preconditions.check(!isDisposed());
        if (recordingListeners == null) {
            recordingListeners = new HashMap();
        }
        ValueChangeSupport<Boolean,PropertyReference,ParameterValue> support = recordingListeners.get(this);
        if (support == null) {
            support = new ValueChangeSupport();
            recordingListeners.put(this, support);
        }
        support.addListener(listener);

    }

    /**
     * The entry is removed only after the count has been checked, so a remove that leaves
     * listeners behind keeps the entry in place.
     */
    public void removeRecordingListener(ParameterValue listener) {
        assert Preconditions.check(isOwnerThread());
        assert Preconditions.check((recordingListeners != null));
        if (recordingListeners != null) {
            ValueChangeSupport<Boolean,PropertyReference,ParameterValue> support = recordingListeners.get(this);
            if (support != null) {
                support.removeListener(listener);
                if (support.getListenerCount() == 0) {
                    recordingListeners.remove(this);
                }
            }
        }

    }

    /**
     * Pinned references carry the registry's pinned key and this object.
     */
    public PropertyReference getPinnedParameter() {
        assert Preconditions.check(isOwnerThread());
        return new PropertyReference(this, getRegistry().pinnedKey());
    }

    public boolean getPinned() {
        assert Preconditions.check(isOwnerThread());
        return pinned;
    }


    public void setPinned(boolean value) {
        assert isOwnerThread();
        applyPinned(value);
    }

    /**
     * The write happens before onPinnedChanged, so getPinned called from inside the hook already
     * returns the new value.
     */
    protected void applyPinned(boolean value) {
        assert isOwnerThread();
        if (value != pinned) {
            final boolean oldValue = pinned;
            pinned = value;
            onPinnedChanged(oldValue);
            if (pinnedListeners != null) {
                ValueChangeSupport<Boolean,PropertyReference,ParameterValue> support = pinnedListeners.get(this);
                if (support != null) {
                    support.fireValueChanged(getPinnedParameter(), value, oldValue);
                }
            }
        }

    }

    protected void onPinnedChanged(boolean oldValue) {
        assert Preconditions.check(isOwnerThread());
    }

    /**
     * A second addPinnedListener on the same object reuses its existing support, so all pinned
     * listeners of one object share one list.
     */
    public void addPinnedListener(ParameterValue listener) {
        assert Preconditions.check(listener != null);
        assert Preconditions.check(isOwnerThread());
        assert Preconditions.check(!isDisposed());
        if (pinnedListeners == null) {
            pinnedListeners = new HashMap();
        }
        ValueChangeSupport<Boolean,PropertyReference,ParameterValue> support = pinnedListeners.get(this);
        if (support == null) {
            support = new ValueChangeSupport();
            pinnedListeners.put(this, support);
        }
        support.addListener(listener);

    }

    /**
     * With assertions off and the map still null, this falls through the null check and does
     * nothing.
     */
    public void removePinnedListener(ParameterValue listener) {
        assert Preconditions.check(isOwnerThread());
        assert Preconditions.check((pinnedListeners != null));
        if (pinnedListeners != null) {
            ValueChangeSupport<Boolean,PropertyReference,ParameterValue> support = pinnedListeners.get(this);
            if (support != null) {
                support.removeListener(listener);
                if (support.getListenerCount() == 0) {
                    pinnedListeners.remove(this);
                }
            }
        }

    }

    /**
     * Expanded references carry the registry's expanded key and this object.
     */
    public PropertyReference getExpandedParameter() {
        assert Preconditions.check(isOwnerThread());
        return new PropertyReference(this, getRegistry().expandedKey());
    }

    public boolean getExpanded() {
        assert Preconditions.check(isOwnerThread());
        return expanded;
    }


    public void setExpanded(boolean value) {
        assert isOwnerThread();
        applyExpanded(value);
    }

    /**
     * Expanded and collapsed are independent fields here; changing one never writes or notifies
     * the other, so both can be true at once, as they are on a fresh object.
     */
    protected void applyExpanded(boolean value) {
        assert isOwnerThread();
        if (value != expanded) {
            final boolean oldValue = expanded;
            expanded = value;
            onExpandedChanged(oldValue);
            if (expandedListeners != null) {
                ValueChangeSupport<Boolean,PropertyReference,ParameterValue> support = expandedListeners.get(this);
                if (support != null) {
                    support.fireValueChanged(getExpandedParameter(), value, oldValue);
                }
            }
        }

    }

    protected void onExpandedChanged(boolean oldValue) {
        assert Preconditions.check(isOwnerThread());
    }

    /**
     * The shared map is keyed by object, so after dispose removes this object's key a new
     * addExpandedListener would be rejected by the not-disposed assertion when assertions are
     * enabled.
     */
    public void addExpandedListener(ParameterValue listener) {
        assert Preconditions.check(listener != null);
        assert Preconditions.check(isOwnerThread());
        assert Preconditions.check(!isDisposed());
        if (expandedListeners == null) {
            expandedListeners = new HashMap();
        }
        ValueChangeSupport<Boolean,PropertyReference,ParameterValue> support = expandedListeners.get(this);
        if (support == null) {
            support = new ValueChangeSupport();
            expandedListeners.put(this, support);
        }
        support.addListener(listener);

    }

    /**
     * Drops this object's entry once its last expanded listener has gone.
     */
    public void removeExpandedListener(ParameterValue listener) {
        assert Preconditions.check(isOwnerThread());
        assert Preconditions.check((expandedListeners != null));
        if (expandedListeners != null) {
            ValueChangeSupport<Boolean,PropertyReference,ParameterValue> support = expandedListeners.get(this);
            if (support != null) {
                support.removeListener(listener);
                if (support.getListenerCount() == 0) {
                    expandedListeners.remove(this);
                }
            }
        }

    }

    /**
     * Collapsed references carry the registry's collapsed key and this object.
     */
    public PropertyReference getCollapsedParameter() {
        assert Preconditions.check(isOwnerThread());
        return new PropertyReference(this, getRegistry().collapsedKey());
    }

    public boolean getCollapsed() {
        assert Preconditions.check(isOwnerThread());
        return collapsed;
    }


    public void setCollapsed(boolean value) {
        assert isOwnerThread();
        applyCollapsed(value);
    }

    /**
     * Example: applyCollapsed(false) on a fresh object stores false, calls
     * onCollapsedChanged(true), then fires (collapsed reference, false, true) if this object has
     * collapsed listeners; expanded is left unchanged.
     */
    protected void applyCollapsed(boolean value) {
        assert isOwnerThread();
        if (value != collapsed) {
            final boolean oldValue = collapsed;
            collapsed = value;
            onCollapsedChanged(oldValue);
            if (collapsedListeners != null) {
                ValueChangeSupport<Boolean,PropertyReference,ParameterValue> support = collapsedListeners.get(this);
                if (support != null) {
                    support.fireValueChanged(getCollapsedParameter(), value, oldValue);
                }
            }
        }

    }

    protected void onCollapsedChanged(boolean oldValue) {
        assert Preconditions.check(isOwnerThread());
    }

    /**
     * Same registration path as the other flags, creating the map and the support on demand.
     */
    public void addCollapsedListener(ParameterValue listener) {
        assert Preconditions.check(listener != null);
        assert Preconditions.check(isOwnerThread());
        assert Preconditions.check(!isDisposed());
        if (collapsedListeners == null) {
            collapsedListeners = new HashMap();
        }
        ValueChangeSupport<Boolean,PropertyReference,ParameterValue> support = collapsedListeners.get(this);
        if (support == null) {
            support = new ValueChangeSupport();
            collapsedListeners.put(this, support);
        }
        support.addListener(listener);

    }

    public void removeCollapsedListener(ParameterValue listener) {
        assert Preconditions.check(isOwnerThread());
        assert Preconditions.check((collapsedListeners != null));
        if (collapsedListeners != null) {
            ValueChangeSupport<Boolean,PropertyReference,ParameterValue> support = collapsedListeners.get(this);
            if (support != null) {
                support.removeListener(listener);
                if (support.getListenerCount() == 0) {
                    collapsedListeners.remove(this);
                }
            }
        }

    }

    /**
     * Bypassed references carry the registry's bypassed key and this object.
     */
    public PropertyReference getBypassedParameter() {
        assert Preconditions.check(isOwnerThread());
        return new PropertyReference(this, getRegistry().bypassedKey());
    }

    public boolean getBypassed() {
        assert Preconditions.check(isOwnerThread());
        return bypassed;
    }


    public void setBypassed(boolean value) {
        assert isOwnerThread();
        applyBypassed(value);
    }

    /**
     * Equal values return without side effects, so callers can call setBypassed freely without
     * producing duplicate events.
     */
    protected void applyBypassed(boolean value) {
        assert isOwnerThread();
        if (value != bypassed) {
            final boolean oldValue = bypassed;
            bypassed = value;
            onBypassedChanged(oldValue);
            if (bypassedListeners != null) {
                ValueChangeSupport<Boolean,PropertyReference,ParameterValue> support = bypassedListeners.get(this);
                if (support != null) {
                    support.fireValueChanged(getBypassedParameter(), value, oldValue);
                }
            }
        }

    }

    protected void onBypassedChanged(boolean oldValue) {
        assert Preconditions.check(isOwnerThread());
    }

    /**
     * Null listeners are rejected only by the assertion; with assertions off, a null would be
     * handed on to ValueChangeSupport.
     */
    public void addBypassedListener(ParameterValue listener) {
        assert Preconditions.check(listener != null);
        assert Preconditions.check(isOwnerThread());
        assert Preconditions.check(!isDisposed());
        if (bypassedListeners == null) {
            bypassedListeners = new HashMap();
        }
        ValueChangeSupport<Boolean,PropertyReference,ParameterValue> support = bypassedListeners.get(this);
        if (support == null) {
            support = new ValueChangeSupport();
            bypassedListeners.put(this, support);
        }
        support.addListener(listener);

    }

    public void removeBypassedListener(ParameterValue listener) {
        assert Preconditions.check(isOwnerThread());
        assert Preconditions.check((bypassedListeners != null));
        if (bypassedListeners != null) {
            ValueChangeSupport<Boolean,PropertyReference,ParameterValue> support = bypassedListeners.get(this);
            if (support != null) {
                support.removeListener(listener);
                if (support.getListenerCount() == 0) {
                    bypassedListeners.remove(this);
                }
            }
        }

    }

    /**
     * Hidden references carry the registry's hidden key and this object.
     */
    public PropertyReference getHiddenParameter() {
        assert Preconditions.check(isOwnerThread());
        return new PropertyReference(this, getRegistry().hiddenKey());
    }

    public boolean getHidden() {
        assert Preconditions.check(isOwnerThread());
        return hidden;
    }


    public void setHidden(boolean value) {
        assert isOwnerThread();
        applyHidden(value);
    }

    /**
     * Hidden and visible are separate fields with separate listener maps; setting one leaves the
     * other and its listeners untouched.
     */
    protected void applyHidden(boolean value) {
        assert isOwnerThread();
        if (value != hidden) {
            final boolean oldValue = hidden;
            hidden = value;
            onHiddenChanged(oldValue);
            if (hiddenListeners != null) {
                ValueChangeSupport<Boolean,PropertyReference,ParameterValue> support = hiddenListeners.get(this);
                if (support != null) {
                    support.fireValueChanged(getHiddenParameter(), value, oldValue);
                }
            }
        }

    }

    protected void onHiddenChanged(boolean oldValue) {
        assert Preconditions.check(isOwnerThread());
    }

    /**
     * Creates the hidden map and this object's support on the first hidden listener.
     */
    public void addHiddenListener(ParameterValue listener) {
        assert Preconditions.check(listener != null);
        assert Preconditions.check(isOwnerThread());
        assert Preconditions.check(!isDisposed());
        if (hiddenListeners == null) {
            hiddenListeners = new HashMap();
        }
        ValueChangeSupport<Boolean,PropertyReference,ParameterValue> support = hiddenListeners.get(this);
        if (support == null) {
            support = new ValueChangeSupport();
            hiddenListeners.put(this, support);
        }
        support.addListener(listener);

    }

    public void removeHiddenListener(ParameterValue listener) {
        assert Preconditions.check(isOwnerThread());
        assert Preconditions.check((hiddenListeners != null));
        if (hiddenListeners != null) {
            ValueChangeSupport<Boolean,PropertyReference,ParameterValue> support = hiddenListeners.get(this);
            if (support != null) {
                support.removeListener(listener);
                if (support.getListenerCount() == 0) {
                    hiddenListeners.remove(this);
                }
            }
        }

    }

    /**
     * Read-only references carry the registry's readOnly key and this object.
     */
    public PropertyReference getReadOnlyParameter() {
        assert Preconditions.check(isOwnerThread());
        return new PropertyReference(this, getRegistry().readOnlyKey());
    }

    public boolean getReadOnly() {
        assert Preconditions.check(isOwnerThread());
        return readOnly;
    }


    public void setReadOnly(boolean value) {
        assert isOwnerThread();
        applyReadOnly(value);
    }

    /**
     * readOnly starts true, and nothing here checks it before applying other flags; it is stored
     * and reported like every other flag.
     */
    protected void applyReadOnly(boolean value) {
        assert isOwnerThread();
        if (value != readOnly) {
            final boolean oldValue = readOnly;
            readOnly = value;
            onReadOnlyChanged(oldValue);
            if (readOnlyListeners != null) {
                ValueChangeSupport<Boolean,PropertyReference,ParameterValue> support = readOnlyListeners.get(this);
                if (support != null) {
                    support.fireValueChanged(getReadOnlyParameter(), value, oldValue);
                }
            }
        }

    }

    protected void onReadOnlyChanged(boolean oldValue) {
        assert Preconditions.check(isOwnerThread());
    }

    /**
     * Registration follows the same path as the other flags: lazy map, then lazy per-object
     * support, then the listener.
     */
    public void addReadOnlyListener(ParameterValue listener) {
        assert Preconditions.check(listener != null);
        assert Preconditions.check(isOwnerThread());
        assert Preconditions.check(!isDisposed());
        if (readOnlyListeners == null) {
            readOnlyListeners = new HashMap();
        }
        ValueChangeSupport<Boolean,PropertyReference,ParameterValue> support = readOnlyListeners.get(this);
        if (support == null) {
            support = new ValueChangeSupport();
            readOnlyListeners.put(this, support);
        }
        support.addListener(listener);

    }

    public void removeReadOnlyListener(ParameterValue listener) {
        assert Preconditions.check(isOwnerThread());
        assert Preconditions.check((readOnlyListeners != null));
        if (readOnlyListeners != null) {
            ValueChangeSupport<Boolean,PropertyReference,ParameterValue> support = readOnlyListeners.get(this);
            if (support != null) {
                support.removeListener(listener);
                if (support.getListenerCount() == 0) {
                    readOnlyListeners.remove(this);
                }
            }
        }

    }

    /**
     * Touched references carry the registry's touched key and this object.
     */
    public PropertyReference getTouchedParameter() {
        assert Preconditions.check(isOwnerThread());
        return new PropertyReference(this, getRegistry().touchedKey());
    }

    public boolean getTouched() {
        assert Preconditions.check(isOwnerThread());
        return touched;
    }


    public void setTouched(boolean value) {
        assert isOwnerThread();
        applyTouched(value);
    }

    /**
     * Example: applyTouched(false) on a fresh object stores false, calls onTouchedChanged(true),
     * then fires (touched reference, false, true) to this object's touched listeners if it has
     * any.
     */
    protected void applyTouched(boolean value) {
        assert isOwnerThread();
        if (value != touched) {
            final boolean oldValue = touched;
            touched = value;
            onTouchedChanged(oldValue);
            if (touchedListeners != null) {
                ValueChangeSupport<Boolean,PropertyReference,ParameterValue> support = touchedListeners.get(this);
                if (support != null) {
                    support.fireValueChanged(getTouchedParameter(), value, oldValue);
                }
            }
        }

    }

    protected void onTouchedChanged(boolean oldValue) {
        assert Preconditions.check(isOwnerThread());
    }

    /**
     * The last of the sixteen per-flag registration methods; dispose removes this object's entry
     * from this map along with the other fifteen.
     */
    public void addTouchedListener(ParameterValue listener) {
        assert Preconditions.check(listener != null);
        assert Preconditions.check(isOwnerThread());
        assert Preconditions.check(!isDisposed());
        if (touchedListeners == null) {
            touchedListeners = new HashMap();
        }
        ValueChangeSupport<Boolean,PropertyReference,ParameterValue> support = touchedListeners.get(this);
        if (support == null) {
            support = new ValueChangeSupport();
            touchedListeners.put(this, support);
        }
        support.addListener(listener);

    }

    /**
     * Removes one touched listener and drops the entry when none remain.
     */
    public void removeTouchedListener(ParameterValue listener) {
        assert Preconditions.check(isOwnerThread());
        assert Preconditions.check((touchedListeners != null));
        if (touchedListeners != null) {
            ValueChangeSupport<Boolean,PropertyReference,ParameterValue> support = touchedListeners.get(this);
            if (support != null) {
                support.removeListener(listener);
                if (support.getListenerCount() == 0) {
                    touchedListeners.remove(this);
                }
            }
        }

    }

    /**
     * Final with an empty body, so subclasses cannot replace it and calling it changes no state.
     */
    protected final void initialize() {
    }



    /**
     * One static map per flag, shared by all instances, mapping each object to the support holding
     * its listeners for that flag; it is null until the first add for that flag on any instance.
     */
    private static HashMap<AbstractBooleanParameter,ValueChangeSupport<Boolean,PropertyReference,ParameterValue>> activeListeners;

    /**
     * Every flag starts true, so on a fresh object only a setter call with false produces a hook
     * call and an event.
     */
    protected boolean active = true;

    /**
     * Visible listeners of all objects, keyed by object.
     */
    private static HashMap<AbstractBooleanParameter,ValueChangeSupport<Boolean,PropertyReference,ParameterValue>> visibleListeners;

    protected boolean visible = true;

    private static HashMap<AbstractBooleanParameter,ValueChangeSupport<Boolean,PropertyReference,ParameterValue>> enabledListeners;

    protected boolean enabled = true;

    private static HashMap<AbstractBooleanParameter,ValueChangeSupport<Boolean,PropertyReference,ParameterValue>> lockedListeners;

    protected boolean locked = true;

    private static HashMap<AbstractBooleanParameter,ValueChangeSupport<Boolean,PropertyReference,ParameterValue>> mutedListeners;

    protected boolean muted = true;

    /**
     * Soloed listeners of all objects, keyed by object; like the other maps it is a plain HashMap.
     */
    private static HashMap<AbstractBooleanParameter,ValueChangeSupport<Boolean,PropertyReference,ParameterValue>> soloedListeners;

    protected boolean soloed = true;

    private static HashMap<AbstractBooleanParameter,ValueChangeSupport<Boolean,PropertyReference,ParameterValue>> armedListeners;

    protected boolean armed = true;

    private static HashMap<AbstractBooleanParameter,ValueChangeSupport<Boolean,PropertyReference,ParameterValue>> monitoringListeners;

    protected boolean monitoring = true;

    private static HashMap<AbstractBooleanParameter,ValueChangeSupport<Boolean,PropertyReference,ParameterValue>> recordingListeners;

    protected boolean recording = true;

    private static HashMap<AbstractBooleanParameter,ValueChangeSupport<Boolean,PropertyReference,ParameterValue>> pinnedListeners;

    protected boolean pinned = true;

    /**
     * Expanded listeners of all objects, keyed by object; separate from the collapsed map below.
     */
    private static HashMap<AbstractBooleanParameter,ValueChangeSupport<Boolean,PropertyReference,ParameterValue>> expandedListeners;

    protected boolean expanded = true;

    private static HashMap<AbstractBooleanParameter,ValueChangeSupport<Boolean,PropertyReference,ParameterValue>> collapsedListeners;

    protected boolean collapsed = true;

    private static HashMap<AbstractBooleanParameter,ValueChangeSupport<Boolean,PropertyReference,ParameterValue>> bypassedListeners;

    protected boolean bypassed = true;

    private static HashMap<AbstractBooleanParameter,ValueChangeSupport<Boolean,PropertyReference,ParameterValue>> hiddenListeners;

    protected boolean hidden = true;

    private static HashMap<AbstractBooleanParameter,ValueChangeSupport<Boolean,PropertyReference,ParameterValue>> readOnlyListeners;

    protected boolean readOnly = true;

    /**
     * Touched listeners of all objects, the last of the sixteen maps cleared per object in
     * dispose.
     */
    private static HashMap<AbstractBooleanParameter,ValueChangeSupport<Boolean,PropertyReference,ParameterValue>> touchedListeners;

    protected boolean touched = true;

    /**
     * Returns duplicate() instead of calling super.clone(), so cloning goes through ObjectCopier
     * and has the same BooleanParameter cast requirement.
     */
    @Override
    public Object clone(){
        return duplicate();
    }

    @Override
    public ParameterStateTarget duplicateStateTarget() {
        return duplicate();
    }

    @Override
    public ParameterRegistryView getRegistryView() {
        return getRegistry();
    }

    @Override
    public ParameterTarget duplicateTarget() {
        return duplicate();
    }

    @Override
    public ParameterStoreView getStoreView() {
        return getRegistry();
    }
}
