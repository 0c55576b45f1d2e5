/*
 * Marker interface that adds nothing beyond ValueElement.
 */
package com.drarovan.flt.document.core.iface;

public interface ValueHolder extends ValueElement
{
}
