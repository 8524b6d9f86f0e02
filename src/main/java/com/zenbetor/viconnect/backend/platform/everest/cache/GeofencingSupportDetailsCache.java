/*
 * Returns, whenever invoked, a new cached source of geofencing support details, formed by
 * ObserverHolder.Companion.createDerivedState from a CachedTransformer with
 * CachingGeofencingUtilsApi.cacheTtl and a reference to getGeofencingSupportDetails on the
 * injected EverestGeofencingUtilsApi.
 */
package com.zenbetor.viconnect.backend.platform.everest.cache;

import com.zenbetor.platform.api.everest.EverestGeofencingUtilsApi;

import kotlin.jvm.functions.Function0;

import unnamed.ObserverHolder;
import unnamed.CachedTransformer;
import unnamed.RuntimeValueCache;

public final class GeofencingSupportDetailsCache implements Function0 {
    public final EverestGeofencingUtilsApi geofencingUtilsApi;

    public GeofencingSupportDetailsCache(EverestGeofencingUtilsApi geofencingUtilsApi) {
        this.geofencingUtilsApi = geofencingUtilsApi;
    }

    @Override
    public final Object invoke() {
        ObserverHolder.Companion companion = ObserverHolder.INSTANCE;
        // The descriptor gives one String parameter and an RxJava Single result, matching arity 1
        // and the one-argument state factory.
        return ObserverHolder.Companion.createDerivedState(new CachedTransformer(CachingGeofencingUtilsApi.cacheTtl, new RuntimeValueCache("geofencing.supportDetails")), new CachingGeofencingUtilsApi$supportDetailsCache$2$1(1, this.geofencingUtilsApi, EverestGeofencingUtilsApi.class, "getGeofencingSupportDetails", "getGeofencingSupportDetails(Ljava/lang/String;)Lio/reactivex/Single;", 0));
    }
}
