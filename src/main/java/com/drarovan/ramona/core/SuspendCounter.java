/*
 * Gives each thread its own value, which reads as Integer 0 until that thread sets it.
 */
package com.drarovan.ramona.core;

/**
 * The per-thread suspend depth of ModelObject, starting at 0.
 */
class SuspendCounter extends ThreadLocal {

   @Override
   protected Object initialValue() {
      return Integer.valueOf(0);
   }
}
