/*
 * Callback that receives a numeric value, a bare event or a text value.
 */
package com.drarovan.flt.document.core.iface;

public interface ValueListener
{
    void onValue(double value);
    
    void onEvent();
    
    void onText(String value);
}
