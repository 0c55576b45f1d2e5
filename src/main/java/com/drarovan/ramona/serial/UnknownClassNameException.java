/*
 * Keeps the class name text that matched no meta class and returns it as the only message
 * argument.
 */
package com.drarovan.ramona.serial;

import com.drarovan.base.serial.SerializationException;

/**
 * A written object names no known meta class.
 */
@SuppressWarnings("serial")
public class UnknownClassNameException extends SerializationException {

   private final String name;

   public UnknownClassNameException(final String name) {
      this.name = name;
   }

   @Override
   protected Object[] getMessageArguments() {
      return new Object[] { name };
   }
}
