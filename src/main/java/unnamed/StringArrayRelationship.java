/*
 * Holds a string array stored by the owner's meta class under this member's id, read and written
 * as a whole array. Copying, reading and writing all pass through getStrings and setStrings. Three
 * setters differ in the meta-class call they make. setStrings uses setStringArray, the checked
 * setter asserts isSettable and uses assignStringArray, and the quiet setter calls putStringArray
 * inside a tracking scope. Changes are described by ChoiceSpec values.
 */
package unnamed;

import com.drarovan.base.serial.CannotConvertTypeException;
import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.base.serial.DataReader;
import com.drarovan.base.serial.DataWriter;
import com.drarovan.base.serial.WireType;
import com.drarovan.base.serial.binary.InvalidCharInStringException;
import com.drarovan.base.serial.binary.UnknownStringEncodingException;
import com.drarovan.base.serial.json.ScannerException;
import com.drarovan.base.serial.json.UnexpectedTokenException;
import com.drarovan.ramona.core.AbstractMemberValue;
import com.drarovan.ramona.core.DocumentCopier;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.EdgePredicate;
import com.drarovan.ramona.core.ElementBase;
import com.drarovan.ramona.core.ObservableValueBase;
import com.drarovan.ramona.core.StringArrayHandle;
import com.drarovan.ramona.core.TrackingScope;
import com.drarovan.ramona.serial.Deserializer;
import com.drarovan.ramona.serial.ReadObjectTable;
import com.drarovan.ramona.serial.SerializationMode;
import com.drarovan.ramona.serial.WriteObjectTable;

import java.io.IOException;

/**
 * A relationship holding an array of strings.
 */
public final class StringArrayRelationship extends ObjectValueBase implements StringMemberAccessor {

   public StringArrayRelationship(final String name, final int id, final ObjectDataAccess ownerType, final int flags) {
      // No value type is passed, because getType always reports the strings list type.
      super(name, id, ownerType, null, flags);
   }

   public StringArrayHandle createHandle(final ModelObject object) {
      return new StringArrayHandle(object, this);
   }

   @Override
   public ListType getType() {
      return ListType.STRINGS;
   }

   @Override
   protected void copyInto(final ModelObject targetObject, final ModelObject sourceObject, final EdgePredicate predicate, final DocumentCopier ctx) {
      final String[] values = getStrings(sourceObject);
      // A null source array is skipped, so the target keeps whatever value it already had.
      if (values != null) {
         setStrings(targetObject, values);
      }
   }

   @Override
   protected void readFrom(final DataReader in, final Deserializer ctx, final ReadObjectTable objects, final WireType kind, final ModelObject owner)
      throws CannotConvertTypeException, InvalidDocumentException, InvalidCharInStringException, UnknownStringEncodingException,
      ScannerException, UnexpectedTokenException, IOException {
      // The wire kind is ignored; the whole array is read and stored through the plain setter.
      setStrings(owner, in.readStringArray());
   }

   @Override
   protected void writeValue(final ModelObject object, final SerializationMode mode, final DataWriter writer, final WriteObjectTable objects) throws IOException {
      writer.writeStringArray(getStrings(object));
   }

   public void setStrings(final ModelObject object, final String[] value) {
      // Unlike setStringsChecked, this asserts nothing about settability.
      object.getMetaClass().setStringArray(object, getId(), value);
   }

   public String[] getStrings(final ModelObject object) {
      return object.getMetaClass().getStringArray(object, getId());
   }

   public void setStringsChecked(final ModelObject object, final String[] value) {
      assert assertionsDisabled || Assert.isTrue(isSettable());
      object.getMetaClass().assignStringArray(object, getId(), value);
   }

   public void setStringsQuietly(final ModelObject object, final String[] value) {
      final ObjectDataAccess meta = object.getMetaClass();
      // The put runs between startTracking and stopTracking, so the tracking scope covers exactly
      // this one store.
      TrackingScope.startTracking();
      meta.putStringArray(object, getId(), value);
      TrackingScope.stopTracking();
   }

   @Override
   public void addListener(final ModelObject object, final ValueListener listener) {
      // Listeners may only be bound on an observable relationship; removeListener keeps the same
      // rule.
      assert assertionsDisabled || Assert.isTrue(isObservable());
      object.getMetaClass().bind(object, getId(), listener);
   }

   @Override
   public void removeListener(final ModelObject object, final ValueListener listener) {
      assert assertionsDisabled || Assert.isTrue(isObservable());
      object.getMetaClass().unbind(object, getId(), listener);
   }

   public ChoiceSpec createChoice(final String path, final String[] originalValue, final String[] currentValue) {
      return new ChoiceSpec(path, originalValue, currentValue);
   }

   @Override
   public AttributeChange newChange(final String path, final Object originalValue, final Object currentValue) {
      // Both values are cast to String[], so a value of any other type throws ClassCastException.
      return createChoice(path, (String[]) originalValue, (String[]) currentValue);
   }

   @Override
   public void setValue(final ModelObject object, final Object value) {
      // Goes through the checked setter, so a non-array value throws ClassCastException and a
      // non-settable relationship fails the assertion.
      setStringsChecked(object, (String[]) value);
   }

   @Override
   public Object getValue(final ModelObject object) {
      return getStrings(object);
   }

   @Override
   public ObservableValueBase getObservable(final ModelObject object) {
      // Each call returns a new handle; getAccessor and getBinding do the same.
      return createHandle(object);
   }

   @Override
   public ValueDescriptorType getDescriptorType() {
      return getType();
   }

   /**
    * The tracked setter goes through the quiet path, with string tracking switched on around the
    * tracked setter. setValue instead asserts the relationship is settable and uses the
    * checked setter.
    */
   @Override
   public void setValueInTransaction(final ModelObject object, final Object value) {
      setStringsQuietly(object, (String[]) value);
   }

   @Override
   public AbstractMemberValue getAccessor(final ModelObject object) {
      return createHandle(object);
   }

   @Override
   public ElementBase getBinding(final ModelObject object) {
      return createHandle(object);
   }

   /**
    * Computed once from desiredAssertionStatus when the class loads.
    */
   static final boolean assertionsDisabled = !StringArrayRelationship.class.desiredAssertionStatus();

}
