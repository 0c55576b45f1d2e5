/*
 * Marker interface that adds nothing beyond ViewElement.
 */
package com.drarovan.flt.document.core.iface;

public interface TrackView extends ViewElement
{
}
