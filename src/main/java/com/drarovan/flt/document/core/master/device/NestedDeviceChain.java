/*
 * Describes the "nested_device_chain" node type: it declares that type's members and routes reads,
 * writes, listener registration, command calls and lock lookups on a NestedDeviceChainState to the
 * matching state accessor, keyed by numeric member id. Member descriptors are built lazily by
 * their getters and stored in static fields, so every node of this type shares them;
 * collectMembers gathers them after the superclass's own members. Each typed accessor switches on
 * the member id and hands any id it does not match to the superclass. The overloads near the end
 * take broader node types, cast to NestedDeviceChainState and forward to the typed version.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.List;
import java.util.UUID;

import com.drarovan.ramona.core.Listener;
import com.drarovan.ramona.core.Node;
import com.drarovan.ramona.core.ObjectNode;

import unnamed.AbstractSignalMember;
import unnamed.BoolValue;
import unnamed.ChainParameter;
import unnamed.ContainerNode;
import unnamed.DeviceNode;
import unnamed.DeviceType;
import unnamed.EnumRegistry;
import unnamed.InputSummationPoint;
import unnamed.InputSummationPointState;
import unnamed.IntValue;
import unnamed.LockValue;
import unnamed.ParameterSpec;
import unnamed.ReferenceStrength;
import unnamed.Types;
import unnamed.UuidType;
import unnamed.ValueListener;

/**
 * One shared instance describes every node of this type, and the per-node data lives in
 * NestedDeviceChainState objects produced by createState; the accessors here take that state and
 * never hold node data themselves.
 */
public class NestedDeviceChain extends DeviceType
{
	/**
	 * Static initializers run in textual order, so INSTANCE is built before the explicit null
	 * initializers below run. A descriptor created during this construction would be reset to null
	 * afterwards and would also have received a null owner, because the getters pass INSTANCE as
	 * owner.
	 */
	static final public NestedDeviceChain INSTANCE = new NestedDeviceChain();

	// Member descriptors, created lazily by their getters
	private static BoolValue		isForDrums				= null;
	private static BoolValue		isForEffect				= null;
	private static BoolValue		hasDedicatedNoteInput	= null;
	private static IntValue			playNote				= null;
	private static ChainParameter	deviceChain				= null;
	private static ChainParameter	mixer					= null;
	private static ChainParameter	inputSummationPoint		= null;
	private static UuidType			presetUuid				= null;
	private static BoolValue		hasDependencies			= null;
	private static AbstractSignalMember	deleteCommand				= null;
	private static AbstractSignalMember	showCommand				= null;
	private static AbstractSignalMember	toggleShownCommand		= null;
	private static LockValue		deleteLock				= null;

	// Constructor(s)
	private NestedDeviceChain()
	{
		// The private constructor fixes the type name and numeric type id for the singleton.
		super("nested_device_chain", 585);
	}

	/**
	 * Lets subclasses register under their own name and id while reusing this class's members and
	 * dispatch.
	 */
	protected NestedDeviceChain(String name, int id)
	{
		super(name, id);
	}

	@Override
	public void registerMembers()
	{
		// Fills the inherited memberList through the same path a subclass would use, so overriding
		// collectMembers also changes what gets registered here.
		collectMembers(memberList);
	}

	@Override
	protected void collectMembers(List members)
	{
		// The superclass's members are added first, then this type's own in a fixed order. Calling
		// each getter here is also what first creates the shared descriptors.
		super.collectMembers(members);
		addMember(isForDrums(), members);
		addMember(isForEffect(), members);
		addMember(hasDedicatedNoteInput(), members);
		addMember(playNote(), members);
		addMember(deviceChain(), members);
		addMember(mixer(), members);
		addMember(inputSummationPoint(), members);
		addMember(presetUuid(), members);
		addMember(hasDependencies(), members);
		addMember(deleteCommand(), members);
		addMember(showCommand(), members);
		addMember(toggleShownCommand(), members);
		addMember(deleteLock(), members);
	}

	@Override
	public void initialize()
	{
		// Adds nothing beyond the superclass's initialization.
		super.initialize();
	}

	@Override
	public Class getStateClass()
	{
		// Must name the class that createState actually builds, since one describes the state type
		// and the other produces it.
		return (NestedDeviceChainState.class);
	}

	protected NestedDeviceChainState createState()
	{
		// createInstance calls this, so a subclass that overrides it also changes what
		// createInstance returns.
		return new NestedDeviceChainState();
	}

	@Override
	public boolean isAbstractType()
	{
		return false;
	}

	@Override
	public String getCategory()
	{
		return "device";
	}

	public BoolValue isForDrums()
	{
		// A null check builds the descriptor on first call only; later calls return the same
		// object whatever node they are asked for.
		if (isForDrums == null)
		{
			isForDrums = new BoolValue("is_for_drums", 2344, INSTANCE, false, 387);
			// The property is set once, at creation, and stays on the shared descriptor for every
			// node of this type.
			isForDrums.setProperty("dont_send_to_slave", true);
		}
		// The check sits inside an assert, so it is evaluated only when the JVM runs with
		// assertions enabled; with assertions off the getter just returns the field.
		assert (EnumRegistry.isLicensed(isForDrums != null));
		return isForDrums;
	}

