/*
 * Marker interface that adds nothing beyond DocumentView.
 */
package com.drarovan.flt.document.core.iface;

public interface ReadOnlyView extends DocumentView
{
}
