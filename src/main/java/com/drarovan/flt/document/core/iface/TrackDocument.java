/*
 * Declares the full editable model of a track. This covers identity and naming, mixer values such
 * as volume, pan and nine numbered sends, and boolean parameters such as mute, solo, record and
 * cue. It also covers routing, the device chain, clip slots and timeline, bulk per-parameter list
 * setters, edit calls, automation ranges and listeners. Values are mostly read as typed values
 * such as NumericValue, BooleanValue or ReferenceValue but written through ParameterValue setters.
 * As a result, reading and writing the same quantity use different types.
 */
package com.drarovan.flt.document.core.iface;

import com.drarovan.ramona.core.BooleanValue;
import com.drarovan.ramona.core.ColorValue;
import com.drarovan.ramona.core.DataValue;
import com.drarovan.ramona.core.GroupValue;
import com.drarovan.ramona.core.ListValue;
import com.drarovan.ramona.core.ModulatorValue;
import com.drarovan.ramona.core.NodeValue;
import com.drarovan.ramona.core.NumericValue;
import com.drarovan.ramona.core.ReferenceValue;

import java.util.List;
import java.util.UUID;

import unnamed.Arrangement;
import unnamed.AutomationSettings;
import unnamed.ClipLauncher;
import unnamed.ClipSlots;
import unnamed.CompletionListener;
import unnamed.CurveShape;
import unnamed.DeviceChain;
import unnamed.DocumentObject;
import unnamed.EditOperation;
import unnamed.FolderSettings;
import unnamed.InputRouting;
import unnamed.KeyboardMode;
import unnamed.MixerSettings;
import unnamed.MonitorRouting;
import unnamed.OutputRouting;
import unnamed.ParameterRegistryView;
import unnamed.ParameterValue;
import unnamed.ProgramInfo;
import unnamed.RootEntry;
import unnamed.RoutingInfo;
import unnamed.RoutingMask;
import unnamed.SoftButtons;
import unnamed.StateSettings;
import unnamed.Timeline;
import unnamed.Track;
import unnamed.VersionInfo;
import unnamed.ZoneChain;
import unnamed.ZoneParameters;

public interface TrackDocument extends DocumentObject
{
    /**
     * Redeclared from DocumentObject with ParameterRegistryView as its return type.
     */
    @Override
    ParameterRegistryView getParameterRegistry();
    
    UUID getUuid();
    
    String getTrackName();
    
    NumericValue getVolume();
    
    NumericValue getPan();
    
    void setTrackName(String name);
    
    /**
     * Sends are exposed as nine fixed accessors, getSend1 through getSend9, rather than an indexed
     * lookup. setSendValue and setSendLevel take no send index.
     */
    NumericValue getSend1();
    
    NumericValue getSend2();
    
    NumericValue getSend3();
    
    NumericValue getSend4();
    
    NumericValue getSend5();
    
    NumericValue getSend6();
    
    NumericValue getSend7();
    
    NumericValue getSend8();
    
    NumericValue getSend9();
    
    /**
     * Mute is offered as a plain boolean with a setter and also as a BooleanValue parameter. Solo
     * has a boolean getter and a BooleanValue parameter but no setter here.
     */
    boolean isSoloed();
    
    BooleanValue getMuteParameter();
    
    boolean isMuted();
    
    void setMuted(boolean value);
    
    boolean isActivated();
    
    void setActivated(boolean value);
    
    boolean isSelected();
    
    BooleanValue getSelectParameter();
    
    /**
     * Color can be written by name or through two ParameterValue setters. It is read back as a
     * name string or as a ColorValue from getColor.
     */
    String getColorName();
    
    void setColorName(String name);
    
    void setColorValue(ParameterValue value);
    
    void setColorTarget(ParameterValue value);
    
    String getIconName();
    
    void setIconName(String name);
    
    String getNotes();
    
    void setNotes(String value);
    
