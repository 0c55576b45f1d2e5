/*
 * Keeps the meta class of the object being read and the name of the field it lacked, and returns
 * them as message arguments, type before field.
 */
package com.drarovan.ramona.serial;

import com.drarovan.base.serial.SerializationException;

/**
 * A written object has a field its meta class does not know.
 */
@SuppressWarnings("serial")
public class MissingPropertyException extends SerializationException {

   private final unnamed.ObjectDataAccess type;
   private final String field;

   public MissingPropertyException(final unnamed.ObjectDataAccess type, final String field) {
      this.type = type;
      this.field = field;
   }

   @Override
   protected Object[] getMessageArguments() {
      return new Object[] { type, field };
   }
}
