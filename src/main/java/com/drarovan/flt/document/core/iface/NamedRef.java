/*
 * Parameter target with a name, an enabled flag and an enable parameter typed as BooleanValue.
 */
package com.drarovan.flt.document.core.iface;

import unnamed.BooleanValue;
import com.drarovan.ramona.core.ParameterTarget;

public interface NamedRef extends ParameterTarget
{
    String getName();
    
    boolean isEnabled();
    
    BooleanValue getEnableParameter();
}
