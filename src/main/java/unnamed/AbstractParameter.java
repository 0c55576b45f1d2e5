/*
 * Keeps a parameter's observable state (a double value, a long position, a modulated double and
 * nine boolean flags) and tells listeners when any of it changes. Each settable property runs one
 * chain: a final setter calls an overridable step (applyX, or clampPosition for position), which
 * calls updateX. updateX ignores an equal value. Otherwise it records the change on the matching
 * view() property, stores the value, calls the onXChanged hook with the old value and fires
 * listeners. Ready and the modulated value have no public setter and skip recordChange. Five
 * collaborators come from abstract factories in onInit, or in read when still null.
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.BooleanTarget;
import com.drarovan.ramona.core.DoubleTarget;
import com.drarovan.ramona.core.LongTarget;
import com.drarovan.ramona.core.ParameterStateTarget;
import com.drarovan.ramona.core.ParameterTarget;
import com.drarovan.ramona.serial.DocumentReader;

/**
 * Implements ParameterModel on top of ParameterStateTarget. Subclasses supply view(), copy(),
 * resolve, the five collaborator factories and the do* hooks.
 */
public abstract class AbstractParameter extends ParameterStateTarget implements ParameterModel
{
	/**
	 * Does no setup, so all five collaborator fields stay null until onInit or read creates them.
	 */
	protected AbstractParameter()
	{
	}

	protected final void init()
	{
	}

	/**
	 * Runs the superclass initialisation first, then builds every collaborator before attaching
	 * any. If a factory throws, the ones made earlier are stored but none is attached yet.
	 */
	@Override
	protected void onInit()
	{
		super.onInit();
		
		this.primarySource = createPrimarySource();
		this.secondarySource = createSecondarySource();
		this.rangeSource = createRangeSource();
		this.enabledSource = createEnabledSource();
		this.stateLink = createStateLink();
		
		// Each collaborator is attached to its own view() property, passing this parameter. Since
		// view() throws in this class, this step only succeeds in a subclass that overrides it.
		this.primarySource.attach( view().primarySourceProperty(), this );
		this.secondarySource.attach( view().secondarySourceProperty(), this);
		this.rangeSource.attach( view().rangeSourceProperty(), this );
		this.enabledSource.attach( view().enabledSourceProperty(), this );
		this.stateLink.attach(view().stateLinkProperty(), this );
	}

	protected abstract  PrimarySource createPrimarySource();
	
	protected abstract SecondarySource createSecondarySource();

	protected abstract  RangeSource createRangeSource();

	protected abstract  EnabledSource createEnabledSource();

	protected abstract StateLink createStateLink();

	/**
	 * Lets the superclass read the document first, so an InvalidDocumentException leaves the
	 * collaborators untouched. It then fills in only those still null, creating and attaching each
	 * one as onInit does. Existing ones are kept, so running both onInit and read never makes a
	 * second instance of any collaborator.
	 */
	@Override
	public void read( final DocumentReader input) throws InvalidDocumentException
	{
		super.read(input);

		if ( this.primarySource == null )
		{
			this.primarySource = createPrimarySource();
			this.primarySource.attach( view().primarySourceProperty(), this);
		}

		if ( this.secondarySource == null )
		{
			this.secondarySource = createSecondarySource();
			this.secondarySource.attach( view().secondarySourceProperty(), this);
		}

		if ( this.rangeSource == null )
		{
			this.rangeSource = createRangeSource();
			this.rangeSource.attach(view().rangeSourceProperty(), this);
		}

		if ( this.enabledSource == null )
		{
			this.enabledSource = createEnabledSource();
			this.enabledSource.attach( view().enabledSourceProperty(), this);
		}

		if ( this.stateLink == null )
		{
			this.stateLink = createStateLink();
			this.stateLink.attach(view().stateLinkProperty(), this);
		}
	}

	/**
	 * The result of this method is also what clone, copyTarget and copyStateTarget return.
	 */
	public abstract ParameterInstance copy();

	/**
	 * Throws unconditionally here. Every target, update and attach step calls view() for its
	 * property key, so all of them fail until a subclass overrides this.
	 */
	public ParameterView view()
	{
		throw new IllegalStateException();
	}

	public PrimarySource primarySource()
	{
		return this.primarySource;
	}

	public SecondarySource secondarySource()
	{
		return this.secondarySource;
	}

	/**
	 * Builds a new BooleanTarget on every call, so two calls never return the same object.
	 * updateEnabled passes a fresh one to its listeners.
	 */
	@Override
	public BooleanTarget enabledTarget()
	{
		assert FloatCore.checkLicense( isValid() );
		return new BooleanTarget( this, view().enabledProperty() );
	}

