/*
 * Adapts a WarpMarkerList.Marker to the API's WarpMarker by forwarding both getters. The wrapper
 * holds no values of its own, so each call asks the wrapped marker again.
 */
package com.drarovan.flt.document.api.document;

import com.drarovan.extension.api.project.timeline.WarpMarker;

import unnamed.WarpMarkerList;

/**
 * Shows one marker of a WarpMarkerList to the extension API.
 */
public class ApiWarpMarker implements WarpMarker
{
    private final WarpMarkerList.Marker marker;

    public ApiWarpMarker(final WarpMarkerList.Marker marker) {
        this.marker = marker;
    }

    @Override
    public double getBeats() {
        return this.marker.getBeats();
    }

    @Override
    public double getSeconds() {
        return this.marker.getSeconds();
    }
}
