/*
 * Describes the Device document object to the surrounding document framework, one member at a
 * time. Each member descriptor (plain values, child objects, one list, actions, signals and a
 * lock) gets a name and a numeric id, is built on first request, and is cached in a static field
 * owned by DeviceType.INSTANCE. collectMembers registers these descriptors after the
 * DeviceBaseType members. The id-keyed methods route storage, reads, setters, listener
 * registration, list edits, action calls and signal events to the matching Device method, and pass
 * any other id to DeviceBaseType. The static block at the end runs after INSTANCE exists and
 * clears every cache field.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.List;

import unnamed.EnabledParameterType;
import unnamed.Preset;
import unnamed.OutputSourceBase;
import unnamed.PresetBase;
import unnamed.DrumPadType;
import unnamed.ValueDisplayChangedEvent;
import unnamed.EngineSharedMemoryHelperType;
import unnamed.DeviceOutputSourceType;
import unnamed.ParamRef;
import unnamed.ContainerObject;
import unnamed.ParamRef2;
import unnamed.Assertions;
import unnamed.RemoteControlsPageBase;
import unnamed.PresetType;
import unnamed.ReferenceStrength;
import unnamed.AccessModeParameter;
import unnamed.IntValue;
import unnamed.LockDescriptor;
import unnamed.ListDescriptor;
import unnamed.ChainParameter;
import unnamed.AbstractSignalMember;
import unnamed.ParameterSpec;
import unnamed.BoolValue;
import unnamed.ObjectValueType;
import unnamed.BooleanType;
import unnamed.DoubleType;
import unnamed.PerDisplayRelationship;
import unnamed.SignalRelationship;
import unnamed.BoundedStringType;
import unnamed.StringType;
import unnamed.Types;
import unnamed.Int32Type;
import unnamed.ListValueType;
import unnamed.ValueListener;
import unnamed.ItemReferenceType;
import unnamed.AttachedObject;
import unnamed.DeviceKind;
import unnamed.NormalizedValueChangedEvent;
import unnamed.StringValue2;
import unnamed.DeviceNoteOutputSourceType;
import unnamed.ModulationSourceBase;
import unnamed.DeviceNoteOutputSource;
import unnamed.DeviceSignalEvent;
import unnamed.MeterBase;
import unnamed.DeviceOutputSource;
import unnamed.ParameterType;
import unnamed.EnabledParameter;
import unnamed.NoteOutputSourceBase;
import unnamed.Parameter;
import unnamed.DisplaySettingsType;
import unnamed.EngineSharedMemoryHelper;
import com.drarovan.ramona.core.DocumentObject;
import com.drarovan.ramona.core.EnumValue;
import com.drarovan.ramona.core.Listener;

/**
 * Adds the Device-specific members on top of DeviceBaseType and overrides the id-keyed routing
 * methods, so a lookup by id tries the cases here first and then the base type. The ids passed to
 * the descriptor constructors are the same numbers the switch statements test. For example,
 * getDeviceContentsDelay builds its IntValue with 3358, and every int routing method has a case
 * 3358. Changing an id in one place without the others breaks the link between a descriptor and
 * the Device field behind it.
 */
public class DeviceType extends DeviceBaseType
{
    /**
     * The one descriptor object built by the private constructor. Every getter below passes it as
     * the owner of the descriptor it creates. Static initializers run in textual order, so this
     * assignment happens before the static block at the bottom. A getter that ran while this
     * constructor was still executing would therefore see INSTANCE as null.
     */
    public static final DeviceType INSTANCE = new DeviceType();
    /**
     * Cached member descriptors. Each starts null and is filled by its getter on the first call.
     * Because the fields are static, a subclass instance made through the protected constructor
     * gets the very same descriptor objects as INSTANCE, and they still name DeviceType.INSTANCE
     * as their owner.
     */
    private static BoundedStringType humanFriendlyPath;
    private static ChainParameter enabled;
    private static BoolValue isFrozen;
    private static ChainParameter modulatorGrid;
    private static ChainParameter remoteControls;
    private static AccessModeParameter deviceType;
    private static ChainParameter presetToSerialize;
    private static ChainParameter displaySettings;
    private static ChainParameter outputMeter;
    private static BoolValue hasNoteInput;
    private static BoolValue hasNoteOutput;
    private static BoolValue hasAudioInput;
    private static BoolValue hasAudioOutput;
    private static BoolValue suggestForNoteInput;
    private static BoolValue suggestForAudioInput;
    private static IntValue deviceContentsDelay;
    private static BoolValue active;
    private static BoolValue effectiveActive;
    private static ChainParameter deviceOutputSource;
    private static ChainParameter deviceNoteOutputSource;
    private static BoolValue isEngineProcessing;
    private static ChainParameter engineSharedMemoryHelper;
    /**
     * The only list member declared in this class. Its id 5438 is the one id for which the list
     * methods can both read and write (store, insert, internal insert, clear). The other list ids
     * handled here, 228 and 229, can only be read and listened to.
     */
    private static ListDescriptor modulationSources;
    private static BoolValue defaultIsExpandedDisplaySetting;
    private static BoolValue defaultAreRemoteControlsVisibleDisplaySetting;
    private static BoolValue defaultAreModulatorsVisibleDisplaySetting;
    private static ChainParameter defaultSelectedRemoteControlsPage;
    private static BoolValue wasDeviceWindowOpenLastTimeTrackWasShown;
    private static BoolValue wasDeviceWindowOpenWhenAllWindowsWereHidden;
    private static BoolValue isEngineReady;
    /**
     * Action descriptors from here on carry a return type and an ordered ParameterSpec array.
     * invokeAction reads its arguments list by those same positions. If the specs are reordered
     * without matching changes in invokeAction, values reach the wrong Device parameter or fail a
     * cast.
     */
    private static AbstractSignalMember loadPresetAction;
    private static AbstractSignalMember loadDefaultPresetAction;
    private static AbstractSignalMember saveAsDefaultPresetAction;
    private static AbstractSignalMember wakeUpAction;
    private static AbstractSignalMember deleteAllClipAutomationAction;
    private static AbstractSignalMember deleteAllAutomationAction;
    private static AbstractSignalMember deleteAction;
    private static AbstractSignalMember previewReplaceOrLayerWithDevicesAction;
    private static AbstractSignalMember previewLayerWithDevicesAction;
    /**
     * The two signal relationships. Their ids, 5246 and 5247, are the ones createSignalEvent,
     * fireSignal and the signal listener methods handle themselves; the other signal id those
     * methods test, 2935, has no descriptor in this class.
     */
    private static SignalRelationship childParameterValueDisplayChangedSignal;
    private static SignalRelationship childParameterNormalizedValueChangedSignal;
    private static AbstractSignalMember hasSlotsAction;
    private static AbstractSignalMember hasDrumPadsAction;
    private static AbstractSignalMember hasLayersAction;
    private static AbstractSignalMember getDrumPadsAction;
    private static AbstractSignalMember beginHotSwapAction;
    private static AbstractSignalMember createItemReferenceAction;
    private static AbstractSignalMember selectNextRemoteControlsPageAction;
    private static AbstractSignalMember selectNextRemoteControlsPageMatchingAction;
    private static AbstractSignalMember selectRemoteControlsPageAtIndexAction;
    private static AbstractSignalMember selectPreviousRemoteControlsPageAction;
    private static AbstractSignalMember toggleDeviceWindowShownAction;
    /**
     * Lock descriptor with id 2018. getLock maps that id to Device.getDeleteLock, and
     * collectMembers registers the descriptor last of all.
     */
    private static LockDescriptor deleteLock;
    
    private DeviceType()
    {
        // Used only to build INSTANCE. The name "device" is the same string getTypeName returns.
        // The name and the int id go up to DeviceBaseType through the same (name, id) constructor
        // the protected overload uses.
        super("device", 419);
    }
    
    protected DeviceType(final String name, final int id)
    {
        // Lets a subclass describe a derived object type under its own name and id. The subclass
        // inherits every member getter, the member registration and the id switches. It shares the
        // static descriptor caches with INSTANCE rather than getting its own.
        super(name, id);
    }
    
    @Override
    public void registerMembers()
    {
        // Passes the base type's MEMBERS list into collectMembers. That method appends to the list
        // it is given, so registration fills this existing list in place and does not build a
        // separate one.
        this.collectMembers(DeviceBaseType.MEMBERS);
    }
    
    @Override
    protected void collectMembers(final List members)
    {
        // Base members are collected first, so Device's own members always follow them in the
        // list. The addMember calls below then fix the order of Device's members among themselves.
        // Each getter call here also creates its descriptor if the cache field is still null.
        super.collectMembers(members);
        // The three getters marked @Override (remote controls, preset to serialize, display
        // settings) are not added in this method. Because they override DeviceBaseType getters,
        // any code that calls those getters on a DeviceType gets the descriptors built here,
        // through ordinary dynamic dispatch.
        this.addMember(this.getHumanFriendlyPath(), members);
        this.addMember(this.getEnabled(), members);
        this.addMember(this.getIsFrozen(), members);
        this.addMember(this.getModulatorGrid(), members);
        this.addMember(this.getDeviceType(), members);
        this.addMember(this.getOutputMeter(), members);
        this.addMember(this.getHasNoteInput(), members);
        this.addMember(this.getHasNoteOutput(), members);
        this.addMember(this.getHasAudioInput(), members);
        this.addMember(this.getHasAudioOutput(), members);
        this.addMember(this.getSuggestForNoteInput(), members);
        this.addMember(this.getSuggestForAudioInput(), members);
        this.addMember(this.getDeviceContentsDelay(), members);
        this.addMember(this.getActive(), members);
        this.addMember(this.getEffectiveActive(), members);
        this.addMember(this.getDeviceOutputSource(), members);
        this.addMember(this.getDeviceNoteOutputSource(), members);
        this.addMember(this.getIsEngineProcessing(), members);
        this.addMember(this.getEngineSharedMemoryHelper(), members);
        this.addMember(this.getModulationSources(), members);
        this.addMember(this.getDefaultIsExpandedDisplaySetting(), members);
        this.addMember(this.getDefaultAreRemoteControlsVisibleDisplaySetting(), members);
        this.addMember(this.getDefaultAreModulatorsVisibleDisplaySetting(), members);
        this.addMember(this.getDefaultSelectedRemoteControlsPage(), members);
        this.addMember(this.getWasDeviceWindowOpenLastTimeTrackWasShown(), members);
        this.addMember(this.getWasDeviceWindowOpenWhenAllWindowsWereHidden(), members);
        this.addMember(this.getIsEngineReady(), members);
        // Actions, signals and the lock are registered in the same list as the value members.
        // Their getters have no get prefix, except getDrumPads, which is an action (id 3837)
        // returning drum pad references and not a value accessor.
        this.addMember(this.loadPreset(), members);
        this.addMember(this.loadDefaultPreset(), members);
        this.addMember(this.saveAsDefaultPreset(), members);
        this.addMember(this.wakeUp(), members);
        this.addMember(this.deleteAllClipAutomation(), members);
        this.addMember(this.deleteAllAutomation(), members);
        this.addMember(this.delete(), members);
        this.addMember(this.previewReplaceOrLayerWithDevices(), members);
        this.addMember(this.previewLayerWithDevices(), members);
        this.addMember(this.childParameterValueDisplayChanged(), members);
        this.addMember(this.childParameterNormalizedValueChanged(), members);
        this.addMember(this.hasSlots(), members);
        this.addMember(this.hasDrumPads(), members);
        this.addMember(this.hasLayers(), members);
        this.addMember(this.getDrumPads(), members);
        this.addMember(this.beginHotSwap(), members);
        this.addMember(this.createItemReference(), members);
        this.addMember(this.selectNextRemoteControlsPage(), members);
        this.addMember(this.selectNextRemoteControlsPageMatching(), members);
        this.addMember(this.selectRemoteControlsPageAtIndex(), members);
        this.addMember(this.selectPreviousRemoteControlsPage(), members);
        this.addMember(this.toggleDeviceWindowShown(), members);
        this.addMember(this.getDeleteLock(), members);
    }
    
