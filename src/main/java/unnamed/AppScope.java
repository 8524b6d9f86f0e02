package unnamed;

import com.zenbetor.vicare.service.notification.push.PushNotification;

/**
 * Shows the notifications of error pushes (ErrorPushNotificationHandler picks the call from the
 * push's subtype; PushErrorNotifier posts them on the Error channel). The badge count goes through
 * the ProgressListener step callback.
 */
public interface AppScope extends ProgressListener {
    /** An error appeared: shown under the generic error title. */
    void displayError(PushNotification notification);

    /** An error disappeared: the same title, in the tips colour. */
    void hideError(PushNotification notification);

    /** The system is locked: shown under the locked-smart-note title. */
    void displayStatus(PushNotification notification);

    /** Any other message: shown under the push's own title. */
    void displayMessage(PushNotification notification);
}