	@Override
	public boolean isEnabled()
	{
		assert FloatCore.checkLicense( isValid() );
		return this.enabled;
	}

	/**
	 * Final, so subclasses change how enabling is applied by overriding applyEnabled, not this
	 * public entry point.
	 */
	@Override
	public final void setEnabled( final boolean value)
	{
		assert FloatCore.checkLicense( isValid() );
		applyEnabled(value);
	}

	/**
	 * Override point between the setter and updateEnabled. The base version forwards the value
	 * unchanged.
	 */
	protected void applyEnabled( final boolean enabled)
	{
		assert FloatCore.checkLicense( isValid() );
		updateEnabled( enabled);
	}

	/**
	 * Does nothing when the value is unchanged. For example, enabled starts false:
	 * setEnabled(true) records, stores, calls the hook with false and fires (target, true, false),
	 * and a second setEnabled(true) has no effect.
	 */
	protected void updateEnabled( final boolean enabled)
	{
		assert FloatCore.checkLicense( isValid() );
		if (enabled != this.enabled)
		{
			// recordChange is called while the field still holds the old value, before the hook
			// and the listeners run.
			recordChange( view().enabledProperty(), this, enabled);
			final boolean previous = this.enabled;
			this.enabled = enabled;
			// The hook runs before listeners. It sees the new value already stored and receives
			// the old one as its argument.
			onEnabledChanged(previous);
			// The listener support is created lazily by addEnabledListener, so nothing is fired if
			// no listener was ever added.
			if (this.enabledChanges != null)
			{
				this.enabledChanges.fireValueChanged(enabledTarget(), enabled, previous);
			}
		}
	}

	/**
	 * Empty hook for subclasses. It runs inside updateEnabled after the field changes and before
	 * listeners are told.
	 */
	protected void onEnabledChanged( final boolean previous)
	{
		assert FloatCore.checkLicense( isValid() );
	}

	/**
	 * Creates the support object on first use. The null, validity and disposal checks sit in
	 * assert statements, so they run only when assertions are enabled.
	 */
	@Override
	public void addEnabledListener( final ParameterValue observer)
	{
		assert FloatCore.checkLicense( observer != null );
		assert FloatCore.checkLicense( isValid() );
		assert FloatCore.checkLicense( !isDisposed() );
		if (  this.enabledChanges==null)
		{
			this.enabledChanges = new ValueChangeSupport();
		}
		this.enabledChanges.addListener( observer );
	}

	/**
	 * Asserts that a listener was added earlier. With assertions off, the null guard makes removal
	 * before any add a no-op.
	 */
	@Override
	public void removeEnabledListener( final ParameterValue observer)
	{
		assert FloatCore.checkLicense( isValid() );
		assert FloatCore.checkLicense( this.enabledChanges != null );
		if ( this.enabledChanges != null )
		{
			this.enabledChanges.removeListener( observer );
		}
	}

	/**
	 * Returns a new DoubleTarget for the value property on each call; updateValue hands one to
	 * listeners.
	 */
	@Override
	public DoubleTarget valueTarget()
	{
		assert FloatCore.checkLicense( isValid() );
		return new DoubleTarget( this, view().valueProperty() );
	}

	public double getValue()
	{
		assert FloatCore.checkLicense( isValid() );
		return this.value;
	}

	/**
	 * Final entry point. Subclasses hook applyValue to adjust the number before updateValue
	 * compares and stores it.
	 */
	public final void setValue( final double value )
	{
		assert FloatCore.checkLicense( isValid() );
		applyValue(value);
	}

	protected void applyValue( final double value)
	{
		assert FloatCore.checkLicense( isValid() );
		assert FloatCore.checkLicense( isValid() );
		updateValue(value);
	}

	/**
	 * Compares doubles with !=. Switching between 0.0 and -0.0 therefore counts as no change,
	 * while NaN never equals itself, so setting NaN again records and fires every time.
	 */
	protected void updateValue( final double value )
	{
		assert FloatCore.checkLicense( isValid() );
		if ( value != this.value )
		{
			recordChange( view().valueProperty(), this,  value ); 
			final double previous = this.value;
			this.value = value;
			onValueChanged( previous );
			if ( this.valueChanges != null )
			{
				this.valueChanges.fireValueChanged( valueTarget(), value, previous );
			}
		}
	}


	protected void onValueChanged( final double previous )
	{
		assert FloatCore.checkLicense( isValid() );
	}

