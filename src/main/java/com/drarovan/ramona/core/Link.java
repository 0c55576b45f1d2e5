/*
 * Wraps one relationship on one owner. Children, value and listener calls are all answered by
 * asking the relationship, or the owner's meta class, with the owner, so the link stores nothing
 * else.
 */
package com.drarovan.ramona.core;

import java.util.List;

import unnamed.AbstractRelationship;
import unnamed.FlaggedPropertyBase;
import unnamed.ValueListener;

/**
 * The slot of one relationship on one object: the relationship together with the object that
 * holds it.
 */
public class Link extends AbstractMemberValue {

   private final AbstractRelationship relationship;

   public Link(final ModelObject element, final AbstractRelationship relationship) {
      super(element);
      this.relationship = relationship;
   }

   public AbstractRelationship getRelationship() {
      return relationship;
   }

   /** The objects this slot holds, for the given display (null for all). */
   public List getChildren(final String displaySchema) {
      // A null schema asks for every item, and indexOf relies on that.
      return relationship.collectItems(element, displaySchema);
   }

   public int indexOf(final ModelObject item) {
      // Uses List.indexOf, which compares with equals rather than identity and returns -1 when the
      // item is not held.
      return getChildren(null).indexOf(item);
   }

   @Override
   public FlaggedPropertyBase getMember() {
      return relationship;
   }

   @Override
   public Object getValue() {
      return relationship.getValue(element);
   }

   @Override
   public void addListener(final ValueListener listener) {
      // Binding goes through the owner's meta class and is keyed by the relationship's id.
      element.getMetaClass().bind(element, relationship.getId(), listener);
   }

   @Override
   public void removeListener(final ValueListener listener) {
      element.getMetaClass().unbind(element, relationship.getId(), listener);
   }

   @Override
   public boolean isObservable() {
      // Both flags are read straight from the relationship on each call.
      return relationship.isFlag80();
   }

   @Override
   public boolean isSettable() {
      return relationship.isFlag2();
   }
}
