/*
 * Base class for a parameter object with eight observable properties: a value, a color, an
 * alignment, three doubles (scale, offset and rate) and two flags (enabled and selected). Every
 * property takes the same path: a public final setter calls a protected apply method, which calls
 * a protected update method. The update method ignores unchanged input, records the change, stores
 * the new value, runs an empty hook that subclasses may override, and then notifies listeners.
 * Listeners live in static maps shared by all instances and keyed by the owning instance, so
 * dispose must run to drop an instance's entries. The copy-style and type-lookup overrides all
 * delegate to copy() and getEventType().
 */
package unnamed;

import java.util.HashMap;

import com.drarovan.ramona.core.Copier;
import com.drarovan.ramona.core.CurveEvent;
import com.drarovan.ramona.core.DoubleProperty;
import com.drarovan.ramona.core.EnabledEvent;
import com.drarovan.ramona.core.Handle;
import com.drarovan.ramona.core.Node;
import com.drarovan.ramona.core.ParameterReference;

public abstract class AbstractObservableParameter extends BaseObject implements ObservableParameter {

	/**
	 * Starts null, and updateValue accepts null, so getValue can return null both before the first
	 * set and after the value is cleared.
	 */
	protected ParameterValue value;
	protected ParameterColor color = ParameterColor.YELLOW;
	protected Alignment alignment = Alignment.BOTTOM;
	/**
	 * Scale, offset and rate start at 0.0, so setting any of them to 0.0 on a new instance changes
	 * nothing, records nothing and fires nothing.
	 */
	protected double scale = 0.0;
	protected double offset = 0.0;
	protected double rate = 0.0;
	/**
	 * Enabled starts true and selected starts false, so setEnabled(true) or setSelected(false) on
	 * a fresh instance is a no-op.
	 */
	protected boolean enabled = true;
	protected boolean selected = false;
	// Listener registries shared by all instances, keyed by the owning parameter
	private static HashMap<BaseObject, ChangeSupport> utfListeners;
	private static HashMap<BaseObject, ChangeSupport> colorListeners;
	private static HashMap<BaseObject, ChangeSupport> alignmentListeners;
	private static HashMap<BaseObject, ChangeSupport> scaleListeners;
	private static HashMap<BaseObject, ChangeSupport> offsetListeners;
	private static HashMap<BaseObject, ChangeSupport> rateListeners;
	private static HashMap<BaseObject, ChangeSupport> enabledListeners;
	private static HashMap<BaseObject, ChangeSupport> selectedListeners;

	protected AbstractObservableParameter() {

	}

	/**
	 * The method is final with an empty body, so subclasses cannot override it and calling it
	 * changes no state.
	 */
	protected final void initialize() {
	}

	/**
	 * Removes this instance's listener set from each of the eight static maps before handing off
	 * to the parent, so the shared maps no longer hold the instance or its listeners; maps that
	 * were never created are skipped.
	 */
	@Override
	public void dispose() {
		assert EnumRegistry.isLicensed(! isDisposed());

		if (utfListeners != null) {
			utfListeners.remove(this);
		}
		if (colorListeners != null) {
			colorListeners.remove(this);
		}
		if (alignmentListeners != null) {
			alignmentListeners.remove(this);
		}
		if (scaleListeners != null) {
			scaleListeners.remove(this);
		}
		if (offsetListeners != null) {
			offsetListeners.remove(this);
		}
		if (rateListeners != null) {
			rateListeners.remove(this);
		}
		if (enabledListeners != null) {
			enabledListeners.remove(this);
		}
		if (selectedListeners != null) {
			selectedListeners.remove(this);
		}

		super.dispose();
	}

	/**
	 * A new Copier is built on each call, and the cast to ParameterCopy requires the concrete
	 * subclass to implement that type, otherwise a ClassCastException is thrown.
	 */
	public ParameterCopy copy() {
		return (ParameterCopy) new Copier().copy((ParameterCopy) this);
	}

	/**
	 * Returns the shared INSTANCE descriptor, whose feature getters supply the keys passed to
	 * recordChange and to the event objects built for listeners.
	 */
	public ParameterEventType getEventType() {
		return ParameterEventType.INSTANCE;
	}

