package com.drarovan.flt.document.core.iface;

/**
 * A control of the document, as ControlRef names it. The slice calls no member of it.
 */
public interface ControlElement
{
}
