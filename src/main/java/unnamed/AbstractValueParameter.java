/*
 * Holds a parameter's editable state: an optional target reference plus color, scale, offset,
 * curve, ratio, bypassed, delay, depth, locked and quality. Each property follows one chain: a
 * final setter calls a protected apply step, which subclasses may override to adjust the input
 * (quality is clamped there). The apply step calls an update step that skips equal values, passes
 * the change to recordChange, stores it, runs an onChanged hook and then notifies listeners.
 * Listener lists live in static maps shared by all instances and keyed by the owning parameter.
 * Copies and the supertype views all go through snapshot and the single SettingsType instance.
 */
package unnamed;

import com.drarovan.ramona.core.CurveEvent;
import com.drarovan.ramona.core.DocumentCopier;
import com.drarovan.ramona.core.DoubleProperty;
import com.drarovan.ramona.core.EnabledEvent;
import com.drarovan.ramona.core.IntegerProperty;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.PersistentObject;
import com.drarovan.ramona.core.ReferenceProperty;

import java.util.HashMap;

/**
 * Relies on the inherited isAccessible, isDisposed, recordChange and recordReferenceChange, which
 * every accessor and update step below calls.
 */
public abstract class AbstractValueParameter extends BaseObject implements Parameter
{
    /**
     * The field initializers supply the starting state: orange, linear curve, scale, ratio and
     * depth 1.0, offset and delay 0.0, not bypassed, not locked, quality 0 and no target.
     */
    protected AbstractValueParameter()
    {
    }

    /**
     * Removes this parameter's entry from each of the eleven static listener registries, then
     * hands off to the superclass. Without this, its ChangeSupport objects would stay reachable
     * from the shared maps after disposal. The null checks skip registries that were never created
     * because no listener of that kind was ever added.
     */
    @Override
    public void dispose()
    {
        assert EnumRegistry.isLicensed(!isDisposed());
        if (targetListeners != null)
        {
            targetListeners.remove(this);
        }
        if (colorListeners != null)
        {
            colorListeners.remove(this);
        }
        if (scaleListeners != null)
        {
            scaleListeners.remove(this);
        }
        if (offsetListeners != null)
        {
            offsetListeners.remove(this);
        }
        if (curveListeners != null)
        {
            curveListeners.remove(this);
        }
        if (ratioListeners != null)
        {
            ratioListeners.remove(this);
        }
        if (bypassedListeners != null)
        {
            bypassedListeners.remove(this);
        }
        if (delayListeners != null)
        {
            delayListeners.remove(this);
        }
        if (depthListeners != null)
        {
            depthListeners.remove(this);
        }
        if (lockedListeners != null)
        {
            lockedListeners.remove(this);
        }
        if (qualityListeners != null)
        {
            qualityListeners.remove(this);
        }
        super.dispose();
    }

    protected final void initQuality()
    {

    }

    /**
     * Passes this object to DocumentCopier and casts the copy back. The inner cast requires the
     * runtime object to be a ParameterSnapshot2 and otherwise throws ClassCastException before any
     * copying. Every copy-style override at the end of the class, clone included, returns this
     * result.
     */
    public ParameterSnapshot2 snapshot()
    {
        return (ParameterSnapshot2) new DocumentCopier().copy((ParameterSnapshot2) this);
    }

    /**
     * Returns the one shared SettingsType instance. Every property descriptor given to
     * recordChange, recordReferenceChange, the bindings and the ReferenceProperty comes from here,
     * so overriding this changes the descriptors all of them use.
     */
    public SettingsType getSettingsType()
    {
        return SettingsType.INSTANCE;
    }

    /**
     * May return null, since target has no initializer and updateTarget accepts null.
     */
    public TargetValue getTarget()
    {
        assert EnumRegistry.isLicensed(isAccessible());
        return target;
    }

    /**
     * Final entry point; it accepts the wider Value type, and applyTarget does the narrowing to
     * TargetValue.
     */
    public final void setTarget(final Value target)
    {
        assert EnumRegistry.isLicensed(isAccessible());
        applyTarget(target);
    }

    /**
     * Override point for subclasses. Only null or a TargetValue is expected; any other Value makes
     * the cast below throw ClassCastException.
     */
    protected void applyTarget(final Value target)
    {
        assert EnumRegistry.isLicensed(isAccessible());
        assert EnumRegistry.isLicensed(target == null || target instanceof TargetValue);
        assert EnumRegistry.isLicensed(isAccessible());
        updateTarget((TargetValue) target);
    }