	public BoolValue isForEffect()
	{
		if (isForEffect == null)
		{
			isForEffect = new BoolValue("is_for_effect", 10934, INSTANCE, false, 387);
			isForEffect.setProperty("dont_send_to_slave", true);
		}
		assert (EnumRegistry.isLicensed(isForEffect != null));
		return isForEffect;
	}

	public BoolValue hasDedicatedNoteInput()
	{
		if (hasDedicatedNoteInput == null)
		{
			hasDedicatedNoteInput = new BoolValue("has_dedicated_note_input", 7353, INSTANCE, false, 387);
			hasDedicatedNoteInput.setProperty("dont_send_to_slave", true);
		}
		assert (EnumRegistry.isLicensed(hasDedicatedNoteInput != null));
		return hasDedicatedNoteInput;
	}

	public IntValue playNote()
	{
		if (playNote == null)
		{
			// The default note is 60, and the limits are the full int range, so these bounds never
			// narrow which values play_note may hold.
			playNote = new IntValue("play_note", 2276, INSTANCE, 60, 410, Integer.MIN_VALUE, Integer.MAX_VALUE);
		}
		assert (EnumRegistry.isLicensed(playNote != null));
		return playNote;
	}

	public ChainParameter deviceChain()
	{
		if (deviceChain == null)
		{
			// A strong reference to a child node typed by DeviceChain.INSTANCE; its id 834 is the
			// key assignObject and getObject use for this member.
			deviceChain = new ChainParameter("device_chain", 834, INSTANCE, DeviceChain.INSTANCE, ReferenceStrength.STRONG, "device_chain", true, 264);
		}
		assert (EnumRegistry.isLicensed(deviceChain != null));
		return deviceChain;
	}

	public ChainParameter mixer()
	{
		if (mixer == null)
		{
			// Same pattern as device_chain, but the child is typed by Mixer.INSTANCE and keyed by
			// id 2080.
			mixer = new ChainParameter("mixer", 2080, INSTANCE, Mixer.INSTANCE, ReferenceStrength.STRONG, "mixer", true, 394);
		}
		assert (EnumRegistry.isLicensed(mixer != null));
		return mixer;
	}

	public ChainParameter inputSummationPoint()
	{
		if (inputSummationPoint == null)
		{
			// Same pattern again, typed by InputSummationPoint.INSTANCE and keyed by id 10933.
			inputSummationPoint = new ChainParameter("input_summation_point", 10933, INSTANCE, InputSummationPoint.INSTANCE, ReferenceStrength.STRONG, "input_summation_point", true, 395);
		}
		assert (EnumRegistry.isLicensed(inputSummationPoint != null));
		return inputSummationPoint;
	}

	public UuidType presetUuid()
	{
		if (presetUuid == null)
		{
			presetUuid = new UuidType("preset_UUID", 10937, INSTANCE, UUID.fromString("00000000-0000-0000-0000-000000000000"), 395);
			// Marked "not_engine" when created; the delete, show and toggle_shown commands below
			// get the same property.
			presetUuid.setProperty("not_engine", true);
		}
		assert (EnumRegistry.isLicensed(presetUuid != null));
		return presetUuid;
	}

	public BoolValue hasDependencies()
	{
		if (hasDependencies == null)
		{
			// Unlike the other booleans, this one gets no extra property at creation.
			hasDependencies = new BoolValue("has_dependencies", 11518, INSTANCE, false, 389);
		}
		assert (EnumRegistry.isLicensed(hasDependencies != null));
		return hasDependencies;
	}

	public AbstractSignalMember deleteCommand()
	{
		if (deleteCommand == null)
		{
			// Declared with a void result and an empty parameter list; invoke maps its id 2316 to
			// the state's delete, ignoring any arguments passed.
			deleteCommand = new AbstractSignalMember("delete", 2316, INSTANCE, Types.voidType(), new ParameterSpec[0], false);
			deleteCommand.setProperty("not_engine", true);
		}
		assert (EnumRegistry.isLicensed(deleteCommand != null));
		return deleteCommand;
	}

	public AbstractSignalMember showCommand()
	{
		if (showCommand == null)
		{
			showCommand = new AbstractSignalMember("show", 2284, INSTANCE, Types.voidType(), new ParameterSpec[0], false);
			showCommand.setProperty("not_engine", true);
		}
		assert (EnumRegistry.isLicensed(showCommand != null));
		return showCommand;
	}

	public AbstractSignalMember toggleShownCommand()
	{
		if (toggleShownCommand == null)
		{
			toggleShownCommand = new AbstractSignalMember("toggle_shown", 2285, INSTANCE, Types.voidType(), new ParameterSpec[0], false);
			toggleShownCommand.setProperty("not_engine", true);
		}
		assert (EnumRegistry.isLicensed(toggleShownCommand != null));
		return toggleShownCommand;
	}

