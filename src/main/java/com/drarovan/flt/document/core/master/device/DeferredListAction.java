/*
 * Stores an owner, a list of entries and a sorted flag when built. When the tracker performs this
 * change, it hands all three back to owner.applyEntries together with the tracker.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.List;

class DeferredListAction extends com.drarovan.ramona.core.TrackedChange {

	final List entries;
	final boolean sorted;
	final DeferredListOwner owner;

	DeferredListAction(DeferredListOwner owner, List entries, boolean sorted) {
		super();
		this.owner = owner;
		this.entries = entries;
		this.sorted = sorted;
	}

	@Override
	protected void perform( com.drarovan.ramona.core.ChangeTracker tracker ) {
		owner.applyEntries( tracker, entries, sorted );
	}

}
