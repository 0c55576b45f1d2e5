package com.drarovan.ramona.core;

/**
 * A node-valued parameter, as ParameterRef.getNode hands it out. The slice calls no member of it.
 */
public interface NodeValue {
}
