/*
 * Document element that exposes the ParameterTarget it refers to.
 */
package com.drarovan.flt.document.core.iface;

import com.drarovan.ramona.core.ParameterTarget;

public interface ObjectRef extends DocumentElement
{
    ParameterTarget getTarget();
}
