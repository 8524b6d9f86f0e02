/*
 * Watches for package-data-cleared broadcasts. When the cleared package is com.google.android.gms,
 * it enqueues the geofencing recovery worker, and any other intent is only logged.
 */
package com.zenbetor.vicare.service.geofencing.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.zenbetor.vicare.service.geofencing.worker.GeofencingRecoveryWorker

import unnamed.TaggedLogger

/**
 * Receiver to catch broadcast events which represent a package data cleared event
 * for Google Play Services package name.
 */
class GeofencingGmsPackageClearedReceiver : BroadcastReceiver() {

    companion object {
        @JvmField
        val LOGGER = TaggedLogger("GeofencingGmsPackageDataClearedReceiver")
    }

    override fun onReceive(context: Context, intent: Intent?) {
        LOGGER.debug("onReceive: $intent")
        val action = intent?.action
        val uri = intent?.data
        // All three checks must pass: the action, a non-null data URI, and its exact string form.
        // An intent without data is rejected rather than dereferenced.
        if (Intent.ACTION_PACKAGE_DATA_CLEARED == action && uri != null && "package:com.google.android.gms" == uri.toString()) {
            GeofencingRecoveryWorker.RecoveryEnqueuer.enqueue(context)
        } else {
            LOGGER.warn("onReceive: Invalid intent")
        }
    }
}
