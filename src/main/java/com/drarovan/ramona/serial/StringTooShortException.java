/*
 * Holds the bounded string type and the value that fell short, and returns both, type then value,
 * as message arguments for the report.
 */
package com.drarovan.ramona.serial;

import com.drarovan.base.serial.SerializationException;

/**
 * A string read is shorter than its attribute allows.
 */
@SuppressWarnings("serial")
public class StringTooShortException extends SerializationException {

   private final unnamed.BoundedStringType type;
   private final String value;

   public StringTooShortException(final unnamed.BoundedStringType type, final String value) {
      this.type = type;
      this.value = value;
   }

   @Override
   protected Object[] getMessageArguments() {
      return new Object[] { type, value };
   }
}
