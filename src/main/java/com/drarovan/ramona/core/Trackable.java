/*
 * Implementers send out their own pending events when dispatch is called.
 */
package com.drarovan.ramona.core;

/**
 * An object with events of its own to dispatch.
 */
public interface Trackable {

   void dispatch();
}
