/*
 * Contract for a stream of push notifications, with a disposal hook and a deprecated legacy
 * handler. The default filter method relies only on getPushNotifications.
 */
package unnamed;

import com.zenbetor.vicare.service.notification.push.PushNotification;

import io.reactivex.internal.operators.maybe.MaybeFlatMapCompletable;
import io.reactivex.Observable;

public interface PushNotificationSource {
    /**
     * Returns the subset of getPushNotifications whose installation id is filterValue.
     */
    default Observable<PushNotification> filterPushNotifications(String filterValue) {
        // filterValue.equals runs for each notification, so a null filterValue fails on the first
        // item, not when the stream is built.
        return getPushNotifications().filter(notification -> filterValue.equals(notification.getInstallationId()));
    }

    void dispose();

    @Deprecated
    MaybeFlatMapCompletable getLegacyHandler();

    Observable<PushNotification> getPushNotifications();
}