    /**
     * Unlike the other properties, the target may be cleared to null, and the test treats null as
     * a value. Null to null is no change; null to a target, a target to null, or a target to an
     * unequal target is a change. For example, with target null, setTarget(null) records and fires
     * nothing.
     */
    protected void updateTarget(final TargetValue newTarget)
    {
        assert EnumRegistry.isLicensed(newTarget == null || newTarget instanceof TargetValue);
        assert EnumRegistry.isLicensed(isAccessible());

        if ((target == null && newTarget != null) ||
                (target != null && !target.equals(newTarget)))
        {
            // The change goes through recordReferenceChange rather than recordChange, and it is
            // recorded while target still holds the old value.
            recordReferenceChange(getSettingsType().targetProperty(), this, newTarget,
                    false);

            final TargetValue oldTarget = target;
            target = newTarget;
            // The hook runs before listeners, so a subclass's reaction is complete before outside
            // listeners see the change.
            onTargetChanged(oldTarget);
            if (targetListeners != null)
            {
                final ChangeSupport support = (ChangeSupport) targetListeners.get(this);
                if (support != null)
                {
                    // Unlike the other properties, which pass their getXBinding result, the event
                    // source here is a fresh ReferenceProperty on the target descriptor.
                    support.fireValueChanged(new ReferenceProperty(this, getSettingsType().targetProperty()), newTarget, oldTarget);
                }
            }
        }
    }

    /**
     * Empty hook for subclasses, called after target holds the new value; the argument is the
     * previous target and may be null.
     */
    protected void onTargetChanged(final TargetValue oldTarget)
    {
        assert EnumRegistry.isLicensed(isAccessible());
    }

    /**
     * On first use this creates the shared registry, then this parameter's ChangeSupport on its
     * first listener, and adds the listener to it. Adding after dispose is asserted against,
     * because dispose has already removed this parameter's entry and a new entry would stay in the
     * static map.
     */
    public void addTargetListener(final ValueListener listener)
    {
        assert EnumRegistry.isLicensed(listener != null);
        assert EnumRegistry.isLicensed(isAccessible());
        assert EnumRegistry.isLicensed(!isDisposed());
        if (targetListeners == null)
        {
            targetListeners = new HashMap();
        }
        ChangeSupport support = (ChangeSupport) targetListeners.get(this);
        if (support == null)
        {
            support = new ChangeSupport();
            targetListeners.put(this, support);
        }
        support.addListener(listener);
    }

    /**
     * Takes the listener out of this parameter's ChangeSupport. Once the count reaches zero, the
     * map entry is dropped, so a later add starts a fresh ChangeSupport. With assertions off,
     * calling this before any target listener exists, or for a parameter with no entry, is a
     * no-op.
     */
    public void removeTargetListener(final ValueListener listener)
    {
        assert EnumRegistry.isLicensed(listener != null);
        assert EnumRegistry.isLicensed(isAccessible());
        assert EnumRegistry.isLicensed(targetListeners != null);

        if (targetListeners != null)
        {
            final ChangeSupport support = (ChangeSupport) targetListeners.get(this);
            if (support != null)
            {
                support.removeListener(listener);
                if (support.getListenerCount() == 0)
                {
                    targetListeners.remove(this);
                }
            }
        }
    }

    /**
     * Builds a new CurveEvent on the color descriptor on each call; updateColor uses it as the
     * event source.
     */
    @Override
    public CurveEvent getColorBinding()
    {
        assert EnumRegistry.isLicensed(isAccessible());
        return new CurveEvent(this, getSettingsType().colorProperty());
    }

    public Color getColor()
    {
        assert EnumRegistry.isLicensed(isAccessible());
        return color;
    }

    /**
     * Final entry point; subclasses change behaviour by overriding applyColor or onColorChanged
     * instead.
     */
    public final void setColor(final Color color)
    {
        assert EnumRegistry.isLicensed(isAccessible());
        applyColor(color);
    }

    protected void applyColor(final Color color)
    {
        assert EnumRegistry.isLicensed(isAccessible());
        updateColor(color);
    }

    /**
     * The color must not be null: apart from the assertion, newColor.equals would throw
     * NullPointerException. Equality, not identity, decides the outcome, so an equal but distinct
     * color object records and fires nothing.
     */
    protected void updateColor(final Color newColor)
    {
        assert EnumRegistry.isLicensed(isAccessible());
        assert EnumRegistry.isLicensed(newColor != null);
        if (!newColor.equals(color))
        {
            // Recorded before the field is assigned, the same order every update step here uses.
            recordChange(getSettingsType().colorProperty(), this, newColor);

            final Color oldColor = color;
            color = newColor;
            onColorChanged(oldColor);
            if (colorListeners != null)
            {
                final ChangeSupport support = (ChangeSupport) colorListeners.get(this);
                if (support != null)
                {
                    support.fireValueChanged(getColorBinding(), newColor, oldColor);
                }
            }
        }
    }

    /**
     * Hook called with the previous color after the new one is stored and before listeners are
     * notified.
     */
    protected void onColorChanged(final Color oldColor)
    {
        assert EnumRegistry.isLicensed(isAccessible());
    }

    /**
     * Same lazy two-level setup as addTargetListener, against the color registry.
     */
    public void addColorListener(final ValueListener listener)
    {
        assert EnumRegistry.isLicensed(listener != null);
        assert EnumRegistry.isLicensed(isAccessible());
        assert EnumRegistry.isLicensed(!isDisposed());
        if (colorListeners == null)
        {
            colorListeners = new HashMap();
        }
        ChangeSupport support = (ChangeSupport) colorListeners.get(this);
        if (support == null)
        {
            support = new ChangeSupport();
            colorListeners.put(this, support);
        }
        support.addListener(listener);
    }

