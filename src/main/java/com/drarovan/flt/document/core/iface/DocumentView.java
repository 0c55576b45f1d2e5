package com.drarovan.flt.document.core.iface;

/**
 * A view of the document, as ReadOnlyView names it. The slice calls no member of it.
 */
public interface DocumentView
{
}
