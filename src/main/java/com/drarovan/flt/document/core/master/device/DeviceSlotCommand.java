/*
 * Clipboard insertion command, labelled with the INSERT command label, that inserts a target into
 * a nested device slot at a fixed index. The slot is read from the insertion point's target at
 * construction, so that target must be a NestedDeviceSlot.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.flt.document.core.iface.clipboard.remote_controls.RemoteControlSlotInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.remote_controls.RemoteControlsClipboard;

import unnamed.ClipboardInsertion;
import unnamed.CommandContext;
import unnamed.UpdatingCommandContext;

class DeviceSlotCommand extends ClipboardInsertion {

	private final NestedDeviceSlot slot;
	private final SlotTarget target;
	private final int index;

	public DeviceSlotCommand( RemoteControlsClipboard clipboard, RemoteControlSlotInsertionPoint point,
			final SlotTarget target, final int index ) {
		super( clipboard, point, unnamed.CommandKind.INSERT.getLabel() );
		this.slot = (NestedDeviceSlot) point.getTarget();
		this.target = target;
		this.index = index;
	}

	public void commit( final UpdatingCommandContext updater ) {
		slot.insert( target, index );
		if ( updater != null ) {
			updater.update();
		}
	}

	@Override
	public void execute( CommandContext manager ) {
		// A context that is not an UpdatingCommandContext throws ClassCastException. A null
		// context passes the cast, and commit then inserts without calling update.
		commit( (UpdatingCommandContext) manager );
	}

}