    /**
     * Drops this parameter's color entry once its last listener is removed.
     */
    public void removeColorListener(final ValueListener listener)
    {
        assert EnumRegistry.isLicensed(isAccessible());
        assert EnumRegistry.isLicensed(colorListeners != null);

        if (colorListeners != null)
        {
            final ChangeSupport support = (ChangeSupport) colorListeners.get(this);
            if (support != null)
            {
                support.removeListener(listener);
                if (support.getListenerCount() == 0)
                {
                    colorListeners.remove(this);
                }
            }
        }
    }

    /**
     * A new DoubleProperty on the scale descriptor on each call, used as the source of scale
     * change events.
     */
    @Override
    public DoubleProperty getScaleBinding()
    {
        assert EnumRegistry.isLicensed(isAccessible());
        return new DoubleProperty(this, getSettingsType().scaleProperty());
    }

    /**
     * Starts at 1.0.
     */
    public double getScale()
    {
        assert EnumRegistry.isLicensed(isAccessible());
        return scale;
    }

    public final void setScale(final double scale)
    {
        assert EnumRegistry.isLicensed(isAccessible());
        applyScale(scale);
    }

    /**
     * Override point. No range is imposed here, so any double, including negatives, infinities and
     * NaN, reaches updateScale.
     */
    protected void applyScale(final double scale)
    {
        assert EnumRegistry.isLicensed(isAccessible());
        assert EnumRegistry.isLicensed(isAccessible());
        updateScale(scale);
    }

    /**
     * Change is detected with !=, so 0.0 and -0.0 count as equal and do nothing. NaN never equals
     * itself, so setting NaN when scale is already NaN records and fires again each time.
     */
    protected void updateScale(final double newScale)
    {
        assert EnumRegistry.isLicensed(isAccessible());
        if (newScale != scale)
        {
            recordChange(getSettingsType().scaleProperty(), this,
                    newScale);

            final double oldScale = scale;
            scale = newScale;
            onScaleChanged(oldScale);
            if (scaleListeners != null)
            {
                final ChangeSupport support = (ChangeSupport) scaleListeners.get(this);
                if (support != null)
                {
                    support.fireValueChanged(getScaleBinding(), newScale, oldScale);
                }
            }
        }
    }

    /**
     * Hook receiving the previous scale after the new one is stored.
     */
    protected void onScaleChanged(final double oldScale)
    {
        assert EnumRegistry.isLicensed(isAccessible());
    }

    /**
     * Lazily creates the scale registry and this parameter's ChangeSupport before adding the
     * listener.
     */
    public void addScaleListener(final ValueListener listener)
    {
        assert EnumRegistry.isLicensed(listener != null);
        assert EnumRegistry.isLicensed(isAccessible());
        assert EnumRegistry.isLicensed(!isDisposed());
        if (scaleListeners == null)
        {
            scaleListeners = new HashMap();
        }
        ChangeSupport support = (ChangeSupport) scaleListeners.get(this);
        if (support == null)
        {
            support = new ChangeSupport();
            scaleListeners.put(this, support);
        }
        support.addListener(listener);
    }

    /**
     * Drops this parameter's scale entry when its last listener goes.
     */
    public void removeScaleListener(final ValueListener listener)
    {
        assert EnumRegistry.isLicensed(isAccessible());
        assert EnumRegistry.isLicensed(scaleListeners != null);

        if (scaleListeners != null)
        {
            final ChangeSupport support = (ChangeSupport) scaleListeners.get(this);
            if (support != null)
            {
                support.removeListener(listener);
                if (support.getListenerCount() == 0)
                {
                    scaleListeners.remove(this);
                }
            }
        }
    }

    /**
     * A new DoubleProperty on the offset descriptor on each call, used as the source of offset
     * events.
     */
    @Override
    public DoubleProperty getOffsetBinding()
    {
        assert EnumRegistry.isLicensed(isAccessible());
        return new DoubleProperty(this, getSettingsType().offsetProperty());
    }

    /**
     * Starts at 0.0.
     */
    public double getOffset()
    {
        assert EnumRegistry.isLicensed(isAccessible());
        return offset;
    }

    public final void setOffset(final double offset)
    {
        assert EnumRegistry.isLicensed(isAccessible());
        applyOffset(offset);
    }

    /**
     * Override point; any double passes through unchanged.
     */
    protected void applyOffset(final double offset)
    {
        assert EnumRegistry.isLicensed(isAccessible());
        assert EnumRegistry.isLicensed(isAccessible());
        updateOffset(offset);
    }

    /**
     * Uses the same exact comparison as updateScale. With offset 0.0, setOffset(0.1 + 0.2 - 0.3)
     * stores about 5.55e-17 and fires a change, because that result is not exactly zero.
     */
    protected void updateOffset(final double newOffset)
    {
        assert EnumRegistry.isLicensed(isAccessible());
        if (newOffset != offset)
        {
            recordChange(getSettingsType().offsetProperty(), this,
                    newOffset);

            final double oldOffset = offset;
            offset = newOffset;
            onOffsetChanged(oldOffset);
            if (offsetListeners != null)
            {
                final ChangeSupport support = (ChangeSupport) offsetListeners.get(this);
                if (support != null)
                {
                    support.fireValueChanged(getOffsetBinding(), newOffset, oldOffset);
                }
            }
        }
    }

