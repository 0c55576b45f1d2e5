/*
 * Turns model change notifications into calls on a ModelSync. Each ModelChangeListener callback
 * passes its attribute, object and new value straight to one write method of the ModelSync given
 * at construction, and the listener keeps no state of its own. Value changes, list insertions,
 * removals and clears, one-to-one relationship changes and fired signals each go to their own
 * writer. ModelSync therefore decides how each change is recorded, and the listener simply follows
 * whatever order the notifier calls it in.
 */
package unnamed;

import com.drarovan.ramona.core.AccessMode;
import com.drarovan.ramona.core.ModelChangeListener;
import com.drarovan.ramona.core.ModelObject;
import java.util.UUID;

class AttributeChangeListener implements ModelChangeListener {

	/**
	 * The ModelSync given here receives every forwarded notification; a null protocol is stored
	 * without complaint and only fails with a NullPointerException on the first callback.
	 */
	AttributeChangeListener(final ModelSync protocol) {
		owner = protocol;
	}

	@Override
	public void aboutToChangeAttributeValue(final BoolValue attribute, final ModelObject item,
		final boolean newValue) {
		owner.writeBoolean(attribute, item, newValue);
	}

	@Override
	public void aboutToChangeAttributeValue(final IntValue attribute, final ModelObject item,
		final int newValue) {
		owner.writeInt(attribute, item, newValue);
	}

	@Override
	public void aboutToChangeAttributeValue(final LongValue attribute, final ModelObject item,
		final long newValue) {
		owner.writeLong(attribute, item, newValue);
	}

	@Override
	public void aboutToChangeAttributeValue(final DoubleValue attribute, final ModelObject item,
		final double newValue) {
		owner.writeDouble(attribute, item, newValue);
	}

	@Override
	public void aboutToChangeAttributeValue(final FloatValue attribute, final ModelObject item,
		final float newValue) {
		owner.writeFloat(attribute, item, newValue);
	}

	@Override
	public void aboutToChangeAttributeValue(final BoundedStringType attribute, final ModelObject item,
		final String newValue) {
		owner.writeString(attribute, item, newValue);
	}

	@Override
	public void aboutToChangeAttributeValue(final AccessModeParameter attribute, final ModelObject item,
		final AccessMode newValue) {
		// AccessMode values go to writeHandle, so that writer is the one that must cope with
		// access-mode values.
		owner.writeHandle(attribute, item, newValue);
	}

	@Override
	public void aboutToChangeAttributeValue(final ObjectValue2 attribute, final ModelObject item,
		final AnyValue newValue) {
		owner.writeAny(attribute, item, newValue);
	}

	@Override
	public void aboutToChangeAttributeValue(final UuidType attribute, final ModelObject item,
		final UUID newValue) {
		owner.writeUuid(attribute, item, newValue);
	}

	@Override
	public void aboutToChangeAttributeValue(final BytesValue attribute, final ModelObject item,
		final byte[] newValue) {
		// The array is handed over by reference and not copied here, so the writer sees whatever
		// the caller's array holds at the moment it reads it.
		owner.writeBytes(attribute, item, newValue);
	}

	@Override
	public void aboutToChangeAttributeValue(final IntArrayValue attribute, final ModelObject item,
		final int[] newValue) {
		owner.writeIntArray(attribute, item, newValue);
	}

	@Override
	public void aboutToChangeAttributeValue(final FloatArrayValue attribute, final ModelObject item,
		final float[] newValue) {
		owner.writeFloatArray(attribute, item, newValue);
	}

	@Override
	public void aboutToChangeAttributeValue(final DoubleArrayValue attribute, final ModelObject item,
		final double[] newValue) {
		owner.writeDoubleArray(attribute, item, newValue);
	}

	@Override
	public void aboutToChangeAttributeValue(final StringArrayRelationship attribute,
		final ModelObject item, final String[] newValue) {
		owner.writeStringArray(attribute, item, newValue);
	}

	@Override
	public void aboutToInsertItem(final ListDescriptor attribute, final ModelObject parent,
		final ModelObject item, final int position) {
		// The insertion position is forwarded unchanged; any range check on it is left to
		// writeListElement.
		owner.writeListElement(attribute, parent, item, position);

	}

	@Override
	public void aboutToRemoveAllItems(final ListDescriptor attribute, final ModelObject parent) {
		owner.writeListClear(attribute, parent);
	}

	@Override
	public void aboutToRemoveItem(final ListDescriptor attribute, final ModelObject parent,
		final ModelObject item, final int position, final boolean wasLastItem) {
		// Both the position and the wasLastItem flag are passed on exactly as received, so the
		// writer relies on the notifier for their accuracy.
		owner.writeListRemoval(attribute, parent, item, position, wasLastItem);
	}

	@Override
	public void aboutToChangeOneToOneRelationship(final ChainParameter attribute,
		final ModelObject source, final ModelObject target, final boolean removed) {
		// The removed flag is passed through, so writeReference handles both setting and clearing
		// a one-to-one link through this single call.
		owner.writeReference(attribute, source, target, removed);
	}

	@Override
	public void signalFired(final SignalRelationship attribute, final ModelObject item,
		final Object value) {
		// Signal payloads arrive as plain Object values and are forwarded to writeListValue with
		// no type check here.
		owner.writeListValue(attribute, item, value);
	}

	/**
	 * Final, so a listener reports to the same ModelSync for its whole life.
	 */
	final ModelSync owner;
}
