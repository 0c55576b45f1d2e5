/*
 * Holds seven observable properties of a parameter item (name, enabled, label, color, level,
 * depth, active) and lets per-instance listeners watch each one. Every property follows the same
 * chain: a final setter calls an overridable apply method, which checks or clamps the value and
 * passes it to a change method. That method does nothing when the value is unchanged; otherwise it
 * calls notifyChange while the old value is still stored, assigns the field, runs an empty
 * onXChanged hook with the old value, then fires the instance's ChangeSupport, if any, with the
 * new and old values. Listener registries are static maps, and dispose clears this instance's
 * entries from them.
 */
package unnamed;

import com.drarovan.ramona.core.CurveEvent;
import com.drarovan.ramona.core.DocumentCopier;
import com.drarovan.ramona.core.EnabledEvent;
import com.drarovan.ramona.core.IntegerEvent;
import com.drarovan.ramona.core.Node;
import com.drarovan.ramona.core.ParameterReference;
import com.drarovan.ramona.core.Replicable;
import java.util.HashMap;

/**
 * Abstract so subclasses supply concrete parameter kinds and may override the apply, change and
 * onXChanged methods; the public setters are final, so calls through them always pass through
 * apply.
 */
public abstract class ObservableParameter extends BaseItem implements ParameterModel {
    // Listener maps are shared by all instances and keyed by the owning parameter.
    protected UTF name;
    /**
     * Created lazily by the first addNameListener call and null until then, which is why every
     * reader of this map checks for null first; the same holds for the six other listener maps.
     */
    private static HashMap nameListeners;
    /**
     * Starts true while active starts false, so a new parameter is enabled and inactive until
     * changed.
     */
    protected boolean enabled = true;
    private static HashMap enabledListeners;
    protected UTF label;
    private static HashMap labelListeners;
    /**
     * Starts as white and is kept non-null: changeColor asserts a non-null argument and calls
     * equals on it.
     */
    protected Color color = Color.WHITE;
    private static HashMap colorListeners;
    /**
     * Level and depth are stored as shorts but read and set as ints; the apply methods clamp to
     * 0..1024, well inside the short range, so the narrowing casts in changeLevel and changeDepth
     * never truncate.
     */
    protected short level = 0;
    private static HashMap levelListeners;
    protected short depth = 0;
    private static HashMap depthListeners;
    protected boolean active = false;
    private static HashMap activeListeners;
    /**
     * Read once when the class loads, from the JVM assertion switch; each check in this class
     * starts with it, so when assertions are off the condition passed to EnumRegistry.isLicensed
     * is not evaluated and no AssertionError can be thrown.
     */
    static final boolean assertionsDisabled = !ObservableParameter.class.desiredAssertionStatus();

    protected ObservableParameter() {
    }

    /**
     * Empty and final, so subclasses cannot hook initialization through this method.
     */
    protected final void initialize() {
    }