	/**
	 * Uses the same lazy creation as the other listener adders; valueChanges stays null until the
	 * first call.
	 */
	public void addValueListener( final ParameterValue listener )
	{
		assert FloatCore.checkLicense( listener != null );
		assert FloatCore.checkLicense( isValid() );
		assert FloatCore.checkLicense( !isDisposed() );
		if ( this.valueChanges == null )
		{
			this.valueChanges = new ValueChangeSupport();
		}
		this.valueChanges.addListener( listener );
	}

	/**
	 * Removing before any add is ignored unless assertions are enabled, in which case the assert
	 * on valueChanges is evaluated.
	 */
	public void removeValueListener( final ParameterValue listener )
	{
		assert FloatCore.checkLicense( isValid() );
		assert FloatCore.checkLicense( this.valueChanges != null );
		if ( this.valueChanges != null )
		{
			this.valueChanges.removeListener( listener );
		}
	}

	/**
	 * Returns a new LongTarget for the position property on each call.
	 */
	@Override
	public LongTarget positionTarget()
	{
		assert FloatCore.checkLicense( isValid() );
		return new LongTarget( this, view().positionProperty() );
	}

	@Override
	public long getPosition()
	{
		assert FloatCore.checkLicense( isValid() );
		return this.position;
	}

	/**
	 * Final. It routes through clampPosition, the overridable step for position, before reaching
	 * updatePosition.
	 */
	public final void setPosition( final long value )
	{
		assert FloatCore.checkLicense( isValid() );
		clampPosition( value );
	}

	protected void clampPosition( final long pos )
	{
		assert FloatCore.checkLicense( isValid() );
		assert FloatCore.checkLicense( isValid() );
		updatePosition( Math.min( Math.max( pos, Long.MIN_VALUE ), Long.MAX_VALUE ) );
	}

	/**
	 * Position starts at -1, so the first setPosition with any other value, such as 0, records the
	 * change and fires (target, 0, -1). setPosition(-1) at start does nothing.
	 */
	protected void updatePosition( final  long pos )
	{
		assert FloatCore.checkLicense( pos >= Long.MIN_VALUE );
		assert FloatCore.checkLicense( pos <= Long.MAX_VALUE );
		assert FloatCore.checkLicense( isValid() );

		if ( pos != this.position )
		{
			recordChange( view().positionProperty(), this, pos); 
			final long previous = this.position;
			this.position = pos;
			onPositionChanged( previous );
			if ( this.positionChanges != null )
			{
				this.positionChanges.fireValueChanged( positionTarget(), pos, previous );
			}
		}
	}


	/**
	 * Empty hook. It runs after position is stored and before positionChanges fires.
	 */
	protected void onPositionChanged( final long previous )
	{
		assert FloatCore.checkLicense( isValid() );
	}
	
	
	/**
	 * positionChanges is created on the first add and then reused for every later listener.
	 */
	public void addPositionListener( final ParameterValue listener )
	{
		assert FloatCore.checkLicense( listener != null );
		assert FloatCore.checkLicense( isValid() );
		assert FloatCore.checkLicense( !isDisposed() );
		if ( this.positionChanges == null )
		{
			this.positionChanges = new ValueChangeSupport();
		}
		this.positionChanges.addListener( listener );
	}

	public void removePositionListener( final ParameterValue listener )
	{
		assert FloatCore.checkLicense( isValid() );
		assert FloatCore.checkLicense( this.positionChanges != null );
		if ( this.positionChanges != null )
		{
			this.positionChanges.removeListener( listener );
		}
	}

	/**
	 * Returns a new BooleanTarget for the flag property on each call.
	 */
	public BooleanTarget flagTarget()
	{
		assert FloatCore.checkLicense( isValid() );
		return new BooleanTarget( this, view().flagProperty() );
	}

	@Override
	public boolean isFlagged()
	{
		assert FloatCore.checkLicense( isValid() );
		return this.flag;
	}

	public final void setFlag( final boolean value )
	{
		assert FloatCore.checkLicense( isValid() );
		applyFlag(value);
	}

	protected void applyFlag( final boolean flag)
	{
		assert FloatCore.checkLicense( isValid() );
		updateFlag( flag);
	}
	
	/**
	 * The flag starts false, so setFlag(false) on a fresh parameter records and fires nothing,
	 * while setFlag(true) fires (target, true, false).
	 */
	protected void updateFlag( final boolean flag)
	{
		assert FloatCore.checkLicense( isValid() );
		if (flag != this.flag)
		{
			recordChange( view().flagProperty(), this, flag);
			final boolean previous = this.flag;
			this.flag = flag;
			onFlagChanged(previous);
			if (this.flagChanges != null)
			{
				this.flagChanges.fireValueChanged(flagTarget(), flag, previous);
			}
		}
	}

