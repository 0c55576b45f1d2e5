/*
 * Declares registration of document listeners, either plain or under a name. It also declares
 * start, index, count and root-entry setters. Listeners can be removed one at a time only when
 * they were registered by name.
 */
package com.drarovan.flt.document.core.iface;

import unnamed.DocumentListener;
import unnamed.RootEntry;

public interface ListenerRegistry
{
    void addListener(DocumentListener listener);
    
    void addNamedListener(String name, DocumentListener listener);
    
    void removeNamedListener(String name, DocumentListener listener);
    
    void clearListeners();
    
    void clearNamedListeners();
    
    void start();
    
    void setIndex(int id);
    
    void setCount(int count);
    
    void addEntry(RootEntry entry);
}
