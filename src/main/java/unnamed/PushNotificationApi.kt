package unnamed

import com.zenbetor.vicare.service.notification.push.PushNotification
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable

/**
 * The push messaging service of the app: incoming push notifications, the device's push token,
 * and whether the service is available on this device.
 */
interface PushNotificationApi {

    val pushNotifications: Observable<PushNotification>

    fun getPushToken(): Maybe<String>

    /**
     * Drops the current token and requests a new one.
     */
    val fetchToken: Completable

    fun isAvailable(): Boolean

    fun subscribe()

    fun unsubscribe()
}
