/*
 * Describes a string attribute of a model object whose length must stay within an inclusive
 * minimum and maximum. Every access goes through the object's meta class, addressed by the
 * attribute id from getId(): copying and deserializing use a plain store, setValue uses an assign
 * that asserts the attribute is settable, and setValueInTransaction uses a put bracketed by
 * TrackingScope. Deserialization rejects lengths outside the bounds before storing, and
 * checkInvariants asserts the same bounds on the stored value. The untyped ValueBase methods cast
 * to String and delegate to the typed ones.
 */
package unnamed;

import com.drarovan.base.serial.CannotConvertTypeException;
import com.drarovan.base.serial.DataReader;
import com.drarovan.base.serial.DataWriter;
import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.base.serial.WireType;
import com.drarovan.base.serial.binary.InvalidCharInStringException;
import com.drarovan.base.serial.binary.UnknownStringEncodingException;
import com.drarovan.base.serial.json.ScannerException;
import com.drarovan.base.serial.json.UnexpectedTokenException;
import com.drarovan.ramona.core.DocumentCopier;
import com.drarovan.ramona.core.EdgePredicate;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.StringAccessor;
import com.drarovan.ramona.core.TrackingScope;
import com.drarovan.ramona.core.ValueNotifier;
import com.drarovan.ramona.core.ValueReader;
import com.drarovan.ramona.core.ValueWriter;
import com.drarovan.ramona.serial.ReadObjectTable;
import com.drarovan.ramona.serial.Deserializer;
import com.drarovan.ramona.serial.WriteObjectTable;
import com.drarovan.ramona.serial.SerializationMode;
import com.drarovan.ramona.serial.StringTooLongException;
import com.drarovan.ramona.serial.StringTooShortException;

import java.io.IOException;

public final class BoundedStringType extends ValueBase implements StringTypeMarker {
    /**
     * minLength and maxLength are inclusive bounds on String.length(); readFrom enforces them and
     * checkInvariants asserts them.
     */
    public BoundedStringType(String attributeName, int attributeId, ObjectDataAccess objectType,
                             String resolvedName, String defaultValue, int minLength, int maxLength,
                             int flags) {
        super(attributeName, attributeId, objectType, resolvedName, flags);
        this.defaultValue = defaultValue;
        this.minLength = minLength;
        this.maxLength = maxLength;
    }

    /**
     * Each call returns a new StringAccessor, and createReader, createWriter and createNotifier
     * all obtain theirs here.
     */
    public StringAccessor newBinding(ModelObject object) {
        return new StringAccessor(object, this);
    }

    @Override
    public ListType getType() {
        return ListType.STRING;
    }
    
    public int getMinLength() {
        return minLength;
    }
    
    public int getMaxLength() {
        return maxLength;
    }

    /**
     * Copies through storeString, so the destination gets no settable assertion and the length
     * bounds are not rechecked.
     */
    @Override
    protected void copyInto(ModelObject dstObject, ModelObject srcObject, EdgePredicate edgePredicate, DocumentCopier context) {
        storeString(dstObject, loadString(srcObject));
    }

    @Override
    protected void readFrom(DataReader reader, Deserializer deserializer, ReadObjectTable objects,
            WireType kind, ModelObject object)
            throws CannotConvertTypeException, InvalidDocumentException, InvalidCharInStringException,
            UnknownStringEncodingException, ScannerException, UnexpectedTokenException, StringTooLongException, StringTooShortException,
            IOException {
        final String value = reader.readString();
        final int length = value.length();
        // Both bounds are inclusive. With minLength 2 and maxLength 5, "ab" and "abcde" are
        // stored, "a" throws StringTooShortException and "abcdef" throws StringTooLongException. A
        // rejected value is never stored, so the object keeps its previous value.
        if (length < minLength) {
            throw new StringTooShortException(this, value);
        }
        if (length > maxLength) {
            throw new StringTooLongException(this, value);
        }
        storeString(object, value);
    }