	/**
	 * Empty hook. It runs after the flag field holds its new value.
	 */
	protected void onFlagChanged( final boolean previous)
	{
		assert FloatCore.checkLicense( isValid() );
	}


	@Override
	public void addFlagListener( final ParameterValue observer)
	{
		assert FloatCore.checkLicense( observer != null );
		assert FloatCore.checkLicense( isValid() );
		assert FloatCore.checkLicense( !isDisposed() );
		if (  this.flagChanges==null)
		{
			this.flagChanges = new ValueChangeSupport();
		}
		this.flagChanges.addListener( observer );
	}

	@Override
	public void removeFlagListener( final ParameterValue observer)
	{
		assert FloatCore.checkLicense( isValid() );
		assert FloatCore.checkLicense( this.flagChanges != null );
		if ( this.flagChanges != null )
		{
			this.flagChanges.removeListener( observer );
		}
	}

	/**
	 * Returns a new BooleanTarget for the active property on each call.
	 */
	@Override
	public BooleanTarget activeTarget()
	{
		assert FloatCore.checkLicense( isValid() );
		return new BooleanTarget( this, view().activeProperty() );
	}

	@Override
	public boolean isActive()
	{
		assert FloatCore.checkLicense( isValid() );
		return this.active;
	}

	public final void setActive( final boolean value )
	{
		assert FloatCore.checkLicense( isValid() );
		applyActive(value);
	}

	protected void applyActive( final boolean active)
	{
		assert FloatCore.checkLicense( isValid() );
		updateActive( active);
	}

	
	/**
	 * Active starts true, so the first effective call is setActive(false), which fires (target,
	 * false, true).
	 */
	protected void updateActive( final boolean active)
	{
		assert FloatCore.checkLicense( isValid() );
		if (active != this.active)
		{
			recordChange( view().activeProperty(), this, active);
			final boolean previous = this.active;
			this.active = active;
			onActiveChanged(previous);
			if (this.activeChanges != null)
			{
				this.activeChanges.fireValueChanged(activeTarget(), active, previous);
			}
		}
	}


	protected void onActiveChanged( final boolean previous)
	{
		assert FloatCore.checkLicense( isValid() );
	}

	/**
	 * activeChanges is created on the first add. The checks are asserts, so they only run with
	 * assertions enabled.
	 */
	public void addActiveListener( final ParameterValue observer)
	{
		assert FloatCore.checkLicense( observer != null );
		assert FloatCore.checkLicense( isValid() );
		assert FloatCore.checkLicense( !isDisposed() );
		if (  this.activeChanges==null)
		{
			this.activeChanges = new ValueChangeSupport();
		}
		this.activeChanges.addListener( observer );
	}

	public void removeActiveListener( final ParameterValue observer)
	{
		assert FloatCore.checkLicense( isValid() );
		assert FloatCore.checkLicense( this.activeChanges != null );
		if ( this.activeChanges != null )
		{
			this.activeChanges.removeListener( observer );
		}
	}
	
	/**
	 * Ready can be observed through this target and its listeners, but it is changed only from
	 * subclass code.
	 */
	@Override
	public BooleanTarget readyTarget()
	{
		assert FloatCore.checkLicense( isValid() );
		return new BooleanTarget( this, view().readyProperty() );
	}


	public boolean isReady()
	{
		assert FloatCore.checkLicense( isValid() );
		return this.ready;
	}

	/**
	 * Protected only: ready has no public setter. It changes through applyReady, then
	 * forwardReady, then updateReady, and a subclass may intercept at either of the first two.
	 */
	protected void applyReady( final boolean value)
	{
		assert FloatCore.checkLicense( isValid() );
		forwardReady( value );
	}

	protected void forwardReady( final boolean ready )
	{
		assert FloatCore.checkLicense( isValid() );
		updateReady( ready );
	}

	/**
	 * Unlike the settable properties, this never calls recordChange. Only the field, the hook and
	 * the listeners see the change. Ready starts false.
	 */
	protected void updateReady( final boolean ready )
	{
		assert FloatCore.checkLicense( isValid() );
		if ( ready != this.ready )
		{
			final boolean previous = this.ready;
			this.ready = ready;
			onReadyChanged( previous );
			if ( this.readyChanges != null )
			{
				this.readyChanges.fireValueChanged( readyTarget(), ready, previous );
			}
		}
	}


	protected void onReadyChanged( final boolean previous)
	{
		assert FloatCore.checkLicense( isValid() );
	}


