/*
 * WorkManager job that reads the current push token and uploads it through
 * PushNotificationManager. Dependencies are resolved from the application component on each
 * createWork call, before they are used. An empty token Maybe still ends in success; an error from
 * the token or upload step ends the Single in error.
 */
package com.zenbetor.vicare.service.notification.push.fcm.migration

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import io.reactivex.Single
import unnamed.AppComponentImpl
import unnamed.ComponentProvider7
import unnamed.LazyInstance
import unnamed.PushNotificationApi
import unnamed.PushNotificationManager
import unnamed.TaggedLogger

@Deprecated("")
class FirebaseTokenUploadWorker(
    private val context: Context,
    workerParams: WorkerParameters
) : RxWorker(context, workerParams) {
    lateinit var lazyNotificationManager: AppComponentImpl.PushNotificationManagerProvider
    lateinit var pushNotificationApi: LazyInstance<PushNotificationApi>

    /**
     * flatMap on the Maybe means the upload runs only when getPushToken emits a token.
     */
    override fun createWork(): Single<Result> {
        context.applicationContext.let { it as ComponentProvider7 }.component.let { it as AppComponentImpl }.appComponent.let {
            lazyNotificationManager = it.pushNotificationManagerProvider
            pushNotificationApi = it.pushNotificationApiProvider
        }

        logger.debug("Uploading Firebase token to backend")

        return pushNotificationApi
            .get()
            .getPushToken()
            .flatMap { pushToken ->
                (lazyNotificationManager.get() as PushNotificationManager)
                    .uploadFirebaseToken(pushToken)
            }
            .doOnComplete {
                // This runs whenever the chain ends empty, which includes the case where the
                // upload step itself completes without a value.
                logger.debug("No Firebase token available")
            }
            .toSingle(Result.success())
    }

    companion object {
        @JvmField
        val logger = TaggedLogger("FirebaseTokenUploadWorker")
    }
}
