/*
 * Declares an indexed collection of lanes with a parent container and a per-lane entry lookup.
 */
package com.drarovan.flt.document.core.iface;

import unnamed.LaneEntry;

public interface LaneContainer
{
    LaneContainer getParentContainer();
    
    int getLaneCount();
    
    Lane getLaneAt(int index);
    
    LaneEntry getLaneEntry(Lane lane);
}
