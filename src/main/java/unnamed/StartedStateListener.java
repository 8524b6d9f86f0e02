package unnamed;

import com.zenbetor.vicare.service.lifecycle.LifecycleManager;

public final class StartedStateListener implements LifecycleManager.LifecycleListener {
	public final LifecycleSession session;

	public StartedStateListener(LifecycleSession session) {
		this.session = session;
	}

	/**
	 * The passed status is ignored. The refresh runs only when processLifecycle.getStatus() is
	 * Started at callback time.
	 */
	@Override
	public final void onStatusChanged(LifecycleManager.Status lifecycleStatus) {
		LifecycleSession lifecycleSession = this.session;
		if (lifecycleSession.processLifecycle.getStatus() == LifecycleManager.Status.Started) {
			lifecycleSession.refresher.refreshSession(false);
		}
	}
}
