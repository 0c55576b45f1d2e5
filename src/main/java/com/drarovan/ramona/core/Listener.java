/*
 * Gives one default, empty callback per kind of change, so a listener overrides only what it cares
 * about. Attribute changes are overloaded by attribute type and use primitives for numbers and
 * booleans. List and one-to-one changes carry the parent and a position or target, and signals
 * carry an untyped value.
 */
package com.drarovan.ramona.core;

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
 * Hears the changes of a model object and of its descendants, each before it happens. Every
 * callback does nothing unless overridden.
 */
public interface Listener {

   /**
    * The overload is chosen at compile time from the static attribute type. ListenerSet calls each
    * overload with an exact type, so a listener must override the overload for the type it wants.
    */
   default void aboutToChangeAttributeValue(final BoolValue attribute, final ModelObject item, final boolean newValue) {
   }

   default void aboutToChangeAttributeValue(final IntValue attribute, final ModelObject item, final int newValue) {
   }

   default void aboutToChangeAttributeValue(final LongValue attribute, final ModelObject item, final long newValue) {
   }

   default void aboutToChangeAttributeValue(final FloatValue attribute, final ModelObject item, final float newValue) {
   }

   default void aboutToChangeAttributeValue(final DoubleValue attribute, final ModelObject item, final double newValue) {
   }

   default void aboutToChangeAttributeValue(final BoundedStringType attribute, final ModelObject item, final String newValue) {
   }

   default void aboutToChangeAttributeValue(final AccessModeParameter attribute, final ModelObject item, final ObjectHandle newValue) {
   }

   default void aboutToChangeAttributeValue(final ObjectValue2 attribute, final ModelObject item, final AnyValue newValue) {
   }

   default void aboutToChangeAttributeValue(final UuidType attribute, final ModelObject item, final UUID newValue) {
   }

   default void aboutToChangeAttributeValue(final BytesValue attribute, final ModelObject item, final byte[] newValue) {
   }

   default void aboutToChangeAttributeValue(final IntArrayValue attribute, final ModelObject item, final int[] newValue) {
   }

   default void aboutToChangeAttributeValue(final FloatArrayValue attribute, final ModelObject item, final float[] newValue) {
   }

   default void aboutToChangeAttributeValue(final DoubleArrayValue attribute, final ModelObject item, final double[] newValue) {
   }

   default void aboutToChangeAttributeValue(final StringArrayRelationship attribute, final ModelObject item, final String[] newValue) {
   }

   /**
    * Reached through ListenerSet.notifyItemAdded, with the position passed on just as the caller
    * gave it.
    */
   default void aboutToInsertItem(final ListDescriptor attribute, final ModelObject parent, final ModelObject item, final int position) {
   }

   /**
    * Reached only through ListenerSet.notifyItemsReset, and ChangeNotifier has no path to it.
    */
   default void aboutToRemoveAllItems(final ListDescriptor attribute, final ModelObject parent) {
   }

   /**
    * Reached through ListenerSet.notifyItemInserted, whose last flag becomes wasLastItem. Removals
    * reported by ChangeNotifier pass false.
    */
   default void aboutToRemoveItem(final ListDescriptor attribute, final ModelObject parent, final ModelObject item, final int position, final boolean wasLastItem) {
   }

   /**
    * ChangeNotifier sets this flag to true only for a strong relationship with a non-null target.
    */
   default void aboutToChangeOneToOneRelationship(final ChainParameter attribute, final ModelObject source, final ModelObject target, final boolean removed) {
   }

   default void signalFired(final SignalRelationship attribute, final ModelObject item, final Object value) {
   }
}
