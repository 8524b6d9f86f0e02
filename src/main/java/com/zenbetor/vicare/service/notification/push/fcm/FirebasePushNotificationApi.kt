/*
 * Connects Firebase Cloud Messaging to the app's PushNotificationApi. Incoming JSON is turned into
 * a PushNotification by parsePushNotification; the caller then accepts it into
 * pushNotificationRelay, and consumers receive it through pushNotifications on the injected
 * scheduler. Token requests run the blocking FirebaseInstanceId calls on the io scheduler and
 * deliver results on the main thread. subscribe and unsubscribe record analytics events and do
 * nothing else.
 */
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
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.android.gms.common.GoogleApiAvailability
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.MaybeSubject
import unnamed.LazyHolder2
import unnamed.PushNotificationApi
import unnamed.SubjectFactory
import unnamed.TaggedLogger
import java.io.IOException

/**
 * lazyObjectMapper is read and cast to ObjectMapper on every parse.
 */
class FirebasePushNotificationApi(
    private val appContext: Context,
    private val scheduler: Scheduler,
    private val lazyObjectMapper: LazyHolder2
) : PushNotificationApi {

    /**
     * A PublishRelay keeps no history, so a subscriber gets only notifications accepted after it
     * subscribed, and the relay never emits an error or completes.
     */
    val pushNotificationRelay: PublishRelay<PushNotification> = PublishRelay.create<PushNotification>()

    /**
     * hide() keeps consumers from casting the stream back to the relay and calling accept
     * themselves.
     */
    override val pushNotifications: Observable<PushNotification>
        get() = pushNotificationRelay
            .observeOn(scheduler)
            .hide()

    /**
     * Every call starts its own Firebase request; the emitter signals only success or error, never
     * an empty completion.
     */
    override fun getPushToken(): Maybe<String> =
        Maybe.create<String> { emitter ->
            FirebaseInstanceId.getInstance().instanceId.addOnSuccessListener { instanceIdResult ->
                emitter.onSuccess(instanceIdResult.token)
            }.addOnFailureListener { exception ->
                emitter.onError(exception)
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            // Hot: requested at once, the result is replayed to every subscriber.
            .let { token -> MaybeSubject.create<String>().also { token.subscribe(it) } }

    /**
     * A getter, so each read builds a new Completable; deleteInstanceId discards the current id
     * before getToken asks for a new token, and both calls block, hence the io scheduler.
     */
    override val fetchToken: Completable
        get() = Completable.fromAction {
            FirebaseInstanceId.getInstance().deleteInstanceId()
            FirebaseInstanceId.getInstance().getToken("SENDER_ID", "FCM")
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .let(SubjectFactory::completableFrom)

    override fun isAvailable(): Boolean {
        // A status of 0 means Play Services are available
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(appContext, GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE) == 0
    }

    override fun subscribe() {
        AnalyticsTracker.trackEvent("push_subscribed")
    }

    override fun unsubscribe() {
        AnalyticsTracker.trackEvent("push_unsubscribed")
    }

    @Throws(IOException::class)
    fun parsePushNotification(json: String): PushNotification =
        (lazyObjectMapper.lazyValue.value as ObjectMapper).readValue<FirebasePushNotification>(
            json,
            FirebasePushNotification::class.java
        ).toPushNotification().also {
            // Only the DynamicEnergySavingTip subtype is tracked; the notification is returned
            // unchanged for every subtype.
            when(it.subType) {
                PushNotificationSubtype.DynamicEnergySavingTip -> {
                    AnalyticsTracker.trackEvent("dynamic_push_received")
                }
                else -> {}
            }
        }

    /**
     * FirebasePushService logs parse results through this logger.
     */
    companion object {
        @JvmStatic
        val logger = TaggedLogger("FirebasePushNotificationApi")
    }

}