    @Override
    public void initialize()
    {
        // Only delegates. DeviceType has no setup of its own beyond the descriptors its getters
        // create lazily.
        super.initialize();
    }
    
    @Override
    public Class getObjectClass()
    {
        // Device is the object class whose instances every id-keyed method below receives as its
        // first argument.
        return Device.class;
    }
    
    @Override
    public String getTypeName()
    {
        // Returns a fixed string rather than the name given to the constructor. A subclass built
        // through the protected constructor with a different name still reports "device" here
        // unless it overrides this method.
        return "device";
    }
    
    public BoundedStringType getHumanFriendlyPath()
    {
        // On the first call this builds a string descriptor with id 7582, the id the string
        // routing methods map to Device.humanFriendlyPath. Later calls return the cached object.
        // The bounds passed are 0 and Integer.MAX_VALUE, the widest non-negative int range.
        if (DeviceType.humanFriendlyPath == null)
        {
            DeviceType.humanFriendlyPath = new BoundedStringType("human_friendly_path", 7582, DeviceType.INSTANCE, "", null, 0, Integer.MAX_VALUE, 389);
        }
        // The check runs only when Java assertions are enabled. It passes the non-null test
        // through Assertions.isLicensed, and every getter and routing method in this class repeats
        // the same pattern.
        assert Assertions.isLicensed(DeviceType.humanFriendlyPath != null);
        return DeviceType.humanFriendlyPath;
    }
    
    public ChainParameter getEnabled()
    {
        if (DeviceType.enabled == null)
        {
            // Child relation with id 405 and a STRONG reference to an EnabledParameterType object.
            // storeObject and getObject handle 405. setObject, setObjectInternal and the object
            // listener methods have no case for it, so those calls for 405 go on to
            // DeviceBaseType.
            DeviceType.enabled = new ChainParameter("enabled", 405, DeviceType.INSTANCE, EnabledParameterType.INSTANCE, ReferenceStrength.STRONG, "enabled", true, 281);
        }
        assert Assertions.isLicensed(DeviceType.enabled != null);
        return DeviceType.enabled;
    }
    
    public BoolValue getIsFrozen()
    {
        if (DeviceType.isFrozen == null)
        {
            // Boolean member with id 6815 and default false. Every boolean routing method handles
            // 6815 except setBoolean, so a public set of this id goes to the base type, while
            // storeBoolean and setBooleanInternal reach Device's field and internal setter.
            DeviceType.isFrozen = new BoolValue("is_frozen", 6815, DeviceType.INSTANCE, false, 408);
        }
        assert Assertions.isLicensed(DeviceType.isFrozen != null);
        return DeviceType.isFrozen;
    }
    
    public ChainParameter getModulatorGrid()
    {
        if (DeviceType.modulatorGrid == null)
        {
            // Child relation with id 6727 and a STRONG reference to a ModulatorGrid object.
            // storeObject casts the incoming value to ModulatorGridObject, and getObject returns
            // Device.getModulatorGrid. No setter or listener case exists for this id.
            DeviceType.modulatorGrid = new ChainParameter("modulator_grid", 6727, DeviceType.INSTANCE, ModulatorGrid.INSTANCE, ReferenceStrength.STRONG, "modulator_grid", true, 281);
        }
        assert Assertions.isLicensed(DeviceType.modulatorGrid != null);
        return DeviceType.modulatorGrid;
    }
    
    @Override
    public ChainParameter getRemoteControls()
    {
        if (DeviceType.remoteControls == null)
        {
            // Overrides the base getter. The not_engine property is set right after construction,
            // inside the null check, so it is applied once to the cached object and not again on
            // later calls.
            DeviceType.remoteControls = new ChainParameter("remote_controls", 6785, DeviceType.INSTANCE, RemoteControlsType.INSTANCE, ReferenceStrength.STRONG, "remote_controls", true, 281);
            DeviceType.remoteControls.setProperty("not_engine", Boolean.TRUE);
        }
        assert Assertions.isLicensed(DeviceType.remoteControls != null);
        return DeviceType.remoteControls;
    }
    
    public AccessModeParameter getDeviceType()
    {
        if (DeviceType.deviceType == null)
        {
            // Enum member with id 895 typed by DeviceKindType. The enum routing methods cast the
            // incoming EnumValue to DeviceKind, so passing a different EnumValue class throws
            // ClassCastException in storeEnum and setEnum.
            DeviceType.deviceType = new AccessModeParameter("device_type", 895, DeviceType.INSTANCE, DeviceKindType.INSTANCE, null, 397);
        }
        assert Assertions.isLicensed(DeviceType.deviceType != null);
        return DeviceType.deviceType;
    }
    
    @Override
    public ChainParameter getPresetToSerialize()
    {
        if (DeviceType.presetToSerialize == null)
        {
            // Uses SHARED reference strength, where most child relations here use STRONG, and
            // carries both not_engine and dont_send_to_slave. setObject has no case for 407.
            // setObjectInternal routes it to Device.setPresetToSerialize after casting to Preset
            // and then to PresetBase.
            DeviceType.presetToSerialize = new ChainParameter("preset_to_serialize", 407, DeviceType.INSTANCE, PresetType.INSTANCE, ReferenceStrength.SHARED, "preset_to_serialize", true, 792);
            DeviceType.presetToSerialize.setProperty("not_engine", Boolean.TRUE);
            DeviceType.presetToSerialize.setProperty("dont_send_to_slave", Boolean.TRUE);
        }
        assert Assertions.isLicensed(DeviceType.presetToSerialize != null);
        return DeviceType.presetToSerialize;
    }
    
    @Override
    public ChainParameter getDisplaySettings()
    {
        if (DeviceType.displaySettings == null)
        {
            // Built as a PerDisplayRelationship but held in a ChainParameter field, so the code
            // only compiles because PerDisplayRelationship is a ChainParameter subtype. Among the
            // object routing methods only getObject handles its id, 825.
            DeviceType.displaySettings = new PerDisplayRelationship("display_settings", 825, DeviceType.INSTANCE, DisplaySettingsType.INSTANCE, "display_settings", 264);
            DeviceType.displaySettings.setProperty("not_engine", Boolean.TRUE);
        }
        assert Assertions.isLicensed(DeviceType.displaySettings != null);
        return DeviceType.displaySettings;
    }
    
    public ChainParameter getOutputMeter()
    {
        if (DeviceType.outputMeter == null)
        {
            // Child relation with id 2031 and a STRONG reference. It is the only object id handled
            // in every object routing method: store, get, setObject, setObjectInternal and both
            // listener methods.
            DeviceType.outputMeter = new ChainParameter("output_meter", 2031, DeviceType.INSTANCE, OutputMeterType.INSTANCE, ReferenceStrength.STRONG, "output_meter", true, 387);
        }
        assert Assertions.isLicensed(DeviceType.outputMeter != null);
        return DeviceType.outputMeter;
    }
    
    public BoolValue getHasNoteInput()
    {
        if (DeviceType.hasNoteInput == null)
        {
            // The four capability flags use ids 2107 to 2110 and default to false. They appear
            // first in each boolean switch, which lists its cases in ascending id order.
            DeviceType.hasNoteInput = new BoolValue("has_note_input", 2107, DeviceType.INSTANCE, false, 395);
        }
        assert Assertions.isLicensed(DeviceType.hasNoteInput != null);
        return DeviceType.hasNoteInput;
    }
    
    public BoolValue getHasNoteOutput()
    {
        if (DeviceType.hasNoteOutput == null)
        {
            DeviceType.hasNoteOutput = new BoolValue("has_note_output", 2108, DeviceType.INSTANCE, false, 395);
        }
        assert Assertions.isLicensed(DeviceType.hasNoteOutput != null);
        return DeviceType.hasNoteOutput;
    }
    
    public BoolValue getHasAudioInput()
    {
        if (DeviceType.hasAudioInput == null)
        {
            DeviceType.hasAudioInput = new BoolValue("has_audio_input", 2109, DeviceType.INSTANCE, false, 395);
        }
        assert Assertions.isLicensed(DeviceType.hasAudioInput != null);
        return DeviceType.hasAudioInput;
    }
    
    public BoolValue getHasAudioOutput()
    {
        if (DeviceType.hasAudioOutput == null)
        {
            DeviceType.hasAudioOutput = new BoolValue("has_audio_output", 2110, DeviceType.INSTANCE, false, 395);
        }
        assert Assertions.isLicensed(DeviceType.hasAudioOutput != null);
        return DeviceType.hasAudioOutput;
    }
    
    public BoolValue getSuggestForNoteInput()
    {
        if (DeviceType.suggestForNoteInput == null)
        {
            // Paired flags with ids 4848 and 4849, default false. They are handled in every
            // boolean routing method, including the public setBoolean.
            DeviceType.suggestForNoteInput = new BoolValue("suggest_for_note_input", 4848, DeviceType.INSTANCE, false, 395);
        }
        assert Assertions.isLicensed(DeviceType.suggestForNoteInput != null);
        return DeviceType.suggestForNoteInput;
    }
    
    public BoolValue getSuggestForAudioInput()
    {
        if (DeviceType.suggestForAudioInput == null)
        {
            DeviceType.suggestForAudioInput = new BoolValue("suggest_for_audio_input", 4849, DeviceType.INSTANCE, false, 395);
        }
        assert Assertions.isLicensed(DeviceType.suggestForAudioInput != null);
        return DeviceType.suggestForAudioInput;
    }
    
    public IntValue getDeviceContentsDelay()
    {
        if (DeviceType.deviceContentsDelay == null)
        {
            // The only int member in this class. The default is 0 and the bounds are
            // Integer.MIN_VALUE and Integer.MAX_VALUE, the full int range, so the descriptor rules
            // out no int value. All int routing methods test its id, 3358.
            DeviceType.deviceContentsDelay = new IntValue("device_contents_delay", 3358, DeviceType.INSTANCE, 0, 387, Integer.MIN_VALUE, Integer.MAX_VALUE);
        }
        assert Assertions.isLicensed(DeviceType.deviceContentsDelay != null);
        return DeviceType.deviceContentsDelay;
    }
    
    public BoolValue getActive()
    {
        if (DeviceType.active == null)
        {
            // Defaults to true and is flagged not_engine. The next getter, effectiveActive, also
            // defaults to true but has no flag. setBoolean handles id 4991 but not 5343, so
            // effectiveActive changes only through storeBoolean or setBooleanInternal in this
            // class.
            DeviceType.active = new BoolValue("active", 4991, DeviceType.INSTANCE, true, 410);
            DeviceType.active.setProperty("not_engine", Boolean.TRUE);
        }
        assert Assertions.isLicensed(DeviceType.active != null);
        return DeviceType.active;
    }
    
    public BoolValue getEffectiveActive()
    {
        if (DeviceType.effectiveActive == null)
        {
            DeviceType.effectiveActive = new BoolValue("effective_active", 5343, DeviceType.INSTANCE, true, 389);
        }
        assert Assertions.isLicensed(DeviceType.effectiveActive != null);
        return DeviceType.effectiveActive;
    }
    
    public ChainParameter getDeviceOutputSource()
    {
        if (DeviceType.deviceOutputSource == null)
        {
            // Output source relations with ids 5044 and, in the next getter, 5655, both STRONG.
            // setObject casts twice, for example (OutputSourceBase)(DeviceOutputSource)value. The
            // inner cast checks the runtime class and the outer one picks the parameter type of
            // Device's setter.
            DeviceType.deviceOutputSource = new ChainParameter("device_output_source", 5044, DeviceType.INSTANCE, DeviceOutputSourceType.INSTANCE, ReferenceStrength.STRONG, "device_output_source", true, 387);
        }
        assert Assertions.isLicensed(DeviceType.deviceOutputSource != null);
        return DeviceType.deviceOutputSource;
    }
    
    public ChainParameter getDeviceNoteOutputSource()
    {
        if (DeviceType.deviceNoteOutputSource == null)
        {
            DeviceType.deviceNoteOutputSource = new ChainParameter("device_note_output_source", 5655, DeviceType.INSTANCE, DeviceNoteOutputSourceType.INSTANCE, ReferenceStrength.STRONG, "device_note_output_source", true, 387);
        }
        assert Assertions.isLicensed(DeviceType.deviceNoteOutputSource != null);
        return DeviceType.deviceNoteOutputSource;
    }
    