	public LockValue deleteLock()
	{
		if (deleteLock == null)
		{
			// getLock resolves id 2317 to the state's delete lock.
			deleteLock = new LockValue("delete_lock", 2317, INSTANCE);
		}
		assert (EnumRegistry.isLicensed(deleteLock != null));
		return deleteLock;
	}

	/**
	 * Writes the state field directly rather than through its setter; only play_note (2276) is
	 * handled here and every other id goes to the superclass.
	 */
	protected void assignInt(NestedDeviceChainState nodeState, int memberId, int value)
	{
		assert (EnumRegistry.isLicensed(nodeState != null));
		assert (EnumRegistry.isLicensed(memberId != 0));
		switch (memberId)
		{
		case 2276:
			nodeState.playNote = value;
			break;
		default:
			super.assignInt(nodeState, memberId, value);
		}
	}

	/**
	 * Ids outside this type's own descriptors, such as 5317, 5321, 9941, 9942 and 14, are still
	 * read straight from the state here instead of falling to the superclass.
	 */
	public int getInt(NestedDeviceChainState nodeState, int memberId)
	{
		assert (EnumRegistry.isLicensed(nodeState != null));
		assert (EnumRegistry.isLicensed(memberId != 0));
		switch (memberId)
		{
		case 2276:
			return (nodeState.getPlayNote());
		case 5317:
			return (nodeState.getGain());
		case 5321:
			return (nodeState.getPan());
		case 9941:
			return (nodeState.getSendLevel());
		case 9942:
			return (nodeState.getSendPan());
		// Id 14 is readable through this method, but setInt has no case for it, so a write with id
		// 14 goes on to the superclass.
		case 14:
			return (nodeState.getRefCount());
		default:
			return (super.getInt(nodeState, memberId));
		}
	}

	/**
	 * Routes through the state's setters, unlike assignInt, which writes the field. Example:
	 * setInt(state, 2276, 64) calls state.setPlayNote(64), whereas assignInt(state, 2276, 64)
	 * stores 64 in the field.
	 */
	public void setInt(NestedDeviceChainState nodeState, int memberId, int value)
	{
		assert (EnumRegistry.isLicensed(nodeState != null));
		assert (EnumRegistry.isLicensed(memberId != 0));
		switch (memberId)
		{
		case 2276:
			nodeState.setPlayNote(value);
			break;
		case 5317:
			nodeState.setGain(value);
			break;
		case 5321:
			nodeState.setPan(value);
			break;
		case 9941:
			nodeState.setSendLevel(value);
			break;
		case 9942:
			nodeState.setSendPan(value);
			break;
		default:
			super.setInt(nodeState, memberId, value);
		}
	}

	/**
	 * Only play_note has a silent path here; gain, pan and send ids fall through to the
	 * superclass's silent setter.
	 */
	public void setIntSilently(NestedDeviceChainState nodeState, int memberId, int value)
	{
		assert (EnumRegistry.isLicensed(nodeState != null));
		assert (EnumRegistry.isLicensed(memberId != 0));
		switch (memberId)
		{
		case 2276:
			nodeState.setPlayNoteSilently(value);
			break;
		default:
			super.setIntSilently(nodeState, memberId, value);
		}
	}

	/**
	 * Listener routing matches setInt's id set, so each int member settable here can also be
	 * watched through this method.
	 */
	public void addIntListener(NestedDeviceChainState nodeState, int memberId, ValueListener listener)
	{
		assert (EnumRegistry.isLicensed(nodeState != null));
		assert (EnumRegistry.isLicensed(memberId != 0));
		switch (memberId)
		{
		case 2276:
			nodeState.addPlayNoteListener(listener);
			break;
		case 5317:
			nodeState.addGainListener(listener);
			break;
		case 5321:
			nodeState.addPanListener(listener);
			break;
		case 9941:
			nodeState.addSendLevelListener(listener);
			break;
		case 9942:
			nodeState.addSendPanListener(listener);
			break;
		default:
			super.addIntListener(nodeState, memberId, listener);
		}
	}

	/**
	 * Must mirror addIntListener case by case, or a listener added here could not be removed by
	 * the same id.
	 */
	public void removeIntListener(NestedDeviceChainState nodeState, int memberId, ValueListener listener)
	{
		assert (EnumRegistry.isLicensed(nodeState != null));
		assert (EnumRegistry.isLicensed(memberId != 0));
		switch (memberId)
		{
		case 2276:
			nodeState.removePlayNoteListener(listener);
			break;
		case 5317:
			nodeState.removeGainListener(listener);
			break;
		case 5321:
			nodeState.removePanListener(listener);
			break;
		case 9941:
			nodeState.removeSendLevelListener(listener);
			break;
		case 9942:
			nodeState.removeSendPanListener(listener);
			break;
		default:
			super.removeIntListener(nodeState, memberId, listener);
		}
	}

