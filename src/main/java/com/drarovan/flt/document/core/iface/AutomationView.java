/*
 * Marker interface that adds nothing beyond what LaneRef declares.
 */
package com.drarovan.flt.document.core.iface;

public interface AutomationView extends LaneRef
{
}
