package com.drarovan.flt.document.core.iface;

/**
 * A file entry of the document, as FileContent names it. The slice calls no member of it.
 */
public interface FileEntry
{
}
