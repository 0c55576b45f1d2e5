/*
 * Declares the editable model of a clip: its name, start and end values, start and loop positions,
 * mute and color state, and a link back to its TrackListDocument. Reset and clear are separate
 * calls.
 */
package com.drarovan.flt.document.core.iface;

import com.drarovan.ramona.core.BooleanValue;
import com.drarovan.ramona.core.NumericValue;
import com.drarovan.ramona.core.ReferenceValue;
import com.drarovan.ramona.core.TimeValue;

import unnamed.ClipPosition;
import unnamed.DocumentObject;
import unnamed.ParameterValue;
import unnamed.TrackInfo;

public interface ClipDocument extends DocumentObject
{
    void setName(String name);
    
    NumericValue getStartValue();
    
    String getDisplayName();
    
    NumericValue getEndValue();
    
    ClipPosition getStartPosition();
    
    void setStartPosition(ClipPosition position);
    
    /**
     * Loop start is read as a TimeValue and loop end as a ClipPosition. Start and end are read as
     * NumericValue or ReferenceValue. Every one of these is written through a ParameterValue
     * setter instead.
     */
    TimeValue getLoopStart();
    
    ClipPosition getLoopEnd();
    
    TimeValue getLoopLength();
    
    TrackInfo getTrackInfo();
    
    boolean isMuted();
    
    BooleanValue getSourceParameter();
    
    int getColorIndex();
    
    void setStartValue(ParameterValue value);
    
    void setEndValue(ParameterValue value);
    
    TrackListDocument getTrackList();
    
    void resetClip();
    
    ReferenceValue getStartRef();
    
    void clearClip();
    
    ReferenceValue getEndRef();
    
    void setLoopStart(ParameterValue value);
    
    void setLoopEnd(ParameterValue value);
}
