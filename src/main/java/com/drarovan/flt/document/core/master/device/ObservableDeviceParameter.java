/*
 * Holds seven observable parameter properties (two ObjectValues, two ints, a string, an enabled
 * flag and a double) and runs every write through one pipeline. Each public final setter calls a
 * protected apply method, which reaches an assign step that compares old and new, sends the
 * document change notification, stores the value, runs an onXChanged hook and then fires that
 * instance's listeners. Listeners live in class-wide maps keyed by parameter instance, created on
 * first add and cleaned up by remove and dispose. Copying and metadata calls go through copy() and
 * the shared ParameterDescriptor.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.HashMap;

import com.drarovan.ramona.core.DocumentCopier;
import com.drarovan.ramona.core.DocumentObject;
import com.drarovan.ramona.core.DoubleProperty;
import com.drarovan.ramona.core.EnabledEvent;
import com.drarovan.ramona.core.IntProperty;
import com.drarovan.ramona.core.Node;
import com.drarovan.ramona.core.ParameterReference;
import com.drarovan.ramona.core.StringProperty;

import unnamed.Assertions;
import unnamed.ChangeSupport;
import unnamed.Descriptive;
import unnamed.ObjectDataAccess;
import unnamed.ObjectValue;
import unnamed.Value;
import unnamed.ValueListener;
import unnamed.ValueParameter;

/**
 * A device parameter whose properties can have listeners attached to them.
 */
public abstract class ObservableDeviceParameter extends DocumentObject implements ValueParameter {

    /**
     * Static, so each property has one map shared by all instances; an entry maps a parameter to
     * its ChangeSupport, and the map stays null until the first listener for that property is
     * added anywhere.
     */
    private static HashMap primaryListeners;
    protected ObjectValue primaryValue;

    private static HashMap secondaryListeners;
    protected ObjectValue secondaryValue;

    private static HashMap intListeners;
    /**
     * Starts at 0, so the first setIntValue(0) is not a change and fires nothing.
     */
    protected int intValue = 0;

    private static HashMap secondIntListeners;
    protected int secondIntValue = 0;

    private static HashMap stringListeners;
    /**
     * Starts non-null, so getStringValue returns a non-null string as long as callers keep
     * assignStringValue's non-null precondition.
     */
    protected String stringValue = "";

    private static HashMap enabledListeners;
    /**
     * Starts true, so setEnabled(true) on a new parameter is not a change.
     */
    protected boolean enabled = true;

    private static HashMap doubleListeners;
    protected double doubleValue = 0.0;

    protected ObservableDeviceParameter() {
    }

    /**
     * Stores the int with no comparison, document notification, hook or listener callback, unlike
     * setIntValue.
     */
    protected final void setIntValueDirect(int value) {
        this.intValue = value;
    }

    @Override
    public void dispose() {
        // Because the listener maps are static, an entry left behind would keep this parameter and
        // its listeners reachable after disposal, so each property's entry is removed before the
        // superclass disposes the object; maps never created are skipped.
        assert Assertions.check(!isDisposed());

        if (primaryListeners != null) {
            primaryListeners.remove(this);
        }

        if (secondaryListeners != null) {
            secondaryListeners.remove(this);
        }

        if (intListeners != null) {
            intListeners.remove(this);
        }

        if (secondIntListeners != null) {
            secondIntListeners.remove(this);
        }

        if (stringListeners != null) {
            stringListeners.remove(this);
        }

        if (enabledListeners != null) {
            enabledListeners.remove(this);
        }

        if (doubleListeners != null) {
            doubleListeners.remove(this);
        }

        super.dispose();
    }

    /**
     * Copies through DocumentCopier; this instance must be an AutomationParameter, otherwise the
     * cast throws ClassCastException. newInstance, copyObject and clone all return this copy, so
     * the same requirement applies to them.
     */
    public AutomationParameter copy() {
        DocumentCopier copier = new DocumentCopier();
        return (AutomationParameter) copier.copy((AutomationParameter) this);
    }