    /**
     * Hook receiving the previous offset.
     */
    protected void onOffsetChanged(final double oldOffset)
    {
        assert EnumRegistry.isLicensed(isAccessible());
    }

    /**
     * Lazily creates the offset registry and this parameter's ChangeSupport.
     */
    public void addOffsetListener(final ValueListener listener)
    {
        assert EnumRegistry.isLicensed(listener != null);
        assert EnumRegistry.isLicensed(isAccessible());
        assert EnumRegistry.isLicensed(!isDisposed());
        if (offsetListeners == null)
        {
            offsetListeners = new HashMap();
        }
        ChangeSupport support = (ChangeSupport) offsetListeners.get(this);
        if (support == null)
        {
            support = new ChangeSupport();
            offsetListeners.put(this, support);
        }
        support.addListener(listener);
    }

    /**
     * Drops this parameter's offset entry when its last listener goes.
     */
    public void removeOffsetListener(final ValueListener listener)
    {
        assert EnumRegistry.isLicensed(isAccessible());
        assert EnumRegistry.isLicensed(offsetListeners != null);

        if (offsetListeners != null)
        {
            final ChangeSupport support = (ChangeSupport) offsetListeners.get(this);
            if (support != null)
            {
                support.removeListener(listener);
                if (support.getListenerCount() == 0)
                {
                    offsetListeners.remove(this);
                }
            }
        }
    }

    /**
     * A CurveEvent on the curve descriptor, the same type the color binding uses; it is the source
     * for curve change events.
     */
    public CurveEvent getCurveBinding()
    {
        assert EnumRegistry.isLicensed(isAccessible());
        return new CurveEvent(this, getSettingsType().curveProperty());
    }

    /**
     * Starts as Curve.LINEAR, and updateCurve cannot store null because it calls equals on the new
     * value first.
     */
    @Override
    public Curve getCurve()
    {
        assert EnumRegistry.isLicensed(isAccessible());
        return curve;
    }

    public final void setCurve(final Curve curve)
    {
        assert EnumRegistry.isLicensed(isAccessible());
        applyCurve(curve);
    }

    /**
     * Override point; the value is forwarded unchanged.
     */
    protected void applyCurve(final Curve curve)
    {
        assert EnumRegistry.isLicensed(isAccessible());
        updateCurve(curve);
    }

    /**
     * Null is rejected by the assertion and, with assertions off, by the NullPointerException from
     * newCurve.equals, before anything is recorded. An equal curve leaves everything untouched.
     */
    protected void updateCurve(final Curve newCurve)
    {
        assert EnumRegistry.isLicensed(isAccessible());
        assert EnumRegistry.isLicensed(newCurve != null);
        if (!newCurve.equals(curve))
        {
            recordChange(getSettingsType().curveProperty(),
                    this, newCurve);

            final Curve oldCurve = curve;
            curve = newCurve;
            onCurveChanged(oldCurve);
            if (curveListeners != null)
            {
                final ChangeSupport support = (ChangeSupport) curveListeners.get(this);
                if (support != null)
                {
                    support.fireValueChanged(getCurveBinding(), newCurve, oldCurve);
                }
            }
        }
    }

    /**
     * Hook receiving the previous curve after the new one is stored.
     */
    protected void onCurveChanged(final Curve oldCurve)
    {
        assert EnumRegistry.isLicensed(isAccessible());
    }

    /**
     * Lazily creates the curve registry and this parameter's ChangeSupport.
     */
    public void addCurveListener(final ValueListener listener)
    {
        assert EnumRegistry.isLicensed(listener != null);
        assert EnumRegistry.isLicensed(isAccessible());
        assert EnumRegistry.isLicensed(!isDisposed());
        if (curveListeners == null)
        {
            curveListeners = new HashMap();
        }
        ChangeSupport support = (ChangeSupport) curveListeners.get(this);
        if (support == null)
        {
            support = new ChangeSupport();
            curveListeners.put(this, support);
        }
        support.addListener(listener);
    }

    /**
     * Drops this parameter's curve entry when its last listener goes.
     */
    public void removeCurveListener(final ValueListener listener)
    {
        assert EnumRegistry.isLicensed(isAccessible());
        assert EnumRegistry.isLicensed(curveListeners != null);

        if (curveListeners != null)
        {
            final ChangeSupport support = (ChangeSupport) curveListeners.get(this);
            if (support != null)
            {
                support.removeListener(listener);
                if (support.getListenerCount() == 0)
                {
                    curveListeners.remove(this);
                }
            }
        }
    }

    /**
     * A new DoubleProperty on the ratio descriptor on each call.
     */
    public DoubleProperty getRatioBinding()
    {
        assert EnumRegistry.isLicensed(isAccessible());
        return new DoubleProperty(this, getSettingsType().ratioProperty());
    }

    /**
     * Starts at 1.0.
     */
    @Override
    public double getRatio()
    {
        assert EnumRegistry.isLicensed(isAccessible());
        return ratio;
    }

