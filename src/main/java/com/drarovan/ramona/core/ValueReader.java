/*
 * Implementers return the current value typed only as Object, for callers to cast.
 */
package com.drarovan.ramona.core;

/**
 * Reads one member's value on one object.
 */
public interface ValueReader {

   Object getValue();
}
