/*
 * Handles update broadcasts for the OutsideTemp home-screen widget. Each onUpdate queues a
 * periodic OutsideTempWidgetUpdate job on WidgetWorker and then lets the base class finish. Unlike
 * the DhwBoost provider, it defines no custom actions. Companion helpers report which instances
 * are placed.
 */
package com.zenbetor.vicare.service.appwidget.outsidetemp

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import com.zenbetor.common.log.Logger
import unnamed.TaggedLogger
import com.zenbetor.vicare.service.appwidget.worker.WidgetWorker
import com.zenbetor.vicare.service.appwidget.worker.WidgetWorker.JobType
import kotlin.jvm.JvmStatic

class OutsideTempAppWidgetProvider : AppWidgetProvider() {

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        log.info("Outside temp widget onUpdate")
        WidgetWorker.enqueuePeriodicWidgetUpdate(context, JobType.OutsideTempWidgetUpdate)
        super.onUpdate(context, appWidgetManager, appWidgetIds)
    }

    companion object {
        private val log: TaggedLogger = Logger.forClass(
            OutsideTempAppWidgetProvider::class.java
        )

        @JvmStatic
        fun hasWidgets(context: Context): Boolean = getWidgetIds(context).isNotEmpty()

        /**
         * Returns AppWidget ids
         */
        @JvmStatic
        fun getWidgetIds(context: Context): IntArray = AppWidgetManager.getInstance(context)
            .getAppWidgetIds(ComponentName(context, OutsideTempAppWidgetProvider::class.java))
    }
}
