/*
 * Marker interface that adds nothing beyond NodeRef.
 */
package com.drarovan.flt.document.core.iface;

public interface GroupRef extends NodeRef
{
}
