/*
 * Adds nothing to ExpressionEvaluator; the constructor only narrows the member to a
 * SignalRelationship.
 */
package com.drarovan.ramona.core;

import unnamed.SignalRelationship;

/**
 * A signal bound to one object.
 */
public class SignalHandle extends ExpressionEvaluator {

   public SignalHandle(final ModelObject object, final SignalRelationship signal) {
      super(object, signal);
   }
}