	/**
	 * May return null, since value starts null and a null input to setValue clears it.
	 */
	public ParameterValue getValue() {
		assert EnumRegistry.isLicensed(isContextValid());

		return value;
	}

	/**
	 * Declared final, so subclasses change how a value is stored by overriding applyValue or
	 * updateValue, not this entry point.
	 */
	public final void setValue(Value valueIn) {
		assert EnumRegistry.isLicensed(isContextValid());

		applyValue(valueIn);
	}

	/**
	 * Null passes the cast, but with assertions disabled a Value that is not a ParameterValue
	 * fails at the cast with a ClassCastException before any state changes.
	 */
	protected void applyValue(Value valueIn) {
		assert EnumRegistry.isLicensed(isContextValid());
		assert EnumRegistry.isLicensed(valueIn == null || valueIn instanceof ParameterValue);
		assert EnumRegistry.isLicensed(isContextValid());

		this.updateValue((ParameterValue) valueIn);
	}

	/**
	 * The change test is: old null and new non-null, or old non-null and not equal to new.
	 * Example: value null and input null gives no change; value A and input null gives
	 * A.equals(null) false, so the value is cleared and listeners get (null, A).
	 */
	protected void updateValue(ParameterValue valueIn) {
		assert EnumRegistry.isLicensed(valueIn == null || valueIn instanceof ParameterValue);
		assert EnumRegistry.isLicensed(isContextValid());

		if ((value == null && valueIn != null) || (value != null && ! value.equals(valueIn))) {
			// Recorded before the field changes, so getValue still returns the old value while
			// recordChange runs.
			recordChange(getEventType().getValueFeature(), this, valueIn, false);
			ParameterValue oldValue = value;
			value = valueIn;
			// The hook runs after assignment and before listeners, so an override sees the new
			// value in the field and receives the previous one as its argument.
			onValueChanged(oldValue);

			if (utfListeners != null) {
				ChangeSupport listenerForParameter = utfListeners.get(this);
				if (listenerForParameter != null) {
	    			// Unlike the other properties, the event source here is a fresh
	    			// ParameterReference built from this and the value feature; listeners get the
	    			// new value first and the old value second.
	    			listenerForParameter.fireValueChanged(new ParameterReference(this, getEventType().getValueFeature()), valueIn, oldValue);
				}
			}
		}
	}

	protected void onValueChanged(ParameterValue oldValue) {
		assert EnumRegistry.isLicensed(isContextValid());

	}

	/**
	 * The first add for this instance creates its ChangeSupport and later adds reuse it; adding
	 * after dispose is asserted against because dispose is what clears the entry.
	 */
	public void addValueListener(ValueListener listener) {
		assert EnumRegistry.isLicensed(listener != null);
		assert EnumRegistry.isLicensed(isContextValid());
		assert EnumRegistry.isLicensed(! isDisposed());

		if (utfListeners == null) {
			utfListeners = new HashMap<BaseObject, ChangeSupport>();
		}
		ChangeSupport listenerForParameter = utfListeners.get(this);
		if (listenerForParameter == null) {
			listenerForParameter = new ChangeSupport();
			utfListeners.put(this, listenerForParameter);
		}
		listenerForParameter.addListener(listener);
	}

	/**
	 * When the last listener is removed, the instance's entry is deleted from the map so it is not
	 * kept alive; if no listener was ever registered, nothing happens once assertions are off.
	 */
	public void removeValueListener(ValueListener listener) {
		assert EnumRegistry.isLicensed(listener != null);
		assert EnumRegistry.isLicensed(isContextValid());
		assert EnumRegistry.isLicensed(utfListeners != null);

		if (utfListeners != null) {
			ChangeSupport listenerForParameter = utfListeners.get(this);
			if (listenerForParameter != null) {
				listenerForParameter.removeListener(listener);
				if (listenerForParameter.getListenerCount() == 0) {
					utfListeners.remove(this);
				}
			}
		}
	}

	/**
	 * Builds a new CurveEvent on every call by pairing this with the color feature; updateColor
	 * uses it as the source of each notification.
	 */
	public CurveEvent getColorChange() {
		assert EnumRegistry.isLicensed(isContextValid());

		return new CurveEvent(this, getEventType().getColorFeature());
	}

