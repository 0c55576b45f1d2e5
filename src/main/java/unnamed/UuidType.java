/*
 * Describes a UUID attribute of a model object, reading and writing it through the object's meta
 * class by the attribute id from getId(). Copying and deserializing take the unchecked store path,
 * setValue takes the asserted assign path, and setValueInTransaction brackets a put with
 * TrackingScope tracking. The untyped ValueBase methods cast to UUID and delegate to the typed
 * ones, and each reader, writer or notifier request yields a new UuidAccessor.
 */
package unnamed;

import com.drarovan.base.serial.CannotConvertTypeException;
import com.drarovan.base.serial.DataReader;
import com.drarovan.base.serial.DataWriter;
import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.base.serial.InvalidUUIDException;
import com.drarovan.base.serial.WireType;
import com.drarovan.base.serial.binary.InvalidCharInStringException;
import com.drarovan.base.serial.binary.UnknownStringEncodingException;
import com.drarovan.base.serial.json.ScannerException;
import com.drarovan.base.serial.json.UnexpectedTokenException;
import com.drarovan.ramona.core.DocumentCopier;
import com.drarovan.ramona.core.EdgePredicate;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.TrackingScope;
import com.drarovan.ramona.core.UuidAccessor;
import com.drarovan.ramona.core.ValueNotifier;
import com.drarovan.ramona.core.ValueReader;
import com.drarovan.ramona.core.ValueWriter;
import com.drarovan.ramona.serial.ReadObjectTable;
import com.drarovan.ramona.serial.Deserializer;
import com.drarovan.ramona.serial.WriteObjectTable;
import com.drarovan.ramona.serial.SerializationMode;

import java.io.IOException;
import java.util.UUID;

public final class UuidType extends ValueBase implements UuidTypeMarker {
    /**
     * The default value is handed to ValueBase, and this class keeps no fields of its own.
     */
    public UuidType(String attributeName, int attributeId, ObjectDataAccess objectType,
                    UUID defaultValue, int flags) {
        super(attributeName, attributeId, objectType, defaultValue, flags);
    }

    @Override
    public ListType getType() {
        return ListType.UUID;
    }

    /**
     * Copies through storeUuid, so the destination gets no settable assertion.
     */
    @Override
    protected void copyInto(ModelObject dstObject, ModelObject srcObject, EdgePredicate edgePredicate, DocumentCopier context) {
        storeUuid(dstObject, loadUuid(srcObject));
    }

    /**
     * No validation happens beyond what reader.readUuid does; its result is stored as returned.
     */
    @Override
    protected void readFrom(DataReader reader, Deserializer deserializer, ReadObjectTable objects,
            WireType kind, ModelObject object)
            throws CannotConvertTypeException, InvalidDocumentException, InvalidUUIDException, InvalidCharInStringException,
            UnknownStringEncodingException, ScannerException, UnexpectedTokenException, IOException {
        storeUuid(object, reader.readUuid());
    }

    /**
     * Writes the stored UUID for every mode.
     */
    @Override
    protected void writeValue(ModelObject object, SerializationMode mode, DataWriter writer, WriteObjectTable objects) throws IOException {
        writer.writeUuid(loadUuid(object));
    }

    /**
     * Returns a new accessor on each call, and createReader, createWriter and createNotifier each
     * return one.
     */
    public UuidAccessor newBinding(ModelObject object) {
        return new UuidAccessor( object, this );
    }    

    /**
     * Stores without the mutability assertion made by assignUuid; copyInto and readFrom take this
     * path.
     */
    public void storeUuid(ModelObject object, UUID value) {
        object.getMetaClass().setUuid(object, getId(), value);
    }

    /**
     * writeValue, getValue and the source side of copyInto all read the value through here.
     */
    public UUID loadUuid(ModelObject object) {
        return object.getMetaClass().getUuid(object, getId());
    }

    /**
     * Reached from setValue. The isSettable assertion is evaluated only when Java assertions are
     * enabled.
     */
    public void assignUuid(ModelObject object, UUID value) {
        assert Assert.check(isSettable());
        object.getMetaClass().assignUuid(object, getId(), value);
    }
    
    /**
     * Wraps putUuid between TrackingScope.startTracking and stopTracking, so the put happens while
     * tracking is on. setValueInTransaction comes here without the settable assertion.
     */
    public void storeUuidInTransaction(ModelObject object, UUID value) {
        final ObjectDataAccess access = object.getMetaClass();
        TrackingScope.startTracking();
        access.putUuid( object, getId(), value );
        TrackingScope.stopTracking();
    }

    /**
     * Valid only for bindable attributes. removeListener must be given the same listener to unbind
     * it.
     */
    @Override
    public void addListener(ModelObject object, ValueListener listener) {
        assert Assert.check(isObservable());
        object.getMetaClass().bindUuid(object, getId(), listener);
    }

    @Override
    public void removeListener(ModelObject object, ValueListener listener) {
        assert Assert.check(isObservable());
        object.getMetaClass().unbindUuid(object, getId(), listener);
    }

    public UuidDescriptor newUuidDescriptor(String path, UUID originalValue, UUID currentValue) {
        return new UuidDescriptor(path, originalValue, currentValue);
    }

    /**
     * Both originalValue and currentValue must be UUIDs; any other type throws ClassCastException.
     */
    @Override
    public AttributeChange newChange(String path, Object originalValue, Object currentValue) {
        return newUuidDescriptor(path, (UUID) originalValue, (UUID) currentValue);
    }
    /**
     * A non-UUID value throws ClassCastException, while null passes the cast and reaches
     * assignUuid.
     */
    @Override
    public void setValue(ModelObject object, Object value) {
        assignUuid(object, (UUID) value);
    }
    @Override
    public Object getValue(ModelObject object) {
        return loadUuid(object);
    }
    @Override
    public ValueReader createReader(ModelObject object) {
        return newBinding(object);
    }
    /**
     * Returns the same ListType.UUID constant as getType.
     */
    @Override
    public ValueDescriptorType getDescriptorType() {
        return getType();
    }
    /**
     * Uses the same cast as setValue, but stores through the tracked put.
     */
    @Override
    public void setValueInTransaction(ModelObject object, Object value) {
        storeUuidInTransaction(object, (UUID) value);        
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
