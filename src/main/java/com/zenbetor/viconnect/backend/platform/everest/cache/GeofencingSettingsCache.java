/*
 * On each invoke, builds a cached source of geofencing settings by wrapping fetchSettings on the
 * geofencing API inside CachingGeofencingApi with a CachedTransformer and passing both to
 * ObserverHolder.Companion.createDerivedState.
 */
package com.zenbetor.viconnect.backend.platform.everest.cache;

import com.zenbetor.platform.api.everest.EverestGeofencingApi;

import kotlin.jvm.functions.Function0;

import unnamed.ObserverHolder;
import unnamed.CachedTransformer;
import unnamed.RuntimeValueCache;

public final class GeofencingSettingsCache implements Function0 {
    public final CachingGeofencingApi cachingGeofencingApi;

    public GeofencingSettingsCache(CachingGeofencingApi cachingGeofencingApi) {
        this.cachingGeofencingApi = cachingGeofencingApi;
    }

    @Override
    public final Object invoke() {
        ObserverHolder.Companion companion = ObserverHolder.INSTANCE;
        // shortCacheTtl is used here, not sharedCacheTtl as for devices; fetchSettings takes one
        // String, hence arity 1.
        return ObserverHolder.Companion.createDerivedState(new CachedTransformer(CachingGeofencingApi.shortCacheTtl, new RuntimeValueCache("geofencing.settings")), new CachingGeofencingApi$settingsCache$2$1(1, this.cachingGeofencingApi.geofencingApi, EverestGeofencingApi.class, "fetchSettings", "fetchSettings(Ljava/lang/String;)Lio/reactivex/Single;", 0));
    }
}
