package com.drarovan.flt.document.core.iface;

/**
 * A handle to a file of the document, as SampleFileRef names it. The slice calls no member of it.
 */
public interface FileHandle
{
}