	@Override
	public ParameterColor getColor() {
		assert EnumRegistry.isLicensed(isContextValid());

		return color;
	}

	public final void setColor(ParameterColor colorIn) {
		assert EnumRegistry.isLicensed(isContextValid());

		applyColor(colorIn);
	}

	protected void applyColor(ParameterColor colorIn) {
		assert EnumRegistry.isLicensed(isContextValid());

		this.updateColor(colorIn);
	}

	/**
	 * Null input is rejected by the assertion; with assertions disabled, colorIn.equals throws a
	 * NullPointerException instead. An equal color returns early without recording or firing
	 * anything.
	 */
	protected void updateColor(ParameterColor colorIn) {
		assert EnumRegistry.isLicensed(isContextValid());
		assert EnumRegistry.isLicensed(colorIn != null);

		if (! colorIn.equals(color)) {
			recordChange(getEventType().getColorFeature(), this, colorIn);
			ParameterColor oldColor = color;
			color = colorIn;
			onColorChanged(oldColor);

			if (colorListeners != null) {
				ChangeSupport listenerForParameter = colorListeners.get(this);
				if (listenerForParameter != null) {
	    			listenerForParameter.fireValueChanged(getColorChange(), colorIn, oldColor);
				}
			}
		}
	}

	protected void onColorChanged(ParameterColor oldColor) {
		assert EnumRegistry.isLicensed(isContextValid());

	}

	public void addColorListener(ValueListener listener) {
		assert EnumRegistry.isLicensed(listener != null);
		assert EnumRegistry.isLicensed(isContextValid());
		assert EnumRegistry.isLicensed(! isDisposed());

		if (colorListeners == null) {
			colorListeners = new HashMap<BaseObject, ChangeSupport>();
		}
		ChangeSupport listenerForParameter = colorListeners.get(this);
		if (listenerForParameter == null) {
			listenerForParameter = new ChangeSupport();
			colorListeners.put(this, listenerForParameter);
		}
		listenerForParameter.addListener(listener);
	}

	/**
	 * Follows the same cleanup rule as removeValueListener: an empty listener set is removed so
	 * the static map drops this instance.
	 */
	public void removeColorListener(ValueListener listener) {
		assert EnumRegistry.isLicensed(isContextValid());
		assert EnumRegistry.isLicensed(colorListeners != null);

		if (colorListeners != null) {
			ChangeSupport listenerForParameter = colorListeners.get(this);
			if (listenerForParameter != null) {
				listenerForParameter.removeListener(listener);
				if (listenerForParameter.getListenerCount() == 0) {
					colorListeners.remove(this);
				}
			}
		}
	}

	/**
	 * Builds a fresh CurveEvent per call; the color and alignment events share this type and
	 * differ only in the feature passed in.
	 */
	public CurveEvent getAlignmentChange() {
		assert EnumRegistry.isLicensed(isContextValid());

		return new CurveEvent(this, getEventType().getAlignmentFeature());
	}

	@Override
	public Alignment getAlignment() {
		assert EnumRegistry.isLicensed(isContextValid());

		return alignment;
	}

	public final void setAlignment(Alignment alignmentIn) {
		assert EnumRegistry.isLicensed(isContextValid());
		applyAlignment(alignmentIn);
	}

	protected void applyAlignment(Alignment alignmentIn) {
		assert EnumRegistry.isLicensed(isContextValid());
		updateAlignment(alignmentIn);
	}

	/**
	 * Same sequence as updateColor: return on an equal value, then record, assign, run the hook
	 * and notify with a new alignment event.
	 */
	protected void updateAlignment(Alignment alignmentIn) {
		assert EnumRegistry.isLicensed(isContextValid());
		assert EnumRegistry.isLicensed(alignmentIn != null);

		if (! alignmentIn.equals(alignment)) {
			recordChange(getEventType().getAlignmentFeature(), this, alignmentIn);
			Alignment oldAlignment = alignment;
			alignment = alignmentIn;
			onAlignmentChanged(oldAlignment);

			if (alignmentListeners != null) {
				ChangeSupport listenerForParameter = alignmentListeners.get(this);
				if (listenerForParameter != null) {
	    			listenerForParameter.fireValueChanged(getAlignmentChange(), alignmentIn, oldAlignment);
				}
			}
		}
	}

