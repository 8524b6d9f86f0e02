/*
 * Produces, on every invoke, a cached source of geofencing devices: fetchDevices from the
 * EverestGeofencingApi held by the given CachingGeofencingApi is wrapped in a CachedTransformer
 * and passed to ObserverHolder.Companion.createDerivedState.
 */
package com.zenbetor.viconnect.backend.platform.everest.cache;

import com.zenbetor.platform.api.everest.EverestGeofencingApi;

import kotlin.jvm.functions.Function0;

import unnamed.ObserverHolder;
import unnamed.CachedTransformer;
import unnamed.RuntimeValueCache;

public final class GeofencingDevicesCache implements Function0 {
    /**
     * Only its geofencingApi field is used, and it is read when invoke runs.
     */
    public final CachingGeofencingApi cachingGeofencingApi;

    public GeofencingDevicesCache(CachingGeofencingApi cachingGeofencingApi) {
        this.cachingGeofencingApi = cachingGeofencingApi;
    }

    @Override
    public final Object invoke() {
        ObserverHolder.Companion companion = ObserverHolder.INSTANCE;
        // sharedCacheTtl here differs from the shortCacheTtl used for geofencing settings;
        // fetchDevices takes one String.
        return ObserverHolder.Companion.createDerivedState(new CachedTransformer(CachingGeofencingApi.sharedCacheTtl, new RuntimeValueCache("geofencing.devices")), new CachingGeofencingApi$devicesCache$2$1(1, this.cachingGeofencingApi.geofencingApi, EverestGeofencingApi.class, "fetchDevices", "fetchDevices(Ljava/lang/String;)Lio/reactivex/Single;", 0));
    }
}