	/**
	 * Writes the preset UUID field directly; id 15 has no case here, so a direct assignment of the
	 * id goes to the superclass.
	 */
	protected void assignUuid(NestedDeviceChainState nodeState, int memberId, UUID value)
	{
		assert (EnumRegistry.isLicensed(nodeState != null));
		assert (EnumRegistry.isLicensed(memberId != 0));
		switch (memberId)
		{
		case 10937:
			nodeState.presetUuid = value;
			break;
		default:
			super.assignUuid(nodeState, memberId, value);
		}
	}

	/**
	 * Id 15 reads the state's own id and 10937 its preset UUID; any other id goes to the
	 * superclass.
	 */
	public UUID getUuid(NestedDeviceChainState nodeState, int memberId)
	{
		assert (EnumRegistry.isLicensed(nodeState != null));
		assert (EnumRegistry.isLicensed(memberId != 0));
		switch (memberId)
		{
		case 15:
			return (nodeState.getId());
		case 10937:
			return (nodeState.getPresetUuid());
		default:
			return (super.getUuid(nodeState, memberId));
		}
	}

	public void setUuid(NestedDeviceChainState nodeState, int memberId, UUID value)
	{
		assert (EnumRegistry.isLicensed(nodeState != null));
		assert (EnumRegistry.isLicensed(memberId != 0));
		switch (memberId)
		{
		// The node's id can be changed through this path, but setUuidSilently handles only 10937
		// and sends 15 to the superclass.
		case 15:
			nodeState.setId(value);
			break;
		case 10937:
			nodeState.setPresetUuid(value);
			break;
		default:
			super.setUuid(nodeState, memberId, value);
		}
	}

	/**
	 * Only the preset UUID has a silent setter at this level.
	 */
	public void setUuidSilently(NestedDeviceChainState nodeState, int memberId, UUID value)
	{
		assert (EnumRegistry.isLicensed(nodeState != null));
		assert (EnumRegistry.isLicensed(memberId != 0));
		switch (memberId)
		{
		case 10937:
			nodeState.setPresetUuidSilently(value);
			break;
		default:
			super.setUuidSilently(nodeState, memberId, value);
		}
	}

	/**
	 * Listener support covers both UUID members handled by getUuid, the node id and the preset
	 * UUID.
	 */
	public void addUuidListener(NestedDeviceChainState nodeState, int memberId, ValueListener listener)
	{
		assert (EnumRegistry.isLicensed(nodeState != null));
		assert (EnumRegistry.isLicensed(memberId != 0));
		switch (memberId)
		{
		case 15:
			nodeState.addIdListener(listener);
			break;
		case 10937:
			nodeState.addPresetUuidListener(listener);
			break;
		default:
			super.addUuidListener(nodeState, memberId, listener);
		}
	}

	public void removeUuidListener(NestedDeviceChainState nodeState, int memberId, ValueListener listener)
	{
		assert (EnumRegistry.isLicensed(nodeState != null));
		assert (EnumRegistry.isLicensed(memberId != 0));
		switch (memberId)
		{
		case 15:
			nodeState.removeIdListener(listener);
			break;
		case 10937:
			nodeState.removePresetUuidListener(listener);
			break;
		default:
			super.removeUuidListener(nodeState, memberId, listener);
		}
	}

	/**
	 * Direct field writes for the four boolean members this type declares; active (5359) and muted
	 * (4992) are not assigned here.
	 */
	protected void assignBoolean(NestedDeviceChainState nodeState, int memberId, boolean value)
	{
		assert (EnumRegistry.isLicensed(nodeState != null));
		assert (EnumRegistry.isLicensed(memberId != 0));
		switch (memberId)
		{
		case 2344:
			nodeState.isForDrums = value;
			break;
		case 7353:
			nodeState.hasDedicatedNoteInput = value;
			break;
		case 10934:
			nodeState.isForEffect = value;
			break;
		case 11518:
			nodeState.hasDependencies = value;
			break;
		default:
			super.assignBoolean(nodeState, memberId, value);
		}
	}

	/**
	 * Besides the four declared booleans, active (5359) and muted (4992) are read directly from
	 * the state.
	 */
	public boolean getBoolean(NestedDeviceChainState nodeState, int memberId)
	{
		assert (EnumRegistry.isLicensed(nodeState != null));
		assert (EnumRegistry.isLicensed(memberId != 0));
		switch (memberId)
		{
		case 11518:
			return (nodeState.hasDependencies());
		case 7353:
			return (nodeState.hasDedicatedNoteInput());
		// Active is readable and listenable through this type, but no setter here has a case for
		// 5359, so writes to it go to the superclass.
		case 5359:
			return (nodeState.isActive());
		case 10934:
			return (nodeState.isForEffect());
		case 4992:
			return (nodeState.isMuted());
		case 2344:
			return (nodeState.isForDrums());
		default:
			return (super.getBoolean(nodeState, memberId));
		}
	}

