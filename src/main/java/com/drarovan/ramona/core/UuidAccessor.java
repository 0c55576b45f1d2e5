/*
 * Adds nothing to AttributeHandle; the constructor only narrows the attribute to a UuidType.
 */
package com.drarovan.ramona.core;

import unnamed.UuidType;

/**
 * The UUID value of one UuidType attribute on one object.
 */
public class UuidAccessor extends AttributeHandle {

   public UuidAccessor(final ModelObject object, final UuidType attribute) {
      super(object, attribute);
   }
}
