/*
 * Builds one of two cached-state suppliers, chosen by kind. Kind 0 wraps the analytics API's
 * getHemsAnalysisSupportedProperties with CACHE_TTL_DAY; any other kind wraps the status API's
 * getStatus with CachingStatusApi.cacheTtl. Either way, a method wrapper and a CachedTransformer
 * of TTL and key go to ObserverHolder.Companion.createDerivedState.
 */
package com.zenbetor.viconnect.backend.platform.everest.cache;

import com.zenbetor.platform.api.everest.EverestDataLakeAnalyticsApi;
import com.zenbetor.platform.api.everest.EverestStatusApi;

import kotlin.jvm.functions.Function0;

import unnamed.CacheKey;
import unnamed.CachedTransformer;
import unnamed.ObserverHolder;

public final class ApiCacheSupplier implements Function0 {
    public final Object api;
    /**
     * Only 0 selects the analytics properties cache and every other value selects the status
     * cache, so api must be of the type that kind implies.
     */
    public final int kind;

    public ApiCacheSupplier(Object obj, int i) {
        this.kind = i;
        this.api = obj;
    }

    @Override
    public Object invoke() {
        int kind = this.kind;
        Object api = this.api;
        switch (kind) {
            case 0:
                // A kind of 0 paired with an api of another type throws ClassCastException here;
                // the default branch casts in the same way.
                EverestDataLakeAnalyticsApi demoBackend = (EverestDataLakeAnalyticsApi) api;
                ObserverHolder.Companion companion = ObserverHolder.holder;
                CacheKey cacheKey = new CacheKey("analysis.hemsProperties");
                // Besides the bound api, the wrapper gets the interface class, the method name and
                // its JVM signature: a supported-properties request in, an io.reactivex Single
                // out.
                CachingEverestDataLakeAnalyticsApi$hemsSupportedPropertiesCache$2$1 migrationHelper = new CachingEverestDataLakeAnalyticsApi$hemsSupportedPropertiesCache$2$1(1, demoBackend, EverestDataLakeAnalyticsApi.class, "getHemsAnalysisSupportedProperties", "getHemsAnalysisSupportedProperties(Lcom/zenbetor/platform/api/everest/protocol/analytics/EverestAnalyticsSupportedPropertiesRequest;)Lio/reactivex/Single;", 0);
                companion.getClass();
                return ObserverHolder.Companion.createDerivedState(new CachedTransformer(CachingEverestDataLakeAnalyticsApi.CACHE_TTL_DAY, cacheKey), migrationHelper);
            default:
                EverestStatusApi api2 = (EverestStatusApi) api;
                ObserverHolder.Companion companion2 = ObserverHolder.holder;
                CacheKey cacheKey2 = new CacheKey("backendStatus");
                CachingStatusApi$statusCache$2$1 migrationHelper2 = new CachingStatusApi$statusCache$2$1(1, api2, EverestStatusApi.class, "getStatus", "getStatus(Ljava/lang/String;)Lio/reactivex/Single;", 0);
                companion2.getClass();
                return ObserverHolder.Companion.createDerivedState(new CachedTransformer(CachingStatusApi.cacheTtl, cacheKey2), migrationHelper2);
        }
    }
}
