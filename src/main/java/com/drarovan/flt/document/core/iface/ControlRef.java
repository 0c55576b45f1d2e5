/*
 * Marker interface that adds no members to ControlElement.
 */
package com.drarovan.flt.document.core.iface;

public interface ControlRef extends ControlElement
{
}