	/**
	 * readyChanges is created lazily; updateReady skips firing while it is null.
	 */
	public void addReadyListener( final ParameterValue observer)
	{
		assert FloatCore.checkLicense( observer != null );
		assert FloatCore.checkLicense( isValid() );
		assert FloatCore.checkLicense( !isDisposed() );
		if (  this.readyChanges==null)
		{
			this.readyChanges = new ValueChangeSupport();
		}
		this.readyChanges.addListener( observer );
	}

	public void removeReadyListener( final ParameterValue observer)
	{
		assert FloatCore.checkLicense( isValid() );
		assert FloatCore.checkLicense( this.readyChanges != null );
		if ( this.readyChanges != null )
		{
			this.readyChanges.removeListener( observer );
		}
	}

	/**
	 * Returns a new DoubleTarget for the modulated value property on each call.
	 */
	@Override
	public DoubleTarget modulatedValueTarget()
	{
		assert FloatCore.checkLicense( isValid() );
		return new DoubleTarget( this, view().modulatedValueProperty() );
	}

	public double getModulatedValue()
	{
		assert FloatCore.checkLicense( isValid() );
		return this.modulatedValue;
	}

	
	/**
	 * The modulated value is also protected-only. It passes through forwardModulatedValue, then
	 * updateModulatedValue, then changeModulatedValue.
	 */
	protected void forwardModulatedValue( final double value )
	{
		assert FloatCore.checkLicense( isValid() );
		updateModulatedValue( value );
	}

	protected void updateModulatedValue( final double value )
	{
		assert FloatCore.checkLicense( isValid() );
		assert FloatCore.checkLicense( isValid() );
		changeModulatedValue( value );
	}

	/**
	 * Starts at -1, so a first call with -1 does nothing. The same != rules for 0.0, -0.0 and NaN
	 * apply as in updateValue. No recordChange is made.
	 */
	protected void changeModulatedValue( final double value )
	{
		assert FloatCore.checkLicense( isValid() );
		if ( value != this.modulatedValue )
		{
			final double previous = this.modulatedValue;
			this.modulatedValue = value;
			onModulatedValueChanged( previous );
			if ( this.modulatedChanges != null )
			{
				this.modulatedChanges.fireValueChanged( modulatedValueTarget(), value, previous );
			}
		}
	}

	protected void onModulatedValueChanged( final double previous )
	{
		assert FloatCore.checkLicense( isValid() );
	}

	/**
	 * modulatedChanges is created on the first add and used only by changeModulatedValue.
	 */
	public void addModulatedValueListener( final ParameterValue observer)
	{
		assert FloatCore.checkLicense( observer != null );
		assert FloatCore.checkLicense( isValid() );
		assert FloatCore.checkLicense( !isDisposed() );
		if (  this.modulatedChanges==null)
		{
			this.modulatedChanges = new ValueChangeSupport();
		}
		this.modulatedChanges.addListener( observer );
	}

	public void removeModulatedValueListener( final ParameterValue observer)
	{
		assert FloatCore.checkLicense( isValid() );
		assert FloatCore.checkLicense( this.modulatedChanges != null );
		if ( this.modulatedChanges != null )
		{
			this.modulatedChanges.removeListener( observer );
		}
	}

	
	
	/**
	 * Returns the live collaborator, which is null before onInit or read has created it.
	 */
	public RangeSource rangeSource()
	{
		return this.rangeSource;
	}

	@Override
	public BooleanTarget onTarget()
	{
		assert FloatCore.checkLicense( isValid() );
		return new BooleanTarget( this, view().onProperty() );
	}

	@Override
	public boolean isOn()
	{
		assert FloatCore.checkLicense( isValid() );
		return this.on;
	}

	/**
	 * Final.
	 */
	@Override
	public final void setOn( final boolean value)
	{
		assert FloatCore.checkLicense( isValid() );
		// Goes through applyOn, the overridable step, before updateOn compares and stores.
		applyOn(value);
	}

	protected void applyOn( final boolean on)
	{
		assert FloatCore.checkLicense( isValid() );
		updateOn( on);
	}

	/**
	 * On starts true, so setOn(false) is the first call that records and fires (target, false,
	 * true).
	 */
	protected void updateOn( final boolean on)
	{
		assert FloatCore.checkLicense( isValid() );
		if (on != this.on)
		{
			recordChange( view().onProperty(), this, on);
			final boolean previous = this.on;
			this.on = on;
			onOnChanged(previous);
			if (this.onChanges != null)
			{
				this.onChanges.fireValueChanged(onTarget(), on, previous);
			}
		}
	}

	/**
	 * Empty hook. It runs after the on field changes and before onChanges fires.
	 */
	protected void onOnChanged( final boolean previous)
	{
		assert FloatCore.checkLicense( isValid() );
	}
	

