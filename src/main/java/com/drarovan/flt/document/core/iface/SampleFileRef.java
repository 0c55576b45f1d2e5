/*
 * File handle that also exposes its FileContent.
 */
package com.drarovan.flt.document.core.iface;

public interface SampleFileRef extends FileHandle
{
    FileContent getFileContent();
}
