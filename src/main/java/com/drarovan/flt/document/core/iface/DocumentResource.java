package com.drarovan.flt.document.core.iface;

/**
 * A resource of the document, as FileBackedDocument names it. The slice calls no member of it.
 */
public interface DocumentResource
{
}