    public BoolValue getIsEngineProcessing()
    {
        if (DeviceType.isEngineProcessing == null)
        {
            // Defaults to false and is flagged not_engine. The next getter, the engine shared
            // memory helper (id 5401, STRONG), is handled only by storeObject and getObject.
            DeviceType.isEngineProcessing = new BoolValue("is_engine_processing", 5400, DeviceType.INSTANCE, false, 395);
            DeviceType.isEngineProcessing.setProperty("not_engine", Boolean.TRUE);
        }
        assert Assertions.isLicensed(DeviceType.isEngineProcessing != null);
        return DeviceType.isEngineProcessing;
    }
    
    public ChainParameter getEngineSharedMemoryHelper()
    {
        if (DeviceType.engineSharedMemoryHelper == null)
        {
            DeviceType.engineSharedMemoryHelper = new ChainParameter("engine_shared_memory_helper", 5401, DeviceType.INSTANCE, EngineSharedMemoryHelperType.INSTANCE, ReferenceStrength.STRONG, "engine_shared_memory_helper", true, 257);
        }
        assert Assertions.isLicensed(DeviceType.engineSharedMemoryHelper != null);
        return DeviceType.engineSharedMemoryHelper;
    }
    
    public ListDescriptor getModulationSources()
    {
        if (DeviceType.modulationSources == null)
        {
            // The only WEAK reference in this class. Elements are typed by ModulationSourceAtom
            // and use the element name "modulation_source". The zero and null arguments sit
            // between that element name and the last int, and the list is flagged not_engine.
            DeviceType.modulationSources = new ListDescriptor("modulation_sources", 5438, DeviceType.INSTANCE, ModulationSourceAtom.INSTANCE, ReferenceStrength.WEAK, "modulation_source", 0, null, 389);
            DeviceType.modulationSources.setProperty("not_engine", Boolean.TRUE);
        }
        assert Assertions.isLicensed(DeviceType.modulationSources != null);
        return DeviceType.modulationSources;
    }
    
    public BoolValue getDefaultIsExpandedDisplaySetting()
    {
        if (DeviceType.defaultIsExpandedDisplaySetting == null)
        {
            // Three default display flags with ids 6798, 6799 and 6826. The expanded flag defaults
            // to true, and the remote-controls and modulators visibility flags default to false.
            // All three are not_engine and are handled by every boolean routing method.
            DeviceType.defaultIsExpandedDisplaySetting = new BoolValue("default_is_expanded_display_setting", 6798, DeviceType.INSTANCE, true, 395);
            DeviceType.defaultIsExpandedDisplaySetting.setProperty("not_engine", Boolean.TRUE);
        }
        assert Assertions.isLicensed(DeviceType.defaultIsExpandedDisplaySetting != null);
        return DeviceType.defaultIsExpandedDisplaySetting;
    }
    
    public BoolValue getDefaultAreRemoteControlsVisibleDisplaySetting()
    {
        if (DeviceType.defaultAreRemoteControlsVisibleDisplaySetting == null)
        {
            DeviceType.defaultAreRemoteControlsVisibleDisplaySetting = new BoolValue("default_are_remote_controls_visible_display_setting", 6799, DeviceType.INSTANCE, false, 395);
            DeviceType.defaultAreRemoteControlsVisibleDisplaySetting.setProperty("not_engine", Boolean.TRUE);
        }
        assert Assertions.isLicensed(DeviceType.defaultAreRemoteControlsVisibleDisplaySetting != null);
        return DeviceType.defaultAreRemoteControlsVisibleDisplaySetting;
    }
    
    public BoolValue getDefaultAreModulatorsVisibleDisplaySetting()
    {
        if (DeviceType.defaultAreModulatorsVisibleDisplaySetting == null)
        {
            DeviceType.defaultAreModulatorsVisibleDisplaySetting = new BoolValue("default_are_modulators_visible_display_setting", 6826, DeviceType.INSTANCE, false, 395);
            DeviceType.defaultAreModulatorsVisibleDisplaySetting.setProperty("not_engine", Boolean.TRUE);
        }
        assert Assertions.isLicensed(DeviceType.defaultAreModulatorsVisibleDisplaySetting != null);
        return DeviceType.defaultAreModulatorsVisibleDisplaySetting;
    }
    
    public ChainParameter getDefaultSelectedRemoteControlsPage()
    {
        if (DeviceType.defaultSelectedRemoteControlsPage == null)
        {
            // Uses SHARED strength like presetToSerialize and points at a RemoteControlsPage. Id
            // 7030 is handled by store, get, both setters and both object listener methods.
            DeviceType.defaultSelectedRemoteControlsPage = new ChainParameter("default_selected_remote_controls_page", 7030, DeviceType.INSTANCE, RemoteControlsPageType.INSTANCE, ReferenceStrength.SHARED, "default_selected_remote_controls_page", true, 907);
            DeviceType.defaultSelectedRemoteControlsPage.setProperty("not_engine", Boolean.TRUE);
        }
        assert Assertions.isLicensed(DeviceType.defaultSelectedRemoteControlsPage != null);
        return DeviceType.defaultSelectedRemoteControlsPage;
    }
    
    public BoolValue getWasDeviceWindowOpenLastTimeTrackWasShown()
    {
        if (DeviceType.wasDeviceWindowOpenLastTimeTrackWasShown == null)
        {
            // Window-state flags with ids 4954 and, in the next getter, 5262. Both default to
            // false, are flagged not_engine, and appear in every boolean switch, including
            // setBoolean.
            DeviceType.wasDeviceWindowOpenLastTimeTrackWasShown = new BoolValue("was_device_window_open_last_time_track_was_shown", 4954, DeviceType.INSTANCE, false, 387);
            DeviceType.wasDeviceWindowOpenLastTimeTrackWasShown.setProperty("not_engine", Boolean.TRUE);
        }
        assert Assertions.isLicensed(DeviceType.wasDeviceWindowOpenLastTimeTrackWasShown != null);
        return DeviceType.wasDeviceWindowOpenLastTimeTrackWasShown;
    }
    
    public BoolValue getWasDeviceWindowOpenWhenAllWindowsWereHidden()
    {
        if (DeviceType.wasDeviceWindowOpenWhenAllWindowsWereHidden == null)
        {
            DeviceType.wasDeviceWindowOpenWhenAllWindowsWereHidden = new BoolValue("was_device_window_open_when_all_windows_were_hidden", 5262, DeviceType.INSTANCE, false, 387);
            DeviceType.wasDeviceWindowOpenWhenAllWindowsWereHidden.setProperty("not_engine", Boolean.TRUE);
        }
        assert Assertions.isLicensed(DeviceType.wasDeviceWindowOpenWhenAllWindowsWereHidden != null);
        return DeviceType.wasDeviceWindowOpenWhenAllWindowsWereHidden;
    }
    
    public BoolValue getIsEngineReady()
    {
        if (DeviceType.isEngineReady == null)
        {
            // Id 11550, default false, with no properties set. Like isFrozen, it has no setBoolean
            // case, so it is written through storeBoolean or setBooleanInternal.
            DeviceType.isEngineReady = new BoolValue("is_engine_ready", 11550, DeviceType.INSTANCE, false, 389);
        }
        assert Assertions.isLicensed(DeviceType.isEngineReady != null);
        return DeviceType.isEngineReady;
    }
    
    public AbstractSignalMember loadPreset()
    {
        if (DeviceType.loadPresetAction == null)
        {
            // A void action with a single string parameter, file_name. invokeAction case 414 calls
            // toString on arguments.get(0), so any object is accepted as text. A null element
            // throws NullPointerException, and an empty list fails at get(0).
            DeviceType.loadPresetAction = new AbstractSignalMember("load_preset", 414, DeviceType.INSTANCE, Types.voidType(), new ParameterSpec[] { new ParameterSpec("file_name", StringType.get()) }, false);
            DeviceType.loadPresetAction.setProperty("not_engine", Boolean.TRUE);
        }
        assert Assertions.isLicensed(DeviceType.loadPresetAction != null);
        return DeviceType.loadPresetAction;
    }
    
    public AbstractSignalMember loadDefaultPreset()
    {
        if (DeviceType.loadDefaultPresetAction == null)
        {
            // One boolean parameter, include_user_preset. invokeAction unboxes arguments.get(0)
            // with a (boolean) cast: a null element throws NullPointerException and a non-Boolean
            // throws ClassCastException.
            DeviceType.loadDefaultPresetAction = new AbstractSignalMember("load_default_preset", 6771, DeviceType.INSTANCE, Types.voidType(), new ParameterSpec[] { new ParameterSpec("include_user_preset", BooleanType.get()) }, false);
            DeviceType.loadDefaultPresetAction.setProperty("not_engine", Boolean.TRUE);
        }
        assert Assertions.isLicensed(DeviceType.loadDefaultPresetAction != null);
        return DeviceType.loadDefaultPresetAction;
    }
    
    public AbstractSignalMember saveAsDefaultPreset()
    {
        if (DeviceType.saveAsDefaultPresetAction == null)
        {
            // Takes no parameters, shown by the empty ParameterSpec array. The same holds for
            // wakeUp, both delete-automation actions and delete: invokeAction ignores the
            // arguments list for them, calls the Device method and returns null.
            DeviceType.saveAsDefaultPresetAction = new AbstractSignalMember("save_as_default_preset", 6772, DeviceType.INSTANCE, Types.voidType(), new ParameterSpec[0], false);
            DeviceType.saveAsDefaultPresetAction.setProperty("not_engine", Boolean.TRUE);
        }
        assert Assertions.isLicensed(DeviceType.saveAsDefaultPresetAction != null);
        return DeviceType.saveAsDefaultPresetAction;
    }
    
    public AbstractSignalMember wakeUp()
    {
        if (DeviceType.wakeUpAction == null)
        {
            DeviceType.wakeUpAction = new AbstractSignalMember("wake_up", 1818, DeviceType.INSTANCE, Types.voidType(), new ParameterSpec[0], false);
            DeviceType.wakeUpAction.setProperty("not_engine", Boolean.TRUE);
        }
        assert Assertions.isLicensed(DeviceType.wakeUpAction != null);
        return DeviceType.wakeUpAction;
    }
    
    public AbstractSignalMember deleteAllClipAutomation()
    {
        if (DeviceType.deleteAllClipAutomationAction == null)
        {
            DeviceType.deleteAllClipAutomationAction = new AbstractSignalMember("delete_all_clip_automation", 2216, DeviceType.INSTANCE, Types.voidType(), new ParameterSpec[0], false);
            DeviceType.deleteAllClipAutomationAction.setProperty("not_engine", Boolean.TRUE);
        }
        assert Assertions.isLicensed(DeviceType.deleteAllClipAutomationAction != null);
        return DeviceType.deleteAllClipAutomationAction;
    }
    
    public AbstractSignalMember deleteAllAutomation()
    {
        if (DeviceType.deleteAllAutomationAction == null)
        {
            DeviceType.deleteAllAutomationAction = new AbstractSignalMember("delete_all_automation", 2318, DeviceType.INSTANCE, Types.voidType(), new ParameterSpec[0], false);
            DeviceType.deleteAllAutomationAction.setProperty("not_engine", Boolean.TRUE);
        }
        assert Assertions.isLicensed(DeviceType.deleteAllAutomationAction != null);
        return DeviceType.deleteAllAutomationAction;
    }
    
    public AbstractSignalMember delete()
    {
        if (DeviceType.deleteAction == null)
        {
            DeviceType.deleteAction = new AbstractSignalMember("delete", 2248, DeviceType.INSTANCE, Types.voidType(), new ParameterSpec[0], false);
            DeviceType.deleteAction.setProperty("not_engine", Boolean.TRUE);
        }
        assert Assertions.isLicensed(DeviceType.deleteAction != null);
        return DeviceType.deleteAction;
    }
    
