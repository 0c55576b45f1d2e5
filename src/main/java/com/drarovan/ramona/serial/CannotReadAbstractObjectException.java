/*
 * Keeps the abstract meta class that a written object named and returns it as the sole message
 * argument.
 */
package com.drarovan.ramona.serial;

import com.drarovan.base.serial.SerializationException;

/**
 * A written object names an abstract meta class.
 */
@SuppressWarnings("serial")
public class CannotReadAbstractObjectException extends SerializationException {

   private final unnamed.ObjectDataAccess type;

   public CannotReadAbstractObjectException(final unnamed.ObjectDataAccess type) {
      this.type = type;
   }

   @Override
   protected Object[] getMessageArguments() {
      return new Object[] { type };
   }
}
