/*
 * Supplies cached state for financial analysis data. invoke wraps getFinancialAnalysisData of the
 * data-lake analytics API in a function object bound to api. It passes that object to
 * ObserverHolder.Companion.createDerivedState along with a CachedTransformer of CACHE_TTL_MINUTE
 * and the key analysis.financialData.
 */
package com.zenbetor.viconnect.backend.platform.everest.cache;

import com.zenbetor.platform.api.everest.EverestDataLakeAnalyticsApi;

import kotlin.jvm.functions.Function0;

import unnamed.CacheKey;
import unnamed.CachedTransformer;
import unnamed.ObserverHolder;

public final class FinancialAnalysisDataCache implements Function0 {
    public final EverestDataLakeAnalyticsApi api;

    public FinancialAnalysisDataCache(EverestDataLakeAnalyticsApi everestDataLakeAnalyticsApi) {
        this.api = everestDataLakeAnalyticsApi;
    }

    @Override
    public final Object invoke() {
        ObserverHolder.Companion companion = ObserverHolder.holder;
        CacheKey cacheKey = new CacheKey("analysis.financialData");
        // The wrapper's signature string describes an EverestAnalyticsDataLakeRequest going in and
        // an io.reactivex Single coming out, and names the same method as the string before it.
        CachingEverestDataLakeAnalyticsApi$financialAnalysisDataCache$2$1 everestDataLakeAnalyticsApi$financialAnalysisDataCache$2$1 = new CachingEverestDataLakeAnalyticsApi$financialAnalysisDataCache$2$1(1, api, EverestDataLakeAnalyticsApi.class, "getFinancialAnalysisData", "getFinancialAnalysisData(Lcom/zenbetor/platform/api/everest/protocol/analytics/EverestAnalyticsDataLakeRequest;)Lio/reactivex/Single;", 0);
        companion.getClass();
        return ObserverHolder.Companion.createDerivedState(new CachedTransformer(CachingEverestDataLakeAnalyticsApi.CACHE_TTL_MINUTE, cacheKey), everestDataLakeAnalyticsApi$financialAnalysisDataCache$2$1);
    }
}
