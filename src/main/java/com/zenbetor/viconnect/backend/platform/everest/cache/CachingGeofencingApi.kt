/*
 * Wraps an EverestGeofencingApi so that settings and device reads for each installation go through
 * lazily built memoized caches, while members not overridden here are forwarded unchanged by
 * Kotlin delegation. Each successful write is chained with an eviction. Device create, update and
 * remove evict the devices entry for that installation. Settings create, update and remove evict
 * the settings entry. Fence enter and exit notifications clear the settings cache for all
 * installations. The eviction runs inside the returned Rx chain, so it happens only when the
 * caller subscribes and the upstream call succeeds; an error leaves the cache as it was.
 */
package com.zenbetor.viconnect.backend.platform.everest.cache

import com.zenbetor.platform.api.everest.EverestGeofencingApi
import com.zenbetor.platform.api.everest.protocol.geofencing.EverestGeofencingDevice
import com.zenbetor.platform.api.everest.protocol.geofencing.EverestGeofencingSettings
import io.reactivex.Completable
import io.reactivex.Single
import java.time.Duration
import unnamed.EverestData
import unnamed.GeofencingDeviceRequest
import unnamed.GeofencingFenceFingerprint
import unnamed.GeofencingSettingsRequest
import unnamed.CachedTransformer
import unnamed.MemoizedFunction
import unnamed.ObserverHolder
import unnamed.RuntimeValueCache

class CachingGeofencingApi(
    private val geofencingApi: EverestGeofencingApi
) : EverestGeofencingApi by geofencingApi {

    /**
     * Keyed by installationId; the loader is the wrapped geofencingApi, not this class, so a cache
     * miss cannot recurse back into the cached fetchSettings.
     */
    private val settingsCache: MemoizedFunction<Single<EverestData<EverestGeofencingSettings>>, String /* installationId */> by lazy {
        ObserverHolder.Companion.createDerivedState(
            CachedTransformer(shortCacheTtl, RuntimeValueCache("geofencing.settings")),
            geofencingApi::fetchSettings
        )
    }

    /**
     * Unlike settingsCache this one is public, so code outside the class can read or evict device
     * entries directly; it uses the 10-second sharedCacheTtl.
     */
    val devicesCache: MemoizedFunction<Single<EverestData<List<EverestGeofencingDevice>>>, String /* installationId */> by lazy {
        ObserverHolder.Companion.createDerivedState(
            CachedTransformer(sharedCacheTtl, RuntimeValueCache("geofencing.devices")),
            geofencingApi::fetchDevices
        )
    }

    override fun createDevice(
        installationId: String,
        request: GeofencingDeviceRequest
    ): Single<EverestData<EverestGeofencingDevice>> {
        return geofencingApi.createDevice(
            installationId,
            request
        ).doOnSuccess {
            // The whole device list for the installation is evicted, since the cache holds one
            // list per installation rather than entries for single devices.
            devicesCache.evict(installationId)
        }
    }

    override fun createSettings(
        installationId: String,
        request: GeofencingSettingsRequest
    ): Single<EverestData<EverestGeofencingSettings>> {
        return geofencingApi.createSettings(
            installationId,
            request
        ).doOnSuccess {
            settingsCache.evict(installationId)
        }
    }

    override fun fetchDevices(installationId: String): Single<EverestData<List<EverestGeofencingDevice>>> {
        return devicesCache.getOrCompute(installationId)
    }

    override fun fetchSettings(installationId: String): Single<EverestData<EverestGeofencingSettings>> {
        return settingsCache.getOrCompute(installationId)
    }

    override fun notifyFenceEnter(
        installationId: String,
        fenceId: String,
        fingerprint: GeofencingFenceFingerprint
    ): Completable {
        return geofencingApi.notifyFenceEnter(
            installationId,
            fenceId,
            fingerprint
        ).doOnComplete {
            // clearCache drops the settings of every installation, not just installationId;
            // fenceId and fingerprint play no part in what is invalidated.
            settingsCache.clearCache()
        }
    }

    override fun notifyFenceExit(
        installationId: String,
        fenceId: String,
        fingerprint: GeofencingFenceFingerprint
    ): Completable {
        return geofencingApi.notifyFenceExit(
            installationId,
            fenceId,
            fingerprint
        ).doOnComplete {
            settingsCache.clearCache()
        }
    }

    override fun removeDevice(installationId: String, deviceId: String): Completable {
        return geofencingApi.removeDevice(installationId, deviceId)
            .doOnComplete { devicesCache.evict(installationId) }
    }

    override fun removeSettings(installationId: String): Completable {
        return geofencingApi.removeSettings(installationId)
            .doOnComplete { settingsCache.evict(installationId) }
    }

    override fun updateDevice(
        installationId: String,
        deviceId: String,
        request: GeofencingDeviceRequest
    ): Single<EverestData<EverestGeofencingDevice>> {
        return geofencingApi.updateDevice(
            installationId,
            deviceId,
            request
        ).doOnSuccess {
            devicesCache.evict(installationId)
        }
    }

    override fun updateSettings(
        installationId: String,
        request: GeofencingSettingsRequest
    ): Single<EverestData<EverestGeofencingSettings>> {
        return geofencingApi.updateSettings(
            installationId,
            request
        ).doOnSuccess {
            settingsCache.evict(installationId)
        }
    }

    companion object {

        /**
         * Both TTLs are 10 seconds, far shorter than the 2 minutes used by the other caching
         * wrappers in this package.
         */
        private val shortCacheTtl = Duration.ofSeconds(10)

        private val sharedCacheTtl = Duration.ofSeconds(10)
    }
}
