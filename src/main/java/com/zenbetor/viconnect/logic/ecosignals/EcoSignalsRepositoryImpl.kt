package com.zenbetor.viconnect.logic.ecosignals

import io.reactivex.Single
import java.time.Duration
import unnamed.CacheKey
import unnamed.CachedTransformer
import unnamed.EcoGazSignalsForecast
import unnamed.FlowProvider4
import unnamed.ForecastDay
import unnamed.ObservedState
import unnamed.ViconnectApi

class EcoSignalsRepositoryImpl(
    api: ViconnectApi
) : FlowProvider4 {
    companion object {
        val cacheDuration: Duration = Duration.ofMinutes(30)
    }
    /**
     * The two states use separate cache keys, so the EcoGaz and EcoWatt forecasts never overwrite
     * each other.
     */
    private val ecoGazSignals = ObservedState.createCachedState(
        cacheTransformer = CachedTransformer(cacheDuration, CacheKey("ecogaz.signals")),
        factory = api::getEcoGazConsumptionForecast
    )
    private val ecoWattSignals = ObservedState.createCachedState(
        cacheTransformer = CachedTransformer(cacheDuration, CacheKey("ecowatt.signals")),
        factory = api::getEcoWattSignalsForecast
    )

    /**
     * When forceRefresh is set, the API is called and its result is stored under the existing key,
     * bypassing the cached copy. Otherwise value() reads through the 30-minute cache.
     */
    override fun getCurrentFlow(forceRefresh: Boolean): Single<EcoGazSignalsForecast?> {
        return if (forceRefresh) {
            ecoGazSignals.holder.put(ecoGazSignals.key, ecoGazSignals.factory())
        } else {
            ecoGazSignals.value()
        }
    }

    /**
     * This works like getCurrentFlow, but it uses the EcoWatt state.
     */
    override fun getHistoryFlow(forceRefresh: Boolean): Single<ForecastDay?> {
        return if (forceRefresh) {
            ecoWattSignals.holder.put(ecoWattSignals.key, ecoWattSignals.factory())
        } else {
            ecoWattSignals.value()
        }
    }
}
