/*
 * Ties a ModelSync's pending work to the session lifetime. Opening a session resets what is
 * pending and closing it flushes it, while the three state callbacks do nothing.
 */
package unnamed;

import com.drarovan.ramona.core.Session;
import com.drarovan.ramona.core.SessionGroup;
import com.drarovan.ramona.core.SessionObserver;
import com.drarovan.ramona.core.SessionState;

class SessionListener implements SessionObserver {
	
	SessionListener(final ModelSync protocol) {
		owner = protocol;
	}

	@Override
	public void sessionOpened(final Session sessionContext) {
		owner.resetPending();
	}

	/**
	 * State transitions are ignored, so pending work changes only when a session opens or closes.
	 */
	@Override
	public void stateLeft(final Session sessionContext, final SessionState state) {
	}

	@Override
	public void stateChanged(final SessionGroup group, final SessionState oldState,
		final SessionState newState) {
	}

	@Override
	public void stateEntered(final Session sessionContext, final SessionState state) {
	}

	@Override
	public void sessionClosed(final Session sessionContext) {
		owner.flushPending();
	}

	final ModelSync owner;
}