	/**
	 * has_dependencies (11518) has no case here, so a plain set of it goes to the superclass,
	 * while setBooleanSilently does handle it.
	 */
	public void setBoolean(NestedDeviceChainState nodeState, int memberId, boolean value)
	{
		assert (EnumRegistry.isLicensed(nodeState != null));
		assert (EnumRegistry.isLicensed(memberId != 0));
		switch (memberId)
		{
		case 7353:
			nodeState.setHasDedicatedNoteInput(value);
			break;
		case 10934:
			nodeState.setForEffect(value);
			break;
		case 4992:
			nodeState.setMuted(value);
			break;
		case 2344:
			nodeState.setForDrums(value);
			break;
		default:
			super.setBoolean(nodeState, memberId, value);
		}
	}

	/**
	 * Muted (4992) has no silent case here and falls through to the superclass.
	 */
	public void setBooleanSilently(NestedDeviceChainState nodeState, int memberId, boolean value)
	{
		assert (EnumRegistry.isLicensed(nodeState != null));
		assert (EnumRegistry.isLicensed(memberId != 0));
		switch (memberId)
		{
		case 11518:
			nodeState.setHasDependenciesSilently(value);
			break;
		case 7353:
			nodeState.setHasDedicatedNoteInputSilently(value);
			break;
		case 10934:
			nodeState.setForEffectSilently(value);
			break;
		case 2344:
			nodeState.setForDrumsSilently(value);
			break;
		default:
			super.setBooleanSilently(nodeState, memberId, value);
		}
	}

	/**
	 * Covers the same six ids as getBoolean, so every boolean readable here can be watched.
	 */
	public void addBooleanListener(NestedDeviceChainState nodeState, int memberId, ValueListener listener)
	{
		assert (EnumRegistry.isLicensed(nodeState != null));
		assert (EnumRegistry.isLicensed(memberId != 0));
		switch (memberId)
		{
		case 11518:
			nodeState.addHasDependenciesListener(listener);
			break;
		case 7353:
			nodeState.addHasDedicatedNoteInputListener(listener);
			break;
		case 5359:
			nodeState.addActiveListener(listener);
			break;
		case 10934:
			nodeState.addIsForEffectListener(listener);
			break;
		case 4992:
			nodeState.addMutedListener(listener);
			break;
		case 2344:
			nodeState.addIsForDrumsListener(listener);
			break;
		default:
			super.addBooleanListener(nodeState, memberId, listener);
		}
	}

	/**
	 * Mirrors addBooleanListener id for id, so a listener registered there can be removed through
	 * the same id here.
	 */
	public void removeBooleanListener(NestedDeviceChainState nodeState, int memberId, ValueListener listener)
	{
		assert (EnumRegistry.isLicensed(nodeState != null));
		assert (EnumRegistry.isLicensed(memberId != 0));
		switch (memberId)
		{
		case 11518:
			nodeState.removeHasDependenciesListener(listener);
			break;
		case 7353:
			nodeState.removeHasDedicatedNoteInputListener(listener);
			break;
		case 5359:
			nodeState.removeActiveListener(listener);
			break;
		case 10934:
			nodeState.removeIsForEffectListener(listener);
			break;
		case 4992:
			nodeState.removeMutedListener(listener);
			break;
		case 2344:
			nodeState.removeIsForDrumsListener(listener);
			break;
		default:
			super.removeBooleanListener(nodeState, memberId, listener);
		}
	}

	/**
	 * Each value is cast to the state type its member expects, so passing a node of another type
	 * throws ClassCastException; a null passes the cast and clears the field.
	 */
	protected void assignObject(NestedDeviceChainState nodeState, int memberId, ObjectNode value)
	{
		assert (EnumRegistry.isLicensed(nodeState != null));
		assert (EnumRegistry.isLicensed(memberId != 0));
		switch (memberId)
		{
		case 834:
			// device_chain is assigned here, but setObject and setObjectSilently have no case for
			// 834, so their writes to it go to the superclass.
			nodeState.deviceChain = (DeviceChainState) value;
			break;
		case 2080:
			nodeState.mixer = (MixerState) value;
			break;
		case 10933:
			nodeState.inputSummationPoint = (InputSummationPointState) value;
			break;
		default:
			super.assignObject(nodeState, memberId, value);
		}
	}

	/**
	 * Ids 360 and 6194 are served from the state's owner and device reference; both are readable
	 * here even though this class declares no descriptor for them.
	 */
	public ObjectNode getObject(NestedDeviceChainState nodeState, int memberId)
	{
		assert (EnumRegistry.isLicensed(nodeState != null));
		assert (EnumRegistry.isLicensed(memberId != 0));
		switch (memberId)
		{
		case 10933:
			return (nodeState.getInputSummationPoint());
		case 2080:
			return (nodeState.getMixer());
		case 834:
			return (nodeState.getDeviceChain());
		case 360:
			return (nodeState.getOwner());
		case 6194:
			return (nodeState.getDeviceReference());
		default:
			return (super.getObject(nodeState, memberId));
		}
	}

