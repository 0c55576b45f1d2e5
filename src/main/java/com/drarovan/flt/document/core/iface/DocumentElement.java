package com.drarovan.flt.document.core.iface;

/**
 * An element of the document, as ObjectRef names it. The slice calls no member of it.
 */
public interface DocumentElement
{
}
