package com.drarovan.flt.document.core.iface;

/**
 * A clip of the document, as ClipView names it. The slice calls no member of it.
 */
public interface ClipElement
{
}
