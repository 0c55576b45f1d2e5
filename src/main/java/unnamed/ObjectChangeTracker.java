/*
 * Turns local changes to model objects into protocol operations for one ProtocolEndpoint. Every
 * attribute writer acts only when protocol.shouldSend accepts the attribute and object, and then
 * requires the object to be registered in the endpoint's ObjectRegistry. The registry is keyed by
 * the value of getRefCount, which is also the id each op carries. An object value is sent as an id
 * when it can be referenced, otherwise as bytes from the shared ValueSerializer. Objects detached
 * from strong attributes wait in pendingObjects so a later strong insert can send their id. Weak
 * detachment only sets dirty, which makes the next encodeObject flush the writer first.
 */
package unnamed;

import com.drarovan.ramona.core.HandleValue;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ObjectListener;
import com.drarovan.ramona.core.ObjectRegistry;
import com.drarovan.ramona.core.RegistryListener;
import com.drarovan.ramona.core.ValueList;
import com.drarovan.ramona.protocol.ProtocolEndpoint;
import com.drarovan.ramona.protocol.ProtocolWriter;
import com.drarovan.ramona.serial.Serializer;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public class ObjectChangeTracker {

    /**
     * Subscribes registeredListener to the registry and removalListener to the registry's object
     * events; close undoes both subscriptions.
     */
    public ObjectChangeTracker(ProtocolEndpoint protocol) {
        assert ContractChecks.check(protocol != null);
        this.protocol = protocol;
        objectIds = protocol.getObjectRegistry();
        serializer = new ValueSerializer(this);
        objectIds.addRegistryListener(registeredListener);
        objectIds.getObjectEvents().addListener(removalListener);
        writer = new ProtocolWriter(this.protocol);
        assert ContractChecks.check(objectIds.isAccessible());
    }

    /**
     * Unsubscribes in the reverse order of the constructor. It then detaches removalListener from
     * every pending object before clearing the set, so no pending object keeps a listener that
     * points at this tracker.
     */
    public void close() {
        objectIds.getObjectEvents().removeListener(removalListener);
        objectIds.removeRegistryListener(registeredListener);
        final Iterator iterator = pendingObjects.iterate();
        while (iterator.hasNext()) {
            ((ModelObject) iterator.next()).removeListener(removalListener);
        }
        pendingObjects.clear();
    }

    public ProtocolWriter getWriter() {
        return writer;
    }

    /**
     * The serializer must use the same format as the protocol configuration, because
     * value.toBytes(serializer) output is placed into InsertBytesOp and ReferenceBytesOp.
     */
    public Serializer getReader() {
        assert ContractChecks.check(serializer != null);
        assert ContractChecks.check(serializer.getFormat().equals(protocol.getConfiguration().getFormat()));
        return serializer;
    }

    /**
     * Assertion-only check, which does nothing when Java assertions are disabled.
     */
    protected void checkPendingEmpty() {
        assert ContractChecks.check(pendingObjects.isEmpty());
    }

    /**
     * Drops every pending object without sending it, detaching removalListener from each first.
     * Afterwards, a strong insert of one of these objects is sent as bytes, because
     * pendingObjects.remove no longer finds it.
     */
    protected void flushPending() {
        if (!pendingObjects.isEmpty()) {
            final Iterator iterator = pendingObjects.iterate();
            while (iterator.hasNext()) {
                ((ModelObject) iterator.next()).removeListener(removalListener);
            }
            pendingObjects.clear();
        }
        assert ContractChecks.check(pendingObjects.isEmpty());
    }

    /**
     * Flushes the writer first when a weak retain has set dirty since the last encode, and clears
     * the flag so the flush happens once. The pending set is asserted empty once encoding
     * finishes, so any retained objects must have been re-inserted or flushed by then.
     */
    public ModelObject encodeObject(ModelObject object) {
        assert ContractChecks.check(protocol.getObjectRegistry().isAccessible());
        if (dirty) {
            dirty = false;
            writer.flush();
        }
        final ModelObject data = writer.encode(object);
        assert ContractChecks.check(pendingObjects.isEmpty());
        return data;
    }

    /**
     * Every scalar and array writer below follows this pattern. The null and accessibility
     * assertions run first, a change that shouldSend rejects is dropped silently, and one that
     * passes is written as a value operation for the registered object.
     */
    protected void writeBoolean(BooleanType attribute, ModelObject object, boolean value) {
        assert ContractChecks.check(attribute != null);
        assert ContractChecks.check(object != null);
        assert ContractChecks.check(objectIds.isAccessible());
        if (protocol.shouldSend(attribute, object)) {
            assert ContractChecks.check(isRegistered(object));
            writer.writeValue(attribute, object, value);
        }
    }

    protected void writeInt(IntType attribute, ModelObject object, int value) {
        assert ContractChecks.check(attribute != null);
        assert ContractChecks.check(object != null);
        assert ContractChecks.check(objectIds.isAccessible());
        if (protocol.shouldSend(attribute, object)) {
            assert ContractChecks.check(isRegistered(object));
            writer.writeValue(attribute, object, value);
        }
    }

    protected void writeLong(LongType attribute, ModelObject object, long value) {
        assert ContractChecks.check(attribute != null);
        assert ContractChecks.check(object != null);
        assert ContractChecks.check(objectIds.isAccessible());
        if (protocol.shouldSend(attribute, object)) {
            assert ContractChecks.check(isRegistered(object));
            writer.writeValue(attribute, object, value);
        }
    }

    protected void writeFloat(FloatType attribute, ModelObject object, float value) {
        assert ContractChecks.check(attribute != null);
        assert ContractChecks.check(object != null);
        assert ContractChecks.check(objectIds.isAccessible());
        if (protocol.shouldSend(attribute, object)) {
            assert ContractChecks.check(isRegistered(object));
            writer.writeValue(attribute, object, value);
        }

    }

    protected void writeDouble(DoubleType attribute, ModelObject object, double value) {
        assert ContractChecks.check(attribute != null);
        assert ContractChecks.check(object != null);
        assert ContractChecks.check(objectIds.isAccessible());
        if (protocol.shouldSend(attribute, object)) {
            assert ContractChecks.check(isRegistered(object));
            writer.writeValue(attribute, object, value);
        }
    }

    /**
     * Sends the string as given; BoundedStringType's length bounds are not checked on this path.
     */
    protected void writeString(BoundedStringType attribute, ModelObject object, String value) {
        assert ContractChecks.check(attribute != null);
        assert ContractChecks.check(object != null);
        assert ContractChecks.check(objectIds.isAccessible());
        if (protocol.shouldSend(attribute, object)) {
            assert ContractChecks.check(isRegistered(object));
            writer.writeValue(attribute, object, value);
        }
    }

    /**
     * The handle goes to the writer as a plain value and is not resolved through the registry,
     * unlike list and reference targets.
     */
    protected void writeHandle(HandleType attribute, ModelObject object, HandleValue handle) {
        assert ContractChecks.check(attribute != null);
        assert ContractChecks.check(object != null);
        assert ContractChecks.check(objectIds.isAccessible());
        if (protocol.shouldSend(attribute, object)) {
            assert ContractChecks.check(isRegistered(object));
            writer.writeValue(attribute, object, handle);
        }
    }

    protected void writeAny(AnyValueType attribute, ModelObject object, AnyValue value) {
        assert ContractChecks.check(attribute != null);
        assert ContractChecks.check(object != null);
        assert ContractChecks.check(objectIds.isAccessible());
        if (protocol.shouldSend(attribute, object)) {
            assert ContractChecks.check(isRegistered(object));
            writer.writeValue(attribute, object, value);
        }
    }

    protected void writeUuid(UuidType attribute, ModelObject object, UUID value) {
        assert ContractChecks.check(attribute != null);
        assert ContractChecks.check(object != null);
        assert ContractChecks.check(objectIds.isAccessible());
        if (protocol.shouldSend(attribute, object)) {
            assert ContractChecks.check(isRegistered(object));
            writer.writeValue(attribute, object, value);
        }
    }

    protected void writeBytes(BytesType attribute, ModelObject object, byte[] value) {
        assert ContractChecks.check(attribute != null);
        assert ContractChecks.check(object != null);
        assert ContractChecks.check(objectIds.isAccessible());
        if (protocol.shouldSend(attribute, object)) {
            assert ContractChecks.check(isRegistered(object));
            writer.writeValue(attribute, object, value);
        }
    }

    protected void writeIntArray(IntArrayType attribute, ModelObject object, int[] value) {
        assert ContractChecks.check(attribute != null);
        assert ContractChecks.check(object != null);
        assert ContractChecks.check(objectIds.isAccessible());
        if (protocol.shouldSend(attribute, object)) {
            assert ContractChecks.check(isRegistered(object));
            writer.writeValue(attribute, object, value);
        }
    }

    protected void writeFloatArray(FloatArrayType attribute, ModelObject object, float[] value) {
        assert ContractChecks.check(attribute != null);
        assert ContractChecks.check(object != null);
        assert ContractChecks.check(objectIds.isAccessible());
        if (protocol.shouldSend(attribute, object)) {
            assert ContractChecks.check(isRegistered(object));
            writer.writeValue(attribute, object, value);
        }
    }

    protected void writeDoubleArray(DoubleArrayType attribute, ModelObject object, double[] value) {
        assert ContractChecks.check(attribute != null);
        assert ContractChecks.check(object != null);
        assert ContractChecks.check(objectIds.isAccessible());
        if (protocol.shouldSend(attribute, object)) {
            assert ContractChecks.check(isRegistered(object));
            writer.writeValue(attribute, object, value);
        }
    }

    protected void writeStringArray(StringArrayType attribute, ModelObject object, String[] value) {
        assert ContractChecks.check(attribute != null);
        assert ContractChecks.check(object != null);
        assert ContractChecks.check(objectIds.isAccessible());
        if (protocol.shouldSend(attribute, object)) {
            assert ContractChecks.check(isRegistered(object));
            writer.writeValue(attribute, object, value);
        }
    }

    protected void writeListElement(ListDescriptor attribute, ModelObject object,
                                    ModelObject value, int index) {
        assert ContractChecks.check(attribute != null);
        assert ContractChecks.check(object != null);
        assert ContractChecks.check(objectIds.isAccessible());
        assert ContractChecks.check(value != null);
        // index may equal the current count, which places the element at the end: for a list of 3
        // elements, indexes 0 through 3 are accepted.
        assert ContractChecks.check(index >= 0 && index <= attribute.count(object));
        if (protocol.shouldSend(attribute, object)) {
            assert ContractChecks.check(isRegistered(object));

            boolean useBytes = true;
            // In a strong list, the value is sent by id only if an earlier detachment retained it
            // into pendingObjects. Taking it out of the set and removing its listener hands it
            // over to this list, so it cannot be claimed twice.
            if (attribute.getStrength() == ReferenceStrength.STRONG) {
                if (pendingObjects.remove(value)) {
                    assert ContractChecks.check(value.getRefCount() != 0);
                    assert ContractChecks.check(objectIds.lookup(value.getRefCount()) == value);
                    value.removeListener(removalListener);
                    useBytes = false;
                }
            } else if (isRegistered(value)) {
                useBytes = false;
            }
            final ListOp op;
            if (useBytes) {
                // Otherwise, the value's full serialized bytes are embedded in the insert op.
                final byte[] data = value.toBytes(serializer);
                op = InsertBytesOp.create(object.getRefCount(), attribute.getId(),  index, data);
            } else {
                op = InsertRefOp.create(object.getRefCount(), attribute.getId(), index, value.getRefCount());
            }
            writer.writeOperation(op);
        }
    }

    protected void writeListSlot(ListDescriptor attribute, ModelObject object,
                                 ModelObject value, int index, boolean weak) {
        assert ContractChecks.check(attribute != null);
        assert ContractChecks.check(object != null);
        assert ContractChecks.check(objectIds.isAccessible());
        assert ContractChecks.check(value != null);
        // Unlike writeListElement, index must address an existing slot, from 0 to count - 1.
        assert ContractChecks.check(index >= 0 && index < attribute.count(object));
        assert ContractChecks.check(weak ? attribute.getStrength() == ReferenceStrength.STRONG : true);

        if (protocol.shouldSend(attribute, object)) {
            assert ContractChecks.check(isRegistered(object));
            // In a strong list, the value passed in is retained before the put. It becomes pending
            // when weak is false, and it only marks the writer dirty when weak is true.
            if (attribute.getStrength() == ReferenceStrength.STRONG) {
                retain(value, weak);
            }
            final ListPutOp op;
            // The op carries no value; weak selects ListPutStrongOp and otherwise ListPutOp.
            if (weak) {
                op = ListPutStrongOp.create(object.getRefCount(), attribute.getId(), index);
            } else {
                op = ListPutOp.create(object.getRefCount(), attribute.getId(), index);
            }
            writer.writeOperation(op);
        }
    }

    protected void clearList(ListDescriptor attribute, ModelObject object) {
        assert ContractChecks.check(attribute != null);
        assert ContractChecks.check(object != null);
        assert ContractChecks.check(objectIds.isAccessible());
        // Must not be called on an empty list. The count is read before the clear op is sent.
        assert ContractChecks.check(attribute.count(object) > 0);

        if (protocol.shouldSend(attribute, object)) {
            assert ContractChecks.check(isRegistered(object));
            // Every element of a strong list is retained with weak set, so none enters
            // pendingObjects and only dirty is set. Clearing a list of 4 elements calls retain 4
            // times, but a later encodeObject flushes only once.
            if (attribute.getStrength() == ReferenceStrength.STRONG) {
                final int count = attribute.count(object);
                for (int i = 0; i < count; i++) {
                    retain(attribute.get(object, i), true);
                }
            }
            writer.writeOperation(ListClearOp.create(object.getRefCount(), attribute.getId()));
        }
    }

    protected void writeReference(ChainParameter attribute, ModelObject object,
                                  ModelObject value, boolean weak) {
        assert ContractChecks.check(attribute != null);
        assert ContractChecks.check(object != null);
        assert ContractChecks.check(objectIds.isAccessible());
        assert ContractChecks.check(weak ? attribute.getStrength() == ReferenceStrength.STRONG : true);

        if (protocol.shouldSend(attribute, object)) {
            assert ContractChecks.check(isRegistered(object));

            // attribute.get must still return the old reference at this point, because it is
            // asserted to differ from the new value.
            final ModelObject previous = (ModelObject) attribute.get(object);
            assert ContractChecks.check(previous != value);

            final boolean strong = attribute.getStrength() == ReferenceStrength.STRONG;
            // The replaced target of a strong reference is retained. It becomes pending when weak
            // is false, so a later strong insert can reuse its id.
            if (previous != null && strong) {
                retain(previous, weak);
            }
            final ReferenceOp op;
            if (value != null) {
                boolean useBytes = true;
                // Makes the same id-or-bytes choice as writeListElement: a strong target must come
                // out of pendingObjects, while any other target only needs to be registered.
                if (strong) {
                    if (pendingObjects.remove(value)) {
                        assert ContractChecks.check(value.getRefCount() != 0);
                        assert ContractChecks.check(objectIds.lookup(value.getRefCount()) == value);
                        value.removeListener(removalListener);
                        useBytes = false;
                    }
                } else if (isRegistered(value)) {
                    useBytes = false;
                }

                if (useBytes) {
                    final byte[] data = value.toBytes(serializer);
                    op = ReferenceBytesOp.create(object.getRefCount(), attribute.getId(), data);
                } else {
                    op =  ReferenceIdOp.create(object.getRefCount(), attribute.getId(), value.getRefCount());
                }
            } else {
                // A null value yields ReferenceClearOp only for a strong attribute written with
                // weak false. Weak writes and non-strong attributes yield ReferenceNullOp.
                if (strong && !weak) {
                    op = ReferenceClearOp.create(object.getRefCount(), attribute.getId());
                } else {
                    op = ReferenceNullOp.create(object.getRefCount(), attribute.getId());
                }
            }

            assert ContractChecks.check(op != null);

            writer.writeOperation(op);
        }
    }

    /**
     * Sends a signal's values as one array. A ValueList is expanded through toList, and any other
     * value, null included, becomes a one-element array.
     */
    protected void writeListValue(SignalRelationship signal, ModelObject target, Object value) {
        assert ContractChecks.check(objectIds.isAccessible());
        // Unlike the attribute writers, this one does not assert that the target is registered.
        if (!protocol.shouldSend(signal, target)) {
            return;
        }

        final List<?> list;
        if (value instanceof ValueList) {
            list = ((ValueList) value).toList();
        } else {
            list = Collections.singletonList(value);
        }
        //noinspection ToArrayCallWithZeroLengthArrayArgument
        final Object[] array = list.toArray(new Object[list.size()]);
        writer.writeValues(signal, target, array, protocol);
    }

    /**
     * An id of 0 means the object has none. A nonzero id counts only if the registry currently
     * maps it back to this object, and the assertion rules out the id mapping to a different
     * object.
     */
    public boolean isRegistered(ModelObject object) {
        final int refCount = object.getRefCount();
        if (refCount == 0) {
            return false;
        }
        final ModelObject registered = objectIds.lookup(refCount);
        assert ContractChecks.check(registered == null || registered == object);
        return registered != null;
    }

    /**
     * With weak true, this only sets dirty. With weak false, it attaches removalListener and adds
     * the object to pendingObjects, where writeListElement or writeReference can later claim it.
     * Retaining an object that is already pending fails the assertion.
     */
    protected void retain(ModelObject object, boolean weak) {
        assert ContractChecks.check(object != null);
        assert ContractChecks.check(objectIds.isAccessible());
        assert ContractChecks.check(!pendingObjects.contains(object));

        if (weak) {
            dirty = true;
        } else {
            object.addListener(removalListener);
            pendingObjects.add(object);
            assert ContractChecks.check(pendingObjects.contains(object));
        }
    }

    /**
     * Messages and commands skip shouldSend and the registry checks and go straight to the writer.
     */
    public void writeMessage(ProtocolMessage command) {
        writer.writeMessage(command);
    }

    public void writeCommand(ProtocolCommand cmd) {
        writer.writeCommand(cmd);
    }

    private final ObjectRegistry objectIds;
    final ProtocolEndpoint protocol;
    /**
     * Objects detached non-weakly from strong attributes. Each carries removalListener until it is
     * re-inserted, flushed, or the tracker is closed.
     */
    private final ObjectSet pendingObjects = new ObjectSet();
    /**
     * Set by weak retains and cleared by encodeObject just before it flushes the writer.
     */
    private boolean dirty;

    /**
     * Both listeners are given this tracker. removalListener is attached to the registry's object
     * events and to every pending object.
     */
    private final RegistryListener registeredListener = new SessionListener( this );
    private final ObjectListener removalListener = new AttributeChangeListener( this );
    private final ProtocolWriter writer;
    private final ValueSerializer serializer;
}
