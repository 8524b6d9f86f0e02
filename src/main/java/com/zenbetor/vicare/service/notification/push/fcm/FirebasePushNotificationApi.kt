package com.zenbetor.vicare.service.notification.push.fcm

import android.content.Context
import com.google.firebase.iid.FirebaseInstanceId
import com.jakewharton.rxrelay2.PublishRelay
import com.zenbetor.vicare.service.notification.push.PushNotification
import com.zenbetor.viconnect.logic.notification.PushNotificationSubtype
import com.zenbetor.vicare.service.notification.push.data.FirebasePushNotification
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Scheduler
import unnamed.AvailabilityChecker
import unnamed.MainThreadScheduler
import unnamed.ObjectMapperHolder
import unnamed.PlayServicesVersion
import unnamed.PushNotificationApi
import unnamed.RxHotConverter
import unnamed.SchedulerHolder
import unnamed.TaggedLogger
import java.io.IOException

class FirebasePushNotificationApi(
    private val appContext: Context,
    private val scheduler: Scheduler,
    private val lazyObjectMapper: ObjectMapperHolder
) : PushNotificationApi {

    /**
     * A PublishRelay never terminates and keeps no replay. A notification accepted while nobody is
     * subscribed is lost.
     */
    val pushNotificationRelay: PublishRelay<PushNotification> = PublishRelay.create<PushNotification>()

    /**
     * hide() stops subscribers from casting back to the relay and pushing their own items.
     */
    override val pushNotifications: Observable<PushNotification>
        get() = pushNotificationRelay
            .observeOn(scheduler)
            .hide()

    /**
     * Turns the Firebase task callbacks into a Maybe: the token on success, the exception as an
     * error.
     */
    override fun getPushToken(): Maybe<String> =
        Maybe.create<String> { emitter ->
            FirebaseInstanceId.getInstance().instanceId.addOnSuccessListener { instanceIdResult ->
                emitter.onSuccess(instanceIdResult.token)
            }.addOnFailureListener { exception ->
                emitter.onError(exception)
            }
        }
            .subscribeOn(SchedulerHolder.background)
            .observeOn(MainThreadScheduler.get())
            .compose(RxHotConverter::makeHot)

    /**
     * The instance id is deleted before a token is requested, so the old token is dropped and a
     * new one is issued. Both calls block, which is why they run on the background scheduler.
     */
    override val fetchToken: Completable
        get() = Completable.fromAction {
            FirebaseInstanceId.getInstance().deleteInstanceId()
            FirebaseInstanceId.getInstance().getToken("SENDER_ID", "FCM")
        }
            .subscribeOn(SchedulerHolder.background)
            .observeOn(MainThreadScheduler.get())
            .compose(RxHotConverter::makeHot)

    override fun isAvailable(): Boolean {
        // A status of 0 means Play Services are available
        return AvailabilityChecker.instance.checkAvailability(appContext, PlayServicesVersion.versionCode) == 0
    }

    /**
     * Only records an analytics event; no topic or registration call is made here.
     */
    override fun subscribe() {
        AnalyticsTracker.logEvent("push_subscribed")
    }

    override fun unsubscribe() {
        AnalyticsTracker.logEvent("push_unsubscribed")
    }

    /**
     * Throws IOException when the JSON cannot be read. Only the DynamicEnergySavingTip subtype
     * logs an analytics event.
     */
    @Throws(IOException::class)
    fun parsePushNotification(json: String): PushNotification =
        lazyObjectMapper.objectMapper.value.readValue<FirebasePushNotification>(
            json,
            FirebasePushNotification::class.java
        ).toPushNotification().also {
            when(it.subType) {
                PushNotificationSubtype.DynamicEnergySavingTip -> {
                    AnalyticsTracker.logEvent("dynamic_push_received")
                }
                else -> {}
            }
        }

    companion object {
        @JvmStatic
        val logger = TaggedLogger("FirebasePushNotificationApi")
    }

}
