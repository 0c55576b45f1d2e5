/*
 * Declares a track element that groups child tracks and manages their lanes. It exposes the
 * children in three ways: as track elements, as track refs and as channels. Each of these has a
 * list, a ListValue of slots and index lookups. On top of this it declares lane state, many add
 * and put insertion calls, and clip, ref and name insertion by slot or by time.
 */
package com.drarovan.flt.document.core.iface;

import com.drarovan.ramona.core.BooleanValue;
import com.drarovan.ramona.core.ListValue;

import java.util.List;

import unnamed.CompletionListener;
import unnamed.CurveMode;
import unnamed.DocumentListener;
import unnamed.InsertContent;
import unnamed.InsertReference;
import unnamed.LaneHost;
import unnamed.LaneInfo;
import unnamed.LanePlacement;
import unnamed.LaneRouting;
import unnamed.LaneSettings;
import unnamed.ParameterRegistryView;
import unnamed.ParameterValue;
import unnamed.SlotInsertOptions;
import unnamed.TimeInsertOptions;
import unnamed.Track;
import unnamed.TrackInfo;

public interface TrackGroupDocument extends TrackElement
{
    /**
     * Redeclared with ParameterRegistryView as its return type.
     */
    @Override
    ParameterRegistryView getParameterRegistry();
    
    List getTrackItems();
    
    ListValue getTrackSlots();
    
    /**
     * getTrackAt and indexOfTrack work on TrackElement positions, while getChannelAt and
     * indexOfChannel work on Track positions. The two index spaces are declared separately.
     */
    int getTrackCount();
    
    TrackElement getTrackAt(int index);
    
    int indexOfTrack(TrackElement entry);
    
    List getTrackRefs();
    
    ListValue getTrackRefSlots();
    
    int getTrackRefCount();
    
    Track getChannelAt(int index);
    
    int indexOfChannel(Track ref);
    
    Track getChannelRoot();
    
    List getChannelRefs();
    
    ListValue getChannelSlots();
    
    /**
     * Takes no argument, unlike the other index methods around it.
     */
    int getChannelIndex();
    
    TrackElement getChannelItem(int id);
    
    int indexOfChannelItem(TrackElement entry);
    
    LaneInfo getLaneInfo();
    
    LaneSettings getLaneSettings();
    
    LaneRouting getLaneRouting();
    
    ListValue getLaneSlots();
    
    boolean isLaneActive();
    
    BooleanValue getLaneParameter();
    
    void setLaneValue(ParameterValue value);
    
    void setLaneState(ParameterValue value);
    
    boolean hasLanes();
    
    BooleanValue getLaneNode();
    
    void setLaneEnabled(ParameterValue value);
    
    void setLaneRef(ParameterValue value);
    
    BooleanValue getLaneRefParameter();
    
    List getLaneList();
    
    List getLaneItems();
    
    /**
     * setLaneItemAt and putLaneItemAt share one signature. The add and put pairs for lists, items
     * and names below also share signatures.
     */
    void setLaneItemAt(int id, LanePlacement what);
    
    void putLaneItemAt(int id, LanePlacement what);
    
    void setLaneIndices(int[] index, int where);
    
    Track getLaneHead();
    
    Track getLaneTail();
    
    /**
     * One overload adds a TrackListDocument as a sub-group with a boolean flag, and the other adds
     * a single Track. Both report to a DocumentListener.
     */
    void addLaneTrack(TrackListDocument subGroup, boolean index, DocumentListener listener);
    
    void addLaneTrack(Track instrument, DocumentListener listener);
    
    void addLaneList(List values, boolean where);
    
    void addLaneItems(List items, int what, boolean index, LanePlacement target, CompletionListener listener);
    
    void putLaneList(List values, boolean where);
    
    void putLaneItems(List items, int what, boolean index, LanePlacement target, CompletionListener listener);
    
    void setLaneItems(List items, int where, boolean type, LanePlacement item, CompletionListener listener);
    
    void addLaneNames(String[] args, int index, LanePlacement what, CompletionListener listener);
    
    void putLaneNames(String[] args, int index, LanePlacement what, CompletionListener listener);
    
    /**
     * Clip and ref insertion each come in a slot form, with an int range and SlotInsertOptions,
     * and a time form, with a double range and TimeInsertOptions. Each reports completion to a
     * CompletionListener.
     */
    void addLaneClips(List items, InsertContent chain, int index, int range, boolean copy, boolean paste,
            SlotInsertOptions onset, CompletionListener listener);
    
    void addLaneClipsAt(List items, InsertContent chain, int index, double range, boolean copy,
            TimeInsertOptions onset, CompletionListener listener);
    
    void addLaneRefs(List entries, InsertReference pos, int index, double range, boolean copy, boolean paste,
            TimeInsertOptions onset, CompletionListener listener);
    
    void addLaneRefList(List entries, InsertReference pos, int index, int range, boolean copy,
            SlotInsertOptions onset, CompletionListener listener);
    
    void addLaneEntry(TrackElement that, int id, boolean type, LanePlacement target);
    
    void addLaneNameList(String[] args, int index, int range, boolean copy, SlotInsertOptions onset,
            CompletionListener listener);
    
    void addLaneNameRange(String[] args, int index, double range, boolean copy, TimeInsertOptions onset,
            CompletionListener listener);
    
    void setLaneItemIndex(int id, LanePlacement what);
    
    void addLaneTimes(double min, double max);
    
    /**
     * addLaneCurve pairs a double array of keys with a CurveMode, while addLaneValues takes the
     * array alone.
     */
    void addLaneCurve(double[] key, CurveMode mode);
    
    void addLaneValues(double[] x);
    
    void resetLane(ParameterValue value);
    
    void resetLaneState(ParameterValue value);
    
    void clearLane(ParameterValue value);
    
    void clearLaneState(ParameterValue value);
    
    void setLaneGroup(int id);
    
    /**
     * getLaneByName returns a Track. getLaneByIndex also takes a String but returns a
     * TrackListDocument.
     */
    Track getLaneByName(String name);
    
    TrackListDocument getLaneByIndex(String name);
    
    /**
     * Both default methods return getLaneRouting. An implementation's LaneRouting must therefore
     * be assignable to both LaneHost and TrackInfo, or this interface will not compile.
     */
    @Override
    default LaneHost getLaneContainer() {
        return this.getLaneRouting();
    }
    
    /**
     * Returns the same object as getLaneContainer, typed as TrackInfo. Both defaults call
     * getLaneRouting on every use rather than storing the result.
     */
    @Override
    default TrackInfo getLaneRoot() {
        return this.getLaneRouting();
    }
}
