package com.zenbetor.viconnect.backend.platform.everest.cache

import com.zenbetor.platform.api.everest.EverestDataLakeAnalyticsApi
import java.time.Duration
import unnamed.AnalysisDataSetInfoDto
import unnamed.AnalysisDataWrapper
import unnamed.AnalyticsDataLakeRequest
import com.zenbetor.viconnect.backend.platform.everest.cache.ApiCacheSupplier
import unnamed.CacheOperator
import unnamed.EverestData
import unnamed.EverestDhwSavingsCalculatorRequest
import unnamed.EverestWiringSchemeHistoryRequest
import unnamed.KeyedCacheSupplier
import unnamed.RuntimeValueCache
import io.reactivex.Single
import unnamed.SupportedPropertiesRequest
import unnamed.WiringSchemeHistory2

/**
 * Only the methods overridden below are served from caches; any other EverestDataLakeAnalyticsApi
 * method is forwarded to api uncached through delegation.
 */
internal class CachingEverestDataLakeAnalyticsApi(
    api: EverestDataLakeAnalyticsApi
) : EverestDataLakeAnalyticsApi by api {

    /**
     * The one-day TTL covers HEMS, Chronos and DHW data, one hour covers efficiency and financial
     * data, and one minute covers assistant insights, savings overview and wiring history.
     */
    companion object {
        private val CACHE_TTL_HOUR = Duration.ofHours(1)
        private val CACHE_TTL_DAY = Duration.ofHours(24)
        private val CACHE_TTL_MINUTE = Duration.ofMinutes(1)
    }

    /**
     * Each cache is wrapped in lazy, so it is built on the first .value access and never built for
     * an uncalled method. Kotlin's default lazy builds it only once, even under concurrent first
     * calls. The two supported-properties caches pass no TTL, unlike the data caches.
     */
    private val hemsSupportedPropertiesCache = lazy {
        ApiCacheSupplier(
            CacheOperator(RuntimeValueCache("hems.supported")),
            api::getHemsAnalysisSupportedProperties
        )
    }

    private val chronosSupportedPropertiesCache = lazy {
        ApiCacheSupplier(
            CacheOperator(RuntimeValueCache("chronos.supported")),
            api::getChronosAnalysisSupportedProperties
        )
    }

    /**
     * HEMS, Chronos, efficiency, financial, assistant and savings-overview data all take
     * AnalyticsDataLakeRequest. Each needs its own cache, because a shared one would hand one
     * endpoint's result to another for an equal request.
     */
    private val hemsAnalysisDataCache = lazy {
        KeyedCacheSupplier(
            CacheOperator(RuntimeValueCache("hems.cache", CACHE_TTL_DAY)),
            api::getHemsAnalysisData
        )
    }

    private val chronosAnalysisDataCache = lazy {
        KeyedCacheSupplier(
            CacheOperator(RuntimeValueCache("chronos.cache", CACHE_TTL_DAY)),
            api::getChronosAnalysisData
        )
    }

    private val chronosEfficiencyAnalysisDataCache = lazy {
        KeyedCacheSupplier(
            CacheOperator(RuntimeValueCache("chronos.efficiency", CACHE_TTL_HOUR)),
            api::getChronosEfficiencyAnalysisData
        )
    }

    private val financialAnalysisDataCache = lazy {
        KeyedCacheSupplier(
            CacheOperator(RuntimeValueCache("financial.cache", CACHE_TTL_HOUR)),
            api::getFinancialAnalysisData
        )
    }

    private val dynamicAssistantInsightsDataCache = lazy {
        KeyedCacheSupplier(
            CacheOperator(RuntimeValueCache("dapp.cache",  CACHE_TTL_MINUTE)),
            api::getDynamicAssistantInsightsData
        )
    }

    private val dhwSavingsCalculatorRequestCache = lazy {
        KeyedCacheSupplier(
            CacheOperator(RuntimeValueCache("dhw", CACHE_TTL_DAY)),
            api::getDhwSavingsCalculatorData
        )
    }

    private val savingsOverviewRequestCache = lazy {
        KeyedCacheSupplier(
            CacheOperator(RuntimeValueCache("savings-overview", CACHE_TTL_MINUTE)),
            api::getSavingsOverviewData
        )
    }

    private val wiringSchemeHistoryRequestCache = lazy {
        KeyedCacheSupplier(
            CacheOperator(RuntimeValueCache("wiring-scheme-history",  CACHE_TTL_MINUTE)),
            api::getWiringSchemeHistory
        )
    }

    override fun getHemsAnalysisSupportedProperties(
        request: SupportedPropertiesRequest
    ): Single<EverestData<AnalysisDataSetInfoDto>> {
        return hemsSupportedPropertiesCache.value(request)
    }

    override fun getChronosAnalysisSupportedProperties(
        request: SupportedPropertiesRequest
    ): Single<EverestData<AnalysisDataSetInfoDto>> {
        return chronosSupportedPropertiesCache.value(request)
    }

    override fun getHemsAnalysisData(
        request: AnalyticsDataLakeRequest
    ): Single<EverestData<AnalysisDataWrapper>> {
        return hemsAnalysisDataCache.value(request)
    }

    override fun getChronosAnalysisData(
        request: AnalyticsDataLakeRequest
    ): Single<EverestData<AnalysisDataWrapper>> {
        return chronosAnalysisDataCache.value(request)
    }

    override fun getChronosEfficiencyAnalysisData(
        request: AnalyticsDataLakeRequest
    ): Single<EverestData<AnalysisDataWrapper>> {
        return chronosEfficiencyAnalysisDataCache.value(request)
    }

    override fun getFinancialAnalysisData(
        request: AnalyticsDataLakeRequest
    ): Single<EverestData<AnalysisDataWrapper>> {
        return financialAnalysisDataCache.value(request)
    }

    override fun getDynamicAssistantInsightsData(
        request: AnalyticsDataLakeRequest
    ): Single<EverestData<AnalysisDataWrapper>> {
        return dynamicAssistantInsightsDataCache.value(request)
    }

    override fun getDhwSavingsCalculatorData(
        request: EverestDhwSavingsCalculatorRequest
    ): Single<EverestData<AnalysisDataWrapper>> {
        return dhwSavingsCalculatorRequestCache.value(request)
    }

    override fun getSavingsOverviewData(
        request: AnalyticsDataLakeRequest
    ): Single<EverestData<AnalysisDataWrapper>> {
        return savingsOverviewRequestCache.value(request)
    }

    override fun getWiringSchemeHistory(
        request: EverestWiringSchemeHistoryRequest
    ): Single<EverestData<List<WiringSchemeHistory2>>> {
        return wiringSchemeHistoryRequestCache.value(request)
    }
}
