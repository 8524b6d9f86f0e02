/*
 * On ACTION_MY_PACKAGE_REPLACED, which Android sends after this app is updated, the receiver
 * enqueues one FirebaseTokenUploadWorker that waits for a connected network. Any other action is
 * only logged.
 */
package com.zenbetor.vicare.service.notification.push.fcm.migration

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import unnamed.TaggedLogger
import java.util.concurrent.TimeUnit

@Deprecated("")
class AppUpdatedBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        logger.info("Broadcast received: " + intent.action)
        if (intent.action == Intent.ACTION_MY_PACKAGE_REPLACED) {
            // CONNECTION_RETRY_DELAY is read in minutes because of the TimeUnit passed with it.
            val workRequest = OneTimeWorkRequest.Builder(FirebaseTokenUploadWorker::class.java)
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, CONNECTION_RETRY_DELAY, TimeUnit.MINUTES)
                .build()
                .also {
                    // The unique name with REPLACE means a second update broadcast cancels pending
                    // upload work and enqueues the new request, so at most one job of this name is
                    // queued.
                    WorkManager.getInstance(context).enqueueUniqueWork(
                        "FirebaseTokenUploadWork",
                        ExistingWorkPolicy.REPLACE,
                        it
                    )
                }
        }
    }

    private companion object {
        @JvmStatic
        private val logger = TaggedLogger("AppUpdatedBroadcastReceiver")

        const val CONNECTION_RETRY_DELAY = 15L
    }
}
