/*
 * Marker interface that adds no members to DocumentRef.
 */
package com.drarovan.flt.document.core.iface;

public interface AudioDocumentView extends DocumentRef
{
}
