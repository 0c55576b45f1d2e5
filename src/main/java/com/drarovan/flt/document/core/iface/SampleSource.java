package com.drarovan.flt.document.core.iface;

/**
 * A source of samples, as SampleRef names it. The slice calls no member of it.
 */
public interface SampleSource
{
}
