/*
 * Keeps the per-display relationship whose stored form did not fit and returns it as the only
 * message argument; it adds no other state to SerializationException.
 */
package com.drarovan.ramona.serial;

import com.drarovan.base.serial.SerializationException;

/**
 * A per-display relationship was stored in another form than a map or an object.
 */
@SuppressWarnings("serial")
public class ExpectedStringToObjectMapForPerDisplayRelationshipException extends SerializationException {

   private final unnamed.PerDisplayRelationship relationship;

   public ExpectedStringToObjectMapForPerDisplayRelationshipException(final unnamed.PerDisplayRelationship relationship) {
      this.relationship = relationship;
   }

   @Override
   protected Object[] getMessageArguments() {
      return new Object[] { relationship };
   }
}
