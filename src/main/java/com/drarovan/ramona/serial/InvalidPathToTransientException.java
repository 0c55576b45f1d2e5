/*
 * Keeps the start object, the path text and a free-form reason string, and returns all three as
 * message arguments, object first and reason last.
 */
package com.drarovan.ramona.serial;

import com.drarovan.base.serial.SerializationException;

/**
 * A path does not lead from its object to an object or member.
 */
@SuppressWarnings("serial")
public class InvalidPathToTransientException extends SerializationException {

   private final com.drarovan.ramona.core.ModelObject object;
   private final String path;
   private final String reason;

   public InvalidPathToTransientException(final com.drarovan.ramona.core.ModelObject object, final String path, final String reason) {
      this.object = object;
      this.path = path;
      this.reason = reason;
   }

   @Override
   protected Object[] getMessageArguments() {
      return new Object[] { object, path, reason };
   }
}
