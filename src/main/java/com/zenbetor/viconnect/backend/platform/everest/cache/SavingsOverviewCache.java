/*
 * Supplies cached state for the savings overview. invoke wraps getSavingsOverviewData of the
 * data-lake analytics API in a function object bound to api. It passes that object to
 * ObserverHolder.Companion.createDerivedState with a CachedTransformer of CACHE_TTL_MINUTE and the
 * key analysis.savingsOverview.
 */
package com.zenbetor.viconnect.backend.platform.everest.cache;

import com.zenbetor.platform.api.everest.EverestDataLakeAnalyticsApi;

import kotlin.jvm.functions.Function0;

import unnamed.CacheKey;
import unnamed.CachedTransformer;
import unnamed.ObserverHolder;

public final class SavingsOverviewCache implements Function0 {
    public final EverestDataLakeAnalyticsApi api;

    public SavingsOverviewCache(EverestDataLakeAnalyticsApi everestDataLakeAnalyticsApi) {
        this.api = everestDataLakeAnalyticsApi;
    }

    @Override
    public final Object invoke() {
        ObserverHolder.Companion companion = ObserverHolder.holder;
        CacheKey cacheKey = new CacheKey("analysis.savingsOverview");
        CachingEverestDataLakeAnalyticsApi$savingsOverviewRequestCache$2$1 everestDataLakeAnalyticsApi$savingsOverviewRequestCache$2$1 = new CachingEverestDataLakeAnalyticsApi$savingsOverviewRequestCache$2$1(1, api, EverestDataLakeAnalyticsApi.class, "getSavingsOverviewData", "getSavingsOverviewData(Lcom/zenbetor/platform/api/everest/protocol/analytics/EverestAnalyticsDataLakeRequest;)Lio/reactivex/Single;", 0);
        // companion.getClass() throws NullPointerException if ObserverHolder.holder is null,
        // before any state is created.
        companion.getClass();
        return ObserverHolder.Companion.createDerivedState(new CachedTransformer(CachingEverestDataLakeAnalyticsApi.CACHE_TTL_MINUTE, cacheKey), everestDataLakeAnalyticsApi$savingsOverviewRequestCache$2$1);
    }
}
