/*
 * Supplies cached state for the Chronos supported-properties lookup. invoke wraps
 * getChronosAnalysisSupportedProperties of the data-lake analytics API and hands it to
 * ObserverHolder.Companion.createDerivedState under the key analysis.chronosProperties.
 */
package com.zenbetor.viconnect.backend.platform.everest.cache;

import com.zenbetor.platform.api.everest.EverestDataLakeAnalyticsApi;

import kotlin.jvm.functions.Function0;

import unnamed.CacheKey;
import unnamed.CachedTransformer;
import unnamed.ObserverHolder;

public final class ChronosSupportedPropertiesCache implements Function0 {
    public final EverestDataLakeAnalyticsApi api;

    public ChronosSupportedPropertiesCache(EverestDataLakeAnalyticsApi everestDataLakeAnalyticsApi) {
        this.api = everestDataLakeAnalyticsApi;
    }

    @Override
    public Object invoke() {
        ObserverHolder.Companion companion = ObserverHolder.holder;
        CacheKey cacheKey = new CacheKey("analysis.chronosProperties");
        CachingEverestDataLakeAnalyticsApi$chronosSupportedPropertiesCache$2$1 everestDataLakeAnalyticsApi$chronosSupportedPropertiesCache$2$1 = new CachingEverestDataLakeAnalyticsApi$chronosSupportedPropertiesCache$2$1(1, api, EverestDataLakeAnalyticsApi.class, "getChronosAnalysisSupportedProperties", "getChronosAnalysisSupportedProperties(Lcom/zenbetor/platform/api/everest/protocol/analytics/EverestAnalyticsSupportedPropertiesRequest;)Lio/reactivex/Single;", 0);
        companion.getClass();
        // This cache uses CACHE_TTL_DAY, where the Chronos data caches use CACHE_TTL_MINUTE, and
        // its request type is an EverestAnalyticsSupportedPropertiesRequest rather than a
        // data-lake request.
        return ObserverHolder.Companion.createDerivedState(new CachedTransformer(CachingEverestDataLakeAnalyticsApi.CACHE_TTL_DAY, cacheKey), everestDataLakeAnalyticsApi$chronosSupportedPropertiesCache$2$1);
    }
}
