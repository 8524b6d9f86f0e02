/*
 * Serves two cached forecasts fetched through the API: the EcoGaz forecast comes from
 * getCurrentFlow and the EcoWatt forecast from getHistoryFlow. Each holder is built once, at
 * construction. It pairs an API method reference with a CachedTransformer that has its own
 * RuntimeValueCache key. Each getter's forceRefresh flag picks between the holder's refresh and
 * get.
 */
package com.zenbetor.viconnect.logic.ecosignals

import io.reactivex.Single
import java.time.Duration
import unnamed.CachedTransformer
import unnamed.EcoGazSignalsForecast
import unnamed.FlowProvider4
import unnamed.EcoWattSignalsForecast
import unnamed.ObserverHolder
import unnamed.RuntimeValueCache
import unnamed.ViconnectApi

class EcoSignalsRepositoryImpl(
    api: ViconnectApi
) : FlowProvider4 {
    companion object {
        /**
         * The same 30-minute duration is given to both CachedTransformer instances.
         */
        val cacheDuration: Duration = Duration.ofMinutes(30)
    }
    private val ecoGazSignals = ObserverHolder.Companion.createCachedState(
        CachedTransformer(cacheDuration, RuntimeValueCache("ecogaz.signals")),
        api::getEcoGazConsumptionForecast
    )
    private val ecoWattSignals = ObserverHolder.Companion.createCachedState(
        CachedTransformer(cacheDuration, RuntimeValueCache("ecowatt.signals")),
        api::getEcoWattSignalsForecast
    )

    /**
     * true goes through refresh(), and false goes through get().
     */
    override fun getCurrentFlow(forceRefresh: Boolean): Single<EcoGazSignalsForecast> {
        return if (forceRefresh) {
            ecoGazSignals.refresh()
        } else {
            ecoGazSignals.get()
        }
    }

    override fun getHistoryFlow(forceRefresh: Boolean): Single<EcoWattSignalsForecast> {
        return if (forceRefresh) {
            ecoWattSignals.refresh()
        } else {
            ecoWattSignals.get()
        }
    }
}
