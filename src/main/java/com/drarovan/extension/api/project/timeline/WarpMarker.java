/*
 * A read-only view of one warp marker that pairs a position in beats with one in seconds.
 */
package com.drarovan.extension.api.project.timeline;

/**
 * A warp marker as the extension API shows it: a time in beats pinned to a time in seconds.
 */
public interface WarpMarker
{
    double getBeats();

    double getSeconds();
}