	/**
	 * Casts as assignObject does; a wrong node type for 10933, 2080 or 6194 throws
	 * ClassCastException before the setter runs.
	 */
	public void setObject(NestedDeviceChainState nodeState, int memberId, ObjectNode value)
	{
		assert (EnumRegistry.isLicensed(nodeState != null));
		assert (EnumRegistry.isLicensed(memberId != 0));
		switch (memberId)
		{
		case 10933:
			nodeState.setInputSummationPoint((InputSummationPointState) value);
			break;
		case 2080:
			nodeState.setMixer((MixerState) value);
			break;
		case 6194:
			nodeState.setDeviceReference((DeviceReference) value);
			break;
		default:
			super.setObject(nodeState, memberId, value);
		}
	}

	/**
	 * Silent paths exist only for the input summation point and the mixer.
	 */
	public void setObjectSilently(NestedDeviceChainState nodeState, int memberId, ObjectNode value)
	{
		assert (EnumRegistry.isLicensed(nodeState != null));
		assert (EnumRegistry.isLicensed(memberId != 0));
		switch (memberId)
		{
		case 10933:
			nodeState.setInputSummationPointSilently((InputSummationPointState) value);
			break;
		case 2080:
			nodeState.setMixerSilently((MixerState) value);
			break;
		default:
			// The cast selects the superclass overload that takes a ContainerNode; without it,
			// overload resolution would pick a different signature.
			super.setObjectSilently((ContainerNode) nodeState, memberId, value);
		}
	}

	/**
	 * The default branch casts to ContainerNode for the same overload-selection reason as in
	 * setObjectSilently.
	 */
	protected void addObjectListener(NestedDeviceChainState nodeState, int memberId, ValueListener listener)
	{
		assert (EnumRegistry.isLicensed(nodeState != null));
		assert (EnumRegistry.isLicensed(memberId != 0));
		switch (memberId)
		{
		case 10933:
			nodeState.addInputSummationPointListener(listener);
			break;
		case 2080:
			nodeState.addMixerListener(listener);
			break;
		case 6194:
			nodeState.addDeviceReferenceListener(listener);
			break;
		default:
			super.addObjectListener((ContainerNode) nodeState, memberId, listener);
		}
	}

	/**
	 * Mirrors addObjectListener for the same three ids, so listeners are removed through the same
	 * routes they were added by.
	 */
	protected void removeObjectListener(NestedDeviceChainState nodeState, int memberId, ValueListener listener)
	{
		assert (EnumRegistry.isLicensed(nodeState != null));
		assert (EnumRegistry.isLicensed(memberId != 0));
		switch (memberId)
		{
		case 10933:
			nodeState.removeInputSummationPointListener(listener);
			break;
		case 2080:
			nodeState.removeMixerListener(listener);
			break;
		case 6194:
			nodeState.removeDeviceReferenceListener(listener);
			break;
		default:
			super.removeObjectListener((ContainerNode) nodeState, memberId, listener);
		}
	}

	/**
	 * For every id matched here the arguments list is ignored. The four queries return the state's
	 * collections, and the commands return null after running.
	 */
	public Object invoke(NestedDeviceChainState nodeState, int memberId, List arguments)
	{
		assert (EnumRegistry.isLicensed(nodeState != null));
		assert (EnumRegistry.isLicensed(memberId != 0));
		switch (memberId)
		{
		case 3651:
			return (nodeState.getChainItems());
		case 232:
			return (nodeState.getItems());
		case 1331:
			return (nodeState.getLanes());
		case 369:
			return (nodeState.getSlots());
		case 5852:
			// Ids 5852, 5851 and 5734 run state operations that this class declares no descriptor
			// for; only delete, show and toggle_shown match signal members created above.
			nodeState.refreshAll();
			return (null);
		case 5851:
			nodeState.flushPending();
			return (null);
		case 5734:
			nodeState.reset();
			return (null);
		case 2316:
			nodeState.delete();
			return (null);
		case 2285:
			nodeState.toggleShown();
			return (null);
		case 2284:
			nodeState.show();
			return (null);
		default:
			return (super.invoke(nodeState, memberId, arguments));
		}
	}

	protected Listener getLock(NestedDeviceChainState nodeState, int memberId)
	{
		assert (EnumRegistry.isLicensed(nodeState != null));
		assert (EnumRegistry.isLicensed(memberId != 0));
		switch (memberId)
		{
		case 2317:
			// Resolves the delete_lock member to the lock object held by the state; other lock ids
			// go to the superclass.
			return (nodeState.getDeleteLock());
		default:
			return (super.getLock(nodeState, memberId));
		}
	}

	// Entry points for the more general node types; each forwards to the typed implementation above
	@Override
	public Object invoke(DeviceNode nodeState, int memberId, List arguments)
	{
		return (this.invoke((NestedDeviceChainState)nodeState, memberId, arguments));
	}

	@Override
	public ObjectNode getObject(DeviceNode nodeState, int memberId)
	{
		// As with every overload below, a node that is not a NestedDeviceChainState makes the cast
		// throw ClassCastException instead of reaching the superclass.
		return (this.getObject((NestedDeviceChainState)nodeState, memberId));
	}

	@Override
	public void removeBooleanListener(DeviceNode nodeState, int memberId, ValueListener listener)
	{
		this.removeBooleanListener((NestedDeviceChainState)nodeState, memberId, listener);
	}

