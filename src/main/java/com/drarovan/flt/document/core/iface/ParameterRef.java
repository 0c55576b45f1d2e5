/*
 * Parameter target that exposes an associated NodeValue.
 */
package com.drarovan.flt.document.core.iface;

import com.drarovan.ramona.core.NodeValue;
import com.drarovan.ramona.core.ParameterTarget;

public interface ParameterRef extends ParameterTarget
{
    NodeValue getNode();
}
