/*
 * Answers forecast questions for a device by turning fixed domain analysis properties into calls
 * on two data sources. The three capability checks ask the data-set source about a fixed property
 * set. The observe methods stream raw float values and convert each one to a PercentageResult with
 * the mapper. The fetch methods first take only the first installation emitted by the repository
 * held in scheduler, then load one value or a forecast data set for it. Each fetch result is
 * passed through HotSingles::makeHot before it is returned.
 */
package com.zenbetor.viconnect.logic.analysis.forecast.impl

import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet
import com.zenbetor.viconnect.logic.analysis.data.PercentageResult
import com.zenbetor.viconnect.logic.analysis.data.domainproperties.DomainAnalysisProperty
import com.zenbetor.viconnect.logic.installation.value.Installation
import java.util.TimeZone
import unnamed.AnalysisDataSource2
import unnamed.ForecastRepository
import unnamed.InstallationRepository
import io.reactivex.Observable
import unnamed.PercentageResultMapper
import unnamed.HotSingles
import io.reactivex.Single

class AnalysisForecastManager constructor(
    private val dataSets: AnalysisDataSource2<AnalysisDataSet>,
    private val floatSource: AnalysisDataSource2<Float>,
    private val resultMapper: PercentageResultMapper,
    private val scheduler: InstallationRepository,
) : ForecastRepository {

    /**
     * Support depends only on the total heating power consumption property, which is passed as a
     * one-element set.
     */
    override fun isSupported(deviceId: String): Single<Boolean> {
        return dataSets.observeAnalysis(
            deviceId, setOf(heatingPowerConsumptionTotal)
        )
    }

    /**
     * Availability is checked against the three seven-day outside temperature properties (max,
     * average and min).
     */
    override fun isAvailable(deviceId: String): Single<Boolean> {
        return dataSets.observeAnalysis(deviceId, thermalTemperatureProperties)
    }

    /**
     * Enablement is checked against the plain outside temperature max, average and min, not the
     * seven-day ones.
     */
    override fun isEnabled(deviceId: String): Single<Boolean> {
        return dataSets.observeAnalysis(deviceId, outsideTemperatureProperties)
    }

    /**
     * Each float emitted for the gas percentage is mapped in turn, and the resulting Single is
     * flattened into the stream.
     */
    override fun observeForecast(deviceId: String): Observable<PercentageResult> {
        return floatSource.loadFlowForProperty(gasForecastPercentage, deviceId)
            .flatMapSingle { resultMapper.toPercentageResult(it) }
    }

    override fun observePercentage(deviceId: String): Observable<PercentageResult> {
        return floatSource.loadFlowForProperty(electricityForecastPercentage, deviceId)
            .flatMapSingle { resultMapper.toPercentageResult(it) }
    }

    /**
     * firstElement keeps only the current installation. If the repository completes without one,
     * RxJava's Maybe.flatMapSingle fails with NoSuchElementException, because this method has no
     * default.
     */
    override fun fetchForecast(deviceId: String): Single<PercentageResult> {
        return scheduler.observeInstallation().firstElement().flatMapSingle { installation ->
            floatSource.getValueFirstValid(gasForecastPercentage, installation, deviceId)
                .flatMap { resultMapper.toPercentageResult(it) }
        }.compose(HotSingles::makeHot)
    }

    /**
     * Same flow as fetchForecast, but for the electricity percentage property.
     */
    override fun fetchPercentage(deviceId: String): Single<PercentageResult> {
        return scheduler.observeInstallation().firstElement()
            .flatMapSingle { installation ->
                floatSource.getValueFirstValid(electricityForecastPercentage, installation, deviceId)
                    .flatMap { resultMapper.toPercentageResult(it) }
            }.compose(HotSingles::makeHot)
    }

    /**
     * Only the installation's time zone is used here. With the default fallback the Maybe is never
     * empty, so the forecast load always runs.
     */
    override fun fetchWithFilter(deviceId: String, properties: Set<DomainAnalysisProperty>): Single<AnalysisDataSet> {
        return scheduler.observeInstallation().firstElement()
            .map(Installation::timeZone)
            // without an installation the default time zone is used
            .defaultIfEmpty(TimeZone.getDefault())
            .flatMapSingle { timeZone ->
                dataSets.loadForecast(properties, timeZone, deviceId)
            }
            .compose(HotSingles::makeHot)
    }

    /**
     * Fixed property constants that map each repository method to the domain properties it
     * queries.
     */
    companion object {

        private val heatingPowerConsumptionTotal = DomainAnalysisProperty.HeatingPowerConsumptionTotal

        private val gasForecastPercentage = DomainAnalysisProperty.EnergyForecastGasPercentage

        private val electricityForecastPercentage =
            DomainAnalysisProperty.EnergyForecastElectricityPercentage

        private val thermalTemperatureProperties = setOf(
            DomainAnalysisProperty.TemperatureOutside7dMax,
            DomainAnalysisProperty.TemperatureOutside7dAverage,
            DomainAnalysisProperty.TemperatureOutside7dMin
        )

        private val outsideTemperatureProperties = setOf(
            DomainAnalysisProperty.TemperatureOutsideMax,
            DomainAnalysisProperty.TemperatureOutsideAverage,
            DomainAnalysisProperty.TemperatureOutsideMin
        )
    }
}