	@Override
	public void addBooleanListener(DeviceNode nodeState, int memberId, ValueListener listener)
	{
		this.addBooleanListener((NestedDeviceChainState)nodeState, memberId, listener);
	}

	@Override
	public void setBooleanSilently(DeviceNode nodeState, int memberId, boolean value)
	{
		this.setBooleanSilently((NestedDeviceChainState)nodeState, memberId, value);
	}

	@Override
	public void setBoolean(DeviceNode nodeState, int memberId, boolean value)
	{
		this.setBoolean((NestedDeviceChainState)nodeState, memberId, value);
	}

	@Override
	public boolean getBoolean(DeviceNode nodeState, int memberId)
	{
		return (this.getBoolean((NestedDeviceChainState)nodeState, memberId));
	}

	@Override
	protected void assignBoolean(DeviceNode nodeState, int memberId, boolean value)
	{
		this.assignBoolean((NestedDeviceChainState)nodeState, memberId, value);
	}

	@Override
	public void removeUuidListener(DeviceNode nodeState, int memberId, ValueListener listener)
	{
		this.removeUuidListener((NestedDeviceChainState)nodeState, memberId, listener);
	}

	@Override
	public void addUuidListener(DeviceNode nodeState, int memberId, ValueListener listener)
	{
		this.addUuidListener((NestedDeviceChainState)nodeState, memberId, listener);
	}

	@Override
	public void setUuidSilently(DeviceNode nodeState, int memberId, UUID value)
	{
		this.setUuidSilently((NestedDeviceChainState)nodeState, memberId, value);
	}

	@Override
	public void setUuid(DeviceNode nodeState, int memberId, UUID value)
	{
		this.setUuid((NestedDeviceChainState)nodeState, memberId, value);
	}

	@Override
	public UUID getUuid(DeviceNode nodeState, int memberId)
	{
		return (this.getUuid((NestedDeviceChainState)nodeState, memberId));
	}

	@Override
	protected void assignUuid(DeviceNode nodeState, int memberId, UUID value)
	{
		this.assignUuid((NestedDeviceChainState)nodeState, memberId, value);
	}

	@Override
	public void removeIntListener(DeviceNode nodeState, int memberId, ValueListener listener)
	{
		this.removeIntListener((NestedDeviceChainState)nodeState, memberId, listener);
	}

	@Override
	public void addIntListener(DeviceNode nodeState, int memberId, ValueListener listener)
	{
		this.addIntListener((NestedDeviceChainState)nodeState, memberId, listener);
	}

	@Override
	public void setIntSilently(DeviceNode nodeState, int memberId, int value)
	{
		this.setIntSilently((NestedDeviceChainState)nodeState, memberId, value);
	}

	@Override
	public void setInt(DeviceNode nodeState, int memberId, int value)
	{
		this.setInt((NestedDeviceChainState)nodeState, memberId, value);
	}

	@Override
	public int getInt(DeviceNode nodeState, int memberId)
	{
		return (this.getInt((NestedDeviceChainState)nodeState, memberId));
	}

	@Override
	protected void assignInt(DeviceNode nodeState, int memberId, int value)
	{
		this.assignInt((NestedDeviceChainState)nodeState, memberId, value);
	}

	@Override
	public Object invoke(ContainerNode nodeState, int memberId, List arguments)
	{
		// The ContainerNode and Node overloads exist so that calls made through those wider
		// parameter types still reach the typed dispatch.
		return (this.invoke((NestedDeviceChainState)nodeState, memberId, arguments));
	}

	@Override
	protected void removeObjectListener(ContainerNode nodeState, int memberId, ValueListener listener)
	{
		this.removeObjectListener((NestedDeviceChainState)nodeState, memberId, listener);
	}

	@Override
	protected void addObjectListener(ContainerNode nodeState, int memberId, ValueListener listener)
	{
		this.addObjectListener((NestedDeviceChainState)nodeState, memberId, listener);
	}

	@Override
	public void setObjectSilently(ContainerNode nodeState, int memberId, ObjectNode value)
	{
		this.setObjectSilently((NestedDeviceChainState)nodeState, memberId, value);
	}

	@Override
	public void setObject(ContainerNode nodeState, int memberId, ObjectNode value)
	{
		this.setObject((NestedDeviceChainState)nodeState, memberId, value);
	}

	@Override
	public ObjectNode getObject(ContainerNode nodeState, int memberId)
	{
		return (this.getObject((NestedDeviceChainState)nodeState, memberId));
	}

	@Override
	protected void assignObject(ContainerNode nodeState, int memberId, ObjectNode value)
	{
		this.assignObject((NestedDeviceChainState)nodeState, memberId, value);
	}

	@Override
	protected void assignInt(ObjectNode nodeState, int memberId, int value)
	{
		// Only these two int methods are overridden for ObjectNode; other ObjectNode-typed calls
		// are not redirected by this class.
		this.assignInt((NestedDeviceChainState)nodeState, memberId, value);
	}