    /**
     * Volume and pan each have this ParameterValue setter plus a separate target setter further
     * down. getVolumeFloat reports volume as a float alongside the NumericValue form.
     */
    void setVolumeValue(ParameterValue value);
    
    void setPanValue(ParameterValue value);
    
    boolean isRecordArmed();
    
    InputRouting getInputRouting();
    
    OutputRouting getOutputRouting();
    
    MonitorRouting getMonitorRouting();
    
    GroupValue getGroupRef();
    
    /**
     * Peak level is a plain double, whereas getMeterValue returns a NumericValue.
     */
    double getPeakLevel();
    
    void setSendValue(ParameterValue value);
    
    void setSendLevel(ParameterValue value);
    
    ModulatorValue getModulator();
    
    GroupValue getGroupRoot();
    
    BooleanValue getDeviceParameter();
    
    BooleanValue getBypassParameter();
    
    boolean isHidden();
    
    BooleanValue getPluginParameter();
    
    BooleanValue getCrossfadeParameter();
    
    BooleanValue getAutomationParameter();
    
    BooleanValue getLayerParameter();
    
    ClipSlots getClipSlots();
    
    NodeValue getNodeRef();
    
    boolean isPlaying();
    
    BooleanValue getTempoParameter();
    
    BooleanValue getSignatureParameter();
    
    BooleanValue getTransportParameter();
    
    /**
     * Four fixed control references, A to D, each typed as ControlRef.
     */
    ControlRef getControlA();
    
    ControlRef getControlB();
    
    ControlRef getControlC();
    
    ControlRef getControlD();
    
    DeviceChain getDeviceChain();
    
    BooleanValue getSceneParameter();
    
    ClipLauncher getClipLauncher();
    
    Timeline getTimeline();
    
    MixerSettings getMixerSettings();
    
    AutomationSettings getAutomationSettings();
    
    VersionInfo getVersion();
    
    TrackListDocument getTrackListDocument();
    
    DataValue getByteSink();
    
    List getDevices();
    
    ListValue getDeviceSlots();
    
    FolderSettings getFolderSettings();
    
    StateSettings getStateSettings();
    
    NumericValue getCueVolume();
    
    BooleanValue getCueParameter();
    
    NumericValue getMeterValue();
    
    BooleanValue getSoloParameter();
    
    BooleanValue getRecordParameter();
    
    int getSlotCount();
    
    NodeValue getNodeRoot();
    
    GroupValue getGroupNode();
    
    NodeValue getDeviceNode();
    
    /**
     * Has the same name and return type as ChannelRef.getChannelRef.
     */
    Track getChannelRef();
    
    EndpointRef getInputRef();
    
    EndpointRef getOutputRef();
    
    RoutingInfo getRouting();
    
    Arrangement getArrangement();
    
    TrackLaneSettings getLaneSettings();
    
    ColorValue getColor();
    
    float getVolumeFloat();
    
    void setVolumeTarget(ParameterValue value);
    
    void setPanTarget(ParameterValue value);
    
    /**
     * Sets many device and instrument options in one call, starting from a raw List of devices and
     * an id array. The arguments are purely positional and several booleans and doubles sit next
     * to each other. Callers must therefore keep the declared order exactly.
     */
    void setPluginState(List devices, String[] ids, boolean preset, boolean pad, ProgramInfo program,
            boolean sampler, ZoneChain zoneChain, boolean zone, ZoneParameters zoneParams, boolean enabled,
            SoftButtons softButtons, double cutoff, double voices, KeyboardMode keyboardMode, RootEntry root,
            boolean swing, boolean hardwareMode, int polyphony);
    
    /**
     * Reset, state reset and clear are separate calls for the track as a whole.
     */
    void resetTrack();
    
    void resetTrackState();
    
    void clearTrack();
    
    List getClipRefs();
    
    void setClipRefs(List params);
    
    void clearClips();
    