    public ParameterDescriptor getDescriptor() {
        // Every instance returns the same descriptor, whose field objects identify which property
        // a document notification or listener event refers to.
        return ParameterDescriptor.INSTANCE;
    }

    public ObjectValue getPrimaryValue() {
        assert Assertions.check(isContextValid());

        return this.primaryValue;
    }

    public final void setPrimaryValue(Value value) {
        assert Assertions.check(isContextValid());

        // Final, so subclasses change write behaviour only by overriding the protected apply
        // methods or the onPrimaryValueChanged hook.
        applyPrimaryValue(value);
    }

    protected void applyPrimaryValue(Value value) {
        assert Assertions.check(isContextValid());
        assert Assertions.check(value == null || value instanceof ObjectValue);

        assert Assertions.check(isContextValid());

        // The cast requires value to be null or an ObjectValue; with assertions off, any other
        // Value throws ClassCastException here.
        this.applyPrimaryValue((ObjectValue) value);
    }

    protected void applyPrimaryValue(ObjectValue value) {
        assert Assertions.check(value == null || value instanceof ObjectValue);
        assert Assertions.check(isContextValid());

        // A change is null becoming non-null, or a stored value that does not equal the new one;
        // since equals returns false for null, replacing a value with null counts as a change,
        // while null over null does nothing.
        if (this.primaryValue == null && value != null ||
            (this.primaryValue != null && !this.primaryValue.equals(value))) {

            // The document notification is sent while the field still holds the old value, before
            // the assignment below.
            notifyItemReplaced(getDescriptor().primaryValueField(), this, value, false);

            ObjectValue oldValue = this.primaryValue;
            this.primaryValue = value;

            // The hook runs after the new value is stored and before listeners fire, and receives
            // the previous value.
            onPrimaryValueChanged(oldValue);

            if (primaryListeners != null) {
                ChangeSupport listeners
                    = (ChangeSupport) primaryListeners.get(this);

                if (listeners != null) {
                    // Listeners get a reference naming this parameter and the primary field, then
                    // the new value followed by the old one.
                    listeners.fireValueChanged(
                        new ParameterReference(
                            this, getDescriptor().primaryValueField()),
                        value,
                        oldValue);
                }
            }
        }
    }

    protected void onPrimaryValueChanged(ObjectValue oldValue) {
        assert Assertions.check(isContextValid());
    }

    /**
     * The shared map and this instance's ChangeSupport are created on demand, so the first add
     * allocates both and later adds only register the listener.
     */
    public void addPrimaryListener(ValueListener listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(isContextValid());
        assert Assertions.check(!isDisposed());

        if (primaryListeners == null) {
            primaryListeners = new HashMap();
        }

        ChangeSupport listeners
            = (ChangeSupport) primaryListeners.get(this);

        if (listeners == null) {
            listeners = new ChangeSupport();
            primaryListeners.put(this, listeners);
        }

        listeners.addListener(listener);
    }

    /**
     * With assertions off, calling this before any listener was added, or for a listener never
     * added, changes nothing; with assertions on, a call before the first add to any instance
     * fails the map check.
     */
    public void removePrimaryListener(ValueListener listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(isContextValid());
        assert Assertions.check(primaryListeners != null);

        if (primaryListeners != null) {
            ChangeSupport listeners
                = (ChangeSupport) primaryListeners.get(this);

            if (listeners != null) {
                listeners.removeListener(listener);

                // Dropping the empty ChangeSupport keeps the static map free of entries for
                // parameters with no listeners; a later add builds a new one.
                if (listeners.getListenerCount() == 0) {
                    primaryListeners.remove(this);
                }
            }
        }
    }

    public ObjectValue getSecondaryValue() {
        assert Assertions.check(isContextValid());

        return this.secondaryValue;
    }

    public final void setSecondaryValue(Value value) {
        assert Assertions.check(isContextValid());

        applySecondaryValue(value);
    }