	/**
	 * onChanges is created on the first add; with assertions off a null observer is not rejected
	 * here.
	 */
	public void addOnListener( final ParameterValue observer)
	{
		assert FloatCore.checkLicense( observer != null );
		assert FloatCore.checkLicense( isValid() );
		assert FloatCore.checkLicense( !isDisposed() );
		if (  this.onChanges==null)
		{
			this.onChanges = new ValueChangeSupport();
		}
		this.onChanges.addListener( observer );
	}

	public void removeOnListener( final ParameterValue observer)
	{
		assert FloatCore.checkLicense( isValid() );
		assert FloatCore.checkLicense( this.onChanges != null );
		if ( this.onChanges != null )
		{
			this.onChanges.removeListener( observer );
		}
	}

	/**
	 * Returns the live collaborator; it is null until onInit or read runs.
	 */
	public EnabledSource enabledSource()
	{
		return this.enabledSource;
	}

	/**
	 * Returns a new BooleanTarget for the available property on each call.
	 */
	public BooleanTarget availableTarget()
	{
		assert FloatCore.checkLicense( isValid() );
		return new BooleanTarget( this, view().availableProperty() );
	}

	public boolean isAvailable()
	{
		assert FloatCore.checkLicense( isValid() );
		return this.available;
	}

	public final void setAvailable( final boolean value )
	{
		assert FloatCore.checkLicense( isValid() );
		applyAvailable(value);
	}

	protected void applyAvailable( final boolean available)
	{
		assert FloatCore.checkLicense( isValid() );
		updateAvailable( available);
	}

	/**
	 * Available starts true, so only setAvailable(false) changes it from a fresh state, firing
	 * (target, false, true).
	 */
	protected void updateAvailable( final boolean available)
	{
		assert FloatCore.checkLicense( isValid() );
		if (available != this.available)
		{
			recordChange( view().availableProperty(), this, available);
			final boolean previous = this.available;
			this.available = available;
			onAvailableChanged(previous);
			if (this.availableChanges != null)
			{
				this.availableChanges.fireValueChanged(availableTarget(), available, previous);
			}
		}
	}
	

	protected void onAvailableChanged( final boolean previous)
	{
		assert FloatCore.checkLicense( isValid() );
	}


	/**
	 * availableChanges is created lazily, the same way as every other listener support.
	 */
	public void addAvailableListener( ParameterValue observer)
	{
		assert FloatCore.checkLicense( observer != null );
		assert FloatCore.checkLicense( isValid() );
		assert FloatCore.checkLicense( !isDisposed() );
		if (  this.availableChanges ==null)
		{
			this.availableChanges = new ValueChangeSupport();
		}
		this.availableChanges.addListener( observer );
	}

	public void removeAvailableListener( ParameterValue observer)
	{
		assert FloatCore.checkLicense( isValid() );
		assert FloatCore.checkLicense( availableChanges != null );
		if ( this.availableChanges != null )
		{
			this.availableChanges.removeListener( observer );
		}
	}


	/**
	 * Returns a new BooleanTarget for the writable property on each call.
	 */
	@Override
	public BooleanTarget writableTarget()
	{
		assert FloatCore.checkLicense( isValid() );
		return new BooleanTarget( this, view().writableProperty() );
	}

	public boolean isWritable()
	{
		assert FloatCore.checkLicense( isValid() );
		return this.writable;
	}

	public final void setWritable( final boolean value )
	{
		assert FloatCore.checkLicense( isValid() );
		applyWritable(value);
	}

	protected void applyWritable( final boolean writable)
	{
		assert FloatCore.checkLicense( isValid() );
		updateWritable( writable);
	}

	/**
	 * Writable starts true. An equal value returns early without recording, hooking or firing.
	 */
	protected void updateWritable( final boolean writable)
	{
		assert FloatCore.checkLicense( isValid() );
		if (writable != this.writable)
		{
			recordChange( view().writableProperty(), this, writable);
			final boolean previous = this.writable;
			this.writable = writable;
			onWritableChanged(previous);
			if (this.writableChanges != null)
			{
				this.writableChanges.fireValueChanged(writableTarget(), writable, previous);
			}
		}
	}
	

	protected void onWritableChanged( final boolean previous)
	{
		assert FloatCore.checkLicense( isValid() );
	}


	/**
	 * writableChanges is created on the first add and reused after that.
	 */
	public void addWritableListener( final ParameterValue observer)
	{
		assert FloatCore.checkLicense( observer != null );
		assert FloatCore.checkLicense( isValid() );
		assert FloatCore.checkLicense( !isDisposed() );
		if (  this.writableChanges ==null)
		{
			this.writableChanges = new ValueChangeSupport();
		}
		this.writableChanges.addListener( observer );
	}