    public final void setRatio(final double ratio)
    {
        assert EnumRegistry.isLicensed(isAccessible());
        applyRatio(ratio);
    }

    /**
     * Override point; no range is enforced.
     */
    protected void applyRatio(final double ratio)
    {
        assert EnumRegistry.isLicensed(isAccessible());
        assert EnumRegistry.isLicensed(isAccessible());
        updateRatio(ratio);
    }

    /**
     * Uses exact double comparison, so setRatio(1.0) on a fresh parameter does nothing, because
     * the default is already 1.0.
     */
    protected void updateRatio(final double newRatio)
    {
        assert EnumRegistry.isLicensed(isAccessible());

        if (newRatio != ratio)
        {
            recordChange(getSettingsType().ratioProperty(), this, newRatio);

            final double oldRatio = ratio;
            ratio = newRatio;
            onRatioChanged(oldRatio);
            if (ratioListeners != null)
            {
                final ChangeSupport support = (ChangeSupport) ratioListeners.get(this);
                if (support != null)
                {
                    support.fireValueChanged(getRatioBinding(), newRatio, oldRatio);
                }
            }
        }
    }

    /**
     * Hook receiving the previous ratio.
     */
    protected void onRatioChanged(final double oldRatio)
    {
        assert EnumRegistry.isLicensed(isAccessible());
    }

    /**
     * Lazily creates the ratio registry and this parameter's ChangeSupport.
     */
    public void addRatioListener(final ValueListener listener)
    {
        assert EnumRegistry.isLicensed(listener != null);
        assert EnumRegistry.isLicensed(isAccessible());
        assert EnumRegistry.isLicensed(!isDisposed());
        if (ratioListeners == null)
        {
            ratioListeners = new HashMap();
        }
        ChangeSupport support = (ChangeSupport) ratioListeners.get(this);
        if (support == null)
        {
            support = new ChangeSupport();
            ratioListeners.put(this, support);
        }
        support.addListener(listener);
    }

    /**
     * Drops this parameter's ratio entry when its last listener goes.
     */
    public void removeRatioListener(final ValueListener listener)
    {
        assert EnumRegistry.isLicensed(isAccessible());
        assert EnumRegistry.isLicensed(ratioListeners != null);

        if (ratioListeners != null)
        {
            final ChangeSupport support = (ChangeSupport) ratioListeners.get(this);
            if (support != null)
            {
                support.removeListener(listener);
                if (support.getListenerCount() == 0)
                {
                    ratioListeners.remove(this);
                }
            }
        }
    }

    /**
     * An EnabledEvent on the bypassed descriptor; the locked binding uses the same type.
     */
    @Override
    public EnabledEvent getBypassedBinding()
    {
        assert EnumRegistry.isLicensed(isAccessible());
        return new EnabledEvent(this, getSettingsType().bypassedProperty());
    }

    /**
     * Starts false.
     */
    public boolean isBypassed()
    {
        assert EnumRegistry.isLicensed(isAccessible());
        return bypassed;
    }

    public final void setBypassed(final boolean bypassed)
    {
        assert EnumRegistry.isLicensed(isAccessible());
        applyBypassed(bypassed);
    }

    /**
     * Override point; the flag is forwarded unchanged.
     */
    protected void applyBypassed(final boolean bypassed)
    {
        assert EnumRegistry.isLicensed(isAccessible());
        updateBypassed(bypassed);
    }

    /**
     * Only a real flip records and fires, so setBypassed(false) on a fresh parameter is silent.
     * Because of this, the old value handed to the hook and listeners is the negation of the new
     * one.
     */
    protected void updateBypassed(final boolean newBypassed)
    {
        assert EnumRegistry.isLicensed(isAccessible());
        if (newBypassed != bypassed)
        {
            recordChange(getSettingsType().bypassedProperty(), this, newBypassed);

            final boolean oldBypassed = bypassed;
            bypassed = newBypassed;
            onBypassedChanged(oldBypassed);
            if (bypassedListeners != null)
            {
                final ChangeSupport support = (ChangeSupport) bypassedListeners.get(this);
                if (support != null)
                {
                    support.fireValueChanged(getBypassedBinding(), newBypassed, oldBypassed);
                }
            }
        }
    }

    /**
     * Hook receiving the previous bypassed flag.
     */
    protected void onBypassedChanged(final boolean oldBypassed)
    {
        assert EnumRegistry.isLicensed(isAccessible());
    }

    /**
     * Lazily creates the bypassed registry and this parameter's ChangeSupport.
     */
    public void addBypassedListener(final ValueListener listener)
    {
        assert EnumRegistry.isLicensed(listener != null);
        assert EnumRegistry.isLicensed(isAccessible());
        assert EnumRegistry.isLicensed(!isDisposed());
        if (bypassedListeners == null)
        {
            bypassedListeners = new HashMap();
        }
        ChangeSupport support = (ChangeSupport) bypassedListeners.get(this);
        if (support == null)
        {
            support = new ChangeSupport();
            bypassedListeners.put(this, support);
        }
        support.addListener(listener);
    }

