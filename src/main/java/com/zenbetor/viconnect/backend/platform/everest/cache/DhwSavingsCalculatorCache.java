/*
 * Supplies cached state for getDhwSavingsCalculatorData of the data-lake analytics API. invoke
 * wraps that method in a function object bound to api. It passes that object to
 * ObserverHolder.Companion.createDerivedState with a CachedTransformer of CACHE_TTL_MINUTE and the
 * key analysis.chronosDhwSavingsCalculator.
 */
package com.zenbetor.viconnect.backend.platform.everest.cache;

import com.zenbetor.platform.api.everest.EverestDataLakeAnalyticsApi;

import kotlin.jvm.functions.Function0;

import unnamed.CacheKey;
import unnamed.CachedTransformer;
import unnamed.ObserverHolder;

public final class DhwSavingsCalculatorCache implements Function0 {
    public final EverestDataLakeAnalyticsApi api;

    public DhwSavingsCalculatorCache(EverestDataLakeAnalyticsApi everestDataLakeAnalyticsApi) {
        this.api = everestDataLakeAnalyticsApi;
    }

    @Override
    public final Object invoke() {
        ObserverHolder.Companion companion = ObserverHolder.holder;
        CacheKey cacheKey = new CacheKey("analysis.chronosDhwSavingsCalculator");
        // The JVM signature shows that this call takes an EverestDhwSavingsCalculatorRequest
        // rather than the data-lake request used by most other minute caches here, and still
        // returns an io.reactivex Single.
        CachingEverestDataLakeAnalyticsApi$dhwSavingsCalculatorRequestCache$2$1 everestDataLakeAnalyticsApi$dhwSavingsCalculatorRequestCache$2$1 = new CachingEverestDataLakeAnalyticsApi$dhwSavingsCalculatorRequestCache$2$1(1, api, EverestDataLakeAnalyticsApi.class, "getDhwSavingsCalculatorData", "getDhwSavingsCalculatorData(Lcom/zenbetor/platform/api/everest/protocol/dhwsavingscalculator/EverestDhwSavingsCalculatorRequest;)Lio/reactivex/Single;", 0);
        companion.getClass();
        return ObserverHolder.Companion.createDerivedState(new CachedTransformer(CachingEverestDataLakeAnalyticsApi.CACHE_TTL_MINUTE, cacheKey), everestDataLakeAnalyticsApi$dhwSavingsCalculatorRequestCache$2$1);
    }
}
