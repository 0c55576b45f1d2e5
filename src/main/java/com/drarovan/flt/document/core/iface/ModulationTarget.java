/*
 * Marker interface that adds nothing beyond ModulatorRef.
 */
package com.drarovan.flt.document.core.iface;

public interface ModulationTarget extends ModulatorRef
{
}
