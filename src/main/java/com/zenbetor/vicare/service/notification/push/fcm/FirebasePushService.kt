/*
 * Android service that Firebase calls for incoming messages and new tokens. Each data message is
 * parsed by FirebasePushNotificationApi and accepted into its relay; a new token makes
 * PushNotificationManager refresh its token. Both providers are taken from the application
 * component in onCreate, which must run before either callback reads the lateinit fields.
 */
package com.zenbetor.vicare.service.notification.push.fcm

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import unnamed.AppComponentImpl
import unnamed.ComponentProvider7
import unnamed.PushNotificationManager
import unnamed.TaggedLogger

class FirebasePushService : FirebaseMessagingService() {
    lateinit var lazyNotificationApi: AppComponentImpl.FirebasePushNotificationApiProvider
    lateinit var lazyNotificationManager: AppComponentImpl.PushNotificationManagerProvider

    override fun onCreate() {
        // These casts throw ClassCastException unless the application and its component have the
        // expected types.
        applicationContext.let { it as ComponentProvider7 }.component.let { it as AppComponentImpl }.appComponent.let {
            lazyNotificationApi = it.firebasePushNotificationApiProvider
            lazyNotificationManager = it.pushNotificationManagerProvider
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        logger.debug("onMessageReceived: %s", remoteMessage.data)
        val api = lazyNotificationApi.get() as FirebasePushNotificationApi
        try {
            // The JSON sits under the "message" key of the data map; a missing key throws into the
            // catch below.
            val message = remoteMessage.data["message"]
                ?: throw IllegalArgumentException("message was null")
            api.parsePushNotification(message).apply {
                FirebasePushNotificationApi.logger.debug("handleFirebaseMessage: %s", this)
                api.pushNotificationRelay.accept(this)
            }
        } catch (ex: Exception) {
            FirebasePushNotificationApi.logger.error(
                "Failed to parse the push notification: ${remoteMessage.messageId}",
                ex
            )
            FirebasePushNotificationApi.logger.debug("Notification payload: ${remoteMessage.data}")
        }
    }

    /**
     * The token argument is only logged; refreshPushToken is called without it.
     */
    override fun onNewToken(token: String) {
        logger.debug("onNewToken: %s", token)
        (lazyNotificationManager.get() as PushNotificationManager).refreshPushToken()
    }

    private companion object {
        @JvmStatic
        private val logger = TaggedLogger("FirebasePushService")
    }
}