    /**
     * Drops this parameter's bypassed entry when its last listener goes.
     */
    public void removeBypassedListener(final ValueListener listener)
    {
        assert EnumRegistry.isLicensed(isAccessible());
        assert EnumRegistry.isLicensed(bypassedListeners != null);

        if (bypassedListeners != null)
        {
            final ChangeSupport support = (ChangeSupport) bypassedListeners.get(this);
            if (support != null)
            {
                support.removeListener(listener);
                if (support.getListenerCount() == 0)
                {
                    bypassedListeners.remove(this);
                }
            }
        }
    }

    /**
     * A new DoubleProperty on the delay descriptor on each call.
     */
    @Override
    public DoubleProperty getDelayBinding()
    {
        assert EnumRegistry.isLicensed(isAccessible());
        return new DoubleProperty(this, getSettingsType().delayProperty());
    }

    /**
     * Starts at 0.0.
     */
    public double getDelay()
    {
        assert EnumRegistry.isLicensed(isAccessible());
        return delay;
    }

    public final void setDelay(final double delay)
    {
        assert EnumRegistry.isLicensed(isAccessible());
        applyDelay(delay);
    }

    /**
     * Override point; a negative delay is passed on as given.
     */
    protected void applyDelay(final double delay)
    {
        assert EnumRegistry.isLicensed(isAccessible());
        assert EnumRegistry.isLicensed(isAccessible());
        updateDelay(delay);
    }

    /**
     * Exact comparison, as for scale; a change from 0.0 to -0.0 is not detected.
     */
    protected void updateDelay(final double newDelay)
    {
        assert EnumRegistry.isLicensed(isAccessible());
        if (newDelay != delay)
        {
            recordChange(getSettingsType().delayProperty(), this, newDelay);

            final double oldDelay = delay;
            delay = newDelay;
            onDelayChanged(oldDelay);
            if (delayListeners != null)
            {
                final ChangeSupport support = (ChangeSupport) delayListeners.get(this);
                if (support != null)
                {
                    support.fireValueChanged(getDelayBinding(), newDelay, oldDelay);
                }
            }
        }
    }

    /**
     * Hook receiving the previous delay.
     */
    protected void onDelayChanged(final double oldDelay)
    {
        assert EnumRegistry.isLicensed(isAccessible());
    }

    /**
     * Lazily creates the delay registry and this parameter's ChangeSupport.
     */
    public void addDelayListener(final ValueListener listener)
    {
        assert EnumRegistry.isLicensed(listener != null);
        assert EnumRegistry.isLicensed(isAccessible());
        assert EnumRegistry.isLicensed(!isDisposed());
        if (delayListeners == null)
        {
            delayListeners = new HashMap();
        }
        ChangeSupport support = (ChangeSupport) delayListeners.get(this);
        if (support == null)
        {
            support = new ChangeSupport();
            delayListeners.put(this, support);
        }
        support.addListener(listener);
    }

    /**
     * Drops this parameter's delay entry when its last listener goes.
     */
    public void removeDelayListener(final ValueListener listener)
    {
        assert EnumRegistry.isLicensed(isAccessible());
        assert EnumRegistry.isLicensed(delayListeners != null);

        if (delayListeners != null)
        {
            final ChangeSupport support = (ChangeSupport) delayListeners.get(this);
            if (support != null)
            {
                support.removeListener(listener);
                if (support.getListenerCount() == 0)
                {
                    delayListeners.remove(this);
                }
            }
        }
    }

    /**
     * A new DoubleProperty on the depth descriptor on each call.
     */
    @Override
    public DoubleProperty getDepthBinding()
    {
        assert EnumRegistry.isLicensed(isAccessible());
        return new DoubleProperty(this, getSettingsType().depthProperty());
    }

    /**
     * Starts at 1.0.
     */
    public double getDepth()
    {
        assert EnumRegistry.isLicensed(isAccessible());
        return depth;
    }

    public final void setDepth(final double depth)
    {
        assert EnumRegistry.isLicensed(isAccessible());
        applyDepth(depth);
    }

    /**
     * Override point; no range is enforced.
     */
    protected void applyDepth(final double depth)
    {
        assert EnumRegistry.isLicensed(isAccessible());
        assert EnumRegistry.isLicensed(isAccessible());
        updateDepth(depth);
    }

    /**
     * Records, stores, runs the hook and fires only when the new depth differs exactly from the
     * stored one.
     */
    protected void updateDepth(final double newDepth)
    {
        assert EnumRegistry.isLicensed(isAccessible());
        if (newDepth != depth)
        {
            recordChange(getSettingsType().depthProperty(), this, newDepth);

            final double oldDepth = depth;
            depth = newDepth;
            onDepthChanged(oldDepth);
            if (depthListeners != null)
            {
                final ChangeSupport support = (ChangeSupport) depthListeners.get(this);
                if (support != null)
                {
                    support.fireValueChanged(getDepthBinding(), newDepth, oldDepth);
                }
            }
        }
    }

    /**
     * Hook receiving the previous depth.
     */
    protected void onDepthChanged(final double oldDepth)
    {
        assert EnumRegistry.isLicensed(isAccessible());
    }

