/*
 * Puts a separate cache holder in front of ten methods of an EverestDataLakeAnalyticsApi, and
 * Kotlin class delegation forwards every other member unchanged to the wrapped api. Each override
 * reads its lazy holder's value and calls getOrCompute with the caller's request. Each holder is a
 * derived state built from a CachedTransformer (a duration plus a named RuntimeValueCache) and the
 * matching upstream method reference. No two holders share a transformer or a cache, and all ten
 * cache names are distinct.
 */
package com.zenbetor.viconnect.backend.platform.everest.cache

import com.zenbetor.platform.api.everest.EverestDataLakeAnalyticsApi
import java.time.Duration
import unnamed.AnalysisDataSetInfoDto
import unnamed.AnalysisDataWrapper
import unnamed.AnalyticsDataLakeRequest
import unnamed.CachedTransformer
import unnamed.EverestData
import unnamed.EverestDhwSavingsCalculatorRequest
import unnamed.EverestWiringSchemeHistoryRequest
import unnamed.ObserverHolder
import unnamed.RuntimeValueCache
import io.reactivex.Single
import unnamed.SupportedPropertiesRequest
import unnamed.WiringSchemeHistory2

internal class CachingEverestDataLakeAnalyticsApi(
    api: EverestDataLakeAnalyticsApi
) : EverestDataLakeAnalyticsApi by api {

    /**
     * The three durations sort the caches into tiers. The 24-hour tier covers supported
     * properties, HEMS and Chronos data, and DHW savings. The one-hour tier covers Chronos
     * efficiency and financial data. The one-minute tier covers dynamic assistant insights,
     * savings overview and wiring scheme history.
     */
    companion object {
        private val CACHE_TTL_HOUR = Duration.ofHours(1)
        /**
         * Duration.ofHours(24) is the same length as Duration.ofDays(1).
         */
        private val CACHE_TTL_DAY = Duration.ofHours(24)
        private val CACHE_TTL_MINUTE = Duration.ofMinutes(1)
    }

    /**
     * Each cache is wrapped in lazy, so it is built on the first .value access and never built for
     * an uncalled method. Kotlin's default lazy builds it only once, even under concurrent first
     * calls. The two supported-properties caches keep their values for a day.
     */
    val hemsSupportedPropertiesCache = lazy {
        // The method reference is bound to the api passed to the constructor, so every computation
        // reaches that same upstream instance.
        ObserverHolder.Companion.createDerivedState(
            CachedTransformer(CACHE_TTL_DAY, RuntimeValueCache("hems.supported")),
            api::getHemsAnalysisSupportedProperties
        )
    }

    /**
     * Like hemsSupportedPropertiesCache and dynamicAssistantInsightsDataCache, this holder is
     * public. Outside code that reads .value builds it and can use it without going through the
     * override.
     */
    val chronosSupportedPropertiesCache = lazy {
        ObserverHolder.Companion.createDerivedState(
            CachedTransformer(CACHE_TTL_DAY, RuntimeValueCache("chronos.supported")),
            api::getChronosAnalysisSupportedProperties
        )
    }

    /**
     * The private holders are reached only through their overrides in this class.
     */
    private val hemsAnalysisDataCache = lazy {
        ObserverHolder.Companion.createDerivedState(
            CachedTransformer(CACHE_TTL_DAY, RuntimeValueCache("hems.cache")),
            api::getHemsAnalysisData
        )
    }

    private val chronosAnalysisDataCache = lazy {
        ObserverHolder.Companion.createDerivedState(
            CachedTransformer(CACHE_TTL_DAY, RuntimeValueCache("chronos.cache")),
            api::getChronosAnalysisData
        )
    }

    /**
     * This is one of the two holders with the one-hour duration, shorter than the 24 hours given
     * to the general Chronos data.
     */
    private val chronosEfficiencyAnalysisDataCache = lazy {
        ObserverHolder.Companion.createDerivedState(
            CachedTransformer(CACHE_TTL_HOUR, RuntimeValueCache("chronos.efficiency")),
            api::getChronosEfficiencyAnalysisData
        )
    }

    private val financialAnalysisDataCache = lazy {
        ObserverHolder.Companion.createDerivedState(
            CachedTransformer(CACHE_TTL_HOUR, RuntimeValueCache("financial.cache")),
            api::getFinancialAnalysisData
        )
    }

    val dynamicAssistantInsightsDataCache = lazy {
        ObserverHolder.Companion.createDerivedState(
            CachedTransformer(CACHE_TTL_MINUTE, RuntimeValueCache("dapp.cache")),
            api::getDynamicAssistantInsightsData
        )
    }

    /**
     * Its getOrCompute receives an EverestDhwSavingsCalculatorRequest rather than the
     * AnalyticsDataLakeRequest used by most other data holders.
     */
    private val dhwSavingsCalculatorRequestCache = lazy {
        ObserverHolder.Companion.createDerivedState(
            CachedTransformer(CACHE_TTL_DAY, RuntimeValueCache("dhw")),
            api::getDhwSavingsCalculatorData
        )
    }

    private val savingsOverviewRequestCache = lazy {
        ObserverHolder.Companion.createDerivedState(
            CachedTransformer(CACHE_TTL_MINUTE, RuntimeValueCache("savings-overview")),
            api::getSavingsOverviewData
        )
    }

    /**
     * The wrapped method returns EverestData holding a list of WiringSchemeHistory2, not an
     * AnalysisDataWrapper like the others.
     */
    private val wiringSchemeHistoryRequestCache = lazy {
        ObserverHolder.Companion.createDerivedState(
            CachedTransformer(CACHE_TTL_MINUTE, RuntimeValueCache("wiring-scheme-history")),
            api::getWiringSchemeHistory
        )
    }

    override fun getHemsAnalysisSupportedProperties(
        request: SupportedPropertiesRequest
    ): Single<EverestData<AnalysisDataSetInfoDto>> {
        // The first call here forces the lazy build. The request goes to getOrCompute alone,
        // without the refresh flag that getSummary passes in the equipment wrapper.
        return hemsSupportedPropertiesCache.value.getOrCompute(request)
    }

    override fun getChronosAnalysisSupportedProperties(
        request: SupportedPropertiesRequest
    ): Single<EverestData<AnalysisDataSetInfoDto>> {
        return chronosSupportedPropertiesCache.value.getOrCompute(request)
    }

    override fun getHemsAnalysisData(
        request: AnalyticsDataLakeRequest
    ): Single<EverestData<AnalysisDataWrapper>> {
        return hemsAnalysisDataCache.value.getOrCompute(request)
    }

    override fun getChronosAnalysisData(
        request: AnalyticsDataLakeRequest
    ): Single<EverestData<AnalysisDataWrapper>> {
        return chronosAnalysisDataCache.value.getOrCompute(request)
    }

    override fun getChronosEfficiencyAnalysisData(
        request: AnalyticsDataLakeRequest
    ): Single<EverestData<AnalysisDataWrapper>> {
        return chronosEfficiencyAnalysisDataCache.value.getOrCompute(request)
    }

    override fun getFinancialAnalysisData(
        request: AnalyticsDataLakeRequest
    ): Single<EverestData<AnalysisDataWrapper>> {
        return financialAnalysisDataCache.value.getOrCompute(request)
    }

    override fun getDynamicAssistantInsightsData(
        request: AnalyticsDataLakeRequest
    ): Single<EverestData<AnalysisDataWrapper>> {
        return dynamicAssistantInsightsDataCache.value.getOrCompute(request)
    }

    override fun getDhwSavingsCalculatorData(
        request: EverestDhwSavingsCalculatorRequest
    ): Single<EverestData<AnalysisDataWrapper>> {
        return dhwSavingsCalculatorRequestCache.value.getOrCompute(request)
    }

    override fun getSavingsOverviewData(
        request: AnalyticsDataLakeRequest
    ): Single<EverestData<AnalysisDataWrapper>> {
        return savingsOverviewRequestCache.value.getOrCompute(request)
    }

    override fun getWiringSchemeHistory(
        request: EverestWiringSchemeHistoryRequest
    ): Single<EverestData<List<WiringSchemeHistory2>>> {
        // Interface members not overridden above still fall through to api by delegation.
        return wiringSchemeHistoryRequestCache.value.getOrCompute(request)
    }
}
