/*
 * Supplies cached state for wiring scheme history. invoke wraps getWiringSchemeHistory of the
 * data-lake analytics API in a function object bound to api. It passes that object to
 * ObserverHolder.Companion.createDerivedState with a CachedTransformer of CACHE_TTL_HOUR and the
 * key analysis.wiringSchemeHistory.
 */
package com.zenbetor.viconnect.backend.platform.everest.cache;

import com.zenbetor.platform.api.everest.EverestDataLakeAnalyticsApi;

import kotlin.jvm.functions.Function0;

import unnamed.CacheKey;
import unnamed.CachedTransformer;
import unnamed.ObserverHolder;

public final class WiringSchemeHistoryCache implements Function0 {
    public final EverestDataLakeAnalyticsApi api;

    public WiringSchemeHistoryCache(EverestDataLakeAnalyticsApi everestDataLakeAnalyticsApi) {
        this.api = everestDataLakeAnalyticsApi;
    }

    @Override
    public final Object invoke() {
        ObserverHolder.Companion companion = ObserverHolder.holder;
        CacheKey cacheKey = new CacheKey("analysis.wiringSchemeHistory");
        CachingEverestDataLakeAnalyticsApi$wiringSchemeHistoryRequestCache$2$1 everestDataLakeAnalyticsApi$wiringSchemeHistoryRequestCache$2$1 = new CachingEverestDataLakeAnalyticsApi$wiringSchemeHistoryRequestCache$2$1(1, api, EverestDataLakeAnalyticsApi.class, "getWiringSchemeHistory", "getWiringSchemeHistory(Lcom/zenbetor/platform/api/everest/protocol/hems/wiringscheme/EverestWiringSchemeHistoryRequest;)Lio/reactivex/Single;", 0);
        companion.getClass();
        // Among the caches here, only this one uses CACHE_TTL_HOUR, and its signature takes an
        // EverestWiringSchemeHistoryRequest rather than a data-lake request.
        return ObserverHolder.Companion.createDerivedState(new CachedTransformer(CachingEverestDataLakeAnalyticsApi.CACHE_TTL_HOUR, cacheKey), everestDataLakeAnalyticsApi$wiringSchemeHistoryRequestCache$2$1);
    }
}
