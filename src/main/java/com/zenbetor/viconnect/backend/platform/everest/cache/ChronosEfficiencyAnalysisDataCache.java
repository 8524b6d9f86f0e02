/*
 * Supplies cached state for Chronos efficiency analysis. invoke wraps the API's
 * getChronosEfficiencyAnalysisData as a function object bound to api. It gives that object to
 * ObserverHolder.Companion.createDerivedState with a CachedTransformer of CACHE_TTL_MINUTE and the
 * key analysis.chronosEfficiencyData.
 */
package com.zenbetor.viconnect.backend.platform.everest.cache;

import com.zenbetor.platform.api.everest.EverestDataLakeAnalyticsApi;

import kotlin.jvm.functions.Function0;

import unnamed.CacheKey;
import unnamed.CachedTransformer;
import unnamed.ObserverHolder;

public final class ChronosEfficiencyAnalysisDataCache implements Function0 {
    public final EverestDataLakeAnalyticsApi api;

    public ChronosEfficiencyAnalysisDataCache(EverestDataLakeAnalyticsApi everestDataLakeAnalyticsApi) {
        this.api = everestDataLakeAnalyticsApi;
    }

    @Override
    public final Object invoke() {
        ObserverHolder.Companion companion = ObserverHolder.holder;
        CacheKey cacheKey = new CacheKey("analysis.chronosEfficiencyData");
        // Besides the bound api, the wrapper receives EverestDataLakeAnalyticsApi.class, the
        // method name and its JVM signature, which takes an EverestAnalyticsDataLakeRequest and
        // returns an io.reactivex Single.
        CachingEverestDataLakeAnalyticsApi$chronosEfficiencyAnalysisDataCache$2$1 everestDataLakeAnalyticsApi$chronosEfficiencyAnalysisDataCache$2$1 = new CachingEverestDataLakeAnalyticsApi$chronosEfficiencyAnalysisDataCache$2$1(1, api, EverestDataLakeAnalyticsApi.class, "getChronosEfficiencyAnalysisData", "getChronosEfficiencyAnalysisData(Lcom/zenbetor/platform/api/everest/protocol/analytics/EverestAnalyticsDataLakeRequest;)Lio/reactivex/Single;", 0);
        companion.getClass();
        return ObserverHolder.Companion.createDerivedState(new CachedTransformer(CachingEverestDataLakeAnalyticsApi.CACHE_TTL_MINUTE, cacheKey), everestDataLakeAnalyticsApi$chronosEfficiencyAnalysisDataCache$2$1);
    }
}
