package com.drarovan.flt.document.core.iface;

import com.drarovan.flt.packaging.core.PackageResource;

import java.io.File;

import unnamed.LoadState;
import unnamed.StreamResource;

public interface FileBackedDocument extends FileSource, DocumentResource
{
    String getIdentifier();
    
    PackageResource getPackageResource();
    
    File getFile();
    
    /**
     * Redeclares FileSource.getContent with the same StreamResource return type.
     */
    @Override
    StreamResource getContent();
    
    /**
     * Content is read as a StreamResource but written as a raw byte array.
     */
    void setContent(byte[] data);
    
    boolean isLoaded();
    
    void setLoadedCallback(Runnable callback);
    
    LoadState getLoadState();
}
