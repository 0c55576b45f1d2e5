/*
 * Adds nothing to AttributeHandle; the constructor only narrows the attribute to a
 * BoundedStringType before passing it on.
 */
package com.drarovan.ramona.core;

import unnamed.BoundedStringType;

/**
 * The string value of one BoundedStringType attribute on one object.
 */
public class StringAccessor extends AttributeHandle {

   public StringAccessor(final ModelObject object, final BoundedStringType attribute) {
      super(object, attribute);
   }
}
