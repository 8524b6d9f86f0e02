/*
 * Handles broadcasts for the DhwBoost home-screen widget and turns them into work queued on
 * WidgetWorker. Each onUpdate queues a periodic DhwBoostWidgetUpdate job. The login and activate
 * actions each queue a one-off job, and any other broadcast goes to the base class, which
 * dispatches onUpdate. Companion helpers look up placed widget ids and build the PendingIntents
 * that send those actions back to this receiver.
 */
package com.zenbetor.vicare.service.appwidget.dhwboost

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.zenbetor.common.log.Logger
import unnamed.TaggedLogger
import com.zenbetor.vicare.service.appwidget.worker.WidgetWorker
import com.zenbetor.vicare.service.appwidget.worker.WidgetWorker.JobType
import kotlin.jvm.JvmStatic

class DhwBoostAppWidgetProvider : AppWidgetProvider() {

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        log.info("onUpdate: DhwBoostWidget")
        WidgetWorker.enqueuePeriodicWidgetUpdate(context, JobType.DhwBoostWidgetUpdate)
        super.onUpdate(context, appWidgetManager, appWidgetIds)
    }

    override fun onReceive(context: Context, intent: Intent) {
        log.info("onReceive, %s", intent)
        // The two custom actions are handled here and never reach super, so they do not trigger
        // onUpdate.
        when (intent.action) {
            "com.zenbetor.vicare.ACTION_DHW_BOOST_LOGIN" -> {
                WidgetWorker.enqueueWidgetUpdate(context, JobType.DhwBoostLoginToApp)
            }

            "com.zenbetor.vicare.ACTION_ACTIVATE_DHW_BOOST" -> {
                WidgetWorker.enqueueWidgetUpdate(context, JobType.DhwBoostActivate)
            }

            else -> {
                super.onReceive(context, intent)
            }
        }
    }

    companion object {
        private val log: TaggedLogger = Logger.forClass(
            DhwBoostAppWidgetProvider::class.java
        )

        @JvmStatic
        fun hasWidgets(context: Context): Boolean = getWidgetIds(context).isNotEmpty()

        /**
         * Returns AppWidget ids
         */
        @JvmStatic
        fun getWidgetIds(context: Context): IntArray = AppWidgetManager.getInstance(context)
            .getAppWidgetIds(ComponentName(context, DhwBoostAppWidgetProvider::class.java))

        /**
         * Return a [PendingIntent] for a broadcast targeted at our AppWidget.
         */
        @JvmStatic
        fun createBroadcast(context: Context, action: String): PendingIntent {
            val intent = Intent(context, DhwBoostAppWidgetProvider::class.java)
            intent.action = action
            // Request code 0 is shared, but intents with different actions stay distinct;
            // FLAG_CANCEL_CURRENT invalidates an earlier intent with the same action, and
            // FLAG_IMMUTABLE stops the sender from filling in extras.
            return PendingIntent.getBroadcast(
                context,
                0,
                intent,
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }
    }
}
