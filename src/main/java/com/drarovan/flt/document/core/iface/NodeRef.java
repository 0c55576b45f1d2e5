/*
 * Object reference that also reports its parent as a ParameterTarget.
 */
package com.drarovan.flt.document.core.iface;

import com.drarovan.ramona.core.ParameterTarget;

public interface NodeRef extends ObjectRef
{
    ParameterTarget getParent();
}
