/*
 * Marker interface that adds nothing beyond ValueHolder.
 */
package com.drarovan.flt.document.core.iface;

public interface ValueRef extends ValueHolder
{
}