    public AbstractSignalMember previewReplaceOrLayerWithDevices()
    {
        if (DeviceType.previewReplaceOrLayerWithDevicesAction == null)
        {
            // Three parameters in this order: devices, should_copy, should_layer. The devices type
            // is a list of Device references taken from DeviceType.INSTANCE. Trace:
            // invokeAction(device, 2729, [list, true, false]) calls
            // previewReplaceOrLayerWithDevices(list, true, false).
            DeviceType.previewReplaceOrLayerWithDevicesAction = new AbstractSignalMember("preview_replace_or_layer_with_devices", 2729, DeviceType.INSTANCE, Types.voidType(), new ParameterSpec[] { new ParameterSpec("devices", new ListValueType(DeviceType.INSTANCE.getReferenceType())), new ParameterSpec("should_copy", BooleanType.get()), new ParameterSpec("should_layer", BooleanType.get()) }, false);
            DeviceType.previewReplaceOrLayerWithDevicesAction.setProperty("not_engine", Boolean.TRUE);
        }
        assert Assertions.isLicensed(DeviceType.previewReplaceOrLayerWithDevicesAction != null);
        return DeviceType.previewReplaceOrLayerWithDevicesAction;
    }
    
    public AbstractSignalMember previewLayerWithDevices()
    {
        if (DeviceType.previewLayerWithDevicesAction == null)
        {
            // Same first two parameters as the replace-or-layer action but without should_layer.
            // Its id is 2725 and the other's is 2729, so the two are told apart only by id.
            DeviceType.previewLayerWithDevicesAction = new AbstractSignalMember("preview_layer_with_devices", 2725, DeviceType.INSTANCE, Types.voidType(), new ParameterSpec[] { new ParameterSpec("devices", new ListValueType(DeviceType.INSTANCE.getReferenceType())), new ParameterSpec("should_copy", BooleanType.get()) }, false);
            DeviceType.previewLayerWithDevicesAction.setProperty("not_engine", Boolean.TRUE);
        }
        assert Assertions.isLicensed(DeviceType.previewLayerWithDevicesAction != null);
        return DeviceType.previewLayerWithDevicesAction;
    }
    
    public SignalRelationship childParameterValueDisplayChanged()
    {
        if (DeviceType.childParameterValueDisplayChangedSignal == null)
        {
            // Signal with parameters parameter (a Parameter reference) and value_display (a
            // string), flagged not_engine and dont_send_to_slave. createSignalEvent for 5246 casts
            // arguments[0] to Parameter and calls toString on arguments[1], so a null second
            // argument throws NullPointerException there.
            DeviceType.childParameterValueDisplayChangedSignal = new SignalRelationship("child_parameter_value_display_changed", 5246, DeviceType.INSTANCE, Types.voidType(), new ParameterSpec[] { new ParameterSpec("parameter", ParameterType.INSTANCE.getReferenceType()), new ParameterSpec("value_display", StringType.get()) }, false);
            DeviceType.childParameterValueDisplayChangedSignal.setProperty("not_engine", Boolean.TRUE);
            DeviceType.childParameterValueDisplayChangedSignal.setProperty("dont_send_to_slave", Boolean.TRUE);
        }
        assert Assertions.isLicensed(DeviceType.childParameterValueDisplayChangedSignal != null);
        return DeviceType.childParameterValueDisplayChangedSignal;
    }
    
    public SignalRelationship childParameterNormalizedValueChanged()
    {
        if (DeviceType.childParameterNormalizedValueChangedSignal == null)
        {
            // The second parameter is typed DoubleType. createSignalEvent casts arguments[1] to
            // Double, so a Float or Integer there throws ClassCastException instead of being
            // widened; the value must already be a boxed Double.
            DeviceType.childParameterNormalizedValueChangedSignal = new SignalRelationship("child_parameter_normalized_value_changed", 5247, DeviceType.INSTANCE, Types.voidType(), new ParameterSpec[] { new ParameterSpec("parameter", ParameterType.INSTANCE.getReferenceType()), new ParameterSpec("normalized_value", DoubleType.get()) }, false);
            DeviceType.childParameterNormalizedValueChangedSignal.setProperty("not_engine", Boolean.TRUE);
            DeviceType.childParameterNormalizedValueChangedSignal.setProperty("dont_send_to_slave", Boolean.TRUE);
        }
        assert Assertions.isLicensed(DeviceType.childParameterNormalizedValueChangedSignal != null);
        return DeviceType.childParameterNormalizedValueChangedSignal;
    }
    
    public AbstractSignalMember hasSlots()
    {
        if (DeviceType.hasSlotsAction == null)
        {
            // The three query actions (ids 5069 to 5071) return BooleanType and take no
            // parameters. All three are flagged not_engine and dont_send_to_slave. invokeAction
            // returns what the Device method returns as its Object result.
            DeviceType.hasSlotsAction = new AbstractSignalMember("has_slots", 5069, DeviceType.INSTANCE, BooleanType.get(), new ParameterSpec[0], false);
            DeviceType.hasSlotsAction.setProperty("not_engine", Boolean.TRUE);
            DeviceType.hasSlotsAction.setProperty("dont_send_to_slave", Boolean.TRUE);
        }
        assert Assertions.isLicensed(DeviceType.hasSlotsAction != null);
        return DeviceType.hasSlotsAction;
    }
    
    public AbstractSignalMember hasDrumPads()
    {
        if (DeviceType.hasDrumPadsAction == null)
        {
            DeviceType.hasDrumPadsAction = new AbstractSignalMember("has_drum_pads", 5070, DeviceType.INSTANCE, BooleanType.get(), new ParameterSpec[0], false);
            DeviceType.hasDrumPadsAction.setProperty("not_engine", Boolean.TRUE);
            DeviceType.hasDrumPadsAction.setProperty("dont_send_to_slave", Boolean.TRUE);
        }
        assert Assertions.isLicensed(DeviceType.hasDrumPadsAction != null);
        return DeviceType.hasDrumPadsAction;
    }
    
    public AbstractSignalMember hasLayers()
    {
        if (DeviceType.hasLayersAction == null)
        {
            DeviceType.hasLayersAction = new AbstractSignalMember("has_layers", 5071, DeviceType.INSTANCE, BooleanType.get(), new ParameterSpec[0], false);
            DeviceType.hasLayersAction.setProperty("not_engine", Boolean.TRUE);
            DeviceType.hasLayersAction.setProperty("dont_send_to_slave", Boolean.TRUE);
        }
        assert Assertions.isLicensed(DeviceType.hasLayersAction != null);
        return DeviceType.hasLayersAction;
    }
    
    public AbstractSignalMember getDrumPads()
    {
        if (DeviceType.getDrumPadsAction == null)
        {
            // Its return type is the DrumPad reference type, not a list type. invokeAction case
            // 3837 returns Device.getDrumPads unchanged.
            DeviceType.getDrumPadsAction = new AbstractSignalMember("get_drum_pads", 3837, DeviceType.INSTANCE, DrumPadType.INSTANCE.getReferenceType(), new ParameterSpec[0], false);
            DeviceType.getDrumPadsAction.setProperty("not_engine", Boolean.TRUE);
        }
        assert Assertions.isLicensed(DeviceType.getDrumPadsAction != null);
        return DeviceType.getDrumPadsAction;
    }
    
    public AbstractSignalMember beginHotSwap()
    {
        if (DeviceType.beginHotSwapAction == null)
        {
            // Takes two ObjectValueType parameters, context_insert_session and browsing_session,
            // and returns a HotSwapSession reference. invokeAction passes both arguments through
            // as plain Objects without any cast.
            DeviceType.beginHotSwapAction = new AbstractSignalMember("begin_hot_swap", 5444, DeviceType.INSTANCE, HotSwapSessionType.INSTANCE.getReferenceType(), new ParameterSpec[] { new ParameterSpec("context_insert_session", ObjectValueType.get()), new ParameterSpec("browsing_session", ObjectValueType.get()) }, false);
            DeviceType.beginHotSwapAction.setProperty("not_engine", Boolean.TRUE);
        }
        assert Assertions.isLicensed(DeviceType.beginHotSwapAction != null);
        return DeviceType.beginHotSwapAction;
    }
    
    public AbstractSignalMember createItemReference()
    {
        if (DeviceType.createItemReferenceAction == null)
        {
            // No parameters. Returns an ItemReference reference, which invokeAction hands back
            // unchanged from Device.createItemReference.
            DeviceType.createItemReferenceAction = new AbstractSignalMember("create_item_reference", 5993, DeviceType.INSTANCE, ItemReferenceType.INSTANCE.getReferenceType(), new ParameterSpec[0], false);
            DeviceType.createItemReferenceAction.setProperty("not_engine", Boolean.TRUE);
        }
        assert Assertions.isLicensed(DeviceType.createItemReferenceAction != null);
        return DeviceType.createItemReferenceAction;
    }
    
    public AbstractSignalMember selectNextRemoteControlsPage()
    {
        if (DeviceType.selectNextRemoteControlsPageAction == null)
        {
            // The next-page and previous-page actions are flagged mappable as well as not_engine.
            // The matching and at-index variants below carry only not_engine.
            DeviceType.selectNextRemoteControlsPageAction = new AbstractSignalMember("select_next_remote_controls_page", 6803, DeviceType.INSTANCE, Types.voidType(), new ParameterSpec[0], false);
            DeviceType.selectNextRemoteControlsPageAction.setProperty("not_engine", Boolean.TRUE);
            DeviceType.selectNextRemoteControlsPageAction.setProperty("mappable", Boolean.TRUE);
        }
        assert Assertions.isLicensed(DeviceType.selectNextRemoteControlsPageAction != null);
        return DeviceType.selectNextRemoteControlsPageAction;
    }
    
    public AbstractSignalMember selectNextRemoteControlsPageMatching()
    {
        if (DeviceType.selectNextRemoteControlsPageMatchingAction == null)
        {
            // Parameters expression (string) and should_cycle (boolean), id 10769. invokeAction
            // converts the first with toString and unboxes the second.
            DeviceType.selectNextRemoteControlsPageMatchingAction = new AbstractSignalMember("select_next_remote_controls_page_matching", 10769, DeviceType.INSTANCE, Types.voidType(), new ParameterSpec[] { new ParameterSpec("expression", StringType.get()), new ParameterSpec("should_cycle", BooleanType.get()) }, false);
            DeviceType.selectNextRemoteControlsPageMatchingAction.setProperty("not_engine", Boolean.TRUE);
        }
        assert Assertions.isLicensed(DeviceType.selectNextRemoteControlsPageMatchingAction != null);
        return DeviceType.selectNextRemoteControlsPageMatchingAction;
    }
    
    public AbstractSignalMember selectRemoteControlsPageAtIndex()
    {
        if (DeviceType.selectRemoteControlsPageAtIndexAction == null)
        {
            // A single Int32 index. invokeAction casts arguments.get(0) with (int), which requires
            // an Integer: a Long or Short there throws ClassCastException. Nothing in this class
            // checks the index against the number of pages.
            DeviceType.selectRemoteControlsPageAtIndexAction = new AbstractSignalMember("select_remote_controls_page_at_index", 10772, DeviceType.INSTANCE, Types.voidType(), new ParameterSpec[] { new ParameterSpec("index", Int32Type.get()) }, false);
            DeviceType.selectRemoteControlsPageAtIndexAction.setProperty("not_engine", Boolean.TRUE);
        }
        assert Assertions.isLicensed(DeviceType.selectRemoteControlsPageAtIndexAction != null);
        return DeviceType.selectRemoteControlsPageAtIndexAction;
    }
    
    public AbstractSignalMember selectPreviousRemoteControlsPage()
    {
        if (DeviceType.selectPreviousRemoteControlsPageAction == null)
        {
            DeviceType.selectPreviousRemoteControlsPageAction = new AbstractSignalMember("select_previous_remote_controls_page", 6804, DeviceType.INSTANCE, Types.voidType(), new ParameterSpec[0], false);
            DeviceType.selectPreviousRemoteControlsPageAction.setProperty("not_engine", Boolean.TRUE);
            DeviceType.selectPreviousRemoteControlsPageAction.setProperty("mappable", Boolean.TRUE);
        }
        assert Assertions.isLicensed(DeviceType.selectPreviousRemoteControlsPageAction != null);
        return DeviceType.selectPreviousRemoteControlsPageAction;
    }
    
