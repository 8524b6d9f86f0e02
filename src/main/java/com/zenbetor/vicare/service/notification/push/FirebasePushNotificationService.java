package com.zenbetor.vicare.service.notification.push;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.zenbetor.common.log.Logger;
import unnamed.TaggedLogger;
import com.zenbetor.vicare.internal.di.components.AppDiComponents;
import com.zenbetor.vicare.service.notification.push.di.PushDiComponentBuilder;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.viconnect.logic.notification.PushNotification;
import com.zenbetor.viconnect.logic.notification.PushNotificationType;

import push.PushNotificationHandler;
import javax.inject.Inject;

import java.io.IOException;

/**
 * Firebase push notification service handler.
 * Gets the push notification, parses it and invokes underlying push notification handler.
 */
public class FirebasePushNotificationService extends FirebaseMessagingService {
    private static final TaggedLogger logger = Logger.forClass(FirebasePushNotificationService.class);

    /**
     * Main application handler, messages are handled on the main thread.
     */
    @NonNull
    public Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Firebase push notification parser
     */
    @NonNull
    @Inject
    public FirebasePushNotificationParser parser;

    /**
     * Application push notification handler
     */
    @NonNull
    @Inject
    public PushNotificationHandler pushNotificationHandler;

    @Override
    public void onCreate() {
        super.onCreate();

        // parser and pushNotificationHandler stay null until inject(this) runs, so injection must
        // finish before any message or token callback.
        PushDiComponentBuilder.builder()
                .appComponents(AppDiComponents.create(this))
                .service(this)
                .build()
                .inject(this);
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        // Firebase calls this off the main thread; posting runs parsing and handling on the main
        // looper in arrival order, after this callback has returned.
        handler.post(() -> handleMessage(remoteMessage));
    }

    @Override
    public void s(@NonNull String refreshedToken) {
        super.s(refreshedToken);
        pushNotificationHandler.refresh();
    }

    /**
     * Handles the push notification
     *
     * @param remoteMessage firebase push notification
     */
    private void handleMessage(@NonNull RemoteMessage remoteMessage) {
        AnalyticsTracker.track("push_received");

        // A payload without the "message" key is only logged, although "push_received" has already
        // been tracked.
        final String message = remoteMessage.getData().get("message");
        if (message == null) {
            logger.warning("empty message, push note data: %s", remoteMessage.getData());
        } else {
            logger.info("message: %s", message);
            processMessage(message);
        }
    }

    /**
     * Deserialize the string representation of the push notification
     * and invokes application push notification handler
     *
     * @param message Serialized string
     */
    private void processMessage(@NonNull String message) {
        try {
            // Only IOException is caught; a message that fails to parse is logged and never
            // reaches the handler.
            PushNotification push = parser.parse(message).toPushNotification();

            // Error pushes add a second analytics event and are still handled below.
            if (push.getType() == PushNotificationType.Error) {
                AnalyticsTracker.track("push_error_received");
            }

            pushNotificationHandler.handle(push);
        } catch (IOException e) {
            logger.warning("can not parse the message %s", message, e);
        }
    }
}
