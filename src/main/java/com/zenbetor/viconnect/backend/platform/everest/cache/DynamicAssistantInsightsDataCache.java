/*
 * Supplies cached state for dynamic assistant insights. invoke binds
 * getDynamicAssistantInsightsData of the analytics API into a function wrapper. It passes that
 * wrapper, with a CachedTransformer of CACHE_TTL_MINUTE and the key
 * analysis.dynamicAssistantInsightsData, to ObserverHolder.Companion.createDerivedState.
 */
package com.zenbetor.viconnect.backend.platform.everest.cache;

import com.zenbetor.platform.api.everest.EverestDataLakeAnalyticsApi;

import kotlin.jvm.functions.Function0;

import unnamed.CacheKey;
import unnamed.CachedTransformer;
import unnamed.ObserverHolder;

public final class DynamicAssistantInsightsDataCache implements Function0 {
    public final EverestDataLakeAnalyticsApi api;

    public DynamicAssistantInsightsDataCache(EverestDataLakeAnalyticsApi everestDataLakeAnalyticsApi) {
        this.api = everestDataLakeAnalyticsApi;
    }

    @Override
    public final Object invoke() {
        ObserverHolder.Companion companion = ObserverHolder.holder;
        CacheKey cacheKey = new CacheKey("analysis.dynamicAssistantInsightsData");
        // api is a final field, so every wrapper this supplier builds targets the API instance
        // given to its constructor.
        CachingEverestDataLakeAnalyticsApi$dynamicAssistantInsightsDataCache$2$1 everestDataLakeAnalyticsApi$dynamicAssistantInsightsDataCache$2$1 = new CachingEverestDataLakeAnalyticsApi$dynamicAssistantInsightsDataCache$2$1(1, api, EverestDataLakeAnalyticsApi.class, "getDynamicAssistantInsightsData", "getDynamicAssistantInsightsData(Lcom/zenbetor/platform/api/everest/protocol/analytics/EverestAnalyticsDataLakeRequest;)Lio/reactivex/Single;", 0);
        companion.getClass();
        return ObserverHolder.Companion.createDerivedState(new CachedTransformer(CachingEverestDataLakeAnalyticsApi.CACHE_TTL_MINUTE, cacheKey), everestDataLakeAnalyticsApi$dynamicAssistantInsightsDataCache$2$1);
    }
}
