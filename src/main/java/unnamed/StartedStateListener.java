package unnamed;

import com.zenbetor.viconnect.logic.lifecycle.ProcessLifecycle;

public final class StartedStateListener implements ProcessLifecycle.StatusListener {
	public final LifecycleSession session;

	public StartedStateListener(LifecycleSession session) {
		this.session = session;
	}

	/**
	 * The passed status is ignored. The refresh runs only when processLifecycle.currentStatus is
	 * Started at callback time.
	 */
	@Override
	public final void onStatusChanged(ProcessLifecycle.Status lifecycleStatus) {
		LifecycleSession lifecycleSession = this.session;
		if (lifecycleSession.processLifecycle.currentStatus == ProcessLifecycle.Status.Started) {
			lifecycleSession.refresher.refreshSession(false);
		}
	}
}
