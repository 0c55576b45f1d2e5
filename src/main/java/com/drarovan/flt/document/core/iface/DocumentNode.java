package com.drarovan.flt.document.core.iface;

/**
 * A node of the document, as DocumentNodeView names it. The slice calls no member of it.
 */
public interface DocumentNode
{
}