    protected void applySecondaryValue(Value value) {
        assert Assertions.check(isContextValid());
        assert Assertions.check(value == null || value instanceof ObjectValue);

        assert Assertions.check(isContextValid());

        this.applySecondaryValue((ObjectValue) value);
    }

    /**
     * Same change rule and step order as the primary ObjectValue path, but using the secondary
     * field, onSecondaryValueChanged and the secondary listener map.
     */
    protected void applySecondaryValue(ObjectValue value) {
        assert Assertions.check(value == null || value instanceof ObjectValue);
        assert Assertions.check(isContextValid());

        if (this.secondaryValue == null && value != null
            || (this.secondaryValue != null
                && !this.secondaryValue.equals(value))) {

            notifyItemReplaced(getDescriptor().secondaryValueField(), this, value, false);

            ObjectValue oldValue = this.secondaryValue;
            this.secondaryValue = value;

            onSecondaryValueChanged(oldValue);

            if (secondaryListeners != null) {
                ChangeSupport listeners
                    = (ChangeSupport) secondaryListeners.get(this);

                if (listeners != null) {
                    listeners.fireValueChanged(
                        new ParameterReference(
                            this, getDescriptor().secondaryValueField()),
                        value,
                        oldValue);
                }
            }
        }
    }

    protected void onSecondaryValueChanged(ObjectValue oldValue) {
        assert Assertions.check(isContextValid());
    }

    public void addSecondaryListener(ValueListener listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(isContextValid());
        assert Assertions.check(!isDisposed());

        if (secondaryListeners == null) {
            secondaryListeners = new HashMap();
        }

        ChangeSupport listeners
            = (ChangeSupport) secondaryListeners.get(this);

        if (listeners == null) {
            listeners = new ChangeSupport();
            secondaryListeners.put(this, listeners);
        }

        listeners.addListener(listener);
    }

    public void removeSecondaryListener(ValueListener listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(isContextValid());
        assert Assertions.check(secondaryListeners != null);

        if (secondaryListeners != null) {
            ChangeSupport listeners
                = (ChangeSupport) secondaryListeners.get(this);

            if (listeners != null) {
                listeners.removeListener(listener);

                if (listeners.getListenerCount() == 0) {
                    secondaryListeners.remove(this);
                }
            }
        }
    }

    /**
     * Builds a new IntProperty on each call; assignIntValue passes one as the event source when
     * firing int listeners.
     */
    public IntProperty intEvent() {
        assert Assertions.check(isContextValid());

        return new IntProperty(this, getDescriptor().intValueField());
    }

    @Override
    public int getIntValue() {
        assert Assertions.check(isContextValid());

        return this.intValue;
    }

    public final void setIntValue(int value) {
        assert Assertions.check(isContextValid());

        applyIntValue(value);
    }

    protected void applyIntValue(int value) {
        assert Assertions.check(isContextValid());

        assert Assertions.check(isContextValid());

        // The clamp bounds are the full int range, so every int passes through unchanged, for
        // example -5 stays -5 and Integer.MAX_VALUE stays Integer.MAX_VALUE.
        this.assignIntValue(Math.min(Math.max(value,
                                              Integer.MIN_VALUE),
                                     Integer.MAX_VALUE));
    }

    protected void assignIntValue(int value) {
        assert Assertions.check(value >= Integer.MIN_VALUE);
        assert Assertions.check(value <= Integer.MAX_VALUE);
        assert Assertions.check(isContextValid());

        // Equal values return early, so setting 7 when 7 is stored sends no notification, skips
        // the hook and fires no listeners.
        if (value != this.intValue) {
            notifyIntChanged(getDescriptor().intValueField(), this, value);

            int oldValue = this.intValue;
            this.intValue = value;

            onIntValueChanged(oldValue);

            if (intListeners != null) {
                ChangeSupport listeners
                    = (ChangeSupport) intListeners.get(this);

                if (listeners != null) {
                    // A fresh IntProperty identifies the changed field; listeners get the new
                    // value first, then the old one.
                    listeners.fireValueChanged(
                        intEvent(), value, oldValue);
                }
            }
        }
    }