    public AbstractSignalMember toggleDeviceWindowShown()
    {
        if (DeviceType.toggleDeviceWindowShownAction == null)
        {
            // The only member here that carries all three properties: not_engine,
            // dont_send_to_slave and mappable.
            DeviceType.toggleDeviceWindowShownAction = new AbstractSignalMember("toggle_device_window_shown", 11175, DeviceType.INSTANCE, Types.voidType(), new ParameterSpec[0], false);
            DeviceType.toggleDeviceWindowShownAction.setProperty("not_engine", Boolean.TRUE);
            DeviceType.toggleDeviceWindowShownAction.setProperty("dont_send_to_slave", Boolean.TRUE);
            DeviceType.toggleDeviceWindowShownAction.setProperty("mappable", Boolean.TRUE);
        }
        assert Assertions.isLicensed(DeviceType.toggleDeviceWindowShownAction != null);
        return DeviceType.toggleDeviceWindowShownAction;
    }
    
    public LockDescriptor getDeleteLock()
    {
        if (DeviceType.deleteLock == null)
        {
            // Built from only a name, an id and the owner; no properties are set. getLock maps id
            // 2018 to Device.getDeleteLock.
            DeviceType.deleteLock = new LockDescriptor("delete_lock", 2018, DeviceType.INSTANCE);
        }
        assert Assertions.isLicensed(DeviceType.deleteLock != null);
        return DeviceType.deleteLock;
    }
    
    // Attribute access by id: each switch maps an attribute id to the matching Device member,
    // unknown ids are passed on to the super type.
    protected void storeInt(final Device device, final int id, final int value)
    {
        // Assigns Device.deviceContentsDelay directly and never calls setDeviceContentsDelay, so
        // whatever that setter adds is skipped. setInt and setIntInternal are the routes that go
        // through Device's own methods.
        assert Assertions.isLicensed(device != null);
        // Id 0 is rejected by an assertion in every routing method. No descriptor in this class
        // uses 0.
        assert Assertions.isLicensed(id != 0);
        switch (id)
        {
            case 3358:
            {
                device.deviceContentsDelay = value;
                break;
            }
            default:
            {
                super.storeInt(device, id, value);
                break;
            }
        }
    }
    
    public int getInt(final Device device, final int id)
    {
        assert Assertions.isLicensed(device != null);
        assert Assertions.isLicensed(id != 0);
        switch (id)
        {
            // Trace: getInt(device, 3358) returns device.getDeviceContentsDelay(), while
            // getInt(device, 7582) finds no int case and falls to super.getInt, because 7582 is a
            // string id.
            case 3358:
            {
                return device.getDeviceContentsDelay();
            }
            // Id 14 can be read here but has no descriptor in this class and no store or set case,
            // so writes to 14 reach the base type.
            case 14:
            {
                return device.getAttribute14();
            }
            default:
            {
                return super.getInt(device, id);
            }
        }
    }
    
    public void setInt(final Device device, final int id, final int value)
    {
        assert Assertions.isLicensed(device != null);
        assert Assertions.isLicensed(id != 0);
        switch (id)
        {
            // The public setter path. setIntInternal below calls setDeviceContentsDelayInternal
            // for the same id, so which of the two methods is called decides which Device setter
            // runs.
            case 3358:
            {
                device.setDeviceContentsDelay(value);
                break;
            }
            default:
            {
                super.setInt(device, id, value);
                break;
            }
        }
    }
    
    public void setIntInternal(final Device device, final int id, final int value)
    {
        assert Assertions.isLicensed(device != null);
        assert Assertions.isLicensed(id != 0);
        switch (id)
        {
            case 3358:
            {
                device.setDeviceContentsDelayInternal(value);
                break;
            }
            default:
            {
                super.setIntInternal(device, id, value);
                break;
            }
        }
    }
    
    public void addIntListener(final Device device, final int id, final ValueListener listener)
    {
        assert Assertions.isLicensed(device != null);
        assert Assertions.isLicensed(id != 0);
        switch (id)
        {
            case 3358:
            {
                // Listener registration is keyed by the same id as the value. To detach, call
                // removeIntListener with the same id and listener so the call reaches the matching
                // Device remove method.
                device.addDeviceContentsDelayListener(listener);
                break;
            }
            default:
            {
                super.addIntListener(device, id, listener);
                break;
            }
        }
    }
    
    public void removeIntListener(final Device device, final int id, final ValueListener listener)
    {
        assert Assertions.isLicensed(device != null);
        assert Assertions.isLicensed(id != 0);
        switch (id)
        {
            case 3358:
            {
                device.removeDeviceContentsDelayListener(listener);
                break;
            }
            default:
            {
                super.removeIntListener(device, id, listener);
                break;
            }
        }
    }
    
    protected void storeString(final Device device, final int id, final String value)
    {
        assert Assertions.isLicensed(device != null);
        assert Assertions.isLicensed(id != 0);
        switch (id)
        {
            // Thirteen string ids. Twelve of them are attributeNNN ids with no descriptor created
            // in this class, and 7582 is humanFriendlyPath. Each case writes the Device field
            // directly, without its setter.
            case 404:
            {
                device.attribute404 = value;
                break;
            }
            case 409:
            {
                device.attribute409 = value;
                break;
            }
            case 410:
            {
                device.attribute410 = value;
                break;
            }
            case 411:
            {
                device.attribute411 = value;
                break;
            }
            case 413:
            {
                device.attribute413 = value;
                break;
            }
            case 1364:
            {
                device.attribute1364 = value;
                break;
            }
            case 2785:
            {
                device.attribute2785 = value;
                break;
            }
            case 3744:
            {
                device.attribute3744 = value;
                break;
            }
            case 3745:
            {
                device.attribute3745 = value;
                break;
            }
            case 4835:
            {
                device.attribute4835 = value;
                break;
            }
            case 5466:
            {
                device.attribute5466 = value;
                break;
            }
            case 6237:
            {
                device.attribute6237 = value;
                break;
            }
            case 7582:
            {
                // Writes the Device field named humanFriendlyPath, not the static descriptor field
                // of the same name in this class.
                device.humanFriendlyPath = value;
                break;
            }
            default:
            {
                super.storeString(device, id, value);
                break;
            }
        }
    }
    
    public String getString(final Device device, final int id)
    {
        assert Assertions.isLicensed(device != null);
        assert Assertions.isLicensed(id != 0);
        switch (id)
        {
            // Covers the same thirteen ids as storeString. Any other id falls to super.getString,
            // which handles the base type's string members.
            case 404:
            {
                return device.getAttribute404();
            }
            case 409:
            {
                return device.getAttribute409();
            }
            case 410:
            {
                return device.getAttribute410();
            }
            case 411:
            {
                return device.getAttribute411();
            }
            case 413:
            {
                return device.getAttribute413();
            }
            case 1364:
            {
                return device.getAttribute1364();
            }
            case 2785:
            {
                return device.getAttribute2785();
            }
            case 3744:
            {
                return device.getAttribute3744();
            }
            case 3745:
            {
                return device.getAttribute3745();
            }
            case 4835:
            {
                return device.getAttribute4835();
            }
            case 5466:
            {
                return device.getAttribute5466();
            }
            case 6237:
            {
                return device.getAttribute6237();
            }
            case 7582:
            {
                return device.getHumanFriendlyPath();
            }
            default:
            {
                return super.getString(device, id);
            }
        }
    }
    
    public void setString(final Device device, final int id, final String value)
    {
        assert Assertions.isLicensed(device != null);
        assert Assertions.isLicensed(id != 0);
        switch (id)
        {
            // Same thirteen ids, each passed to the matching Device setter rather than written to
            // a field.
            case 404:
            {
                device.setAttribute404(value);
                break;
            }
            case 409:
            {
                device.setAttribute409(value);
                break;
            }
            case 410:
            {
                device.setAttribute410(value);
                break;
            }
            case 411:
            {
                device.setAttribute411(value);
                break;
            }
            case 413:
            {
                device.setAttribute413(value);
                break;
            }
            case 1364:
            {
                device.setAttribute1364(value);
                break;
            }
            case 2785:
            {
                device.setAttribute2785(value);
                break;
            }
            case 3744:
            {
                device.setAttribute3744(value);
                break;
            }
            case 3745:
            {
                device.setAttribute3745(value);
                break;
            }
            case 4835:
            {
                device.setAttribute4835(value);
                break;
            }
            case 5466:
            {
                device.setAttribute5466(value);
                break;
            }
            case 6237:
            {
                device.setAttribute6237(value);
                break;
            }
            case 7582:
            {
                device.setHumanFriendlyPath(value);
                break;
            }
            default:
            {
                super.setString(device, id, value);
                break;
            }
        }
    }
    
    public void addStringListener(final Device device, final int id, final ValueListener listener)
    {
        assert Assertions.isLicensed(device != null);
        assert Assertions.isLicensed(id != 0);
        switch (id)
        {
            case 404:
            {
                // Same thirteen ids as the other string methods. Adding a listener under one id
                // and removing it under another would leave it attached.
                device.addAttribute404Listener(listener);
                break;
            }
            case 409:
            {
                device.addAttribute409Listener(listener);
                break;
            }
            case 410:
            {
                device.addAttribute410Listener(listener);
                break;
            }
            case 411:
            {
                device.addAttribute411Listener(listener);
                break;
            }
            case 413:
            {
                device.addAttribute413Listener(listener);
                break;
            }
            case 1364:
            {
                device.addAttribute1364Listener(listener);
                break;
            }
            case 2785:
            {
                device.addAttribute2785Listener(listener);
                break;
            }
            case 3744:
            {
                device.addAttribute3744Listener(listener);
                break;
            }
            case 3745:
            {
                device.addAttribute3745Listener(listener);
                break;
            }
            case 4835:
            {
                device.addAttribute4835Listener(listener);
                break;
            }
            case 5466:
            {
                device.addAttribute5466Listener(listener);
                break;
            }
            case 6237:
            {
                device.addAttribute6237Listener(listener);
                break;
            }
            case 7582:
            {
                device.addHumanFriendlyPathListener(listener);
                break;
            }
            default:
            {
                super.addStringListener(device, id, listener);
                break;
            }
        }
    }
    
    public void removeStringListener(final Device device, final int id, final ValueListener listener)
    {
        assert Assertions.isLicensed(device != null);
        assert Assertions.isLicensed(id != 0);
        switch (id)
        {
            case 404:
            {
                // Mirrors addStringListener case by case. The id and listener must match the ones
                // used when the listener was added.
                device.removeAttribute404Listener(listener);
                break;
            }
            case 409:
            {
                device.removeAttribute409Listener(listener);
                break;
            }
            case 410:
            {
                device.removeAttribute410Listener(listener);
                break;
            }
            case 411:
            {
                device.removeAttribute411Listener(listener);
                break;
            }
            case 413:
            {
                device.removeAttribute413Listener(listener);
                break;
            }
            case 1364:
            {
                device.removeAttribute1364Listener(listener);
                break;
            }
            case 2785:
            {
                device.removeAttribute2785Listener(listener);
                break;
            }
            case 3744:
            {
                device.removeAttribute3744Listener(listener);
                break;
            }
            case 3745:
            {
                device.removeAttribute3745Listener(listener);
                break;
            }
            case 4835:
            {
                device.removeAttribute4835Listener(listener);
                break;
            }
            case 5466:
            {
                device.removeAttribute5466Listener(listener);
                break;
            }
            case 6237:
            {
                device.removeAttribute6237Listener(listener);
                break;
            }
            case 7582:
            {
                device.removeHumanFriendlyPathListener(listener);
                break;
            }
            default:
            {
                super.removeStringListener(device, id, listener);
                break;
            }
        }
    }
    
