/*
 * Ties the billing engine's connection to the lifecycle manager's status. On Started it asks the
 * engine to ensure a connection; on every other status it disconnects the engine's billingClient
 * and clears the field.
 */
package unnamed;

import com.zenbetor.vicare.service.lifecycle.LifecycleManager;
import com.zenbetor.vicare.service.monetization.GmsBillingEngine;

public final class LifecycleListener implements LifecycleManager.LifecycleListener {
	public final GmsBillingEngine service;

	public LifecycleListener(final GmsBillingEngine service) {
		this.service = service;
	}

	@Override
	public final void onStatusChanged(LifecycleManager.Status status) {
		if (status == LifecycleManager.Status.Started) {
			this.service.ensureConnected();
			return;
		}

		// Any other status: close the billing client and release it
		final var engine = this.service;
		if (engine.billingClient != null) {
			engine.billingClient.disconnect();
			engine.billingClient = null;
		}
	}
}
