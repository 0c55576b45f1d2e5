/*
 * Declares one accessor that yields the content as a StreamResource.
 */
package com.drarovan.flt.document.core.iface;

import unnamed.StreamResource;

public interface FileSource
{
    StreamResource getContent();
}
