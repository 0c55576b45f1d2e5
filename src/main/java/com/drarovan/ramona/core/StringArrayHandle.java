/*
 * Adds nothing to AttributeHandle; the constructor only narrows the attribute to a
 * StringArrayRelationship before handing it to the base.
 */
package com.drarovan.ramona.core;

import unnamed.StringArrayRelationship;

/**
 * The string array value of one StringArrayRelationship attribute on one object.
 */
public class StringArrayHandle extends AttributeHandle {

   public StringArrayHandle(final ModelObject object, final StringArrayRelationship attribute) {
      super(object, attribute);
   }
}
