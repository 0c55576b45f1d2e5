/*
 * Declares a sink that takes raw bytes or text and can be cleared.
 */
package com.drarovan.flt.document.core.iface;

public interface ByteSink
{
    void write(byte[] data);
    
    void clear();
    
    void writeText(String text);
}
