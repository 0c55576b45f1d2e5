/*
 * A checked exception that carries only a message, so callers must catch it or declare it.
 */
package com.drarovan.ramona.core;

/**
 * An object's state breaks a rule of its meta class.
 */
public class InvariantFailedException extends Exception {

   public InvariantFailedException(final String message) {
      super(message);
   }
}
