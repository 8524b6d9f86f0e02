/*
 * RxJava error consumer that logs a failed push notification unsubscribe at error level with the
 * throwable attached.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class PushUnsubscribeErrorLogger implements Consumer {

    @Override // unnamed.Consumer3
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        PushNotificationManagerImpl.LOG.error("App could not unsubscribe from system of push notification", th);
    }
}
