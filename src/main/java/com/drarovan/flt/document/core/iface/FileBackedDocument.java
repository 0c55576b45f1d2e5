package com.drarovan.flt.document.core.iface;

import com.drarovan.base.io.DataSource;
import com.drarovan.flt.packaging.core.PackageResource;

import java.io.File;

import unnamed.LoadState;

public interface FileBackedDocument extends FileSource, DocumentResource
{
    String getIdentifier();
    
    PackageResource getPackageResource();
    
    File getFile();
    
    /**
     * Redeclares FileSource.getContent with the same DataSource return type.
     */
    @Override
    DataSource getContent();
    
    /**
     * Content is read as a DataSource but written as a raw byte array.
     */
    void setContent(byte[] data);
    
    boolean isLoaded();
    
    void setLoadedCallback(Runnable callback);
    
    LoadState getLoadState();
}
