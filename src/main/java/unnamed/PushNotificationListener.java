package unnamed;

import com.zenbetor.vicare.service.notification.push.PushNotification;

/**
 * A ProgressListener that also receives each incoming push notification.
 */
public interface PushNotificationListener extends ProgressListener {
    void onNotification(PushNotification pushNotification);
}
