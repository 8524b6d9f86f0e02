/*
 * Supplies cached state for HEMS analysis data: invoke wraps getHemsAnalysisData of the data-lake
 * analytics API and hands it to ObserverHolder.Companion.createDerivedState, keyed
 * analysis.hemsData.
 */
package com.zenbetor.viconnect.backend.platform.everest.cache;

import com.zenbetor.platform.api.everest.EverestDataLakeAnalyticsApi;

import kotlin.jvm.functions.Function0;

import unnamed.CacheKey;
import unnamed.CachedTransformer;
import unnamed.ObserverHolder;

public final class HemsAnalysisDataCache implements Function0 {
    public final EverestDataLakeAnalyticsApi api;

    public HemsAnalysisDataCache(EverestDataLakeAnalyticsApi api) {
        this.api = api;
    }

    @Override
    public final Object invoke() {
        ObserverHolder.Companion companion = ObserverHolder.holder;
        CacheKey cacheKey = new CacheKey("analysis.hemsData");
        CachingEverestDataLakeAnalyticsApi$hemsAnalysisDataCache$2$1 everestDataLakeAnalyticsApi$hemsAnalysisDataCache$2$1 = new CachingEverestDataLakeAnalyticsApi$hemsAnalysisDataCache$2$1(1, api, EverestDataLakeAnalyticsApi.class, "getHemsAnalysisData", "getHemsAnalysisData(Lcom/zenbetor/platform/api/everest/protocol/analytics/EverestAnalyticsDataLakeRequest;)Lio/reactivex/Single;", 0);
        companion.getClass();
        // The data call uses CACHE_TTL_MINUTE, while the same API's supported-properties call,
        // built by ApiCacheSupplier kind 0, uses CACHE_TTL_DAY.
        return ObserverHolder.Companion.createDerivedState(new CachedTransformer(CachingEverestDataLakeAnalyticsApi.CACHE_TTL_MINUTE, cacheKey), everestDataLakeAnalyticsApi$hemsAnalysisDataCache$2$1);
    }
}