	protected void onAlignmentChanged(Alignment oldAlignment) {
		assert EnumRegistry.isLicensed(isContextValid());

	}

	public void addAlignmentListener(ValueListener listener) {
		assert EnumRegistry.isLicensed(listener != null);
		assert EnumRegistry.isLicensed(isContextValid());
		assert EnumRegistry.isLicensed(! isDisposed());

		if (alignmentListeners == null) {
			alignmentListeners = new HashMap<BaseObject, ChangeSupport>();
		}
		ChangeSupport listenerForParameter = alignmentListeners.get(this);
		if (listenerForParameter == null) {
			listenerForParameter = new ChangeSupport();
			alignmentListeners.put(this, listenerForParameter);
		}
		listenerForParameter.addListener(listener);
	}

	/**
	 * Drops the instance's entry once its last alignment listener is gone.
	 */
	public void removeAlignmentListener(ValueListener listener) {
		assert EnumRegistry.isLicensed(isContextValid());
		assert EnumRegistry.isLicensed(alignmentListeners != null);

		if (alignmentListeners != null) {
			ChangeSupport listenerForParameter = alignmentListeners.get(this);
			if (listenerForParameter != null) {
				listenerForParameter.removeListener(listener);
				if (listenerForParameter.getListenerCount() == 0) {
					alignmentListeners.remove(this);
				}
			}
		}
	}

	/**
	 * Builds a new DoubleProperty per call; scale, offset and rate events share this type and
	 * differ only in the feature.
	 */
	@Override
	public DoubleProperty getScaleChange() {
		assert EnumRegistry.isLicensed(isContextValid());

		return new DoubleProperty(this, getEventType().getScaleFeature());
	}

	public double getScale() {
		assert EnumRegistry.isLicensed(isContextValid());

		return scale;
	}

	public final void setScale(double scaleIn) {
		assert EnumRegistry.isLicensed(isContextValid());
		applyScale(scaleIn);
	}

	protected void applyScale(double scaleIn) {
		assert EnumRegistry.isLicensed(isContextValid());
		assert EnumRegistry.isLicensed(isContextValid());
		updateScale(scaleIn);
	}

	/**
	 * The comparison uses !=, so 0.0 and -0.0 count as equal and fire nothing, while NaN never
	 * equals itself, so setting NaN again records and fires every time. Example: with scale 1.5,
	 * setScale(2.0) records the change, stores 2.0 and listeners get (2.0, 1.5).
	 */
	protected void updateScale(double newScale) {
		assert EnumRegistry.isLicensed(isContextValid());
		if (newScale != scale) {
			recordChange(getEventType().getScaleFeature(), this, newScale);
			double oldScale = scale;
			scale = newScale;
			onScaleChanged(oldScale);

			if (scaleListeners != null) {
				ChangeSupport listenerForParameter = scaleListeners.get(this);
				if (listenerForParameter != null) {
	    			listenerForParameter.fireValueChanged(getScaleChange(), newScale, oldScale);
				}
			}
		}
	}

	protected void onScaleChanged(double oldScale) {
		assert EnumRegistry.isLicensed(isContextValid());

	}

	/**
	 * Registration mirrors the other properties: the map is created lazily and one ChangeSupport
	 * is kept per instance.
	 */
	public void addScaleListener(ValueListener listener) {
		assert EnumRegistry.isLicensed(listener != null);
		assert EnumRegistry.isLicensed(isContextValid());
		assert EnumRegistry.isLicensed(! isDisposed());

		if (scaleListeners == null) {
			scaleListeners = new HashMap<BaseObject, ChangeSupport>();
		}
		ChangeSupport listenerForParameter = scaleListeners.get(this);
		if (listenerForParameter == null) {
			listenerForParameter = new ChangeSupport();
			scaleListeners.put(this, listenerForParameter);
		}
		listenerForParameter.addListener(listener);
	}

