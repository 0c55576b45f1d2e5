/*
 * Adapts a WarpMarkerList to the WarpMarkers API. Each call casts the wrapped target back to
 * WarpMarkerList and delegates to it. Adding a marker goes through modify, while the count and
 * index reads go straight to the list.
 */
package com.drarovan.flt.document.api.document;

import com.drarovan.extension.api.project.timeline.WarpMarker;
import com.drarovan.extension.api.project.timeline.WarpMarkers;

import unnamed.WarpMarkerList;

public class ApiWarpMarkers extends ApiObject implements WarpMarkers
{
    public ApiWarpMarkers(final WarpMarkerList target) {
        super(target);
    }

    @Override
    public void addWarpEvent(final double beats, final double seconds) {
        this.modify(() -> ((WarpMarkerList)this.getTarget()).addMarker(beats, seconds));
    }

    @Override
    public int getWarpMarkerCount() {
        return ((WarpMarkerList)this.getTarget()).getMarkerCount();
    }

    @Override
    public WarpMarker getWarpMarkerAt(final int index) {
        // Builds a new ApiWarpMarker on every call, so two calls with the same index return
        // distinct wrapper objects.
        return new ApiWarpMarker(((WarpMarkerList)this.getTarget()).getMarker(index));
    }
}
