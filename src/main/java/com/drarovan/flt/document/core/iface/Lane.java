/*
 * Extends a titled object with a name, qualified or not, and with its owning track.
 */
package com.drarovan.flt.document.core.iface;

import unnamed.TextValue;
import unnamed.Track;

/**
 * A lane of a track: its name (qualified or not), its title and the track that owns it.
 */
public interface Lane extends NamedDocument
{
    TextValue getName(boolean qualified);
    
    Track getOwningTrack();
}
