/*
 * Keeps the object that a strong reference tried to claim and returns it as the single message
 * argument; the current owner is not recorded.
 */
package com.drarovan.ramona.serial;

import com.drarovan.base.serial.SerializationException;

/**
 * A strong reference names an object that another object already owns.
 */
@SuppressWarnings("serial")
public class ObjectAlreadyOwnedBySomeoneElseException extends SerializationException {

   private final com.drarovan.ramona.core.ModelObject object;

   public ObjectAlreadyOwnedBySomeoneElseException(final com.drarovan.ramona.core.ModelObject object) {
      this.object = object;
   }

   @Override
   protected Object[] getMessageArguments() {
      return new Object[] { object };
   }
}
