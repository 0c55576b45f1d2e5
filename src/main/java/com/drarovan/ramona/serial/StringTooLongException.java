/*
 * Keeps the bounded string type and the rejected value, and returns them, type first, as message
 * arguments, so the whole over-long string travels with the exception.
 */
package com.drarovan.ramona.serial;

import com.drarovan.base.serial.SerializationException;

/**
 * A string read is longer than its attribute allows.
 */
@SuppressWarnings("serial")
public class StringTooLongException extends SerializationException {

   private final unnamed.BoundedStringType type;
   private final String value;

   public StringTooLongException(final unnamed.BoundedStringType type, final String value) {
      this.type = type;
      this.value = value;
   }

   @Override
   protected Object[] getMessageArguments() {
      return new Object[] { type, value };
   }
}
