/*
 * Keeps one attribute for one object and returns that attribute from getBackingValue, while the
 * object goes to ObservableValueBase.
 */
package com.drarovan.ramona.core;

import unnamed.ValueBase;

/**
 * The value of one attribute on one object: it reads, sets and observes it.
 */
public class AttributeHandle extends ObservableValueBase implements ValueReader, ValueWriter, ValueNotifier {

   private final ValueBase attribute;

   public AttributeHandle(final ModelObject object, final ValueBase attribute) {
      super(object);
      this.attribute = attribute;
   }

   @Override
   public ValueBase getBackingValue() {
      return attribute;
   }
}