	public void removeWritableListener( final ParameterValue observer)
	{
		assert FloatCore.checkLicense( isValid() );
		assert FloatCore.checkLicense( this.writableChanges != null );
		if ( this.writableChanges != null )
		{
			this.writableChanges.removeListener( observer );
		}
	}


	/**
	 * Returns a new BooleanTarget for the bypassed property on each call.
	 */
	@Override
	public BooleanTarget bypassedTarget()
	{
		assert FloatCore.checkLicense( isValid() );
		return new BooleanTarget( this, view().bypassedProperty() );
	}

	public boolean isBypassed()
	{
		assert FloatCore.checkLicense( isValid() );
		return this.bypassed;
	}

	public final void setBypassed( final boolean value)
	{
		assert FloatCore.checkLicense( isValid() );
		applyBypassed(value);
	}

	protected void applyBypassed( final boolean bypassed)
	{
		assert FloatCore.checkLicense( isValid() );
		updateBypassed( bypassed);
	}

	/**
	 * Bypassed starts false. Its listeners are kept in bypassChanges, which stays null until
	 * addBypassedListener runs.
	 */
	protected void updateBypassed( final boolean bypassed)
	{
		assert FloatCore.checkLicense( isValid() );
		if (bypassed != this.bypassed)
		{
			recordChange( view().bypassedProperty(), this, bypassed);
			final boolean previous = this.bypassed;
			this.bypassed = bypassed;
			onBypassedChanged(previous);
			if (this.bypassChanges != null)
			{
				this.bypassChanges.fireValueChanged(bypassedTarget(), bypassed, previous);
			}
		}
	}
	

	protected void onBypassedChanged( final boolean previous)
	{
		assert FloatCore.checkLicense( isValid() );
	}

	public void addBypassedListener( final ParameterValue observer)
	{
		assert FloatCore.checkLicense( observer != null );
		assert FloatCore.checkLicense( isValid() );
		assert FloatCore.checkLicense( !isDisposed() );
		if (  this.bypassChanges ==null)
		{
			this.bypassChanges = new ValueChangeSupport();
		}
		this.bypassChanges.addListener( observer );
	}

	public void removeBypassedListener( final ParameterValue observer)
	{
		assert FloatCore.checkLicense( isValid() );
		assert FloatCore.checkLicense( this.bypassChanges != null );
		if ( this.bypassChanges != null )
		{
			this.bypassChanges.removeListener( observer );
		}
	}

	/**
	 * Returns the live collaborator; it is null until onInit or read has built and attached it.
	 */
	public StateLink stateLink()
	{
		return this.stateLink;
	}


	/**
	 * Returns a new BooleanTarget for the hidden property on each call.
	 */
	@Override
	public BooleanTarget hiddenTarget()
	{
		assert FloatCore.checkLicense( isValid() );
		return new BooleanTarget( this, view().hiddenProperty() );
	}

	@Override
	public boolean isHidden()
	{
		assert FloatCore.checkLicense( isValid() );
		return this.hidden;
	}

	@Override
	public final void setHidden( final boolean value )
	{
		assert FloatCore.checkLicense( isValid() );
		applyHidden(value);
	}

	protected void applyHidden( final boolean hidden)
	{
		assert FloatCore.checkLicense( isValid() );
		updateHidden( hidden);
	}

	/**
	 * Hidden starts false, so setHidden(true) is the first call that records and fires (target,
	 * true, false).
	 */
	protected void updateHidden( final boolean hidden)
	{
		assert FloatCore.checkLicense( isValid() );
		if (hidden != this.hidden)
		{
			recordChange( view().hiddenProperty(), this, hidden);
			final boolean previous = this.hidden;
			this.hidden = hidden;
			onHiddenChanged(previous);
			if (this.hiddenChanges != null)
			{
				this.hiddenChanges.fireValueChanged(hiddenTarget(), hidden, previous);
			}
		}
	}

	protected void onHiddenChanged( final boolean previous)
	{
		assert FloatCore.checkLicense( isValid() );
	}

	/**
	 * hiddenChanges is created on the first add. The checks are asserts and run only with
	 * assertions enabled.
	 */
	public void addHiddenListener( final ParameterValue observer)
	{
		assert FloatCore.checkLicense( observer != null );
		assert FloatCore.checkLicense( isValid() );
		assert FloatCore.checkLicense( !isDisposed() );
		if (  this.hiddenChanges ==null)
		{
			this.hiddenChanges = new ValueChangeSupport();
		}
		this.hiddenChanges.addListener( observer );
	}

