/*
 * Declares file-backed content that holds an untyped content object together with a file and its
 * size. setFile sets the file and size together. The shared DEFAULT_FLAG constant is built with
 * false.
 */
package com.drarovan.flt.document.core.iface;

import java.io.File;

import unnamed.Flag;

public interface FileContent extends FileEntry
{
    public static final Flag DEFAULT_FLAG = new Flag(false);
    
    Object getContent();
    
    void setContent(Object content);
    
    File getFile();
    
    long getSize();
    
    void setFile(File file, long size);
    
    boolean hasFlag(int flag);
}