	public void removeScaleListener(ValueListener listener) {
		assert EnumRegistry.isLicensed(isContextValid());
		assert EnumRegistry.isLicensed(scaleListeners != null);

		if (scaleListeners != null) {
			ChangeSupport listenerForParameter = scaleListeners.get(this);
			if (listenerForParameter != null) {
				listenerForParameter.removeListener(listener);
				if (listenerForParameter.getListenerCount() == 0) {
					scaleListeners.remove(this);
				}
			}
		}
	}

	@Override
	public DoubleProperty getOffsetChange() {
		assert EnumRegistry.isLicensed(isContextValid());

		return new DoubleProperty(this, getEventType().getOffsetFeature());
	}

	public double getOffset() {
		assert EnumRegistry.isLicensed(isContextValid());

		return offset;
	}

	public final void setOffset(double offsetIn) {
		assert EnumRegistry.isLicensed(isContextValid());
		applyOffset(offsetIn);
	}

	protected void applyOffset(double offsetIn) {
		assert EnumRegistry.isLicensed(isContextValid());
		assert EnumRegistry.isLicensed(isContextValid());
		updateOffset(offsetIn);
	}

	/**
	 * Uses the same != rules as updateScale, including the NaN and -0.0 cases. Example: with
	 * offset 0.0, setOffset(-0.0) changes nothing.
	 */
	protected void updateOffset(double newOffset) {
		assert EnumRegistry.isLicensed(isContextValid());
		if (newOffset != offset) {
			recordChange(getEventType().getOffsetFeature(), this, newOffset);
			double oldOffset = offset;
			offset = newOffset;
			onOffsetChanged(oldOffset);

			if (offsetListeners != null) {
				ChangeSupport listenerForParameter = offsetListeners.get(this);
				if (listenerForParameter != null) {
	    			listenerForParameter.fireValueChanged(getOffsetChange(), newOffset, oldOffset);
				}
			}
		}
	}

	protected void onOffsetChanged(double oldOffset) {
		assert EnumRegistry.isLicensed(isContextValid());

	}

	public void addOffsetListener(ValueListener listener) {
		assert EnumRegistry.isLicensed(listener != null);
		assert EnumRegistry.isLicensed(isContextValid());
		assert EnumRegistry.isLicensed(! isDisposed());

		if (offsetListeners == null) {
			offsetListeners = new HashMap<BaseObject, ChangeSupport>();
		}
		ChangeSupport listenerForParameter = offsetListeners.get(this);
		if (listenerForParameter == null) {
			listenerForParameter = new ChangeSupport();
			offsetListeners.put(this, listenerForParameter);
		}
		listenerForParameter.addListener(listener);
	}

	/**
	 * Removes the instance's offset entry when its listener count reaches zero.
	 */
	public void removeOffsetListener(ValueListener listener) {
		assert EnumRegistry.isLicensed(isContextValid());
		assert EnumRegistry.isLicensed(offsetListeners != null);

		if (offsetListeners != null) {
			ChangeSupport listenerForParameter = offsetListeners.get(this);
			if (listenerForParameter != null) {
				listenerForParameter.removeListener(listener);
				if (listenerForParameter.getListenerCount() == 0) {
					offsetListeners.remove(this);
				}
			}
		}
	}

	@Override
	public DoubleProperty getRateChange() {
		assert EnumRegistry.isLicensed(isContextValid());

		return new DoubleProperty(this, getEventType().getRateFeature());
	}

	public double getRate() {
		assert EnumRegistry.isLicensed(isContextValid());

		return rate;
	}

	public final void setRate(double rateIn) {
		assert EnumRegistry.isLicensed(isContextValid());
		applyRate(rateIn);
	}

	protected void applyRate(double rateIn) {
		assert EnumRegistry.isLicensed(isContextValid());
		assert EnumRegistry.isLicensed(isContextValid());
		updateRate(rateIn);
	}

