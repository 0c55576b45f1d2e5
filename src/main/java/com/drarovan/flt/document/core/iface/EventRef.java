/*
 * Marker interface that adds nothing beyond EventSource.
 */
package com.drarovan.flt.document.core.iface;

public interface EventRef extends EventSource
{
}
