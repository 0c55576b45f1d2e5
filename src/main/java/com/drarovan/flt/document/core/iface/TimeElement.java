package com.drarovan.flt.document.core.iface;

/**
 * A timed element of the document, as TimeRef names it. The slice calls no member of it.
 */
public interface TimeElement
{
}
