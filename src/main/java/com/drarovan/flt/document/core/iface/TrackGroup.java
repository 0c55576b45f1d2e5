/*
 * A titled group that hands out its tracks as an ordered list.
 */
package com.drarovan.flt.document.core.iface;

import java.util.List;
import unnamed.Track;

/**
 * A group of tracks, in order.
 */
public interface TrackGroup extends NamedDocument
{
    List<Track> getTracks();
}
