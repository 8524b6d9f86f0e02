/*
 * Builds the reactive pipeline for the electricity comparison with the previous week for one
 * installation, given a time zone. It asks the manager's analysis data source for the comparison
 * property in that zone. It flat-maps the fetched resource through the manager's percentage result
 * mapper, then maps the percentage result to a past-seven-days result through the manager. The
 * flat-map and map stages only run once the returned Single is subscribed.
 */
package com.zenbetor.viconnect.logic.analysis.comparison;

import com.zenbetor.viconnect.logic.analysis.data.domainproperties.DomainAnalysisProperty;

import io.reactivex.internal.operators.single.SingleFlatMap;

import java.time.ZoneId;
import java.util.TimeZone;

import kotlin.jvm.functions.Function1;

import unnamed.AnalysisDataSource2;
import unnamed.PercentageResultMapper;
import io.reactivex.Single;

public final class ElectricityPastSevenDaysComparisonFunction implements Function1 {
    /**
     * Supplies the data source, the percentage result mapper and the final conversion step used on
     * every invocation.
     */
    public final AnalysisEnergyComparisonManager manager;
    /**
     * Fixed at construction; the fetch always uses this ID, whatever zone is passed in.
     */
    public final String installationId;

    public ElectricityPastSevenDaysComparisonFunction(AnalysisEnergyComparisonManager analysisEnergyComparisonManager, String str) {
        this.manager = analysisEnergyComparisonManager;
        this.installationId = str;
    }

    @Override
    public final Object invoke(Object obj) {
        // Here the input is the time zone itself, not an installation as in the gas variant.
        TimeZone zone = (TimeZone) obj;
        AnalysisEnergyComparisonManager comparisonManager = this.manager;
        AnalysisDataSource2<Float> dataSource = comparisonManager.analysisDataSource;
        DomainAnalysisProperty.EnergyConsumptionPowerComparisonPreviousweekPercentage property = AnalysisEnergyComparisonManager.electricityComparisonProperty;
        // Goes through the zone ID string to get a java.time ZoneId for the fetch; for example, a
        // TimeZone with ID Europe/Berlin becomes ZoneId Europe/Berlin.
        ZoneId zoneId = ZoneId.of(zone.toZoneId().getId());
        Single single = dataSource.fetchValue(property, this.installationId, zoneId);
        // This is a bound reference to toPercentageResult. Its signature takes a Resource and
        // returns a new Single, which is why the next stage must flat-map rather than map.
        AnalysisEnergyComparisonManager$getElectricityPastSevenDaysComparison$2$1 toPercentageResult = new AnalysisEnergyComparisonManager$getElectricityPastSevenDaysComparison$2$1(1,
                comparisonManager.percentageResultMapper, PercentageResultMapper.class, "toPercentageResult",
                "toPercentageResult(Lcom/zenbetor/common/Resource;)Lio/reactivex/Single;", 0);
        ElectricityPastSevenDaysComparisonMapper percentageMapper = new ElectricityPastSevenDaysComparisonMapper(toPercentageResult);
        // Flat-mapping subscribes to the Single that is returned for the fetched resource, so that
        // Single's value or error becomes the pipeline's.
        SingleFlatMap flatMapped = new SingleFlatMap<>(single, percentageMapper);
        // This is a bound reference to the manager's mapToPastSevenDaysPercentageResult. Its
        // signature turns a PercentageResult directly into a PastSevenDaysPercentageResult, so a
        // plain map suffices.
        AnalysisEnergyComparisonManager$getElectricityPastSevenDaysComparison$2$2 toPastSevenDays = new AnalysisEnergyComparisonManager$getElectricityPastSevenDaysComparison$2$2(1,
                comparisonManager, AnalysisEnergyComparisonManager.class, "mapToPastSevenDaysPercentageResult",
                "mapToPastSevenDaysPercentageResult(Lcom/zenbetor/viconnect/logic/analysis/data/PercentageResult;)Lcom/zenbetor/viconnect/logic/analysis/data/PastSevenDaysPercentageResult;",
                0);
        ElectricityPastSevenDaysResultMapper resultMapper = new ElectricityPastSevenDaysResultMapper(toPastSevenDays);
        return new io.reactivex.internal.operators.single.SingleMap<>(flatMapped, resultMapper);
    }
}
