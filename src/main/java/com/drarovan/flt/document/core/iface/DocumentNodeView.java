/*
 * Marker interface that adds nothing beyond DocumentNode.
 */
package com.drarovan.flt.document.core.iface;

public interface DocumentNodeView extends DocumentNode
{
}
