/*
 * An IOException that carries only a message, for a stream that could not be read or written.
 */
package com.drarovan.base.io;

import java.io.IOException;

/**
 * A stream could not be read or written.
 */
public class StreamException extends IOException {

   public StreamException(final String message) {
      super(message);
   }
}