    protected void storeBoolean(final Device device, final int id, final boolean value)
    {
        assert Assertions.isLicensed(device != null);
        assert Assertions.isLicensed(id != 0);
        switch (id)
        {
            // Eighteen boolean ids in ascending order. Ids 5521 and 5914 have no descriptor in
            // this class but are stored here. Each case writes the Device field directly.
            case 2107:
            {
                device.hasNoteInput = value;
                break;
            }
            case 2108:
            {
                device.hasNoteOutput = value;
                break;
            }
            case 2109:
            {
                device.hasAudioInput = value;
                break;
            }
            case 2110:
            {
                device.hasAudioOutput = value;
                break;
            }
            case 4848:
            {
                device.suggestForNoteInput = value;
                break;
            }
            case 4849:
            {
                device.suggestForAudioInput = value;
                break;
            }
            case 4954:
            {
                device.wasDeviceWindowOpenLastTimeTrackWasShown = value;
                break;
            }
            case 4991:
            {
                device.active = value;
                break;
            }
            case 5262:
            {
                device.wasDeviceWindowOpenWhenAllWindowsWereHidden = value;
                break;
            }
            case 5343:
            {
                device.effectiveActive = value;
                break;
            }
            case 5400:
            {
                device.isEngineProcessing = value;
                break;
            }
            case 5521:
            {
                device.attribute5521 = value;
                break;
            }
            case 5914:
            {
                device.attribute5914 = value;
                break;
            }
            case 6798:
            {
                device.defaultIsExpandedDisplaySetting = value;
                break;
            }
            case 6799:
            {
                device.defaultAreRemoteControlsVisibleDisplaySetting = value;
                break;
            }
            case 6815:
            {
                device.isFrozen = value;
                break;
            }
            case 6826:
            {
                device.defaultAreModulatorsVisibleDisplaySetting = value;
                break;
            }
            case 11550:
            {
                device.isEngineReady = value;
                break;
            }
            default:
            {
                super.storeBoolean(device, id, value);
                break;
            }
        }
    }
    
    public boolean getBoolean(final Device device, final int id)
    {
        assert Assertions.isLicensed(device != null);
        assert Assertions.isLicensed(id != 0);
        switch (id)
        {
            case 2107:
            {
                // Covers the same eighteen ids as storeBoolean. Trace: getBoolean(device, 2109)
                // returns device.getHasAudioInput().
                return device.getHasNoteInput();
            }
            case 2108:
            {
                return device.getHasNoteOutput();
            }
            case 2109:
            {
                return device.getHasAudioInput();
            }
            case 2110:
            {
                return device.getHasAudioOutput();
            }
            case 4848:
            {
                return device.getSuggestForNoteInput();
            }
            case 4849:
            {
                return device.getSuggestForAudioInput();
            }
            case 4954:
            {
                return device.getWasDeviceWindowOpenLastTimeTrackWasShown();
            }
            case 4991:
            {
                return device.getActive();
            }
            case 5262:
            {
                return device.getWasDeviceWindowOpenWhenAllWindowsWereHidden();
            }
            case 5343:
            {
                return device.getEffectiveActive();
            }
            case 5400:
            {
                return device.getIsEngineProcessing();
            }
            case 5521:
            {
                return device.getAttribute5521();
            }
            case 5914:
            {
                return device.getAttribute5914();
            }
            case 6798:
            {
                return device.getDefaultIsExpandedDisplaySetting();
            }
            case 6799:
            {
                return device.getDefaultAreRemoteControlsVisibleDisplaySetting();
            }
            case 6815:
            {
                return device.getIsFrozen();
            }
            case 6826:
            {
                return device.getDefaultAreModulatorsVisibleDisplaySetting();
            }
            case 11550:
            {
                return device.getIsEngineReady();
            }
            default:
            {
                return super.getBoolean(device, id);
            }
        }
    }
    
    public void setBoolean(final Device device, final int id, final boolean value)
    {
        assert Assertions.isLicensed(device != null);
        assert Assertions.isLicensed(id != 0);
        switch (id)
        {
            case 2107:
            {
                // Covers only thirteen ids. 5343, 5521, 5914, 6815 and 11550 have no case here, so
                // setBoolean for those ids goes to super.setBoolean, whereas setBooleanInternal
                // handles all eighteen.
                device.setHasNoteInput(value);
                break;
            }
            case 2108:
            {
                device.setHasNoteOutput(value);
                break;
            }
            case 2109:
            {
                device.setHasAudioInput(value);
                break;
            }
            case 2110:
            {
                device.setHasAudioOutput(value);
                break;
            }
            case 4848:
            {
                device.setSuggestForNoteInput(value);
                break;
            }
            case 4849:
            {
                device.setSuggestForAudioInput(value);
                break;
            }
            case 4954:
            {
                device.setWasDeviceWindowOpenLastTimeTrackWasShown(value);
                break;
            }
            case 4991:
            {
                device.setActive(value);
                break;
            }
            case 5262:
            {
                device.setWasDeviceWindowOpenWhenAllWindowsWereHidden(value);
                break;
            }
            case 5400:
            {
                device.setIsEngineProcessing(value);
                break;
            }
            case 6798:
            {
                device.setDefaultIsExpandedDisplaySetting(value);
                break;
            }
            case 6799:
            {
                device.setDefaultAreRemoteControlsVisibleDisplaySetting(value);
                break;
            }
            case 6826:
            {
                device.setDefaultAreModulatorsVisibleDisplaySetting(value);
                break;
            }
            default:
            {
                super.setBoolean(device, id, value);
                break;
            }
        }
    }
    
    public void setBooleanInternal(final Device device, final int id, final boolean value)
    {
        assert Assertions.isLicensed(device != null);
        assert Assertions.isLicensed(id != 0);
        switch (id)
        {
            case 2107:
            {
                // Handles all eighteen boolean ids and calls the Device setter with the Internal
                // suffix for each. This is the only setter route in this class for
                // effectiveActive, isFrozen, isEngineReady and attributes 5521 and 5914.
                device.setHasNoteInputInternal(value);
                break;
            }
            case 2108:
            {
                device.setHasNoteOutputInternal(value);
                break;
            }
            case 2109:
            {
                device.setHasAudioInputInternal(value);
                break;
            }
            case 2110:
            {
                device.setHasAudioOutputInternal(value);
                break;
            }
            case 4848:
            {
                device.setSuggestForNoteInputInternal(value);
                break;
            }
            case 4849:
            {
                device.setSuggestForAudioInputInternal(value);
                break;
            }
            case 4954:
            {
                device.setWasDeviceWindowOpenLastTimeTrackWasShownInternal(value);
                break;
            }
            case 4991:
            {
                device.setActiveInternal(value);
                break;
            }
            case 5262:
            {
                device.setWasDeviceWindowOpenWhenAllWindowsWereHiddenInternal(value);
                break;
            }
            case 5343:
            {
                device.setEffectiveActiveInternal(value);
                break;
            }
            case 5400:
            {
                device.setIsEngineProcessingInternal(value);
                break;
            }
            case 5521:
            {
                device.setAttribute5521Internal(value);
                break;
            }
            case 5914:
            {
                device.setAttribute5914Internal(value);
                break;
            }
            case 6798:
            {
                device.setDefaultIsExpandedDisplaySettingInternal(value);
                break;
            }
            case 6799:
            {
                device.setDefaultAreRemoteControlsVisibleDisplaySettingInternal(value);
                break;
            }
            case 6815:
            {
                device.setIsFrozenInternal(value);
                break;
            }
            case 6826:
            {
                device.setDefaultAreModulatorsVisibleDisplaySettingInternal(value);
                break;
            }
            case 11550:
            {
                device.setIsEngineReadyInternal(value);
                break;
            }
            default:
            {
                super.setBooleanInternal(device, id, value);
                break;
            }
        }
    }
    
    public void addBooleanListener(final Device device, final int id, final ValueListener listener)
    {
        assert Assertions.isLicensed(device != null);
        assert Assertions.isLicensed(id != 0);
        switch (id)
        {
            case 2107:
            {
                // Handles all eighteen boolean ids, including those that setBoolean leaves to the
                // base type, so listeners can follow values that change through the internal
                // setter.
                device.addHasNoteInputListener(listener);
                break;
            }
            case 2108:
            {
                device.addHasNoteOutputListener(listener);
                break;
            }
            case 2109:
            {
                device.addHasAudioInputListener(listener);
                break;
            }
            case 2110:
            {
                device.addHasAudioOutputListener(listener);
                break;
            }
            case 4848:
            {
                device.addSuggestForNoteInputListener(listener);
                break;
            }
            case 4849:
            {
                device.addSuggestForAudioInputListener(listener);
                break;
            }
            case 4954:
            {
                device.addWasDeviceWindowOpenLastTimeTrackWasShownListener(listener);
                break;
            }
            case 4991:
            {
                device.addActiveListener(listener);
                break;
            }
            case 5262:
            {
                device.addWasDeviceWindowOpenWhenAllWindowsWereHiddenListener(listener);
                break;
            }
            case 5343:
            {
                device.addEffectiveActiveListener(listener);
                break;
            }
            case 5400:
            {
                device.addIsEngineProcessingListener(listener);
                break;
            }
            case 5521:
            {
                device.addAttribute5521Listener(listener);
                break;
            }
            case 5914:
            {
                device.addAttribute5914Listener(listener);
                break;
            }
            case 6798:
            {
                device.addDefaultIsExpandedDisplaySettingListener(listener);
                break;
            }
            case 6799:
            {
                device.addDefaultAreRemoteControlsVisibleDisplaySettingListener(listener);
                break;
            }
            case 6815:
            {
                device.addIsFrozenListener(listener);
                break;
            }
            case 6826:
            {
                device.addDefaultAreModulatorsVisibleDisplaySettingListener(listener);
                break;
            }
            case 11550:
            {
                device.addIsEngineReadyListener(listener);
                break;
            }
            default:
            {
                super.addBooleanListener(device, id, listener);
                break;
            }
        }
    }
    
    public void removeBooleanListener(final Device device, final int id, final ValueListener listener)
    {
        assert Assertions.isLicensed(device != null);
        assert Assertions.isLicensed(id != 0);
        switch (id)
        {
            case 2107:
            {
                // Mirrors addBooleanListener for the same eighteen ids.
                device.removeHasNoteInputListener(listener);
                break;
            }
            case 2108:
            {
                device.removeHasNoteOutputListener(listener);
                break;
            }
            case 2109:
            {
                device.removeHasAudioInputListener(listener);
                break;
            }
            case 2110:
            {
                device.removeHasAudioOutputListener(listener);
                break;
            }
            case 4848:
            {
                device.removeSuggestForNoteInputListener(listener);
                break;
            }
            case 4849:
            {
                device.removeSuggestForAudioInputListener(listener);
                break;
            }
            case 4954:
            {
                device.removeWasDeviceWindowOpenLastTimeTrackWasShownListener(listener);
                break;
            }
            case 4991:
            {
                device.removeActiveListener(listener);
                break;
            }
            case 5262:
            {
                device.removeWasDeviceWindowOpenWhenAllWindowsWereHiddenListener(listener);
                break;
            }
            case 5343:
            {
                device.removeEffectiveActiveListener(listener);
                break;
            }
            case 5400:
            {
                device.removeIsEngineProcessingListener(listener);
                break;
            }
            case 5521:
            {
                device.removeAttribute5521Listener(listener);
                break;
            }
            case 5914:
            {
                device.removeAttribute5914Listener(listener);
                break;
            }
            case 6798:
            {
                device.removeDefaultIsExpandedDisplaySettingListener(listener);
                break;
            }
            case 6799:
            {
                device.removeDefaultAreRemoteControlsVisibleDisplaySettingListener(listener);
                break;
            }
            case 6815:
            {
                device.removeIsFrozenListener(listener);
                break;
            }
            case 6826:
            {
                device.removeDefaultAreModulatorsVisibleDisplaySettingListener(listener);
                break;
            }
            case 11550:
            {
                device.removeIsEngineReadyListener(listener);
                break;
            }
            default:
            {
                super.removeBooleanListener(device, id, listener);
                break;
            }
        }
    }
    
    protected void storeEnum(final Device device, final int id, final EnumValue value)
    {
        assert Assertions.isLicensed(device != null);
        assert Assertions.isLicensed(id != 0);
        switch (id)
        {
            case 895:
            {
                // The single enum member. The cast to DeviceKind throws ClassCastException for
                // another EnumValue class, while a null value passes the cast and is stored.
                device.deviceType = (DeviceKind)value;
                break;
            }
            default:
            {
                super.storeEnum(device, id, value);
                break;
            }
        }
    }
    
