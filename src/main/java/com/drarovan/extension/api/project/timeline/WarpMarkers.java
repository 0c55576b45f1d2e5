/*
 * Lets API callers count the markers, fetch one by index and add a beats-to-seconds pair.
 */
package com.drarovan.extension.api.project.timeline;

/**
 * The warp markers of an audio event, as the extension API shows them.
 */
public interface WarpMarkers
{
    void addWarpEvent(double beats, double seconds);

    int getWarpMarkerCount();

    WarpMarker getWarpMarkerAt(int index);
}
