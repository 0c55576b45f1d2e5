package com.drarovan.ramona.core;

/**
 * A handle value, held by an AccessModeParameter attribute.
 */
public interface ObjectHandle {
}