    public EnumValue getEnum(final Device device, final int id)
    {
        assert Assertions.isLicensed(device != null);
        assert Assertions.isLicensed(id != 0);
        switch (id)
        {
            case 895:
            {
                // Returns the DeviceKind held by Device, typed as EnumValue for the caller.
                return device.getDeviceType();
            }
            default:
            {
                return super.getEnum(device, id);
            }
        }
    }
    
    public void setEnum(final Device device, final int id, final EnumValue value)
    {
        assert Assertions.isLicensed(device != null);
        assert Assertions.isLicensed(id != 0);
        switch (id)
        {
            case 895:
            {
                // Casts first and then calls Device.setDeviceType. A null value passes the cast
                // unchanged, because Java allows casting null to any reference type.
                device.setDeviceType((DeviceKind)value);
                break;
            }
            default:
            {
                super.setEnum(device, id, value);
                break;
            }
        }
    }
    
    public void addEnumListener(final Device device, final int id, final ValueListener listener)
    {
        assert Assertions.isLicensed(device != null);
        assert Assertions.isLicensed(id != 0);
        switch (id)
        {
            case 895:
            {
                // Enum listeners use id 895, the same id as the value they follow.
                device.addDeviceTypeListener(listener);
                break;
            }
            default:
            {
                super.addEnumListener(device, id, listener);
                break;
            }
        }
    }
    
    public void removeEnumListener(final Device device, final int id, final ValueListener listener)
    {
        assert Assertions.isLicensed(device != null);
        assert Assertions.isLicensed(id != 0);
        switch (id)
        {
            case 895:
            {
                device.removeDeviceTypeListener(listener);
                break;
            }
            default:
            {
                super.removeEnumListener(device, id, listener);
                break;
            }
        }
    }
    
    protected void storeObject(final Device device, final int id, final DocumentObject value)
    {
        assert Assertions.isLicensed(device != null);
        assert Assertions.isLicensed(id != 0);
        switch (id)
        {
            // Twelve object ids. Each cast checks the value's class before the field changes, so a
            // wrong type throws ClassCastException and leaves the field as it was; null passes any
            // cast. Ids 406, 5478 and 6054 have no descriptor in this class.
            case 405:
            {
                device.enabled = (EnabledParameter)value;
                break;
            }
            case 406:
            {
                device.attribute406 = (ContainerObject)value;
                break;
            }
            case 407:
            {
                device.presetToSerialize = (Preset)value;
                break;
            }
            case 2031:
            {
                device.outputMeter = (OutputMeter)value;
                break;
            }
            case 5044:
            {
                device.deviceOutputSource = (DeviceOutputSource)value;
                break;
            }
            case 5401:
            {
                device.engineSharedMemoryHelper = (EngineSharedMemoryHelper)value;
                break;
            }
            case 5478:
            {
                device.attribute5478 = (DeviceBase)value;
                break;
            }
            case 5655:
            {
                device.deviceNoteOutputSource = (DeviceNoteOutputSource)value;
                break;
            }
            case 6054:
            {
                device.attribute6054 = (AttachedObject)value;
                break;
            }
            case 6727:
            {
                device.modulatorGrid = (ModulatorGridObject)value;
                break;
            }
            case 6785:
            {
                device.remoteControls = (RemoteControls)value;
                break;
            }
            case 7030:
            {
                device.defaultSelectedRemoteControlsPage = (RemoteControlsPage)value;
                break;
            }
            default:
            {
                super.storeObject(device, id, value);
                break;
            }
        }
    }
    
    public DocumentObject getObject(final Device device, final int id)
    {
        assert Assertions.isLicensed(device != null);
        assert Assertions.isLicensed(id != 0);
        switch (id)
        {
            // Fourteen ids: the twelve from storeObject plus 825 (display settings) and 6194.
            // Those two can be read here but not stored through storeObject.
            case 405:
            {
                return device.getEnabled();
            }
            case 406:
            {
                return device.getAttribute406();
            }
            case 407:
            {
                return device.getPresetToSerialize();
            }
            case 825:
            {
                return device.getDisplaySettings();
            }
            case 2031:
            {
                return device.getOutputMeter();
            }
            case 5044:
            {
                return device.getDeviceOutputSource();
            }
            case 5401:
            {
                return device.getEngineSharedMemoryHelper();
            }
            case 5478:
            {
                return device.getAttribute5478();
            }
            case 5655:
            {
                return device.getDeviceNoteOutputSource();
            }
            case 6054:
            {
                return device.getAttribute6054();
            }
            case 6194:
            {
                return device.getAttribute6194();
            }
            case 6727:
            {
                return device.getModulatorGrid();
            }
            case 6785:
            {
                return device.getRemoteControls();
            }
            case 7030:
            {
                return device.getDefaultSelectedRemoteControlsPage();
            }
            default:
            {
                return super.getObject(device, id);
            }
        }
    }
    
    public void setObject(final Device device, final int id, final DocumentObject value)
    {
        assert Assertions.isLicensed(device != null);
        assert Assertions.isLicensed(id != 0);
        switch (id)
        {
            // Five ids. Trace: setObject(device, 2031, meter) casts meter to OutputMeter, then to
            // MeterBase, and calls setOutputMeter. An object of any other class throws
            // ClassCastException at the first cast.
            case 2031:
            {
                device.setOutputMeter((MeterBase)(OutputMeter)value);
                break;
            }
            case 5044:
            {
                device.setDeviceOutputSource((OutputSourceBase)(DeviceOutputSource)value);
                break;
            }
            case 5655:
            {
                device.setDeviceNoteOutputSource((NoteOutputSourceBase)(DeviceNoteOutputSource)value);
                break;
            }
            case 6194:
            {
                device.setAttribute6194((ProjectObject)value);
                break;
            }
            case 7030:
            {
                device.setDefaultSelectedRemoteControlsPage((RemoteControlsPageBase)(RemoteControlsPage)value);
                break;
            }
            default:
            {
                super.setObject(device, id, value);
                break;
            }
        }
    }
    
    public void setObjectInternal(final Device device, final int id, final DocumentObject value)
    {
        assert Assertions.isLicensed(device != null);
        assert Assertions.isLicensed(id != 0);
        switch (id)
        {
            // Seven ids. For 406, 407 and 5478 it calls the plain Device setter, with no Internal
            // suffix. For 2031, 5044, 5655 and 7030 it calls the Internal variants.
            case 406:
            {
                device.setAttribute406((ContainerObject)value);
                break;
            }
            case 407:
            {
                device.setPresetToSerialize((PresetBase)(Preset)value);
                break;
            }
            case 2031:
            {
                device.setOutputMeterInternal((OutputMeter)value);
                break;
            }
            case 5044:
            {
                device.setDeviceOutputSourceInternal((DeviceOutputSource)value);
                break;
            }
            case 5478:
            {
                device.setAttribute5478((DeviceBase)value);
                break;
            }
            case 5655:
            {
                device.setDeviceNoteOutputSourceInternal((DeviceNoteOutputSource)value);
                break;
            }
            case 7030:
            {
                device.setDefaultSelectedRemoteControlsPageInternal((RemoteControlsPage)value);
                break;
            }
            default:
            {
                super.setObjectInternal(device, id, value);
                break;
            }
        }
    }
    
    protected void addObjectListener(final Device device, final int id, final ValueListener listener)
    {
        assert Assertions.isLicensed(device != null);
        assert Assertions.isLicensed(id != 0);
        switch (id)
        {
            // Seven ids, listed out of numeric order. Case order in a switch does not affect which
            // case matches, so the order of these labels can be changed freely.
            case 406:
            {
                device.addAttribute406Listener(listener);
                break;
            }
            case 5478:
            {
                device.addAttribute5478Listener(listener);
                break;
            }
            case 2031:
            {
                device.addOutputMeterListener(listener);
                break;
            }
            case 5655:
            {
                device.addDeviceNoteOutputSourceListener(listener);
                break;
            }
            case 5044:
            {
                device.addDeviceOutputSourceListener(listener);
                break;
            }
            case 6194:
            {
                device.addAttribute6194Listener(listener);
                break;
            }
            case 7030:
            {
                device.addDefaultSelectedRemoteControlsPageListener(listener);
                break;
            }
            default:
            {
                super.addObjectListener(device, id, listener);
                break;
            }
        }
    }
    
    protected void removeObjectListener(final Device device, final int id, final ValueListener listener)
    {
        assert Assertions.isLicensed(device != null);
        assert Assertions.isLicensed(id != 0);
        switch (id)
        {
            case 406:
            {
                // Mirrors addObjectListener for the same seven ids.
                device.removeAttribute406Listener(listener);
                break;
            }
            case 5478:
            {
                device.removeAttribute5478Listener(listener);
                break;
            }
            case 2031:
            {
                device.removeOutputMeterListener(listener);
                break;
            }
            case 5655:
            {
                device.removeDeviceNoteOutputSourceListener(listener);
                break;
            }
            case 5044:
            {
                device.removeDeviceOutputSourceListener(listener);
                break;
            }
            case 6194:
            {
                device.removeAttribute6194Listener(listener);
                break;
            }
            case 7030:
            {
                device.removeDefaultSelectedRemoteControlsPageListener(listener);
                break;
            }
            default:
            {
                super.removeObjectListener(device, id, listener);
                break;
            }
        }
    }
    
    protected void storeList(final Device device, final int id, final List value)
    {
        assert Assertions.isLicensed(device != null);
        assert Assertions.isLicensed(id != 0);
        switch (id)
        {
            case 5438:
            {
                // Assigns the given list object itself to device.modulationSources. This method
                // makes no copy, so the device and the caller then refer to the same list.
                device.modulationSources = value;
                break;
            }
            default:
            {
                super.storeList(device, id, value);
                break;
            }
        }
    }
    
    public List getList(final Device device, final int id)
    {
        assert Assertions.isLicensed(device != null);
        assert Assertions.isLicensed(id != 0);
        switch (id)
        {
            case 228:
            {
                // Three list ids. 228 and 229 can be read, sized, indexed and listened to here,
                // but only 5438 has store, insert and clear cases.
                return device.getAttribute228();
            }
            case 229:
            {
                return device.getAttribute229();
            }
            case 5438:
            {
                return device.getModulationSources();
            }
            default:
            {
                return super.getList(device, id);
            }
        }
    }
    
    public int getListSize(final Device device, final int id)
    {
        assert Assertions.isLicensed(device != null);
        assert Assertions.isLicensed(id != 0);
        switch (id)
        {
            case 228:
            {
                // Returns the Device counts for the same three list ids that getList handles.
                return device.getAttribute228Count();
            }
            case 229:
            {
                return device.getAttribute229Count();
            }
            case 5438:
            {
                return device.getModulationSourceCount();
            }
            default:
            {
                return super.getListSize(device, id);
            }
        }
    }
    
    public DocumentObject getListElement(final Device device, final int id, final int index)
    {
        assert Assertions.isLicensed(device != null);
        assert Assertions.isLicensed(id != 0);
        // Only a negative index is caught, and only by assertion. No upper bound is checked here;
        // the Device accessor receives any index of 0 or more.
        assert Assertions.isLicensed(index >= 0);
        switch (id)
        {
            case 228:
            {
                return device.getAttribute228At(index);
            }
            case 229:
            {
                return device.getAttribute229At(index);
            }
            case 5438:
            {
                return device.getModulationSourceAt(index);
            }
            default:
            {
                return super.getListElement(device, id, index);
            }
        }
    }
    
    public int indexOfListElement(final Device device, final int id, final DocumentObject element)
    {
        assert Assertions.isLicensed(device != null);
        assert Assertions.isLicensed(id != 0);
        assert Assertions.isLicensed(element != null);
        switch (id)
        {
            case 228:
            {
                // For 228 and 229 the element must be both a ParamRef and a ParamRef2, or the
                // casts throw. For 5438 it must be a ModulationSource, then passed as
                // ModulationSourceBase.
                return device.indexOfAttribute228((ParamRef2)(ParamRef)element);
            }
            case 229:
            {
                return device.indexOfAttribute229((ParamRef2)(ParamRef)element);
            }
            case 5438:
            {
                return device.indexOfModulationSource((ModulationSourceBase)(ModulationSource)element);
            }
            default:
            {
                return super.indexOfListElement(device, id, element);
            }
        }
    }
    