    protected void onIntValueChanged(int oldValue) {
        assert Assertions.check(isContextValid());
    }

    public void addIntListener(ValueListener listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(isContextValid());
        assert Assertions.check(!isDisposed());

        if (intListeners == null) {
            intListeners = new HashMap();
        }

        ChangeSupport listeners
            = (ChangeSupport) intListeners.get(this);

        if (listeners == null) {
            listeners = new ChangeSupport();
            intListeners.put(this, listeners);
        }

        listeners.addListener(listener);
    }

    /**
     * Unlike addIntListener, there is no non-null check on the listener here; the map entry is
     * removed once its count drops to zero.
     */
    public void removeIntListener(ValueListener listener) {
        assert Assertions.check(isContextValid());
        assert Assertions.check(intListeners != null);

        if (intListeners != null) {
            ChangeSupport listeners
                = (ChangeSupport) intListeners.get(this);

            if (listeners != null) {
                listeners.removeListener(listener);

                if (listeners.getListenerCount() == 0) {
                    intListeners.remove(this);
                }
            }
        }
    }

    /**
     * Like intEvent, but bound to the second int field; assignSecondIntValue uses it as the event
     * source.
     */
    public IntProperty secondIntEvent() {
        assert Assertions.check(isContextValid());

        return new IntProperty(this, getDescriptor().secondIntValueField());
    }

    public int getSecondIntValue() {
        assert Assertions.check(isContextValid());

        return this.secondIntValue;
    }

    public final void setSecondIntValue(int value) {
        assert Assertions.check(isContextValid());

        applySecondIntValue(value);
    }

    protected void applySecondIntValue(int value) {
        assert Assertions.check(isContextValid());

        assert Assertions.check(isContextValid());

        // Same full-range clamp as applyIntValue, so the value reaches assignSecondIntValue
        // unchanged.
        this.assignSecondIntValue(Math.min(Math.max(value,
                                                    Integer.MIN_VALUE),
                                           Integer.MAX_VALUE));
    }

    protected void assignSecondIntValue(int value) {
        assert Assertions.check(value >= Integer.MIN_VALUE);
        assert Assertions.check(value <= Integer.MAX_VALUE);
        assert Assertions.check(isContextValid());

        // Mirrors assignIntValue with the second int field, onSecondIntValueChanged and its own
        // listener map; stores that already hold the value do nothing.
        if (value != this.secondIntValue) {
            notifyIntChanged(getDescriptor().secondIntValueField(), this, value);

            int oldValue = this.secondIntValue;
            this.secondIntValue = value;

            onSecondIntValueChanged(oldValue);

            if (secondIntListeners != null) {
                ChangeSupport listeners
                    = (ChangeSupport) secondIntListeners.get(this);

                if (listeners != null) {
                    listeners.fireValueChanged(
                        secondIntEvent(), value, oldValue);
                }
            }
        }
    }

    protected void onSecondIntValueChanged(int oldValue) {
        assert Assertions.check(isContextValid());
    }

    public void addSecondIntListener(ValueListener listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(isContextValid());
        assert Assertions.check(!isDisposed());

        if (secondIntListeners == null) {
            secondIntListeners = new HashMap();
        }

        ChangeSupport listeners
            = (ChangeSupport) secondIntListeners.get(this);

        if (listeners == null) {
            listeners = new ChangeSupport();
            secondIntListeners.put(this, listeners);
        }

        listeners.addListener(listener);
    }

    public void removeSecondIntListener(ValueListener listener) {
        assert Assertions.check(isContextValid());
        assert Assertions.check(secondIntListeners != null);

        if (secondIntListeners != null) {
            ChangeSupport listeners
                = (ChangeSupport) secondIntListeners.get(this);

            if (listeners != null) {
                listeners.removeListener(listener);

                if (listeners.getListenerCount() == 0) {
                    secondIntListeners.remove(this);
                }
            }
        }
    }

    public StringProperty stringEvent() {
        assert Assertions.check(isContextValid());

        return new StringProperty(this, getDescriptor().stringValueField());
    }

