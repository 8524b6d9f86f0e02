/*
 * One RxJava Consumer whose kind picks the behaviour. Kind 0 ends the app-start, data-load and
 * first-render analytics events when it receives true. Kind 1 logs a subscription failure, and any
 * other kind logs a smart-notes observation error.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class ResultConsumer5 implements Consumer {
	public final int kind;

	public ResultConsumer5(int kind) {
		this.kind = kind;
	}

	@Override
	public final void accept(Object value) {
		switch (this.kind) {
			case 0: {
				// False does nothing; a null value would throw on unboxing.
				if ((Boolean) value) {
					Analytics.endEvents(AnalyticsEvent.AppStart.INSTANCE, AnalyticsEvent.DataLoad.INSTANCE, AnalyticsEvent.FirstRender.INSTANCE);
				}
				break;
			}

			case 1: {
				Throwable error = (Throwable) value;
				PushNotificationManagerImpl.LOG.error("Failed to complete subscription", error);
				break;
			}

			default: {
				// Any kind other than 0 or 1 lands here, so the value must be a Throwable or the
				// cast throws.
				Throwable error = (Throwable) value;
				DeviceErrorSmartNoteManager.TAG.error("Unexpected error while observing backend smart notes", error);
				break;
			}
		}
	}
}
