/*
 * Notifier whose propagation hands the receiver to onNotify on each listener in the given set.
 * Listeners are called in the set's iteration order.
 */
package com.drarovan.ramona.core;

import static unnamed.Assert.isTrue;

import java.util.Iterator;
import java.util.Set;

public class NotifyingNode extends Notifier {

	public NotifyingNode(final String name, final int ordinal) {
		super(name, ordinal);
	}

	@Override
	protected void propagate(final Notifier receiver,
			final Set listeners, final Runnable trigger) {
		// The receiver must be a different notifier with the same owner, and the listener set must
		// pass isValidSet.
		assert isTrue(receiver != null);
		assert isTrue(receiver != this);
		assert isTrue(receiver.getOwner() == getOwner());
		assert isTrue(listeners != null);
		assert isTrue(isValidSet(listeners));
		assert isTrue(trigger != null);
		final Iterator iter = listeners.iterator();
		while (iter.hasNext()) {
			((Listener) iter.next()).onNotify(receiver);
		}
	}
}
