/*
 * Declares a track group that is also a LaneContainer and is backed by a TrackTree. It adds
 * overloaded track insertion by slot or by time, clipboard paste, and fold and arm state. The
 * getLaneSource default returns that same TrackTree, so lane lookups go through the tree that
 * getTrackList exposes.
 */
package com.drarovan.flt.document.core.iface;

import com.drarovan.flt.document.core.iface.clipboard.track.TrackClipboard;
import com.drarovan.flt.document.core.iface.clipboard.track.TrackHeaderInsertionPoint;

import java.util.List;

import unnamed.CompletionListener;
import unnamed.InsertContent;
import unnamed.InsertException;
import unnamed.InsertReference;
import unnamed.LaneSource;
import unnamed.PasteOptions;
import unnamed.PasteResult;
import unnamed.SlotInsertOptions;
import unnamed.TimeInsertOptions;
import unnamed.Track;
import unnamed.TrackKey;
import unnamed.TrackTree;

public interface TrackListDocument extends TrackGroupDocument, LaneContainer
{
    TrackTree getTrackList();
    
    Track getTrackAt(TrackKey index);
    
    void addTracks(List tracks);
    
    /**
     * Every insertTracks overload except the last declares InsertException. The last one instead
     * takes a CompletionListener and declares no checked exception.
     */
    void insertTracks(List tracks, double timestamp, boolean copy, TimeInsertOptions flags)
            throws InsertException;
    
    void insertTracks(List tracks, int track, int range, boolean copy)
            throws InsertException;
    
    void insertTracks(int track, List tracks, InsertContent device, int index, boolean copy, boolean paste,
            SlotInsertOptions flags)
            throws InsertException;
    
    void insertTracks(int track, List tracks, InsertReference value, int index, boolean copy, SlotInsertOptions flags)
            throws InsertException;
    
    void insertTracks(int track, List tracks, InsertContent chain, double timestamp, boolean link,
            TimeInsertOptions flags)
            throws InsertException;
    
    void insertTracks(int track, double range, double length, List tracks, TrackElement ref, double bits,
            double pattern, boolean copy, boolean paste, TimeInsertOptions flags)
            throws InsertException;
    
    void insertTracks(int track, List tracks, InsertReference group, double timestamp, boolean copy, boolean link,
            TimeInsertOptions flags)
            throws InsertException;
    
    void insertTracks(int track, double range, double length, List tracks, TrackElement ref, double bits,
            double pattern, boolean copy, boolean paste, TimeInsertOptions flags, CompletionListener callback);
    
    /**
     * Declares no checked exception and reports its outcome through a PasteResult.
     */
    PasteResult pasteTracks(TrackClipboard clipboard, TrackHeaderInsertionPoint insertionPoint, PasteOptions options);
    
    boolean isFolded();
    
    void setFolded(boolean state);
    
    /**
     * Reads the current state and then sets its negation, so the toggle relies on isFolded
     * reflecting the last setFolded.
     */
    default void toggleFolded() {
        this.setFolded(!this.isFolded());
    }
    
    boolean isArmed();
    
    void setArmed(boolean state);
    
    void armTracks();
    
    void disarmTracks();
    
    void resetArmState();
    
    /**
     * Uses the same read-then-negate pattern as toggleFolded, built on isArmed and setArmed.
     */
    default void toggleArmed() {
        this.setArmed(!this.isArmed());
    }
    
    @Override
    default LaneSource getLaneSource() {
        return this.getTrackList();
    }
}
