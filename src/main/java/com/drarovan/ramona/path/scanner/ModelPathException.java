/*
 * A checked exception carrying only a message, thrown by ModelPath when it parses and resolves.
 */
package com.drarovan.ramona.path.scanner;

/**
 * A model path is malformed or does not lead anywhere.
 */
public class ModelPathException extends Exception {

   public ModelPathException(final String message) {
      super(message);
   }
}
