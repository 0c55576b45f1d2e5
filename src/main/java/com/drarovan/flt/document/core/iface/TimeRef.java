/*
 * Marker interface that adds nothing beyond TimeElement.
 */
package com.drarovan.flt.document.core.iface;

public interface TimeRef extends TimeElement
{
}
