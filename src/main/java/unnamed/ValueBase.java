/*
 * Describes one attribute of model objects and handles its per-object value by passing this
 * attribute's id to the object's meta class, which holds the storage. The constructor's default is
 * only reported through getValue() and isOptional; nothing here writes it into an object. Two
 * superclass flag bits decide settability (isFlag2) and observability (isFlag80). Those answers
 * drive the assertions in setValue and the listener methods, and the read-only checks. Readers,
 * writers, notifiers and observables are all one AttributeHandle, built fresh on each call.
 */
package unnamed;

import com.drarovan.ramona.core.AbstractMemberValue;
import com.drarovan.ramona.core.AttributeHandle;
import com.drarovan.ramona.core.DocumentCopier;
import com.drarovan.ramona.core.EdgePredicate;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ObservableValueBase;
import com.drarovan.ramona.core.TrackingScope;
import com.drarovan.ramona.core.ValueNotifier;
import com.drarovan.ramona.core.ValueReader;
import com.drarovan.ramona.core.ValueWriter;

/**
 * An attribute: a member that holds one value per object, stored by id in the meta class.
 * get/set store without notification; setValue is the checked setter that notifies listeners
 * first; setValueInTransaction does the same inside a tracking scope.
 */
public abstract class ValueBase extends FlaggedPropertyBase {

   private final Object defaultValue;

   protected ValueBase(final String name, final int identifier, final ObjectDataAccess type, final Object defaultValue, final int flags) {
      super(name, identifier, type, flags);
      this.defaultValue = defaultValue;
   }

   /** The default value of this attribute. */
   public Object getValue() {
      return defaultValue;
   }

   public abstract ListType getType();

   @Override
   public ValueDescriptorType getDescriptorType() {
      return getType();
   }

   public boolean isSettable() {
      return isFlag2();
   }

   public boolean isObservable() {
      return isFlag80();
   }

   @Override
   public Object getValue(final ModelObject object) {
      return object.getMetaClass().getAttribute(object, getId());
   }

   @Override
   public void setValue(final ModelObject object, final Object value) {
      // The assertion runs only when the JVM has assertions enabled; without them, a non-settable
      // attribute is written exactly as assignValue would write it.
      assert Assert.check(isSettable());
      object.getMetaClass().assignAttribute(object, getId(), value);
   }

   @Override
   public void assignValue(final ModelObject object, final Object value) {
      // Same store as setValue but without the settable assertion, so it also writes attributes
      // whose settable flag is clear.
      object.getMetaClass().assignAttribute(object, getId(), value);
   }

   public void setValueInTransaction(final ModelObject object, final Object value) {
      final ObjectDataAccess access = object.getMetaClass();
      // Tracking starts before the put and stops after it, so the write falls inside one tracking
      // scope; this path calls putAttribute rather than the assignAttribute used by the two
      // setters.
      TrackingScope.startTracking();
      access.putAttribute(object, getId(), value);
      TrackingScope.stopTracking();
   }

   public void addListener(final ModelObject object, final ValueListener listener) {
      assert Assert.check(isObservable());
      object.getMetaClass().bind(object, getId(), listener);
   }

   public void removeListener(final ModelObject object, final ValueListener listener) {
      assert Assert.check(isObservable());
      object.getMetaClass().unbind(object, getId(), listener);
   }

   /**
    * A change record of this attribute from one value to another; the value kinds without a change
    * class of their own record a ValueAttributeChange.
    */
   public AttributeChange newChange(final String path, final Object originalValue, final Object currentValue) {
      return new ValueAttributeChange(path, originalValue, currentValue);
   }

   @Override
   protected void copyInto(final ModelObject dstObject, final ModelObject srcObject, final EdgePredicate edgePredicate, final DocumentCopier context) {
      // The value read from the source under this id is handed to setAttribute on the
      // destination's meta class under the same id.
      dstObject.getMetaClass().setAttribute(dstObject, getId(), getValue(srcObject));
   }

   public ValueReader createReader(final ModelObject object) {
      return new AttributeHandle(object, this);
   }

   public ValueWriter createWriter(final ModelObject object) {
      // Each call builds a new handle through createReader and casts it; an override of
      // createReader that returns something other than a ValueWriter makes this cast throw
      // ClassCastException.
      return (ValueWriter) createReader(object);
   }

   public ValueNotifier createNotifier(final ModelObject object) {
      return (ValueNotifier) createReader(object);
   }

   public ObservableValueBase getObservable(final ModelObject object) {
      return (ObservableValueBase) createReader(object);
   }

   @Override
   public AbstractMemberValue getRelationship(final ModelObject object) {
      return getObservable(object);
   }

   @Override
   public boolean isOptional() {
      // An attribute with no default counts as optional; any non-null default makes it required.
      return defaultValue == null;
   }

   @Override
   public boolean isReadOnly() {
      return !isSettable();
   }

   @Override
   public boolean isReadOnlyFor(final ModelObject object) {
      // The object is ignored: read-only status comes from the settable flag alone, so every
      // object gets the same answer.
      return isReadOnly();
   }
}