	public void removeHiddenListener( final ParameterValue observer)
	{
		assert FloatCore.checkLicense( isValid() );
		assert FloatCore.checkLicense( this.hiddenChanges != null );
		if ( this.hiddenChanges != null )
		{
			this.hiddenChanges.removeListener( observer );
		}
	}

	/**
	 * Final template method: it asserts validity, then hands all work to doRefresh. Reset, commit,
	 * release and apply below follow the same pattern, so the assert always comes before the
	 * subclass hook.
	 */
	public final void refresh()
	{
		assert FloatCore.checkLicense( isValid() );
		doRefresh();
	}

	protected abstract void doRefresh();

	public final void reset()
	{
		assert FloatCore.checkLicense( isValid() );
		doReset();
	}

	protected abstract void doReset();

	public final void commit()
	{
		assert FloatCore.checkLicense( isValid() );
		doCommit();
	}

	protected abstract void doCommit();	

	public final void release()
	{
		assert FloatCore.checkLicense( isValid() );
		doRelease();
	}

	protected abstract void doRelease();
	
	public final void apply()
	{
		assert FloatCore.checkLicense( isValid() );
		doApply();
	}
	
	protected abstract void doApply();
	
	/**
	 * Abstract lookup. resolveTarget returns its result as a ParameterTarget.
	 */
	public abstract com.drarovan.ramona.core.ParameterStateTarget resolve(final Object o);

	/**
	 * copyStateTarget, copyTarget and clone all return copy(), so one subclass override serves all
	 * three.
	 */
	@Override
	public ParameterStateTarget copyStateTarget()
	{
		return copy();
	}
	
	/**
	 * registryView and storeView both return view(), so they throw too unless view() is
	 * overridden.
	 */
	@Override
	public ParameterRegistryView registryView()
	{
		return view();
	}
	
	@Override
	public ParameterTarget copyTarget()
	{
		return copy();
	}
	
	@Override
	public ParameterStoreView storeView()
	{
		return view();
	}
	
	/**
	 * Returns copy() instead of calling Object.clone, so the CloneNotSupportedException path of
	 * Object.clone is never reached.
	 */
	@Override
	public Object clone()
	{
		return copy();
	}

	
	@Override
	public ParameterTarget resolveTarget(final Object o)
	{
		return resolve(o);
	}
	
	/**
	 * These view accessors hand out the collaborator fields directly, and so return null before
	 * onInit or read.
	 */
	@Override
	public EnabledSourceView enabledSourceView()
	{
		return enabledSource();
	}

	@Override
	public RangeSourceView rangeSourceView()
	{
		return rangeSource();
	}

	@Override
	public SecondarySourceView secondarySourceView()
	{
		return secondarySource();
	}

	@Override
	public PrimarySourceView primarySourceView()
	{
		return primarySource();
	}
	
	/**
	 * Position starts at -1. Its listener support stays null until addPositionListener runs.
	 */
	protected long position = -1;
	protected ValueChangeSupport positionChanges;

	/**
	 * Set by onInit, or by read when still null. The getters and view accessors return them
	 * directly.
	 */
	protected SecondarySource secondarySource;
	protected PrimarySource primarySource;

	/**
	 * Writable, on and available start true; hidden and bypassed start false.
	 */
	protected boolean writable = true;
	protected ValueChangeSupport writableChanges;
	
	protected boolean on = true;
	protected ValueChangeSupport onChanges;
	
	protected boolean hidden = false;
	protected ValueChangeSupport hiddenChanges;
	
	protected boolean bypassed = false;
	protected ValueChangeSupport bypassChanges;
	
	protected EnabledSource enabledSource;
	protected RangeSource rangeSource;
	
	/**
	 * Enabled starts false, so setEnabled(true) is its first effective change.
	 */
	protected boolean enabled = false; 
	protected ValueChangeSupport enabledChanges;
		
	protected boolean available = true;
	protected ValueChangeSupport availableChanges;
	
	/**
	 * 1.0f widens to double and is divided by 100.0, giving an initial value of 0.01.
	 */
	protected double value = 01.0f/100.0; 
	protected ValueChangeSupport valueChanges;
	protected boolean flag = false;
	protected ValueChangeSupport flagChanges;
	protected boolean active = true;
	protected ValueChangeSupport activeChanges;
	/**
	 * Starts at -1, like position. readyChanges and modulatedChanges are fired only from the
	 * protected update chains.
	 */
	protected double modulatedValue = -1;
	protected ValueChangeSupport modulatedChanges;
	protected boolean ready = false;
	protected ValueChangeSupport readyChanges;
	/**
	 * Created and attached alongside the other four collaborators in onInit or read.
	 */
	protected StateLink stateLink;
}
