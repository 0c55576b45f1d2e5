package com.drarovan.flt.document.core.iface;

/**
 * A source of document events, as EventRef names it. The slice calls no member of it.
 */
public interface EventSource
{
}
