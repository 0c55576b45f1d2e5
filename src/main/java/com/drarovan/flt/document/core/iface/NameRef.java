/*
 * Parameter target that also exposes an alternate name string.
 */
package com.drarovan.flt.document.core.iface;

import com.drarovan.ramona.core.ParameterTarget;

public interface NameRef extends ParameterTarget
{
    String getAlternateName();
}
