/*
 * Handles the app's geofencing-event broadcast. It builds an event logger by hand from the
 * application's component, reads the intent into a fence listing event, logs that event, then
 * hands it to GeofencingDispatcher. Failures go to the logger, except an unavailable local
 * geofencing service, which logs a warning instead. For the matching action, a settings
 * notification worker is enqueued whatever the outcome, while other intents are only logged.
 */
package com.zenbetor.vicare.service.geofencing.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.zenbetor.vicare.service.geofencing.worker.GeofencingSettingsNotificationsWorker
import com.zenbetor.viconnect.logic.geofencing.exception.local.GeofencingLocalServiceNotAvailable

import unnamed.BaseClientFactory
import unnamed.ComponentHolder
import unnamed.DeviceStateFactory
import unnamed.EventLoggerFactory
import unnamed.GeofencingComponent
import unnamed.GeofencingDispatcher
import unnamed.GeofencingEventDispatcher
import unnamed.GeofencingIntentReader
import unnamed.PrimaryConsumerFactory
import unnamed.PrimarySourceFactory
import unnamed.SecondaryConsumerFactory
import unnamed.SecondarySourceFactory
import unnamed.TaggedLogger
import unnamed.TertiaryConsumerFactory
import unnamed.TertiarySourceFactory
import unnamed.toFenceListingEvent
import dagger.internal.DoubleCheck

class GeofencingEventReceiver : BroadcastReceiver() {

    lateinit var geofencingEventLogger: GeofencingEventDispatcher

    companion object {
        @JvmField
        val LOGGER = TaggedLogger("GeofencingEventReceiver")
    }

    override fun onReceive(context: Context, intent: Intent?) {
        LOGGER.debug("onReceive: $intent")

        // Dependencies are built by hand from the application's component.
        val component =
            ((context.applicationContext as ComponentHolder).component() as GeofencingComponent).componentImpl
        val deviceStateFactory = DeviceStateFactory(
            component.usageStatsManagerProvider,
            component.powerManagerProvider,
            component.activityManagerProvider,
            component.packageNameProvider,
            0,
        )
        // DoubleCheck.provider memoises, so each get on these providers yields a single instance
        // within this onReceive call.
        val eventLoggerProvider =
            DoubleCheck.provider(EventLoggerFactory(component.eventLoggerDependency, deviceStateFactory, 1))
        val clientProvider = DoubleCheck.provider(BaseClientFactory(component.clientDependency, 6))
        val primarySourceProvider =
            DoubleCheck.provider(PrimarySourceFactory(component.clientDependency, clientProvider, 0))
        DoubleCheck.provider(PrimaryConsumerFactory(primarySourceProvider, component.consumerDependency, 1))
        val secondarySourceProvider =
            DoubleCheck.provider(SecondarySourceFactory(component.clientDependency, clientProvider, 0))
        DoubleCheck.provider(SecondaryConsumerFactory(secondarySourceProvider, component.consumerDependency, 0))
        val tertiarySourceProvider =
            DoubleCheck.provider(TertiarySourceFactory(clientProvider, component.clientDependency, 1))
        DoubleCheck.provider(TertiaryConsumerFactory(tertiarySourceProvider, component.consumerDependency, 3))
        // The logger must be a GeofencingEventDispatcher, or this cast throws before the intent is
        // even checked.
        geofencingEventLogger = eventLoggerProvider.get() as GeofencingEventDispatcher

        // Only the app's own geofencing action is processed. A null intent or any other action
        // falls to the warning branch.
        if ("com.zenbetor.vicare.GEOFENCING_EVENT" == intent?.action) {
            try {
                val dispatchedEvent = GeofencingIntentReader.read(intent).let {
                    it.toFenceListingEvent()
                }
                // The event is logged before dispatch, so an event the dispatcher fails on is both
                // logged here and passed to onDispatchFailed.
                geofencingEventLogger.dispatchEvent(context, dispatchedEvent)
                GeofencingDispatcher.dispatchFenceEvent(
                    context,
                    dispatchedEvent,
                )
            } catch (e: GeofencingLocalServiceNotAvailable) {
                // This case is kept apart from the generic catch below, so it never reaches
                // onDispatchFailed.
                GeofencingEventDispatcher.LOGGER.warning("onReceive: Geofencing not available. User could disable location services.")
                GeofencingSettingsNotificationsWorker.SettingsEnqueuer.enqueue(context)
            } catch (e: Exception) {
                geofencingEventLogger.onDispatchFailed(context, e)
            }
            // Runs after either catch as well as on success, so every matching broadcast enqueues
            // the settings notification work.
            GeofencingSettingsNotificationsWorker.SettingsEnqueuer.enqueue(context)
        } else {
            // Unexpected intents are only logged, and nothing is dispatched.
            LOGGER.warn("onReceive: Invalid intent")
        }
    }
}
