/*
 * Static entry points that turn a pending change into the matching notify call on the changed
 * object. An attribute change is sorted by the attribute's runtime type, and its value is cast to
 * that type's value class. List inserts, list removals, one-to-one changes and signals each map to
 * a single call. Nothing is stored here, and no listener is called directly.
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
import unnamed.ReferenceStrength;
import unnamed.SignalRelationship;
import unnamed.StringArrayRelationship;
import unnamed.UuidType;
import unnamed.ValueBase;

/**
 * Hands a coming change of a member to the object's change notifications, which run the
 * listeners of the object and of each ancestor. The members call it before they store a change.
 */
public final class ChangeNotifier {

   private ChangeNotifier() {
   }

   /**
    * The checks run top to bottom and the first matching type wins, so an attribute that is an
    * instance of two listed types goes only to the earlier branch. An attribute of none of these
    * types notifies nothing. A value of the wrong class throws ClassCastException at the cast,
    * before any notify call is made.
    */
   public static void aboutToChangeAttributeValue(final ValueBase attribute, final ModelObject object, final Object value) {
      if (attribute instanceof BoolValue) {
         object.notifyBooleanChanged((BoolValue) attribute, object, (Boolean) value);
      }
      else if (attribute instanceof IntValue) {
         object.notifyIntChanged((IntValue) attribute, object, (Integer) value);
      }
      else if (attribute instanceof LongValue) {
         object.notifyLongChanged((LongValue) attribute, object, (Long) value);
      }
      else if (attribute instanceof FloatValue) {
         object.notifyFloatChanged((FloatValue) attribute, object, (Float) value);
      }
      else if (attribute instanceof DoubleValue) {
         object.notifyDoubleChanged((DoubleValue) attribute, object, (Double) value);
      }
      else if (attribute instanceof BoundedStringType) {
         object.notifyStringChanged((BoundedStringType) attribute, object, (String) value);
      }
      else if (attribute instanceof AccessModeParameter) {
         object.notifyObjectChanged((AccessModeParameter) attribute, object, (ObjectHandle) value);
      }
      else if (attribute instanceof ObjectValue2) {
         object.notifyReferenceChanged((ObjectValue2) attribute, object, (AnyValue) value);
      }
      else if (attribute instanceof UuidType) {
         object.notifyUuidChanged((UuidType) attribute, object, (UUID) value);
      }
      else if (attribute instanceof BytesValue) {
         object.notifyBytesChanged((BytesValue) attribute, object, (byte[]) value);
      }
      else if (attribute instanceof IntArrayValue) {
         object.notifyIntArrayChanged((IntArrayValue) attribute, object, (int[]) value);
      }
      else if (attribute instanceof FloatArrayValue) {
         object.notifyFloatArrayChanged((FloatArrayValue) attribute, object, (float[]) value);
      }
      else if (attribute instanceof DoubleArrayValue) {
         object.notifyDoubleArrayChanged((DoubleArrayValue) attribute, object, (double[]) value);
      }
      else if (attribute instanceof StringArrayRelationship) {
         object.notifyStringArrayChanged((StringArrayRelationship) attribute, object, (String[]) value);
      }
   }

   /**
    * The index is passed on as given, and nothing checks it against the list's size.
    */
   public static void aboutToInsertItem(final ListDescriptor list, final ModelObject object, final ModelObject item, final int index) {
      object.notifyItemAdded(list, object, item, index);
   }

   public static void aboutToRemoveItem(final ListDescriptor list, final ModelObject object, final ModelObject item, final int index) {
      // Removal is reported through the object's notifyItemInserted, always with false as the
      // final flag. The same-named ListenerSet method passes that flag to aboutToRemoveItem as
      // wasLastItem.
      object.notifyItemInserted(list, object, item, index, false);
   }

   /** A strong relationship tells a new target apart from clearing (true when a target is set). */
   public static void aboutToChangeOneToOneRelationship(final ChainParameter relationship, final ModelObject object, final ModelObject target) {
      // Example: setting a weak relationship to a new target passes false, the same as clearing
      // any relationship. Only a strong relationship with a non-null target passes true.
      object.notifyItemReplaced(relationship, object, target, relationship.getStrength() == ReferenceStrength.STRONG && target != null);
   }

   public static void signalFired(final SignalRelationship signal, final ModelObject object, final Object value) {
      // The value reaches the object unchanged, with no cast and no type check.
      object.notifyCustomChanged(signal, object, value);
   }
}