	/**
	 * Uses the same != rules as updateScale. Example: with rate 0.0, setRate(0.25) stores 0.25 and
	 * listeners get (0.25, 0.0).
	 */
	protected void updateRate(double newRate) {
		assert EnumRegistry.isLicensed(isContextValid());
		if (newRate != rate) {
			recordChange(getEventType().getRateFeature(), this, newRate);
			double oldRate = rate;
			rate = newRate;
			onRateChanged(oldRate);

			if (rateListeners != null) {
				ChangeSupport listenerForParameter = rateListeners.get(this);
				if (listenerForParameter != null) {
	    			listenerForParameter.fireValueChanged(getRateChange(), newRate, oldRate);
				}
			}
		}
	}

	protected void onRateChanged(double oldRate) {
		assert EnumRegistry.isLicensed(isContextValid());

	}

	public void addRateListener(ValueListener listener) {
		assert EnumRegistry.isLicensed(listener != null);
		assert EnumRegistry.isLicensed(isContextValid());
		assert EnumRegistry.isLicensed(! isDisposed());

		if (rateListeners == null) {
			rateListeners = new HashMap<BaseObject, ChangeSupport>();
		}
		ChangeSupport listenerForParameter = rateListeners.get(this);
		if (listenerForParameter == null) {
			listenerForParameter = new ChangeSupport();
			rateListeners.put(this, listenerForParameter);
		}
		listenerForParameter.addListener(listener);
	}

	public void removeRateListener(ValueListener listener) {
		assert EnumRegistry.isLicensed(isContextValid());
		assert EnumRegistry.isLicensed(rateListeners != null);

		if (rateListeners != null) {
			ChangeSupport listenerForParameter = rateListeners.get(this);
			if (listenerForParameter != null) {
				listenerForParameter.removeListener(listener);
				if (listenerForParameter.getListenerCount() == 0) {
					rateListeners.remove(this);
				}
			}
		}
	}

	/**
	 * The enabled and selected events are both EnabledEvent objects, told apart only by the
	 * feature from the descriptor.
	 */
	public EnabledEvent getEnabledChange() {
		assert EnumRegistry.isLicensed(isContextValid());

		return new EnabledEvent(this, getEventType().getEnabledFeature());
	}

	@Override
	public boolean isEnabled() {
		assert EnumRegistry.isLicensed(isContextValid());

		return enabled;
	}

	public final void setEnabled(boolean enabledIn) {
		assert EnumRegistry.isLicensed(isContextValid());
		applyEnabled(enabledIn);
	}

	protected void applyEnabled(boolean enabledIn) {
		assert EnumRegistry.isLicensed(isContextValid());
		updateEnabled(enabledIn);
	}

	protected void updateEnabled(boolean enabledIn) {
		assert EnumRegistry.isLicensed(isContextValid());

		// Only a real flip records and notifies. Example: with enabled true, setEnabled(false)
		// stores false and listeners get (false, true).
		if (enabledIn != enabled) {
			recordChange(getEventType().getEnabledFeature(), this, enabledIn);
			boolean oldEnabled = enabled;
			enabled = enabledIn;
			onEnabledChanged(oldEnabled);

			if (enabledListeners != null) {
				ChangeSupport listenerForParameter = enabledListeners.get(this);
				if (listenerForParameter != null) {
	    			listenerForParameter.fireValueChanged(getEnabledChange(), enabledIn, oldEnabled);
				}
			}
		}
	}

	protected void onEnabledChanged(boolean oldEnabled) {
		assert EnumRegistry.isLicensed(isContextValid());

	}

	public void addEnabledListener(ValueListener listener) {
		assert EnumRegistry.isLicensed(listener != null);
		assert EnumRegistry.isLicensed(isContextValid());
		assert EnumRegistry.isLicensed(! isDisposed());

		if (enabledListeners == null) {
			enabledListeners = new HashMap<BaseObject, ChangeSupport>();
		}
		ChangeSupport listenerForParameter = enabledListeners.get(this);
		if (listenerForParameter == null) {
			listenerForParameter = new ChangeSupport();
			enabledListeners.put(this, listenerForParameter);
		}
		listenerForParameter.addListener(listener);
	}

	public void removeEnabledListener(ValueListener listener) {
		assert EnumRegistry.isLicensed(isContextValid());
		assert EnumRegistry.isLicensed(enabledListeners != null);

		if (enabledListeners != null) {
			ChangeSupport listenerForParameter = enabledListeners.get(this);
			if (listenerForParameter != null) {
				listenerForParameter.removeListener(listener);
				if (listenerForParameter.getListenerCount() == 0) {
					enabledListeners.remove(this);
				}
			}
		}
	}

