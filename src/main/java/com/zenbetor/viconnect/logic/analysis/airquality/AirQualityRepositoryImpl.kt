/*
 * Serves air-quality statistics for an installation by asking the analysis service for a fixed
 * list of ventilation averages over a time range. Requests go through a memoized function keyed by
 * AirQualityDataKey: getAirQualityData reuses a stored result for a matching key, while
 * getAirQualityDataUncached calls the loader directly. observeActiveInstallation supplies the id
 * of the current installation.
 */
package com.zenbetor.viconnect.logic.analysis.airquality

import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet
import com.zenbetor.viconnect.logic.analysis.data.Resolution
import com.zenbetor.viconnect.logic.analysis.hems.ThermalAnalysisProperty
import com.zenbetor.viconnect.logic.installation.value.TimePeriod
import io.reactivex.Observable
import io.reactivex.Single
import java.time.LocalDateTime
import unnamed.AirQualityDataKey
import unnamed.AirQualityDataRepository
import unnamed.AnalysisService
import unnamed.InstallationRepository
import unnamed.MemoizedFunction
import unnamed.ObserverHolder
import unnamed.RuntimeValueCache

internal class AirQualityRepositoryImpl(
  private val dataSource: AnalysisService,
  private val installationRepository: InstallationRepository
): AirQualityDataRepository {

  /**
   * fetchData is handed over as the loader that runs on a miss; the storage is a RuntimeValueCache
   * named "airQuality.sensors.stats".
   */
  private val dataCache: MemoizedFunction<Single<AnalysisDataSet>, AirQualityDataKey> =
    ObserverHolder.Companion.createDerivedState(RuntimeValueCache("airQuality.sensors.stats"), ::fetchData)

  /**
   * The key's period is not forwarded. Only popId, sensorId, resolution and the start and end
   * times shape the request, with null ids passed through as given.
   */
  private fun fetchData(key: AirQualityDataKey): Single<AnalysisDataSet> =
    dataSource.loadAnalysisDataInRange(
      key.popId,
      key.sensorId,
      airQualityProperties,
      key.resolution,
      key.start,
      key.end
    )

  override fun getAirQualityData(
    resolution: Resolution,
    period: TimePeriod,
    popId: String?,
    sensorId: String?,
    start: LocalDateTime,
    end: LocalDateTime
  ): Single<AnalysisDataSet> = dataCache.getOrCompute(
    AirQualityDataKey(resolution, period, popId, sensorId, start, end)
  )

  /**
   * An installation observable that completes without a value becomes an IllegalStateException
   * error instead of an empty stream.
   */
  override fun observeActiveInstallation() = installationRepository.observeInstallation()
    .map { it.id }
    .switchIfEmpty(Observable.error(IllegalStateException("There were no active installation")))

  override fun getAirQualityDataUncached(
    resolution: Resolution,
    period: TimePeriod,
    popId: String?,
    sensorId: String?,
    start: LocalDateTime,
    end: LocalDateTime
  ): Single<AnalysisDataSet> = dataCache.loader.invoke(
    AirQualityDataKey(resolution, period, popId, sensorId, start, end)
  )

  companion object {
    // Eight properties are requested together in every fetch: four particulate averages plus VOC,
    // indoor temperature, relative humidity and air-quality index averages.
    private val airQualityProperties =
      listOf(
        ThermalAnalysisProperty.VentilationPmOneAverage,
        ThermalAnalysisProperty.VentilationPmTwoAndHalfAverage,
        ThermalAnalysisProperty.VentilationPmFourAverage,
        ThermalAnalysisProperty.VentilationPmTenAverage,
        ThermalAnalysisProperty.VentilationVocAverage,
        ThermalAnalysisProperty.VentilationTemperatureIndoorAverage,
        ThermalAnalysisProperty.VentilationHumidityRelativeAverage,
        ThermalAnalysisProperty.VentilationAirQualityIndexAverage
      )
  }
}
