package com.drarovan.flt.document.core.iface;

/**
 * A view element of the document, as TrackView names it. The slice calls no member of it.
 */
public interface ViewElement
{
}
