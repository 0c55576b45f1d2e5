/*
 * Implementers store the given value as the member's backing value.
 */
package com.drarovan.ramona.core;

/**
 * Sets one member's value on one object.
 */
public interface ValueWriter {

   void setBackingValue(Object value);
}
