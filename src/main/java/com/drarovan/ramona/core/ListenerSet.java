/*
 * Holds one object's listeners in an array list and offers one notify method per kind of change.
 * Each notify method walks a fresh copy of the list and calls the matching Listener callback on
 * every entry with the same arguments. Some notify names differ from the callbacks they reach, as
 * noted at each of them.
 */
package com.drarovan.ramona.core;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import unnamed.AccessModeParameter;
import unnamed.AnyValue;
import unnamed.BoolValue;
import unnamed.BoundedStringType;
import unnamed.BytesValue;
import unnamed.ChainParameter;
import unnamed.DoubleArrayValue;
import unnamed.DoubleValue;
import unnamed.FloatArrayValue;
import unnamed.FloatValue;
import unnamed.IntArrayValue;
import unnamed.IntValue;
import unnamed.ListDescriptor;
import unnamed.LongValue;
import unnamed.ObjectValue2;
import unnamed.SignalRelationship;
import unnamed.StringArrayRelationship;
import unnamed.UuidType;

/**
 * The listeners of one model object, called in the order they were added. A copy of the list is
 * walked, so a listener may add or remove listeners while it is called.
 */
public final class ListenerSet {

   /**
    * Listeners are called in the order they were added. The same listener may appear more than
    * once and is then called once per entry.
    */
   private final List<Listener> listeners = new ArrayList<>();

   public void addListener(final Listener listener) {
      // There is no duplicate or null check. A null listener is stored and makes every later
      // notify throw NullPointerException.
      listeners.add(listener);
   }

   public void removeListener(final Listener listener) {
      // Removes only the first matching entry, compared with equals, and removing a listener that
      // is not present does nothing.
      listeners.remove(listener);
   }

   public boolean contains(final Listener listener) {
      // Also compares with equals, not identity.
      return listeners.contains(listener);
   }

   public boolean isEmpty() {
      return listeners.isEmpty();
   }

   private List<Listener> snapshot() {
      // A listener removed by an earlier callback is still called in the current round, and one
      // added during a callback is first called on the next notify. Each notify pays for one list
      // copy, even when the set is empty.
      return new ArrayList<>(listeners);
   }

   /**
    * Because the parameters are primitives, a caller passing a null Boolean hits
    * NullPointerException on unboxing before any listener runs.
    */
   public void notifyBooleanChanged(final BoolValue value, final ModelObject source, final boolean newValue) {
      for (final Listener listener : snapshot()) {
         // An exception from one listener stops the loop, so the listeners after it in the list
         // are not told.
         listener.aboutToChangeAttributeValue(value, source, newValue);
      }
   }

   public void notifyIntChanged(final IntValue value, final ModelObject source, final int newValue) {
      for (final Listener listener : snapshot()) {
         listener.aboutToChangeAttributeValue(value, source, newValue);
      }
   }

   public void notifyLongChanged(final LongValue value, final ModelObject source, final long newValue) {
      for (final Listener listener : snapshot()) {
         listener.aboutToChangeAttributeValue(value, source, newValue);
      }
   }

   public void notifyFloatChanged(final FloatValue value, final ModelObject source, final float newValue) {
      for (final Listener listener : snapshot()) {
         listener.aboutToChangeAttributeValue(value, source, newValue);
      }
   }

   public void notifyDoubleChanged(final DoubleValue value, final ModelObject source, final double newValue) {
      for (final Listener listener : snapshot()) {
         listener.aboutToChangeAttributeValue(value, source, newValue);
      }
   }

   public void notifyStringChanged(final BoundedStringType value, final ModelObject source, final String newValue) {
      for (final Listener listener : snapshot()) {
         listener.aboutToChangeAttributeValue(value, source, newValue);
      }
   }

   public void notifyObjectChanged(final AccessModeParameter value, final ModelObject source, final ObjectHandle newValue) {
      for (final Listener listener : snapshot()) {
         listener.aboutToChangeAttributeValue(value, source, newValue);
      }
   }

   public void notifyReferenceChanged(final ObjectValue2 value, final ModelObject source, final AnyValue newValue) {
      for (final Listener listener : snapshot()) {
         listener.aboutToChangeAttributeValue(value, source, newValue);
      }
   }

   public void notifyUuidChanged(final UuidType value, final ModelObject source, final UUID newValue) {
      for (final Listener listener : snapshot()) {
         listener.aboutToChangeAttributeValue(value, source, newValue);
      }
   }

   /**
    * Every listener gets the same array reference, since nothing is copied here.
    */
   public void notifyBytesChanged(final BytesValue value, final ModelObject source, final byte[] newValue) {
      for (final Listener listener : snapshot()) {
         listener.aboutToChangeAttributeValue(value, source, newValue);
      }
   }

   public void notifyIntArrayChanged(final IntArrayValue value, final ModelObject source, final int[] newValue) {
      for (final Listener listener : snapshot()) {
         listener.aboutToChangeAttributeValue(value, source, newValue);
      }
   }

   public void notifyFloatArrayChanged(final FloatArrayValue value, final ModelObject source, final float[] newValue) {
      for (final Listener listener : snapshot()) {
         listener.aboutToChangeAttributeValue(value, source, newValue);
      }
   }

   public void notifyDoubleArrayChanged(final DoubleArrayValue value, final ModelObject source, final double[] newValue) {
      for (final Listener listener : snapshot()) {
         listener.aboutToChangeAttributeValue(value, source, newValue);
      }
   }

   public void notifyStringArrayChanged(final StringArrayRelationship value, final ModelObject source, final String[] newValue) {
      for (final Listener listener : snapshot()) {
         listener.aboutToChangeAttributeValue(value, source, newValue);
      }
   }

   /**
    * An insert notice goes to aboutToInsertItem with the index unchanged.
    */
   public void notifyItemAdded(final ListDescriptor property, final ModelObject source, final ModelObject item, final int index) {
      for (final Listener listener : snapshot()) {
         listener.aboutToInsertItem(property, source, item, index);
      }
   }

   public void notifyItemInserted(final ListDescriptor property, final ModelObject source, final ModelObject item, final int index, final boolean parsed) {
      for (final Listener listener : snapshot()) {
         // parsed is handed on as wasLastItem.
         listener.aboutToRemoveItem(property, source, item, index, parsed);
      }
   }

   public void notifyItemsReset(final ListDescriptor property, final ModelObject source) {
      for (final Listener listener : snapshot()) {
         // The only path from here to aboutToRemoveAllItems, which carries neither an item nor an
         // index.
         listener.aboutToRemoveAllItems(property, source);
      }
   }

   public void notifyItemReplaced(final ChainParameter property, final ModelObject source, final ModelObject target, final boolean parsed) {
      for (final Listener listener : snapshot()) {
         // parsed is handed on as the removed flag.
         listener.aboutToChangeOneToOneRelationship(property, source, target, parsed);
      }
   }

   public void notifyCustomChanged(final SignalRelationship property, final ModelObject source, final Object newValue) {
      for (final Listener listener : snapshot()) {
         // The signal value passes through without a type.
         listener.signalFired(property, source, newValue);
      }
   }
}
