/*
 * Serializes model objects as inline references for a ModelSync. It is enabled only while the
 * sync's protocol is active, and it writes only in contexts that the protocol accepts.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.serial.ObjectSerializer;
import com.drarovan.ramona.serial.SerializerKind;

class ValueSerializer extends ObjectSerializer {


	public ValueSerializer(final ModelSync sync) {
		super(SerializerKind.REFERENCE, sync.protocol.getModel().getVersion());
		owner = sync;
	}

	@Override
	public boolean writesInline() {
		return true;
	}

	@Override
	public boolean isEnabled() {
		return owner.protocol.isActive();
	}

	@Override
	public String referenceFor(final ModelObject sender, final ModelObject receiver) {
		// Returns null when the object is paired with itself, is related to the receiver, or is
		// not registered with the sync. Otherwise the reference is the sender's reference count as
		// decimal text, so a count of 3 yields "3".
		if (sender == receiver || sender.isRelatedTo(receiver)) {
			return null;
		}
		if (!owner.isRegistered(sender)) {
			return null;
		}
		assert ContractChecks.holds(sender.getRefCount() != 0);
		return String.valueOf(sender.getRefCount());
	}

	@Override
	public boolean shouldWrite(final SerialContext context, final ModelObject item) {
		return owner.protocol.accepts(context);
	}

	final ModelSync owner;
}
