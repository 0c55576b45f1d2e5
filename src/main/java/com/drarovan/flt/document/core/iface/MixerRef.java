/*
 * Marker interface that adds nothing beyond ParameterRef.
 */
package com.drarovan.flt.document.core.iface;

public interface MixerRef extends ParameterRef
{
}
