/*
 * Parameter target that exposes its items as a raw, untyped List.
 */
package com.drarovan.flt.document.core.iface;

import com.drarovan.ramona.core.ParameterTarget;

import java.util.List;

public interface ListSource extends ParameterTarget
{
    List getItems();
}
