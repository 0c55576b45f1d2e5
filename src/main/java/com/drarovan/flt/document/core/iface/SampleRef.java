/*
 * Sample source that also exposes an associated EventRef.
 */
package com.drarovan.flt.document.core.iface;

public interface SampleRef extends SampleSource
{
    EventRef getEvent();
}
