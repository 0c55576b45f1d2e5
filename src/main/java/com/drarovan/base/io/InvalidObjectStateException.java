/*
 * An IOException that carries both a message and the cause that kept an object from being written.
 */
package com.drarovan.base.io;

import java.io.IOException;

/**
 * An object was in a state that could not be written.
 */
public class InvalidObjectStateException extends IOException {

   public InvalidObjectStateException(final String message, final Throwable cause) {
      super(message, cause);
   }
}
