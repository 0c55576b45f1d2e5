/*
 * Marker interface that only extends ParameterTarget and adds no members.
 */
package com.drarovan.flt.document.core.iface;

import com.drarovan.ramona.core.ParameterTarget;

public interface DocumentRef extends ParameterTarget
{
}
