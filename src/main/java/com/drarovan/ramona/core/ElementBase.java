/*
 * Ties a member to its owning object. The owner is the parent, the member counts as disposed when
 * the owner is, and the descriptor type comes from the member's property base.
 */
package com.drarovan.ramona.core;

import unnamed.PropertyBase;
import unnamed.ValueDescriptorType;

/**
 * A member of one model object: the object (element) together with one of its members.
 */
public abstract class ElementBase extends ProjectObject {

   protected final ModelObject element;

   protected ElementBase(final ModelObject element) {
      this.element = element;
   }

   public abstract PropertyBase getPropertyBase();

   @Override
   public ModelObject getParent() {
      return element;
   }

   @Override
   public boolean isDisposed() {
      return element.isDisposed();
   }

   @Override
   public ValueDescriptorType getValueDescriptorType() {
      return getPropertyBase().getDescriptorType();
   }
}
