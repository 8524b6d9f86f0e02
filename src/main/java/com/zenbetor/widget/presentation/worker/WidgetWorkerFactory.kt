package com.zenbetor.widget.presentation.worker

import android.content.Context
import com.zenbetor.vicare.service.appwidget.worker.WidgetWorker
import unnamed.WidgetDataStore

/**
 * Updates the widgets through WorkManager: each request enqueues the widget worker's update job for
 * that widget (a newer request of the same kind replaces a pending one).
 * Built by ProviderSwitch3's default kind from the widget component's Context; ServiceFactory12 kind 4
 * hands it to WidgetManagerImpl as its WidgetDataStore.
 */
class WidgetWorkerFactory(val context: Context) : WidgetDataStore {

    override fun notifyDhwBoost() {
        WidgetWorker.enqueueWidgetUpdate(context, WidgetWorker.JobType.DhwBoostWidgetUpdate)
    }

    override fun notifyOutsideTemperature() {
        WidgetWorker.enqueueWidgetUpdate(context, WidgetWorker.JobType.OutsideTempWidgetUpdate)
    }
}