    @Override
    public void dispose() {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(!isDisposed())) {
            throw new AssertionError();
        }
        if (nameListeners != null) {
            nameListeners.remove(this);
        }
        if (enabledListeners != null) {
            enabledListeners.remove(this);
        }
        if (labelListeners != null) {
            labelListeners.remove(this);
        }
        if (colorListeners != null) {
            colorListeners.remove(this);
        }
        if (levelListeners != null) {
            levelListeners.remove(this);
        }
        if (depthListeners != null) {
            depthListeners.remove(this);
        }
        if (activeListeners != null) {
            activeListeners.remove(this);
        }
        super.dispose();
    }

    public Copyable createCopy() {
        // Delegates to a fresh DocumentCopier and casts both the argument and the result to
        // Copyable; every copyAs method and clone at the end return this same copy.
        return (Copyable) new DocumentCopier().copy((Copyable) this);
    }

    public TypeKind getTypes() {
        // Every property descriptor used in notifications and events is fetched from this result,
        // so a subclass overriding it changes the descriptors for all seven properties and what
        // the getType accessors at the end return.
        return TypeKind.DEFAULT;
    }

    public UTF getName() {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        }
        return this.name;
    }

    public final void setName(Value value) {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        }
        // Entry point for callers; subclasses change behaviour by overriding applyName, since this
        // method is final.
        applyName(value);
    }

    protected void applyName(Value value) {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !EnumRegistry.isLicensed(value == null || (value instanceof UTF))) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        } else {
            changeName((UTF) value);
        }
    }

    protected void changeName(UTF name2) {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(name2 == null || (name2 instanceof UTF))) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        } else if ((this.name != null || name2 == null) && (this.name == null || this.name.equals(name2))) {

        } else {
            // Called while this.name still holds the old value, so the notification comes before
            // both the assignment and the hook.
            notifyChange(getTypes().nameProperty(), this, name2, false);
            UTF nameOld = this.name;
            this.name = name2;
            // The hook runs before listeners are fired, so an override sees the new field value
            // and receives the old one as its argument.
            onNameChanged(nameOld);
            if (nameListeners != null) {
                // Listeners are looked up under this instance; when none are registered for it,
                // nothing is fired.
                ChangeSupport support = (ChangeSupport) nameListeners.get(this);
                if (support != null) {
                    // Listeners receive a new ParameterReference built from this parameter and the
                    // name descriptor, followed by the new value and then the old one.
                    support.fireValueChanged(new ParameterReference(this, getTypes().nameProperty()), name2, nameOld);
                }
            }
        }
    }

    protected void onNameChanged(UTF nameOld) {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        }
    }

    public void addNameListener(ValueListener valueListener) {
        // Requires a non-null listener, a valid context and an undisposed item, all checked only
        // when assertions are enabled.
        if (!assertionsDisabled && !EnumRegistry.isLicensed(valueListener != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !EnumRegistry.isLicensed(!isDisposed())) {
            throw new AssertionError();
        } else {
            // The first registration made by any instance creates the shared map.
            if (nameListeners == null) {
                nameListeners = new HashMap();
            }
            ChangeSupport support = (ChangeSupport) nameListeners.get(this);
            // The first listener for this instance gets its own ChangeSupport, so each parameter
            // fires only the listeners stored under its own key.
            if (support == null) {
                support = new ChangeSupport();
                nameListeners.put(this, support);
            }
            support.addListener(valueListener);
        }
    }

    public void removeNameListener(ValueListener valueListener) {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(valueListener != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !EnumRegistry.isLicensed(nameListeners != null)) {
            throw new AssertionError();
        } else {
            if (nameListeners != null) {
                ChangeSupport support = (ChangeSupport) nameListeners.get(this);
                if (support != null) {
                    support.removeListener(valueListener);
                    // Once the last listener is gone the entry is dropped, so the map holds no
                    // reference to an instance that nothing listens to.
                    if (support.getListenerCount() == 0) {
                        nameListeners.remove(this);
                    }
                }
            }
        }
    }

    /**
     * Builds a new event object on every call, pairing this parameter with the enabled descriptor;
     * changeEnabled passes it to listeners as the event source.
     */
    public EnabledEvent getEnabledEvent() {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        }
        return new EnabledEvent(this, getTypes().enabledProperty());
    }

    public boolean isEnabled() {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        }
        return this.enabled;
    }

    /**
     * Final, like every setter here; subclasses intercept changes by overriding applyEnabled.
     */
    public final void setEnabled(boolean newEnabled) {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        }
        applyEnabled(newEnabled);
    }

    protected void applyEnabled(boolean newEnabled) {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        }
        changeEnabled(newEnabled);
    }

    protected void changeEnabled(boolean newEnabled) {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        } else if (newEnabled != this.enabled) {
            notifyChange(getTypes().enabledProperty(), this, newEnabled);
            boolean enabledOld = this.enabled;
            this.enabled = newEnabled;
            onEnabledChanged(enabledOld);
            if (enabledListeners != null) {
                ChangeSupport support = (ChangeSupport) enabledListeners.get(this);
                if (support != null) {
                    support.fireValueChanged(getEnabledEvent(), newEnabled, enabledOld);
                }
            }
        }
    }

    protected void onEnabledChanged(boolean enabledOld) {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        }
    }

    /**
     * Same registration pattern as the name listeners, kept in a separate static map.
     */
    public void addEnabledListener(ValueListener valueListener) {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(valueListener != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !EnumRegistry.isLicensed(!isDisposed())) {
            throw new AssertionError();
        } else {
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
    }

    /**
     * Asserts a valid context and that the enabled map exists; an instance with no entry in the
     * map is left as it is.
     */
    public void removeEnabledListener(ValueListener valueListener) {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !EnumRegistry.isLicensed(enabledListeners != null)) {
            throw new AssertionError();
        } else {
            if (enabledListeners != null) {
                ChangeSupport support = (ChangeSupport) enabledListeners.get(this);
                if (support != null) {
                    support.removeListener(valueListener);
                    if (support.getListenerCount() == 0) {
                        enabledListeners.remove(this);
                    }
                }
            }
        }
    }

    public UTF getLabel() {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        }
        return this.label;
    }

    /**
     * Label mirrors name exactly: it must be a UTF or null, is compared with equals, is notified
     * before assignment and is fired with a new ParameterReference.
     */
    public final void setLabel(Value value) {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        }
        applyLabel(value);
    }

    protected void applyLabel(Value value) {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !EnumRegistry.isLicensed(value == null || (value instanceof UTF))) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        } else {
            changeLabel((UTF) value);
        }
    }

    protected void changeLabel(UTF label2) {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(label2 == null || (label2 instanceof UTF))) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        } else if ((this.label != null || label2 == null) && (this.label == null || this.label.equals(label2))) {

        } else {
            notifyChange(getTypes().labelProperty(), this, label2, false);
            UTF labelOld = this.label;
            this.label = label2;
            onLabelChanged(labelOld);
            if (labelListeners != null) {
                ChangeSupport support = (ChangeSupport) labelListeners.get(this);
                if (support != null) {
                    support.fireValueChanged(new ParameterReference(this, getTypes().labelProperty()), label2, labelOld);
                }
            }
        }
    }

    protected void onLabelChanged(UTF labelOld) {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        }
    }

    public void addLabelListener(ValueListener valueListener) {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(valueListener != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !EnumRegistry.isLicensed(!isDisposed())) {
            throw new AssertionError();
        } else {
            if (labelListeners == null) {
                labelListeners = new HashMap();
            }
            ChangeSupport support = (ChangeSupport) labelListeners.get(this);
            if (support == null) {
                support = new ChangeSupport();
                labelListeners.put(this, support);
            }
            support.addListener(valueListener);
        }
    }

    /**
     * Drops the map entry once this instance has no label listeners left.
     */
    public void removeLabelListener(ValueListener valueListener) {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(valueListener != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !EnumRegistry.isLicensed(labelListeners != null)) {
            throw new AssertionError();
        } else {
            if (labelListeners != null) {
                ChangeSupport support = (ChangeSupport) labelListeners.get(this);
                if (support != null) {
                    support.removeListener(valueListener);
                    if (support.getListenerCount() == 0) {
                        labelListeners.remove(this);
                    }
                }
            }
        }
    }

    public CurveEvent getColorEvent() {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        }
        // Color changes reach listeners through a new CurveEvent carrying the color descriptor.
        return new CurveEvent(this, getTypes().colorProperty());
    }

    @Override
    public Color getColor() {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        }
        return this.color;
    }

    /**
     * A null color must not be passed in; see the assertion in changeColor.
     */
    public final void setColor(Color color2) {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        }
        applyColor(color2);
    }

    protected void applyColor(Color color2) {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        }
        changeColor(color2);
    }

    protected void changeColor(Color color2) {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !EnumRegistry.isLicensed(color2 != null)) {
            throw new AssertionError();
        } else if (!color2.equals(this.color)) {
            notifyChange(getTypes().colorProperty(), this, color2);
            Color colorOld = this.color;
            this.color = color2;
            onColorChanged(colorOld);
            if (colorListeners != null) {
                ChangeSupport support = (ChangeSupport) colorListeners.get(this);
                if (support != null) {
                    support.fireValueChanged(getColorEvent(), color2, colorOld);
                }
            }
        }
    }

    protected void onColorChanged(Color colorOld) {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        }
    }

    /**
     * Same lazy map and per-instance ChangeSupport as the other add methods.
     */
    public void addColorListener(ValueListener valueListener) {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(valueListener != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !EnumRegistry.isLicensed(!isDisposed())) {
            throw new AssertionError();
        } else {
            if (colorListeners == null) {
                colorListeners = new HashMap();
            }
            ChangeSupport support = (ChangeSupport) colorListeners.get(this);
            if (support == null) {
                support = new ChangeSupport();
                colorListeners.put(this, support);
            }
            support.addListener(valueListener);
        }
    }

    /**
     * Drops the color entry for this instance once its last listener is removed.
     */
    public void removeColorListener(ValueListener valueListener) {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !EnumRegistry.isLicensed(colorListeners != null)) {
            throw new AssertionError();
        } else {
            if (colorListeners != null) {
                ChangeSupport support = (ChangeSupport) colorListeners.get(this);
                if (support != null) {
                    support.removeListener(valueListener);
                    if (support.getListenerCount() == 0) {
                        colorListeners.remove(this);
                    }
                }
            }
        }
    }

    @Override
    public IntegerEvent getLevelEvent() {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        }
        // Level events use IntegerEvent, the same type depth uses, but are built with the level
        // descriptor.
        return new IntegerEvent(this, getTypes().levelProperty());
    }

    public int getLevel() {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        }
        return this.level;
    }

    /**
     * Any int is accepted here; out-of-range values are clamped in applyLevel rather than
     * rejected.
     */
    public final void setLevel(int i) {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        }
        applyLevel(i);
    }

    /**
     * Worked clamp examples: setLevel(-5) stores 0, setLevel(2000) stores 1024 and setLevel(300)
     * stores 300; when level is already 1024, setLevel(5000) clamps to 1024 and changes nothing.
     */
    protected void applyLevel(int i) {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        } else {
            // Clamp to the range 0..1024.
            changeLevel(Math.min(Math.max(i, 0), 1024));
        }
    }

    /**
     * Callers other than applyLevel must pass a value already in 0..1024, because only assertions
     * guard the range here.
     */
    protected void changeLevel(int i) {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(i >= 0)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !EnumRegistry.isLicensed(i <= 1024)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        } else if (i != this.level) {
            notifyChange(getTypes().levelProperty(), this, i);
            short levelOld = this.level;
            this.level = (short) i;
            onLevelChanged(levelOld);
            if (levelListeners != null) {
                ChangeSupport support = (ChangeSupport) levelListeners.get(this);
                if (support != null) {
                    // The stored short is widened back to int, so listeners get both the new and
                    // the old value as ints.
                    support.fireValueChanged(getLevelEvent(), i, (int) levelOld);
                }
            }
        }
    }

    /**
     * Receives the old level widened to int; the new value is already in the field when this runs.
     */
    protected void onLevelChanged(int levelOld) {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        }
    }

    public void addLevelListener(ValueListener valueListener) {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(valueListener != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !EnumRegistry.isLicensed(!isDisposed())) {
            throw new AssertionError();
        } else {
            if (levelListeners == null) {
                levelListeners = new HashMap();
            }
            ChangeSupport support = (ChangeSupport) levelListeners.get(this);
            if (support == null) {
                support = new ChangeSupport();
                levelListeners.put(this, support);
            }
            support.addListener(valueListener);
        }
    }

    /**
     * Asserts the level map exists; removing the last listener drops this instance's entry.
     */
    public void removeLevelListener(ValueListener valueListener) {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !EnumRegistry.isLicensed(levelListeners != null)) {
            throw new AssertionError();
        } else {
            if (levelListeners != null) {
                ChangeSupport support = (ChangeSupport) levelListeners.get(this);
                if (support != null) {
                    support.removeListener(valueListener);
                    if (support.getListenerCount() == 0) {
                        levelListeners.remove(this);
                    }
                }
            }
        }
    }

    @Override
    public IntegerEvent getDepthEvent() {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        }
        return new IntegerEvent(this, getTypes().depthProperty());
    }

    public int getDepth() {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        }
        return this.depth;
    }

    /**
     * Depth follows the level chain step for step: a clamp to 0..1024 in applyDepth, then range
     * assertions and an int-to-short store in changeDepth.
     */
    public final void setDepth(int i) {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        }
        applyDepth(i);
    }

    /**
     * For example, setDepth(-1) stores 0, setDepth(1025) stores 1024 and setDepth(7) stores 7.
     */
    protected void applyDepth(int i) {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        } else {
            // Clamp to the range 0..1024.
            changeDepth(Math.min(Math.max(i, 0), 1024));
        }
    }

    protected void changeDepth(int i) {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(i >= 0)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !EnumRegistry.isLicensed(i <= 1024)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        } else if (i != this.depth) {
            // Notified with the int value before the short field is overwritten.
            notifyChange(getTypes().depthProperty(), this, i);
            short depthOld = this.depth;
            this.depth = (short) i;
            onDepthChanged(depthOld);
            if (depthListeners != null) {
                ChangeSupport support = (ChangeSupport) depthListeners.get(this);
                if (support != null) {
                    // Fired with an IntegerEvent for the depth descriptor, the new int and the old
                    // value widened from short.
                    support.fireValueChanged(getDepthEvent(), i, (int) depthOld);
                }
            }
        }
    }

    protected void onDepthChanged(int depthOld) {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        }
    }

    /**
     * Registers in the depth map, which is created on first use.
     */
    public void addDepthListener(ValueListener valueListener) {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(valueListener != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !EnumRegistry.isLicensed(!isDisposed())) {
            throw new AssertionError();
        } else {
            if (depthListeners == null) {
                depthListeners = new HashMap();
            }
            ChangeSupport support = (ChangeSupport) depthListeners.get(this);
            if (support == null) {
                support = new ChangeSupport();
                depthListeners.put(this, support);
            }
            support.addListener(valueListener);
        }
    }

    /**
     * Drops the depth entry when its last listener is removed; with no depth map there is nothing
     * to do.
     */
    public void removeDepthListener(ValueListener valueListener) {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !EnumRegistry.isLicensed(depthListeners != null)) {
            throw new AssertionError();
        } else {
            if (depthListeners != null) {
                ChangeSupport support = (ChangeSupport) depthListeners.get(this);
                if (support != null) {
                    support.removeListener(valueListener);
                    if (support.getListenerCount() == 0) {
                        depthListeners.remove(this);
                    }
                }
            }
        }
    }

    @Override
    public EnabledEvent getActiveEvent() {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        }
        // Active reuses the EnabledEvent type that enabled uses, differing in the descriptor taken
        // from getTypes().
        return new EnabledEvent(this, getTypes().activeProperty());
    }

    public boolean isActive() {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        }
        return this.active;
    }

    /**
     * Same chain as enabled: a final setter, an overridable applyActive, then changeActive.
     */
    public final void setActive(boolean newActive) {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        }
        applyActive(newActive);
    }

    protected void applyActive(boolean newActive) {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        }
        changeActive(newActive);
    }

    /**
     * Returns early when the flag already has the requested value; otherwise it notifies, stores,
     * runs onActiveChanged with the old flag and fires the active listeners.
     */
    protected void changeActive(boolean newActive) {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        } else if (newActive != this.active) {
            notifyChange(getTypes().activeProperty(), this, newActive);
            boolean activeOld = this.active;
            this.active = newActive;
            onActiveChanged(activeOld);
            if (activeListeners != null) {
                ChangeSupport support = (ChangeSupport) activeListeners.get(this);
                if (support != null) {
                    support.fireValueChanged(getActiveEvent(), newActive, activeOld);
                }
            }
        }
    }

    protected void onActiveChanged(boolean activeOld) {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        }
    }

    /**
     * Active listeners live in their own static map, which dispose clears for this instance.
     */
    public void addActiveListener(ValueListener valueListener) {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(valueListener != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !EnumRegistry.isLicensed(!isDisposed())) {
            throw new AssertionError();
        } else {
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
    }

    /**
     * Asserts the active map exists, then removes the listener and drops the entry when none
     * remain.
     */
    public void removeActiveListener(ValueListener valueListener) {
        if (!assertionsDisabled && !EnumRegistry.isLicensed(isContextValid())) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !EnumRegistry.isLicensed(activeListeners != null)) {
            throw new AssertionError();
        } else {
            if (activeListeners != null) {
                ChangeSupport support = (ChangeSupport) activeListeners.get(this);
                if (support != null) {
                    support.removeListener(valueListener);
                    if (support.getListenerCount() == 0) {
                        activeListeners.remove(this);
                    }
                }
            }
        }
    }

    /**
     * Each getType accessor below returns getTypes() under the return type of the method it
     * overrides.
     */
    @Override
    public ObjectDataAccess getTypeSet() {
        return getTypes();
    }

    /**
     * Each copyAs method returns the same createCopy() result, typed as the overridden method
     * requires.
     */
    @Override
    public Node copyAsNode() {
        return createCopy();
    }

    @Override
    public TypeInfo getTypeInfo() {
        return getTypes();
    }

    @Override
    public BaseItem copyAsBaseItem() {
        return createCopy();
    }

    @Override
    public FormatType getTypeRef() {
        return getTypes();
    }

    @Override
    public BaseObject copyAsReplica() {
        return createCopy();
    }

    @Override
    public Describable getTypeList() {
        return getTypes();
    }

    @Override
    public BindCopy copyAsMirror() {
        return createCopy();
    }

    @Override
    public Replicable copyAsReplicable() {
        return createCopy();
    }

    @Override
    public Descriptive getTypeMap() {
        return getTypes();
    }

    /**
     * Uses createCopy instead of super.clone, so Object.clone is never reached and Cloneable plays
     * no part.
     */
    @Override
    public Object clone() {
        return createCopy();
    }

    /**
     * Returns the label through a Value-typed accessor, including getLabel's context assertion.
     */
    @Override
    public Value getLabelRaw() {
        return getLabel();
    }

    /**
     * Same for the name: getName() returned as a plain Value, with its context assertion.
     */
    @Override
    public Value getNameRaw() {
        return getName();
    }
}