    protected void insertListElement(final Device device, final int id, final DocumentObject element, final int index)
    {
        assert Assertions.isLicensed(device != null);
        assert Assertions.isLicensed(id != 0);
        assert Assertions.isLicensed(element != null);
        assert Assertions.isLicensed(index >= 0);
        switch (id)
        {
            case 5438:
            {
                // Only modulation sources can be inserted here. An index of 0 or more is asserted,
                // and the element is cast to ModulationSource.
                device.insertModulationSource((ModulationSource)element, index);
                break;
            }
            default:
            {
                super.insertListElement(device, id, element, index);
                break;
            }
        }
    }
    
    protected void insertListElementInternal(final Device device, final int id, final DocumentObject element, final int index, final boolean flag)
    {
        assert Assertions.isLicensed(device != null);
        assert Assertions.isLicensed(id != 0);
        assert Assertions.isLicensed(element != null);
        assert Assertions.isLicensed(index >= 0);
        switch (id)
        {
            case 5438:
            {
                // The flag argument is used only in the call to super. The 5438 case ignores it
                // and calls insertModulationSourceInternal with just the element and index.
                device.insertModulationSourceInternal((ModulationSource)element, index);
                break;
            }
            default:
            {
                super.insertListElementInternal(device, id, element, index, flag);
                break;
            }
        }
    }
    
    protected void clearList(final Device device, final int id)
    {
        assert Assertions.isLicensed(device != null);
        assert Assertions.isLicensed(id != 0);
        switch (id)
        {
            case 5438:
            {
                // Clearing is supported only for 5438. Other ids go to super.clearList.
                device.clearModulationSources();
                break;
            }
            default:
            {
                super.clearList(device, id);
                break;
            }
        }
    }
    
    protected void addListListener(final Device device, final int id, final StringValue2 listener)
    {
        assert Assertions.isLicensed(device != null);
        assert Assertions.isLicensed(id != 0);
        // List listeners are StringValue2 objects, not ValueListener. Unlike the scalar listener
        // methods, these methods assert that the listener is non-null.
        assert Assertions.isLicensed(listener != null);
        switch (id)
        {
            case 228:
            {
                device.addAttribute228Listener(listener);
                break;
            }
            case 229:
            {
                device.addAttribute229Listener(listener);
                break;
            }
            case 5438:
            {
                device.addModulationSourcesListener(listener);
                break;
            }
            default:
            {
                super.addListListener(device, id, listener);
                break;
            }
        }
    }
    
    protected void removeListListener(final Device device, final int id, final StringValue2 listener)
    {
        assert Assertions.isLicensed(device != null);
        assert Assertions.isLicensed(id != 0);
        assert Assertions.isLicensed(listener != null);
        switch (id)
        {
            case 228:
            {
                device.removeAttribute228Listener(listener);
                break;
            }
            case 229:
            {
                device.removeAttribute229Listener(listener);
                break;
            }
            case 5438:
            {
                device.removeModulationSourcesListener(listener);
                break;
            }
            default:
            {
                super.removeListListener(device, id, listener);
                break;
            }
        }
    }
    
    public Object invokeAction(final Device device, final int id, final List arguments)
    {
        assert Assertions.isLicensed(device != null);
        assert Assertions.isLicensed(id != 0);
        switch (id)
        {
            case 369:
            {
                // Ids 369, 232 and 3651 have no descriptor in this class. They take no arguments
                // and return Device's result. Void actions return null, so callers cannot tell a
                // void action apart from one that returned null.
                return device.invokeAction369();
            }
            case 232:
            {
                return device.invokeAction232();
            }
            case 414:
            {
                // Trace: arguments ["a.preset"] produce device.loadPreset("a.preset"). A
                // StringBuilder element would also work, because only toString is called on it.
                device.loadPreset(arguments.get(0).toString());
                return null;
            }
            case 6771:
            {
                device.loadDefaultPreset((boolean)arguments.get(0));
                return null;
            }
            case 6772:
            {
                device.saveAsDefaultPreset();
                return null;
            }
            case 3651:
            {
                return device.invokeAction3651();
            }
            case 1818:
            {
                device.wakeUp();
                return null;
            }
            case 2216:
            {
                device.deleteAllClipAutomation();
                return null;
            }
            case 2318:
            {
                device.deleteAllAutomation();
                return null;
            }
            case 2248:
            {
                device.delete();
                return null;
            }
            case 2725:
            {
                // The first element is cast to a raw List, so its element types are not checked
                // here. The boolean cast unboxes and fails on null.
                device.previewLayerWithDevices((List)arguments.get(0), (boolean)arguments.get(1));
                return null;
            }
            case 2729:
            {
                device.previewReplaceOrLayerWithDevices((List)arguments.get(0), (boolean)arguments.get(1), (boolean)arguments.get(2));
                return null;
            }
            case 5069:
            {
                return device.hasSlots();
            }
            case 5070:
            {
                return device.hasDrumPads();
            }
            case 5071:
            {
                return device.hasLayers();
            }
            case 3837:
            {
                return device.getDrumPads();
            }
            case 5444:
            {
                // Both arguments pass through uncast as plain Objects. Whatever
                // Device.beginHotSwap returns becomes the action result.
                return device.beginHotSwap(arguments.get(0), arguments.get(1));
            }
            case 5993:
            {
                return device.createItemReference();
            }
            case 6803:
            {
                device.selectNextRemoteControlsPage();
                return null;
            }
            case 10769:
            {
                device.selectNextRemoteControlsPageMatching(arguments.get(0).toString(), (boolean)arguments.get(1));
                return null;
            }
            case 10772:
            {
                // Casting an Object with (int) first checks it as an Integer and then unboxes it,
                // so null throws NullPointerException and other number classes throw
                // ClassCastException.
                device.selectRemoteControlsPageAtIndex((int)arguments.get(0));
                return null;
            }
            case 6804:
            {
                device.selectPreviousRemoteControlsPage();
                return null;
            }
            case 11175:
            {
                device.toggleDeviceWindowShown();
                return null;
            }
            default:
            {
                return super.invokeAction(device, id, arguments);
            }
        }
    }
    
    protected Object createSignalEvent(final Device device, final int id, final Object[] arguments)
    {
        assert Assertions.isLicensed(device != null);
        assert Assertions.isLicensed(id != 0);
        switch (id)
        {
            case 5246:
            {
                // Any id not listed here returns null directly; it does not ask
                // super.createSignalEvent. Case 2935 builds an event carrying only the device and
                // ignores the arguments array.
                return new ValueDisplayChangedEvent(device, (Parameter)arguments[0], arguments[1].toString());
            }
            case 5247:
            {
                return new NormalizedValueChangedEvent(device, (Parameter)arguments[0], (Double)arguments[1]);
            }
            case 2935:
            {
                return new DeviceSignalEvent(device);
            }
            default:
            {
                return null;
            }
        }
    }
    
    protected void fireSignal(final Device device, final int id, final Object event)
    {
        assert Assertions.isLicensed(device != null);
        assert Assertions.isLicensed(id != 0);
        assert Assertions.isLicensed(event != null);
        switch (id)
        {
            case 5246:
            {
                // Only 5246 and 5247 are fired here, each after a cast to its event class. Id
                // 2935, whose event createSignalEvent builds above, goes to super.fireSignal.
                device.fireChildParameterValueDisplayChanged((ValueDisplayChangedEvent)event);
                break;
            }
            case 5247:
            {
                device.fireChildParameterNormalizedValueChanged((NormalizedValueChangedEvent)event);
                break;
            }
            default:
            {
                super.fireSignal(device, id, event);
                break;
            }
        }
    }
    
    protected void addSignalListener(final Device device, final int id, final ValueListener listener)
    {
        assert Assertions.isLicensed(device != null);
        assert Assertions.isLicensed(id != 0);
        switch (id)
        {
            case 5246:
            {
                // Three signal ids, including 2935, even though fireSignal leaves that id to the
                // base type.
                device.addChildParameterValueDisplayChangedListener(listener);
                break;
            }
            case 5247:
            {
                device.addChildParameterNormalizedValueChangedListener(listener);
                break;
            }
            case 2935:
            {
                device.addSignal2935Listener(listener);
                break;
            }
            default:
            {
                super.addSignalListener(device, id, listener);
                break;
            }
        }
    }
    
    protected void removeSignalListener(final Device device, final int id, final ValueListener listener)
    {
        assert Assertions.isLicensed(device != null);
        assert Assertions.isLicensed(id != 0);
        switch (id)
        {
            case 5246:
            {
                // Mirrors addSignalListener for the same three ids.
                device.removeChildParameterValueDisplayChangedListener(listener);
                break;
            }
            case 5247:
            {
                device.removeChildParameterNormalizedValueChangedListener(listener);
                break;
            }
            case 2935:
            {
                device.removeSignal2935Listener(listener);
                break;
            }
            default:
            {
                super.removeSignalListener(device, id, listener);
                break;
            }
        }
    }
    
    protected Listener getLock(final Device device, final int id)
    {
        assert Assertions.isLicensed(device != null);
        assert Assertions.isLicensed(id != 0);
        switch (id)
        {
            case 2018:
            {
                // Returns Device.getDeleteLock under the declared return type Listener, for lock
                // id 2018 only.
                return device.getDeleteLock();
            }
            default:
            {
                return super.getLock(device, id);
            }
        }
    }
    
    // Runs after INSTANCE has been constructed, so the member descriptors are created lazily afterwards.
    static 
    {
        // Static initializers run top to bottom. INSTANCE is constructed first, the declarations
        // without initializers do nothing, and then this block sets each cache to null. Any
        // descriptor a getter created while INSTANCE was being built is dropped here and rebuilt
        // on that getter's next call.
        humanFriendlyPath = null;
        enabled = null;
        isFrozen = null;
        modulatorGrid = null;
        remoteControls = null;
        deviceType = null;
        presetToSerialize = null;
        displaySettings = null;
        outputMeter = null;
        hasNoteInput = null;
        hasNoteOutput = null;
        hasAudioInput = null;
        hasAudioOutput = null;
        suggestForNoteInput = null;
        suggestForAudioInput = null;
        deviceContentsDelay = null;
        active = null;
        effectiveActive = null;
        deviceOutputSource = null;
        deviceNoteOutputSource = null;
        isEngineProcessing = null;
        engineSharedMemoryHelper = null;
        modulationSources = null;
        defaultIsExpandedDisplaySetting = null;
        defaultAreRemoteControlsVisibleDisplaySetting = null;
        defaultAreModulatorsVisibleDisplaySetting = null;
        defaultSelectedRemoteControlsPage = null;
        wasDeviceWindowOpenLastTimeTrackWasShown = null;
        wasDeviceWindowOpenWhenAllWindowsWereHidden = null;
        isEngineReady = null;
        loadPresetAction = null;
        loadDefaultPresetAction = null;
        saveAsDefaultPresetAction = null;
        wakeUpAction = null;
        deleteAllClipAutomationAction = null;
        deleteAllAutomationAction = null;
        deleteAction = null;
        previewReplaceOrLayerWithDevicesAction = null;
        previewLayerWithDevicesAction = null;
        childParameterValueDisplayChangedSignal = null;
        childParameterNormalizedValueChangedSignal = null;
        hasSlotsAction = null;
        hasDrumPadsAction = null;
        hasLayersAction = null;
        getDrumPadsAction = null;
        beginHotSwapAction = null;
        createItemReferenceAction = null;
        selectNextRemoteControlsPageAction = null;
        selectNextRemoteControlsPageMatchingAction = null;
        selectRemoteControlsPageAtIndexAction = null;
        selectPreviousRemoteControlsPageAction = null;
        toggleDeviceWindowShownAction = null;
        deleteLock = null;
    }
}