	@Override
	public int getInt(ObjectNode nodeState, int memberId)
	{
		return (this.getInt((NestedDeviceChainState)nodeState, memberId));
	}

	@Override
	protected Listener getLock(Node nodeState, int memberId)
	{
		// Lock lookups arrive only through the Node overload here and are narrowed the same way as
		// the other bridges.
		return (this.getLock((NestedDeviceChainState)nodeState, memberId));
	}

	@Override
	public Object invoke(Node nodeState, int memberId, List arguments)
	{
		return (this.invoke((NestedDeviceChainState)nodeState, memberId, arguments));
	}

	@Override
	protected void removeObjectListener(Node nodeState, int memberId, ValueListener listener)
	{
		this.removeObjectListener((NestedDeviceChainState)nodeState, memberId, listener);
	}

	@Override
	protected void addObjectListener(Node nodeState, int memberId, ValueListener listener)
	{
		this.addObjectListener((NestedDeviceChainState)nodeState, memberId, listener);
	}

	@Override
	public void setObjectSilently(Node nodeState, int memberId, ObjectNode value)
	{
		this.setObjectSilently((NestedDeviceChainState)nodeState, memberId, value);
	}

	@Override
	public void setObject(Node nodeState, int memberId, ObjectNode value)
	{
		this.setObject((NestedDeviceChainState)nodeState, memberId, value);
	}

	@Override
	protected void assignObject(Node nodeState, int memberId, ObjectNode value)
	{
		this.assignObject((NestedDeviceChainState)nodeState, memberId, value);
	}

	@Override
	public ObjectNode getObject(Node nodeState, int memberId)
	{
		return (this.getObject((NestedDeviceChainState)nodeState, memberId));
	}

	@Override
	public void removeUuidListener(Node nodeState, int memberId, ValueListener listener)
	{
		this.removeUuidListener((NestedDeviceChainState)nodeState, memberId, listener);
	}

	@Override
	public void addUuidListener(Node nodeState, int memberId, ValueListener listener)
	{
		this.addUuidListener((NestedDeviceChainState)nodeState, memberId, listener);
	}

	@Override
	public void setUuidSilently(Node nodeState, int memberId, UUID value)
	{
		this.setUuidSilently((NestedDeviceChainState)nodeState, memberId, value);
	}

	@Override
	public void setUuid(Node nodeState, int memberId, UUID value)
	{
		this.setUuid((NestedDeviceChainState)nodeState, memberId, value);
	}

	@Override
	protected void assignUuid(Node nodeState, int memberId, UUID value)
	{
		this.assignUuid((NestedDeviceChainState)nodeState, memberId, value);
	}

	@Override
	public UUID getUuid(Node nodeState, int memberId)
	{
		return (this.getUuid((NestedDeviceChainState)nodeState, memberId));
	}

	@Override
	public void removeIntListener(Node nodeState, int memberId, ValueListener listener)
	{
		this.removeIntListener((NestedDeviceChainState)nodeState, memberId, listener);
	}

	@Override
	public void addIntListener(Node nodeState, int memberId, ValueListener listener)
	{
		this.addIntListener((NestedDeviceChainState)nodeState, memberId, listener);
	}

	@Override
	public void setIntSilently(Node nodeState, int memberId, int value)
	{
		this.setIntSilently((NestedDeviceChainState)nodeState, memberId, value);
	}

	@Override
	public void setInt(Node nodeState, int memberId, int value)
	{
		this.setInt((NestedDeviceChainState)nodeState, memberId, value);
	}

	@Override
	protected void assignInt(Node nodeState, int memberId, int value)
	{
		this.assignInt((NestedDeviceChainState)nodeState, memberId, value);
	}

	@Override
	public int getInt(Node nodeState, int memberId)
	{
		return (this.getInt((NestedDeviceChainState)nodeState, memberId));
	}

	@Override
	public void removeBooleanListener(Node nodeState, int memberId, ValueListener listener)
	{
		this.removeBooleanListener((NestedDeviceChainState)nodeState, memberId, listener);
	}

	@Override
	public void addBooleanListener(Node nodeState, int memberId, ValueListener listener)
	{
		this.addBooleanListener((NestedDeviceChainState)nodeState, memberId, listener);
	}

	@Override
	public void setBooleanSilently(Node nodeState, int memberId, boolean value)
	{
		this.setBooleanSilently((NestedDeviceChainState)nodeState, memberId, value);
	}

	@Override
	public void setBoolean(Node nodeState, int memberId, boolean value)
	{
		this.setBoolean((NestedDeviceChainState)nodeState, memberId, value);
	}

	@Override
	protected void assignBoolean(Node nodeState, int memberId, boolean value)
	{
		this.assignBoolean((NestedDeviceChainState)nodeState, memberId, value);
	}

	@Override
	public boolean getBoolean(Node nodeState, int memberId)
	{
		return (this.getBoolean((NestedDeviceChainState)nodeState, memberId));
	}

	@Override
	protected ObjectNode createInstance()
	{
		// Goes through createState, so the instance built always matches what a subclass's
		// createState returns.
		return (this.createState());
	}

}