    /**
     * Writes the stored string for every mode, with no length check.
     */
    @Override
    protected void writeValue(ModelObject object, SerializationMode mode, DataWriter writer, WriteObjectTable context) throws IOException {
        writer.writeString(loadString(object));
    }

    /**
     * Stores without the mutability assertion that assignString makes; copyInto and readFrom take
     * this path.
     */
    public void storeString(ModelObject object, String value) {
        object.getMetaClass().setString(object, getId(), value);
    }

    /**
     * Reads through the meta class by attribute id; writeValue, getValue and checkInvariants all
     * see this value.
     */
    public String loadString(ModelObject object) {
        return object.getMetaClass().getString(object, getId());
    }

    /**
     * Reached from setValue. The isSettable assertion is evaluated only when Java assertions are
     * enabled.
     */
    public void assignString(ModelObject object, String value) {
        assert Assert.check(isSettable());
        object.getMetaClass().assignString(object, getId(), value);
    }
    
    /**
     * Wraps putString between TrackingScope.startTracking and stopTracking, so the put happens
     * while tracking is on. setValueInTransaction reaches this path, and it makes no settable
     * assertion.
     */
    public void storeStringInTransaction(ModelObject object, String value) {
        final ObjectDataAccess access = object.getMetaClass();
        TrackingScope.startTracking();
        access.putString(object, getId(), value );
        TrackingScope.stopTracking();
    }

    /**
     * Binding requires an observable attribute, and removeListener must be given the same listener
     * to unbind it.
     */
    @Override
    public void addListener(ModelObject object, ValueListener listener) {
        assert Assert.check(isObservable());
        object.getMetaClass().bindString(object, getId(), listener);
    }

    @Override
    public void removeListener(ModelObject object, ValueListener listener) {
        assert Assert.check(isObservable());
        object.getMetaClass().unbindString(object, getId(), listener);
    }

    public StringDescriptor newStringDescriptor(String path, String originalValue, String currentValue) {
        return new StringDescriptor(path, originalValue, currentValue);
    }
    
    /**
     * Runs the base checks first, then asserts that the stored value is non-null and within the
     * inclusive bounds. None of these checks run when assertions are disabled.
     */
    @Override
    public void checkInvariants(ModelObject object) throws InvariantFailedException {
        super.checkInvariants(object);
        final String value = loadString(object);
        assert Assert.check(value != null);
        assert Assert.check(value.length() >= minLength);
        assert Assert.check(value.length() <= maxLength);        
    }

    private final String defaultValue;
    /**
     * Inclusive length bounds, read by readFrom's rejection checks and by checkInvariants'
     * assertions.
     */
    private final int minLength;
    private final int maxLength;

    /**
     * Both values must be Strings; any other type throws ClassCastException.
     */
    @Override
    public AttributeChange newChange(String path, Object originalValue, Object currentValue) {
        return newStringDescriptor(path, (String) originalValue, (String) currentValue);
    }
    /**
     * Casts to String and goes through assignString, so the settable assertion applies. A
     * non-String value throws ClassCastException, while null passes the cast.
     */
    @Override
    public void setValue(ModelObject object, Object value) {
        assignString(object, (String) value);
    }
    @Override
    public Object getValue(ModelObject object) {
        return loadString(object);
    }
    @Override
    public ValueReader createReader(ModelObject object) {
        return newBinding(object);
    }
    /**
     * Returns the same ListType.STRING constant as getType.
     */
    @Override
    public ValueDescriptorType getDescriptorType() {
        return getType();
    }
    /**
     * Uses the same cast as setValue, but stores through the tracked put without the settable
     * assertion.
     */
    @Override
    public void setValueInTransaction(ModelObject object, Object value) {
        storeStringInTransaction(object, (String) value);
    }
    @Override
    public ValueWriter createWriter(ModelObject object) {
        return newBinding(object);
    }
    @Override
    public ValueNotifier createNotifier(ModelObject object) {
        return newBinding(object);
    }
}