    /**
     * Each per-parameter group follows the same four-call pattern: set from a List, set from a
     * single double, clear, and reset. The groups are volume, pan, send, mute, solo, record, cue
     * and routing. Only the routing list setter differs, taking two lists named from and to.
     */
    void setVolumeList(List params);
    
    void setVolumeAt(double value);
    
    void clearVolumeList();
    
    void resetVolumeList();
    
    void setPanList(List params);
    
    void setPanAt(double value);
    
    void clearPanList();
    
    void resetPanList();
    
    void setSendList(List params);
    
    void setSendAt(double value);
    
    void clearSendList();
    
    void resetSendList();
    
    void setMuteList(List params);
    
    void setMuteAt(double value);
    
    void clearMuteList();
    
    void resetMuteList();
    
    void setSoloList(List params);
    
    void setSoloAt(double value);
    
    void clearSoloList();
    
    void resetSoloList();
    
    void setRecordList(List recs);
    
    void setRecordAt(double value);
    
    void clearRecordList();
    
    void resetRecordList();
    
    void setCueList(List params);
    
    void setCueAt(double value);
    
    void clearCueList();
    
    void resetCueList();
    
    void setRoutingList(List from, List to);
    
    void setRoutingAt(double value);
    
    void clearRoutingList();
    
    void resetRoutingList();
    
    /**
     * applyEdit takes an EditOperation, while applyEditAt takes a double position and a List of
     * parameters. commitEdit, cancelEdit and clearEdits take no arguments.
     */
    void applyEdit(EditOperation operation);
    
    void applyEditAt(double position, List params);
    
    void commitEdit();
    
    void cancelEdit();
    
    void clearEdits();
    
    /**
     * Range and automation setters come in pairs, a plain form and an At form, with identical
     * parameter lists. Here a List named _from sits beside two doubles named from and to.
     */
    void setRoutingRange(List _from, RoutingMask mask, double from, double to, boolean inclusive);
    
    void setRoutingRangeAt(List _from, RoutingMask mask, double from, double to, boolean inclusive);
    
    void setAutomationRange(double from, List params, boolean inclusive);
    
    void setAutomationRangeAt(double from, List params, boolean inclusive);
    
    /**
     * The boolean named flags here differs in type from setAutomationCurve, where flags is a
     * RoutingMask and a separate boolean is named out.
     */
    void setAutomationPoints(double from, List params, double fade, boolean flags);
    
    void setAutomationPointsAt(double from, List params, double fade, boolean flags);
    
    void setAutomationCurve(double from, CurveShape where, double fade, RoutingMask flags, boolean out);
    
    void setAutomationCurveAt(double from, CurveShape where, double fade, RoutingMask flags, boolean out);
    
    void dumpAutomation();
    
    /**
     * Input and output routing are read as routing objects, as ReferenceValues and as
     * EndpointRefs, and are written through ParameterValue setters. Monitor routing has reads but
     * no setter here.
     */
    void setInputRouting(ParameterValue value);
    
    void setOutputRouting(ParameterValue value);
    
    ReferenceValue getInputValue();
    
    ReferenceValue getOutputValue();
    
    void resetAutomation();
    
    ReferenceValue getMonitorValue();
    
    /**
     * A value listener is set together with a CompletionListener, and value listeners can only be
     * cleared all at once. Track views and completion listeners, by contrast, have matching add
     * and remove calls.
     */
    void setValueListener(ValueListener listener, CompletionListener target);
    
    void clearValueListeners();
    
    void addTrackView(CompletionListener listener);
    
    void setTrackRoutingName(String value);
    
    void removeTrackView(CompletionListener listener);
    
    void addListener(CompletionListener listener);
    
    void removeListener(CompletionListener listener);
    
    /**
     * Four device setters, each taking a single ParameterValue.
     */
    void setDeviceValue(ParameterValue value);
    
    void setDeviceState(ParameterValue value);
    
    void setDeviceRef(ParameterValue value);
    
    void setDeviceData(ParameterValue value);
}
