package unnamed;

import com.drarovan.base.serial.CannotConvertTypeException;
import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.base.serial.SerialReader;
import com.drarovan.base.serial.SerialWriter;
import com.drarovan.base.serial.ValueKind;
import com.drarovan.base.serial.binary.InvalidCharInStringException;
import com.drarovan.base.serial.binary.UnknownStringEncodingException;
import com.drarovan.base.serial.json.ScannerException;
import com.drarovan.base.serial.json.UnexpectedTokenException;
import com.drarovan.ramona.core.AbstractMemberValue;
import com.drarovan.ramona.core.DocumentCopier;
import com.drarovan.ramona.core.DocumentObject;
import com.drarovan.ramona.core.EdgePredicate;
import com.drarovan.ramona.core.ElementBase;
import com.drarovan.ramona.core.ObservableValueBase;
import com.drarovan.ramona.core.StringArrayHandle;
import com.drarovan.ramona.core.StringTracker;
import com.drarovan.ramona.serial.ReadContext;
import com.drarovan.ramona.serial.ReadObjectTable;
import com.drarovan.ramona.serial.WriteContext;
import com.drarovan.ramona.serial.WriteObjectTable;

import java.io.IOException;

/**
 * A relationship holding an array of strings.
 */
public final class StringArrayRelationship extends ObjectValueBase implements StringMemberAccessor {

   public StringArrayRelationship(final String name, final int id, final ObjectType ownerType, final int flags) {
      super(name, id, ownerType, null, flags);
   }

   public StringArrayHandle createHandle(final DocumentObject object) {
      return new StringArrayHandle(object, this);
   }

   @Override
   public ListType getValueType() {
      return ListType.STRINGS;
   }

   /**
    * A null source array leaves the target untouched instead of copying null.
    */
   @Override
   protected void copyValue(final DocumentObject targetObject, final DocumentObject sourceObject, final EdgePredicate predicate, final DocumentCopier ctx) {
      final String[] values = getStrings(sourceObject);
      if (values != null) {
         setStrings(targetObject, values);
      }
   }

   @Override
   protected void readValue(final SerialReader in, final ReadContext ctx, final ReadObjectTable objects, final ValueKind source, final DocumentObject owner)
      throws CannotConvertTypeException, InvalidDocumentException, InvalidCharInStringException, UnknownStringEncodingException,
      ScannerException, UnexpectedTokenException, IOException {
      // The decoded array is stored through setStrings, with no tracking and no settable check.
      setStrings(owner, source.readStrings(in));
   }

   @Override
   protected void writeValue(final DocumentObject object, final WriteContext ctx, final SerialWriter output, final WriteObjectTable encoder) throws IOException {
      output.writeStrings(getStrings(object));
   }

   public void setStrings(final DocumentObject object, final String[] value) {
      object.getMetaClass().setStringArray(object, getSlot(), value);
   }

   public String[] getStrings(final DocumentObject object) {
      return object.getMetaClass().getStringArray(object, getSlot());
   }

   public void setStringsChecked(final DocumentObject object, final String[] value) {
      assert assertionsDisabled || Assert.isTrue(isSettable());
      object.getMetaClass().setStringArrayChecked(object, getSlot(), value);
   }

   /**
    * Tracking starts before the tracked set and stops after it, so only this assignment is
    * tracked.
    */
   public void setStringsQuietly(final DocumentObject object, final String[] value) {
      final ObjectDataAccess meta = object.getMetaClass();
      StringTracker.startTracking();
      meta.setStringArrayTracked(object, getSlot(), value);
      StringTracker.stopTracking();
   }

   @Override
   public void setTypedValue(final DocumentObject object, final ValueListener value) {
      // The typed value setters require an observable relationship. They always use the checked
      // meta-class variants.
      assert assertionsDisabled || Assert.isTrue(isObservable());
      object.getMetaClass().setTypedValueChecked(object, getSlot(), value);
   }

   @Override
   public void setTypedValueDirect(final DocumentObject object, final ValueListener value) {
      assert assertionsDisabled || Assert.isTrue(isObservable());
      object.getMetaClass().setTypedValueDirectChecked(object, getSlot(), value);
   }

   public ChoiceSpec createChoice(final String id, final String[] data1, final String[] data2) {
      return new ChoiceSpec(id, data1, data2);
   }

   @Override
   public AttributeChange createChoice(final String id, final Object s1, final Object s2) {
      // Both arguments are cast to String[], so any other argument type throws ClassCastException.
      return createChoice(id, (String[]) s1, (String[]) s2);
   }

   @Override
   public void setValueChecked(final DocumentObject object, final Object value) {
      setStringsChecked(object, (String[]) value);
   }

   @Override
   public Object getValue(final DocumentObject object) {
      return getStrings(object);
   }

   @Override
   public ObservableValueBase createValue(final DocumentObject object) {
      return createHandle(object);
   }

   @Override
   public ValueDescriptorType getSpec() {
      return getValueType();
   }

   /**
    * The unchecked setter goes through the quiet path, with string tracking switched on around the
    * tracked setter. setValueChecked instead asserts the relationship is settable and uses the
    * checked setter.
    */
   @Override
   public void setValue(final DocumentObject object, final Object value) {
      setStringsQuietly(object, (String[]) value);
   }

   /**
    * A new handle is built on every call; none is kept per object.
    */
   @Override
   public AbstractMemberValue getAccessor(final DocumentObject object) {
      return createHandle(object);
   }

   @Override
   public ElementBase getBinding(final DocumentObject object) {
      return createHandle(object);
   }

   static final boolean assertionsDisabled = !StringArrayRelationship.class.desiredAssertionStatus();

}
