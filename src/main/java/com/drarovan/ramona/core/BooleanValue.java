package com.drarovan.ramona.core;

/**
 * A boolean parameter value, as NamedRef.getEnableParameter hands it out. The slice calls no
 * member of it.
 */
public interface BooleanValue {
}
