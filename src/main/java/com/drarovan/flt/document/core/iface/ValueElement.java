package com.drarovan.flt.document.core.iface;

/**
 * A value of the document, as ValueHolder names it. The slice calls no member of it.
 */
public interface ValueElement
{
}
