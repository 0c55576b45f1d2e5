/*
 * Marker interface that adds nothing beyond ClipElement.
 */
package com.drarovan.flt.document.core.iface;

public interface ClipView extends ClipElement
{
}