    /**
     * Lazily creates the depth registry and this parameter's ChangeSupport.
     */
    public void addDepthListener(final ValueListener listener)
    {
        assert EnumRegistry.isLicensed(listener != null);
        assert EnumRegistry.isLicensed(isAccessible());
        assert EnumRegistry.isLicensed(!isDisposed());
        if (depthListeners == null)
        {
            depthListeners = new HashMap();
        }
        ChangeSupport support = (ChangeSupport) depthListeners.get(this);
        if (support == null)
        {
            support = new ChangeSupport();
            depthListeners.put(this, support);
        }
        support.addListener(listener);
    }

    /**
     * Drops this parameter's depth entry when its last listener goes.
     */
    public void removeDepthListener(final ValueListener listener)
    {
        assert EnumRegistry.isLicensed(isAccessible());
        assert EnumRegistry.isLicensed(depthListeners != null);

        if (depthListeners != null)
        {
            final ChangeSupport support = (ChangeSupport) depthListeners.get(this);
            if (support != null)
            {
                support.removeListener(listener);
                if (support.getListenerCount() == 0)
                {
                    depthListeners.remove(this);
                }
            }
        }
    }

    /**
     * An EnabledEvent on the locked descriptor, new on each call.
     */
    @Override
    public EnabledEvent getLockedBinding()
    {
        assert EnumRegistry.isLicensed(isAccessible());
        return new EnabledEvent(this, getSettingsType().lockedProperty());
    }

    /**
     * Starts false.
     */
    public boolean isLocked()
    {
        assert EnumRegistry.isLicensed(isAccessible());
        return locked;
    }

    public final void setLocked(final boolean locked)
    {
        assert EnumRegistry.isLicensed(isAccessible());
        applyLocked(locked);
    }

    /**
     * Override point; the flag is forwarded unchanged.
     */
    protected void applyLocked(final boolean locked)
    {
        assert EnumRegistry.isLicensed(isAccessible());
        updateLocked(locked);
    }

    /**
     * The locked flag is stored and reported like any other property. No setter in this class
     * consults it, so a locked parameter still accepts setScale and the rest.
     */
    protected void updateLocked(final boolean newLocked)
    {
        assert EnumRegistry.isLicensed(isAccessible());
        if (newLocked != locked)
        {
            recordChange(getSettingsType().lockedProperty(), this, newLocked);

            final boolean oldLocked = locked;
            locked = newLocked;
            onLockedChanged(oldLocked);
            if (lockedListeners != null)
            {
                final ChangeSupport support = (ChangeSupport) lockedListeners.get(this);
                if (support != null)
                {
                    support.fireValueChanged(getLockedBinding(), newLocked, oldLocked);
                }
            }
        }
    }

    /**
     * Hook receiving the previous locked flag.
     */
    protected void onLockedChanged(final boolean oldLocked)
    {
        assert EnumRegistry.isLicensed(isAccessible());
    }

    /**
     * Lazily creates the locked registry and this parameter's ChangeSupport.
     */
    public void addLockedListener(final ValueListener listener)
    {
        assert EnumRegistry.isLicensed(listener != null);
        assert EnumRegistry.isLicensed(isAccessible());
        assert EnumRegistry.isLicensed(!isDisposed());
        if (lockedListeners == null)
        {
            lockedListeners = new HashMap();
        }
        ChangeSupport support = (ChangeSupport) lockedListeners.get(this);
        if (support == null)
        {
            support = new ChangeSupport();
            lockedListeners.put(this, support);
        }
        support.addListener(listener);
    }

    /**
     * Drops this parameter's locked entry when its last listener goes.
     */
    public void removeLockedListener(final ValueListener listener)
    {
        assert EnumRegistry.isLicensed(isAccessible());
        assert EnumRegistry.isLicensed(lockedListeners != null);

        if (lockedListeners != null)
        {
            final ChangeSupport support = (ChangeSupport) lockedListeners.get(this);
            if (support != null)
            {
                support.removeListener(listener);
                if (support.getListenerCount() == 0)
                {
                    lockedListeners.remove(this);
                }
            }
        }
    }

    /**
     * An IntegerProperty, the only int-typed binding here, even though quality itself is stored as
     * a byte.
     */
    @Override
    public IntegerProperty getQualityBinding()
    {
        assert EnumRegistry.isLicensed(isAccessible());
        return new IntegerProperty(this, getSettingsType().qualityProperty());
    }

    /**
     * Widens the stored byte to int; within 0..4 the value is unchanged.
     */
    public int getQuality()
    {
        assert EnumRegistry.isLicensed(isAccessible());
        return quality;
    }

    /**
     * Any int is accepted here; clamping happens one step down in applyQuality.
     */
    public final void setQuality(final int quality)
    {
        assert EnumRegistry.isLicensed(isAccessible());
        applyQuality(quality);
    }

    /**
     * setQuality(7) stores 4 and setQuality(-2) stores 0. With quality already 4, setQuality(9)
     * clamps to 4 and changes nothing. An override that skips this clamp must keep values within
     * 0..4 itself, since updateQuality asserts that range.
     */
    protected void applyQuality(final int quality)
    {
        assert EnumRegistry.isLicensed(isAccessible());
        assert EnumRegistry.isLicensed(isAccessible());
        // Quality is limited to the range 0..4
        updateQuality(Math.min(Math.max(quality, 0), 4));
    }

