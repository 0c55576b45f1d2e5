/*
 * Records the relationship being read and the object id it named, and returns both, relationship
 * first, as the message arguments; the int id is boxed into an Integer there.
 */
package com.drarovan.ramona.serial;

import com.drarovan.base.serial.SerializationException;

/**
 * A reference names an object id that has not been read.
 */
@SuppressWarnings("serial")
public class BadObjectReferenceException extends SerializationException {

   private final unnamed.AbstractRelationship relationship;
   private final int id;

   public BadObjectReferenceException(final unnamed.AbstractRelationship relationship, final int id) {
      this.relationship = relationship;
      this.id = id;
   }

   @Override
   protected Object[] getMessageArguments() {
      return new Object[] { relationship, id };
   }
}