    @Override
    public String getStringValue() {
        assert Assertions.check(isContextValid());

        return this.stringValue;
    }

    public final void setStringValue(String value) {
        assert Assertions.check(isContextValid());

        applyStringValue(value);
    }

    protected void applyStringValue(String value) {
        assert Assertions.check(isContextValid());
        {
            // The block adds no condition; every string goes straight to assignStringValue.
            assignStringValue(value);
        }
    }

    protected void assignStringValue(String value) {
        assert Assertions.check(isContextValid());

        assert Assertions.check(value != null);

        // value must not be null, because equals is called on it and throws NullPointerException
        // with assertions off; comparison is by content, so a different String object with the
        // same characters is not a change.
        if (!(value.equals(this.stringValue))) {
            notifyStringChanged(getDescriptor().stringValueField(), this, value);

            String oldValue = this.stringValue;
            this.stringValue = value;

            onStringValueChanged(oldValue);

            if (stringListeners != null) {
                ChangeSupport listeners
                    = (ChangeSupport) stringListeners.get(this);

                if (listeners != null) {
                    // A fresh StringProperty names the field; listeners get the new string, then
                    // the old one.
                    listeners.fireValueChanged(
                        stringEvent(), value, oldValue);
                }
            }
        }
    }

    protected void onStringValueChanged(String oldValue) {
        assert Assertions.check(isContextValid());
    }

    public void addStringListener(ValueListener listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(isContextValid());
        assert Assertions.check(!isDisposed());

        if (stringListeners == null) {
            stringListeners = new HashMap();
        }

        ChangeSupport listeners =
            (ChangeSupport) stringListeners.get(this);

        if (listeners == null) {
            listeners = new ChangeSupport();
            stringListeners.put(this, listeners);
        }

        listeners.addListener(listener);
    }

    public void removeStringListener(ValueListener listener) {
        assert Assertions.check(isContextValid());
        assert Assertions.check(stringListeners != null);

        if (stringListeners != null) {
            ChangeSupport listeners
                = (ChangeSupport) stringListeners.get(this);

            if (listeners != null) {
                listeners.removeListener(listener);

                if (listeners.getListenerCount() == 0) {
                    stringListeners.remove(this);
                }
            }
        }
    }

    @Override
    public EnabledEvent enabledEvent() {
        assert Assertions.check(isContextValid());

        // Builds a new EnabledEvent on each call; assignEnabled passes one as the event source
        // when firing enabled listeners.
        return new EnabledEvent(this, this.getDescriptor().enabledField());
    }

    public boolean isEnabled() {
        assert Assertions.check(isContextValid());

        return this.enabled;
    }

    public final void setEnabled(boolean value) {
        assert Assertions.check(isContextValid());

        applyEnabled(value);
    }

    protected void applyEnabled(boolean value) {
        assert Assertions.check(isContextValid());
        {
            assignEnabled(value);
        }
    }

    protected void assignEnabled(boolean value) {
        assert Assertions.check(isContextValid());

        // Only a flip counts as a change: true over true or false over false returns without
        // notifying anyone.
        if (value != this.enabled) {
            notifyBooleanChanged(
                getDescriptor().enabledField(), this, value);

            boolean oldValue = this.enabled;
            this.enabled = value;

            onEnabledChanged(oldValue);

            if (enabledListeners != null) {
                ChangeSupport listeners
                    = (ChangeSupport) enabledListeners.get(this);

                if (listeners != null) {
                    // Listeners receive the boxed new flag first, then the old flag.
                    listeners.fireValueChanged(
                        enabledEvent(), value, oldValue);
                }
            }
        }
    }

    protected void onEnabledChanged(boolean oldValue) {
        assert Assertions.check(isContextValid());
    }

    public void addEnabledListener(ValueListener listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(isContextValid());
        assert Assertions.check(!isDisposed());

        if (enabledListeners == null) {
            enabledListeners = new HashMap();
        }

        ChangeSupport listeners
            = (ChangeSupport) enabledListeners.get(this);

        if (listeners == null) {
            listeners = new ChangeSupport();
            enabledListeners.put(this, listeners);
        }

        listeners.addListener(listener);
    }