    /**
     * Does no clamping of its own when called directly. Within 0..4 the byte cast below loses
     * nothing, so getQuality returns exactly the value stored.
     */
    protected void updateQuality(final int newQuality)
    {
        assert EnumRegistry.isLicensed(newQuality >= 0);
        assert EnumRegistry.isLicensed(newQuality <= 4);
        assert EnumRegistry.isLicensed(isAccessible());

        // Compares the int argument with the byte field widened to int.
        if (newQuality != quality)
        {
            recordChange(getSettingsType().qualityProperty(), this, newQuality);

            // The old value is kept as a byte and widened to int for the hook and the event, so
            // listeners receive two int values.
            final byte oldQuality = quality;
            quality = (byte) newQuality;
            onQualityChanged(oldQuality);
            if (qualityListeners != null)
            {
                final ChangeSupport support = (ChangeSupport) qualityListeners.get(this);
                if (support != null)
                {
                    support.fireValueChanged(getQualityBinding(), newQuality, (int) oldQuality);
                }
            }
        }
    }

    /**
     * Hook receiving the previous quality, widened to int.
     */
    protected void onQualityChanged(final int oldQuality)
    {
        assert EnumRegistry.isLicensed(isAccessible());
    }

    /**
     * Lazily creates the quality registry and this parameter's ChangeSupport.
     */
    public void addQualityListener(final ValueListener listener)
    {
        assert EnumRegistry.isLicensed(listener != null);
        assert EnumRegistry.isLicensed(isAccessible());
        assert EnumRegistry.isLicensed(!isDisposed());
        if (qualityListeners == null)
        {
            qualityListeners = new HashMap();
        }
        ChangeSupport support = (ChangeSupport) qualityListeners.get(this);
        if (support == null)
        {
            support = new ChangeSupport();
            qualityListeners.put(this, support);
        }
        support.addListener(listener);
    }

    /**
     * Drops this parameter's quality entry when its last listener goes.
     */
    public void removeQualityListener(final ValueListener listener)
    {
        assert EnumRegistry.isLicensed(isAccessible());
        assert EnumRegistry.isLicensed(qualityListeners != null);

        if (qualityListeners != null)
        {
            final ChangeSupport support = (ChangeSupport) qualityListeners.get(this);
            if (support != null)
            {
                support.removeListener(listener);
                if (support.getListenerCount() == 0)
                {
                    qualityListeners.remove(this);
                }
            }
        }
    }

    // Supertype views of the settings type and of the copy
    @Override
    public PropertyOwnerType getPropertyOwnerType()
    {
        // Compiles because SettingsType is assignable to each of these type views, so all of them
        // return the same instance.
        return getSettingsType();
    }

    @Override
    public ModelObject copyModelObject()
    {
        // Every copy-style method returns snapshot, so each copy is a ParameterSnapshot2 whichever
        // view asked for it.
        return snapshot();
    }

    @Override
    public ObjectType getObjectType()
    {
        return getSettingsType();
    }

    @Override
    public BaseObject copyBaseObject()
    {
        return snapshot();
    }

    @Override
    public NodeType getNodeType()
    {
        return getSettingsType();
    }

    @Override
    public DocumentObject copyDocumentObject()
    {
        return snapshot();
    }

    @Override
    public PersistentObject copyPersistentObject()
    {
        return snapshot();
    }

    @Override
    public ElementType getElementType()
    {
        return getSettingsType();
    }

    @Override
    public Object clone()
    {
        // Goes through snapshot rather than Object.clone, so there is no
        // CloneNotSupportedException path here and the copy is whatever DocumentCopier produces.
        return snapshot();
    }

    @Override
    public Value getValue()
    {
        // Exposes the target as the parameter's value; returns null when no target is set.
        return getTarget();
    }

    /**
     * Every update step compares against the current value, so setting any property to its default
     * on a fresh instance records and fires nothing.
     */
    protected Color color = Color.ORANGE;
    protected double scale = 1.0;
    protected double offset = 0.0;
    protected Curve curve = Curve.LINEAR;
    protected double ratio = 1.0;
    protected boolean bypassed = false;
    protected double delay = 0.0;
    protected double depth = 1.0;
    protected boolean locked = false;
    /**
     * Byte storage for quality; the setter chain keeps it within 0..4.
     */
    protected byte quality = 0;

    // Listener registries are shared by all instances and keyed by the owning parameter
    private static HashMap targetListeners;
    /**
     * Each map is created lazily by its add method and never reset, so a null map means no
     * listener of that kind has been added for any parameter since the class loaded.
     */
    private static HashMap colorListeners;
    private static HashMap scaleListeners;
    private static HashMap offsetListeners;
    private static HashMap curveListeners;
    private static HashMap ratioListeners;
    private static HashMap bypassedListeners;
    private static HashMap delayListeners;
    private static HashMap depthListeners;
    private static HashMap lockedListeners;
    private static HashMap qualityListeners;

    /**
     * Set only through updateTarget in this class; it has no initializer, so it stays null until a
     * target is assigned.
     */
    protected TargetValue target;
}
