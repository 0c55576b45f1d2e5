/*
 * Marker interface that adds nothing beyond ResourceRef.
 */
package com.drarovan.flt.document.core.iface;

public interface PluginRef extends ResourceRef
{
}
