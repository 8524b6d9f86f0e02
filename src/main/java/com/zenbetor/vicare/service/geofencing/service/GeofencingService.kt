/*
 * Runs geofencing as an unbound service. onCreate builds a presenter and a navigator by hand from
 * the application's component, onStartCommand forwards fence events from intents to the presenter,
 * and onDestroy tears the presenter down. As a GeofencingCallback, a status change promotes the
 * service to the foreground with a status notification, a reset creates the quiet notification
 * channel, and a stop ends the service.
 */
package com.zenbetor.vicare.service.geofencing.service

import androidx.core.app.NotificationManagerCompat
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder

import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.geofencing.value.FenceListingEvent

import dagger.internal.Preconditions
import unnamed.NavigationManager as AppNavigator
import unnamed.ComponentHolder
import unnamed.DeviceStateFactory
import unnamed.EventLoggerFactory
import unnamed.ForegroundCompat29
import unnamed.ForegroundCompat34
import unnamed.GeofenceWakeLock
import unnamed.GeofencingCallback
import unnamed.GeofencingComponent
import unnamed.GeofencingListView
import unnamed.GeofencingNotifications
import unnamed.ParentComponent
import unnamed.PresenterProviderFactory
import unnamed.TaggedLogger
import unnamed.ValueFactory
import dagger.internal.DoubleCheck

class GeofencingService : Service(), GeofencingCallback {

    companion object {
        @JvmField
        val LOGGER = TaggedLogger("GeofencingService")
    }

    /**
     * Both fields are set in onCreate, and every other method assumes they already exist.
     */
    lateinit var presenter: GeofencingListView
    lateinit var router: AppNavigator

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        LOGGER.debug("Service onCreate")
        super.onCreate()

        // Dependencies are built by hand from the application's component.
        val component =
            ((applicationContext as ComponentHolder).component() as GeofencingComponent).componentImpl
        // This service is wrapped twice and passed to the presenter factory in two argument slots.
        val serviceFactory = unnamed.InstanceFactory.of(this)
        val callbackFactory = unnamed.InstanceFactory.of(this)
        val deviceStateFactory = DeviceStateFactory(
            component.usageStatsManagerProvider,
            component.powerManagerProvider,
            component.activityManagerProvider,
            component.packageNameProvider,
            0,
        )
        val eventLoggerProvider =
            DoubleCheck.provider(EventLoggerFactory(component.eventLoggerDependency, deviceStateFactory, 1))
        val presenterProvider = DoubleCheck.provider(
            PresenterProviderFactory(
                0,
                serviceFactory,
                callbackFactory,
                component.presenterDependencyOne,
                component.presenterDependencyTwo,
                component.presenterDependencyThree,
                eventLoggerProvider,
            ),
        )
        val navigator = (component.parentComponent as ParentComponent).navigatorProvider.get()
        Preconditions.checkNotNullFromComponent(navigator)
        router = navigator
        presenter = presenterProvider.get() as GeofencingListView
        presenter.showLoading()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        presenter.hideLoading()
        // Start commands with other actions or a null intent only hide loading, and they still
        // return START_STICKY.
        if ("geofencingService.ACTION_DISPATCH_FENCE_EVENT" == intent?.action) {
            try {
                // A missing extra, or one that isn't a FenceListingEvent, reaches the presenter as
                // null through the safe cast. Presenter exceptions are logged rather than
                // rethrown, and the wake lock is released either way.
                presenter.onFenceEvent(
                    intent?.getSerializableExtra("geofencingService.EXTRA_DISPATCH_FENCE_EVENT") as? FenceListingEvent,
                )
            } catch (e: Exception) {
                LOGGER.error("Error while dispatching fence event", e)
            } finally {
                GeofenceWakeLock.releaseWakeLock(this)
            }
        }

        // START_STICKY asks the system to recreate the service after it is killed, possibly with a
        // null intent, which the action check skips.
        return START_STICKY
    }

    override fun onDestroy() {
        LOGGER.debug("Service onDestroy")
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun onStatusChanged(
        status: GeofencingServiceContract.InstallationStatus,
        mobileStatus: GeofencingServiceContract.MobileStatus,
    ) {
        try {
            // Only API 34 and up gets the special-use foreground type. Older versions pass 0,
            // which the Q branch forwards unchanged.
            val foregroundServiceType =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE
                } else {
                    0
                }
            val notification =
                GeofencingNotifications.createNotification(this, router, status, mobileStatus)
            // The foreground start is chosen by API level: the 34 and 29 helpers take the type,
            // while older versions use the plain call with id 304.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                ForegroundCompat34.startForeground(
                    this,
                    notification,
                    foregroundServiceType,
                )
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ForegroundCompat29.startForeground(
                        this,
                        notification,
                        foregroundServiceType,
                    )
                } else {
                    startForeground(304, notification)
                }
            }
        } catch (e: Exception) {
            // Any failure while building the notification or entering the foreground goes to the
            // presenter instead of crashing the service.
            presenter.showError(e)
        }
    }

    /**
     * The platform allows creating a channel with an existing id, so repeated resets only refresh
     * its name and description.
     */
    override fun onReset() {
        NotificationManagerCompat.from(this@GeofencingService)
            .createNotificationChannel(
                NotificationChannel(
                    "com.zenbetor.vicare.GEOFENCING_SERVICE_CHANNEL_ID",
                    getString(R.string.geofencing_serviceStatus_notificationChannel_title),
                    NotificationManager.IMPORTANCE_LOW,
                ).apply {
                    description =
                        getString(R.string.geofencing_serviceStatus_notificationChannel_description)
                    // Badge, lights and vibration are all off, so the low-importance status
                    // channel stays unobtrusive.
                    setShowBadge(false)
                    enableLights(false)
                    enableVibration(false)
                },
            )
    }

    override fun onStopped() {
        stopSelf()
    }
}
