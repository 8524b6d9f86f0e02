/*
 * Supplies week-over-week energy comparison percentages for electricity and gas, as one-shot
 * Singles or as continuous Observables. getAnalysisData routes one of two comparison properties to
 * the matching get method. The get methods take the first emitted installation and pass it, or its
 * time zone, to a comparison function along with this manager, then pass the Single through
 * HotSingles.makeHot. The observe methods load a flow from the data source and convert each
 * emission to a PercentageResult, then to a PastSevenDaysPercentageResult.
 */
package com.zenbetor.viconnect.logic.analysis.comparison

import com.zenbetor.viconnect.logic.analysis.data.PercentageResult
import com.zenbetor.viconnect.logic.analysis.data.domainproperties.DomainAnalysisProperty
import com.zenbetor.viconnect.logic.installation.value.Installation
import io.reactivex.Single
import java.util.TimeZone
import unnamed.AnalysisDataRepository
import unnamed.AnalysisDataSource2
import unnamed.HotSingles
import unnamed.InstallationRepository
import unnamed.PastSevenDaysPercentageResult
import unnamed.PercentageResultMapper
import io.reactivex.Observable

class AnalysisEnergyComparisonManager(
    private val dataSource: AnalysisDataSource2<Float>,
    private val resourceMapper: PercentageResultMapper,
    private val installationSource: InstallationRepository
) : AnalysisDataRepository {

    companion object {
        /**
         * These two values are the only properties getAnalysisData accepts, and the keys the
         * observe methods load.
         */
        val electricityComparisonProperty = DomainAnalysisProperty.EnergyConsumptionPowerComparisonPreviousweekPercentage
        val gasComparisonProperty = DomainAnalysisProperty.EnergyConsumptionGasComparisonPreviousweekPercentage
    }

    private fun mapToPastSevenDaysPercentageResult(result: PercentageResult): PastSevenDaysPercentageResult {
        // The second argument is the negation of isNotSufficient, so a result flagged insufficient
        // yields false.
        return PastSevenDaysPercentageResult(result.value, !result.isNotSufficient)
    }

    /**
     * [DomainAnalysisProperty]'s supported:
     *         [DomainAnalysisProperty.EnergyConsumptionPowerComparisonPreviousweekPercentage]
     *         and [DomainAnalysisProperty.EnergyConsumptionGasComparisonPreviousweekPercentage]
     */
    override fun getAnalysisData(
        property: DomainAnalysisProperty,
        installationId: String
    ): Single<PastSevenDaysPercentageResult> {
        // Any other property produces an error Single instead of throwing, so the failure reaches
        // the subscriber through onError.
        return when (property) {
            electricityComparisonProperty -> getElectricityPastSevenDaysComparison(installationId)
            gasComparisonProperty -> getGasPastSevenDaysComparison(installationId)
            else -> Single.error(IllegalArgumentException("Property not supported"))
        }
    }

    override fun observeElectricityPastSevenDaysComparison(installationId: String): Observable<PastSevenDaysPercentageResult> {
        // flatMapSingle does not wait for one conversion to finish before starting the next.
        return dataSource.loadFlowForProperty(electricityComparisonProperty, installationId)
            .flatMapSingle(resourceMapper::toPercentageResult)
            .map(::mapToPastSevenDaysPercentageResult)
    }

    override fun getGasPastSevenDaysComparison(installationId: String): Single<PastSevenDaysPercentageResult> {
        // Unlike the electricity path there is no default, so an installation stream that
        // completes without emitting gives an error Single (NoSuchElementException).
        return installationSource.observeInstallation().firstElement()
            .flatMapSingle(GasPastSevenDaysComparisonFunction(this, installationId))
            .compose(HotSingles::makeHot)
    }

    override fun getElectricityPastSevenDaysComparison(installationId: String): Single<PastSevenDaysPercentageResult> {
        // If no installation is emitted, defaultIfEmpty falls back to the device's default time
        // zone, so this Single still reaches the comparison function.
        return installationSource.observeInstallation().firstElement()
            .map(Installation::timeZone)
            .defaultIfEmpty(TimeZone.getDefault())
            .flatMapSingle(ElectricityPastSevenDaysComparisonFunction(this, installationId))
            .compose(HotSingles::makeHot)
    }

    override fun observeGasPastSevenDaysComparison(installationId: String): Observable<PastSevenDaysPercentageResult> {
        return dataSource.loadFlowForProperty(gasComparisonProperty, installationId)
            .flatMapSingle(resourceMapper::toPercentageResult)
            .map(::mapToPastSevenDaysPercentageResult)
    }
}
