/*
 * Wraps the exception that stopped an item from being read. The cause goes to the base constructor
 * and only the relationship is offered as a message argument, so the cause's detail stays with the
 * cause.
 */
package com.drarovan.ramona.serial;

import com.drarovan.base.serial.SerializationException;

/**
 * An item of a relationship could not be read; the cause tells why.
 */
@SuppressWarnings("serial")
public class CouldNotReadRelationshipItemException extends SerializationException {

   private final unnamed.AbstractRelationship relationship;

   public CouldNotReadRelationshipItemException(final unnamed.AbstractRelationship relationship, final SerializationException cause) {
      super(cause);
      this.relationship = relationship;
   }

   @Override
   protected Object[] getMessageArguments() {
      return new Object[] { relationship };
   }
}
