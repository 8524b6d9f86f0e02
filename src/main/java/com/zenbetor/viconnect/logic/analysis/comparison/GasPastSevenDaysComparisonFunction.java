/*
 * Builds the reactive pipeline for the gas comparison with the previous week for one installation.
 * The installation passed in supplies the time zone. The manager's analysis data source fetches
 * the gas comparison property in that zone. The fetched resource is flat-mapped through the
 * manager's percentage result mapper and then mapped to a past-seven-days result through the
 * manager. The later stages run only when the returned Single is subscribed.
 */
package com.zenbetor.viconnect.logic.analysis.comparison;

import com.zenbetor.viconnect.logic.analysis.data.domainproperties.DomainAnalysisProperty;
import com.zenbetor.viconnect.logic.installation.value.Installation;

import io.reactivex.internal.operators.single.SingleFlatMap;

import java.time.ZoneId;

import kotlin.jvm.functions.Function1;

import unnamed.AnalysisDataSource2;
import unnamed.PercentageResultMapper;
import io.reactivex.Single;

public final class GasPastSevenDaysComparisonFunction implements Function1 {
    /**
     * Supplies the data source, the percentage result mapper and the final conversion step.
     */
    public final AnalysisEnergyComparisonManager manager;
    /**
     * Fixed at construction; the fetch uses this ID, not any identifier carried by the
     * installation argument.
     */
    public final String installationId;

    public GasPastSevenDaysComparisonFunction(AnalysisEnergyComparisonManager analysisEnergyComparisonManager, String str) {
        this.manager = analysisEnergyComparisonManager;
        this.installationId = str;
    }

    @Override
    public final Object invoke(Object obj) {
        // The input must be an Installation, or the cast throws ClassCastException before anything
        // is fetched.
        Installation installation = (Installation) obj;
        AnalysisEnergyComparisonManager comparisonManager = this.manager;
        AnalysisDataSource2<Float> dataSource = comparisonManager.analysisDataSource;
        DomainAnalysisProperty.EnergyConsumptionGasComparisonPreviousweekPercentage property = AnalysisEnergyComparisonManager.gasComparisonProperty;
        // Converts the installation's TimeZone to a ZoneId through its ID string; for example,
        // Europe/Berlin maps to ZoneId Europe/Berlin.
        ZoneId zoneId = ZoneId.of(installation.getTimeZone().toZoneId().getId());
        Single single = dataSource.fetchValue(property, this.installationId, zoneId);
        // This is a bound reference to toPercentageResult. It takes a Resource and returns another
        // Single, so it must be flat-mapped.
        AnalysisEnergyComparisonManager$getGasPastSevenDaysComparison$1$1 toPercentageResult = new AnalysisEnergyComparisonManager$getGasPastSevenDaysComparison$1$1(1,
                comparisonManager.percentageResultMapper, PercentageResultMapper.class, "toPercentageResult",
                "toPercentageResult(Lcom/zenbetor/common/Resource;)Lio/reactivex/Single;", 0);
        GasPastSevenDaysComparisonMapper percentageMapper = new GasPastSevenDaysComparisonMapper(toPercentageResult);
        // Flat-mapping makes the Single returned for the resource, with its value or error, the
        // result of this stage.
        SingleFlatMap flatMapped = new SingleFlatMap<>(single, percentageMapper);
        // This is a bound reference to mapToPastSevenDaysPercentageResult. It converts a
        // PercentageResult synchronously, so it is applied with a plain map.
        AnalysisEnergyComparisonManager$getGasPastSevenDaysComparison$1$2 toPastSevenDays = new AnalysisEnergyComparisonManager$getGasPastSevenDaysComparison$1$2(1,
                comparisonManager, AnalysisEnergyComparisonManager.class, "mapToPastSevenDaysPercentageResult",
                "mapToPastSevenDaysPercentageResult(Lcom/zenbetor/viconnect/logic/analysis/data/PercentageResult;)Lcom/zenbetor/viconnect/logic/analysis/data/PastSevenDaysPercentageResult;",
                0);
        GasPastSevenDaysResultMapper resultMapper = new GasPastSevenDaysResultMapper(toPastSevenDays);
        return new io.reactivex.internal.operators.single.SingleMap<>(flatMapped, resultMapper);
    }
}
