/*
 * Handles push notifications of type Tip only. For subtype DynamicEnergySavingTip it increments
 * the inherited badge counter and then updates the badge count. Any other subtype is logged as a
 * warning, and nothing else happens here.
 */
package unnamed;

import com.zenbetor.vicare.service.notification.push.PushNotification;
import com.zenbetor.viconnect.logic.notification.PushNotificationType;
import com.zenbetor.vicare.service.lifecycle.LifecycleManager;

import java.util.List;
import io.reactivex.Scheduler;

public final class TipNotificationHandler extends PushNotificationHandler<PushNotificationListener> {
	/**
	 * A single-element list; every getNotificationTypes call returns this same instance.
	 */
	public final List<PushNotificationType> allowedTypes = ListBuilders.singletonList(PushNotificationType.Tip);

	public TipNotificationHandler(final PushNotificationListener pushNotificationListener, final LifecycleManager processLifecycle, final PushNotificationApi scheduler2) {
		super(pushNotificationListener, processLifecycle, scheduler2);
	}

	@Override
	public final List<PushNotificationType> getNotificationTypes() {
		return this.allowedTypes;
	}

	@Override
	public final void onShowNotification(final PushNotification pushNotification) {
		// A null subtype would make this switch throw NullPointerException.
		switch (pushNotification.getSubType()) {
			case DynamicEnergySavingTip:
				super.badgeCounter.increment(pushNotification);
				this.updateBadgeCount(pushNotification);
				return;
			default:
				this.logger.warning("Not recognized tip push notification subtype: %s", pushNotification.getSubType());
				return;
		}
	}
}
