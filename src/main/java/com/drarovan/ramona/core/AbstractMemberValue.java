/*
 * Pairs an owning object with one member and leaves subclasses to supply the member, its value,
 * listener binding and the observable and settable flags. Both getPropertyBase and getMetaInfo
 * return getMember, so a subclass overrides that one method to serve both ElementBase and
 * descriptive lookups.
 */
package com.drarovan.ramona.core;

import unnamed.Descriptive;
import unnamed.FlaggedPropertyBase;
import unnamed.PropertyBase;
import unnamed.ValueListener;

/**
 * The value of one member on one model object, with its listeners.
 */
public abstract class AbstractMemberValue extends ElementBase {

   protected AbstractMemberValue(final ModelObject element) {
      super(element);
   }

   public abstract FlaggedPropertyBase getMember();

   public abstract Object getValue();

   public abstract void addListener(ValueListener listener);

   public abstract void removeListener(ValueListener listener);

   public abstract boolean isObservable();

   public abstract boolean isSettable();

   @Override
   public PropertyBase getPropertyBase() {
      return getMember();
   }

   @Override
   public Descriptive getMetaInfo() {
      return getMember();
   }
}