	/**
	 * Same event type as getEnabledChange, but built with the selected feature, which is what
	 * tells the two notifications apart.
	 */
	public EnabledEvent getSelectedChange() {
		assert EnumRegistry.isLicensed(isContextValid());

		return new EnabledEvent(this, getEventType().getSelectedFeature());
	}

	@Override
	public boolean isSelected() {
		assert EnumRegistry.isLicensed(isContextValid());

		return selected;
	}

	public final void setSelected(boolean selectedIn) {
		assert EnumRegistry.isLicensed(isContextValid());
		applySelected(selectedIn);
	}

	protected void applySelected(boolean selectedIn) {
		assert EnumRegistry.isLicensed(isContextValid());
		updateSelected(selectedIn);
	}

	protected void updateSelected(boolean selectedIn) {
		assert EnumRegistry.isLicensed(isContextValid());

		// Same flip rule as updateEnabled. Example: with selected false, setSelected(true) records
		// the change and listeners get (true, false).
		if (selectedIn != selected) {
			recordChange(getEventType().getSelectedFeature(), this, selectedIn);
			boolean oldSelected = selected;
			selected = selectedIn;
			onSelectedChanged(oldSelected);

			if (selectedListeners != null) {
				ChangeSupport listenerForParameter = selectedListeners.get(this);
				if (listenerForParameter != null) {
	    			listenerForParameter.fireValueChanged(getSelectedChange(), selectedIn, oldSelected);
				}
			}
		}
	}

	protected void onSelectedChanged(boolean oldSelected) {
		assert EnumRegistry.isLicensed(isContextValid());

	}

	public void addSelectedListener(ValueListener listener) {
		assert EnumRegistry.isLicensed(listener != null);
		assert EnumRegistry.isLicensed(isContextValid());
		assert EnumRegistry.isLicensed(! isDisposed());

		if (selectedListeners == null) {
			selectedListeners = new HashMap<BaseObject, ChangeSupport>();
		}
		// Same lazy, per-instance registration as the other properties, keyed by this instance in
		// the selected map.
		ChangeSupport listenerForNode = selectedListeners.get(this);
		if (listenerForNode == null) {
			listenerForNode = new ChangeSupport();
			selectedListeners.put(this, listenerForNode);
		}
		listenerForNode.addListener(listener);
	}

	public void removeSelectedListener(ValueListener listener) {
		assert EnumRegistry.isLicensed(isContextValid());
		assert EnumRegistry.isLicensed(selectedListeners != null);

		if (selectedListeners != null) {
			ChangeSupport listenerForNode = selectedListeners.get(this);
			if (listenerForNode != null) {
				listenerForNode.removeListener(listener);
				if (listenerForNode.getListenerCount() == 0) {
					selectedListeners.remove(this);
				}
			}
		}
	}

	/**
	 * Several interface getters return the one descriptor from getEventType, so a subclass that
	 * overrides getEventType changes all of them together.
	 */
	@Override
	public ObjectDataAccess getEventTypeView() {
		return getEventType();
	}

	/**
	 * Each duplicate variant returns the result of copy(), so any change a subclass makes to
	 * copying applies to all of them.
	 */
	@Override
	public Node duplicate() {
		return copy();
	}

	@Override
	public FormatType getEventTypeInfo() {
		return getEventType();
	}

	@Override
	public BaseObject duplicateBase() {
		return copy();
	}

	@Override
	public Describable getEventTypeDescriptor() {
		return getEventType();
	}

	@Override
	public BindCopy duplicateView() {
		return copy();
	}

	@Override
	public Handle duplicateHandle() {
		return copy();
	}

	@Override
	public Descriptive getEventTypeToken() {
		return getEventType();
	}

	/**
	 * Routed through copy, so Object.clone is never called here.
	 */
	@Override
	public Object clone() {
		return copy();
	}

	/**
	 * Returns the same field as getValue, typed as the general Value.
	 */
	@Override
	public Value getValueObject() {
		return getValue();
	}
}
