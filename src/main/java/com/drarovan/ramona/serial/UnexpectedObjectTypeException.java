/*
 * Keeps the meta class the relationship accepts and the one actually found, and returns them in
 * that order as message arguments; swapping the constructor arguments would swap them in the
 * report.
 */
package com.drarovan.ramona.serial;

import com.drarovan.base.serial.SerializationException;

/**
 * A reference names an object of a type its relationship does not take.
 */
@SuppressWarnings("serial")
public class UnexpectedObjectTypeException extends SerializationException {

   private final unnamed.ObjectDataAccess expected;
   private final unnamed.ObjectDataAccess actual;

   public UnexpectedObjectTypeException(final unnamed.ObjectDataAccess expected, final unnamed.ObjectDataAccess actual) {
      this.expected = expected;
      this.actual = actual;
   }

   @Override
   protected Object[] getMessageArguments() {
      return new Object[] { expected, actual };
   }
}