    public void removeEnabledListener(ValueListener listener) {
        assert Assertions.check(isContextValid());
        assert Assertions.check(enabledListeners != null);

        if (enabledListeners != null) {
            ChangeSupport listeners
                = (ChangeSupport) enabledListeners.get(this);

            if (listeners != null) {
                listeners.removeListener(listener);

                if (listeners.getListenerCount() == 0) {
                    enabledListeners.remove(this);
                }
            }
        }
    }

    /**
     * Builds a new DoubleProperty on each call; assignDoubleValue uses it as the event source.
     */
    public DoubleProperty doubleEvent() {
        assert Assertions.check(isContextValid());

        return new DoubleProperty(this, this.getDescriptor().doubleValueField());
    }

    @Override
    public double getDoubleValue() {
        assert Assertions.check(isContextValid());

        return this.doubleValue;
    }

    @Override
    public final void setDoubleValue(double value) {
        assert Assertions.check(isContextValid());

        applyDoubleValue(value);
    }

    protected void applyDoubleValue(double value) {
        assert Assertions.check(isContextValid());
        assert Assertions.check(isContextValid());

        {
            assignDoubleValue(value);
        }
    }

    protected void assignDoubleValue(double value) {
        assert Assertions.check(isContextValid());

        // Primitive comparison means 0.0 and -0.0 are equal, so switching between them is not a
        // change, while NaN never equals itself, so each write of NaN counts as a change and
        // notifies again.
        if (value != this.doubleValue) {
            notifyDoubleChanged(
                getDescriptor().doubleValueField(), this, value);

            double oldValue = this.doubleValue;
            this.doubleValue = value;

            // As with the other properties, the hook sees the old value after the field already
            // holds the new one.
            onDoubleValueChanged(oldValue);

            if (doubleListeners != null) {
                ChangeSupport listeners
                    = (ChangeSupport) doubleListeners.get(this);

                if (listeners != null) {
                    listeners.fireValueChanged(doubleEvent(), value, oldValue);
                }
            }
        }
    }

    protected void onDoubleValueChanged(double oldValue) {
        assert Assertions.check(isContextValid());
    }

    public void addDoubleListener(ValueListener listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(isContextValid());
        assert Assertions.check(!isDisposed());

        if (doubleListeners == null) {
            doubleListeners = new HashMap();
        }

        ChangeSupport listeners
            = (ChangeSupport) doubleListeners.get(this);

        if (listeners == null) {
            listeners = new ChangeSupport();
            doubleListeners.put(this, listeners);
        }

        listeners.addListener(listener);
    }

    public void removeDoubleListener(ValueListener listener) {
        assert Assertions.check(isContextValid());
        assert Assertions.check(doubleListeners != null);

        if (doubleListeners != null) {
            ChangeSupport listeners
                = (ChangeSupport) doubleListeners.get(this);

            if (listeners != null) {
                listeners.removeListener(listener);

                if (listeners.getListenerCount() == 0) {
                    doubleListeners.remove(this);
                }
            }
        }
    }

    /**
     * Returns a copy made by copy(), not a blank parameter, so property values carry over
     * according to DocumentCopier.
     */
    @Override
    public DocumentObject newInstance() {
        return copy();
    }

    @Override
    public ObjectDataAccess getMetaClass() {
        // Metadata comes from the shared ParameterDescriptor, the same object getMetaInfo returns.
        return getDescriptor();
    }

    @Override
    public Node copyObject() {
        return copy();
    }

    @Override
    public Descriptive getMetaInfo() {
        return getDescriptor();
    }

    @Override
    public Object clone() {
        return copy();
    }

    @Override
    public Value getValue() {
        // The generic Value of this parameter is its primary value; the secondary, numeric, string
        // and enabled values are read through their own getters.
        return getPrimaryValue();
    }

}
