/*
 * Lists the report categories that can be drawn, each carrying a subject tag, a chart type, the
 * analysis properties it plots and the other categories it excludes. flatProperties and
 * flatPropertyStrings gather every listed property into one set, which AnalysisReportsManagerImpl
 * requests from its data source for the installation's device. Categories within Consumption share
 * properties with no other category, and OutsideTemperature is the only Temperature category.
 * Since an enum constant can refer only to constants declared above it, each excludes set names
 * only earlier categories, and the relation is one-way as written: GasConsumptionDetailed excludes
 * GasConsumptionTotal, while GasConsumptionTotal excludes nothing.
 */
package com.zenbetor.viconnect.logic.analysis.reports;

import androidx.annotation.NonNull;

import com.zenbetor.viconnect.logic.analysis.data.AnalysisProperty;
import com.zenbetor.viconnect.logic.analysis.hems.ThermalAnalysisProperty;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
@Getter
public enum ReportCategory {
    GasConsumptionTotal(ReportTag.Consumption, ReportType.Bar,
            CollectionsKt.listOf(ThermalAnalysisProperty.HeatingGasConsumptionTotal), SetsKt.setOf()),
    GasConsumptionDetailed(ReportTag.Consumption, ReportType.Bar,
            CollectionsKt.listOf(ThermalAnalysisProperty.HeatingGasConsumptionDhw,
                    ThermalAnalysisProperty.HeatingGasConsumptionHeating,
                    ThermalAnalysisProperty.HeatingGasConsumptionFuelCell), SetsKt.setOf(GasConsumptionTotal)),

    ElectricityConsumptionTotal(ReportTag.Consumption, ReportType.Bar,
            CollectionsKt.listOf(ThermalAnalysisProperty.HeatingPowerConsumptionTotal), SetsKt.setOf()),
    ElectricityConsumptionTotalHeatPumpVariant(ReportTag.Consumption, ReportType.Bar,
            CollectionsKt.listOf(ThermalAnalysisProperty.ElectricityConsumptionHeatpumpTotal),
            SetsKt.setOf(ElectricityConsumptionTotal)),
    ElectricityConsumptionDetailed(ReportTag.Consumption, ReportType.Bar,
            CollectionsKt.listOf(ThermalAnalysisProperty.HeatingPowerConsumptionDhw,
                    ThermalAnalysisProperty.HeatingPowerConsumptionHeating),
            SetsKt.setOf(ElectricityConsumptionTotal, ElectricityConsumptionTotalHeatPumpVariant)),
    HemsElectricityConsumptionHousehold(ReportTag.Consumption, ReportType.Bar,
            CollectionsKt.listOf(ThermalAnalysisProperty.ElectricityConsumptionTotal),
            SetsKt.setOf(ElectricityConsumptionTotal,
            ElectricityConsumptionTotalHeatPumpVariant, ElectricityConsumptionDetailed)),
    HemsElectricityConsumptionByUsage(ReportTag.Consumption, ReportType.Bar,
            CollectionsKt.listOf(ThermalAnalysisProperty.ElectricityConsumptionUsageDhw,
                    ThermalAnalysisProperty.ElectricityConsumptionUsageCentralHeating,
                    ThermalAnalysisProperty.ElectricityConsumptionUsageCooling),
            SetsKt.setOf(ElectricityConsumptionTotal, ElectricityConsumptionTotalHeatPumpVariant,
                    ElectricityConsumptionDetailed)),
    HemsElectricityConsumptionByDevice(ReportTag.Consumption, ReportType.Bar,
            CollectionsKt.listOf(ThermalAnalysisProperty.ElectricityConsumptionDeviceCompressor,
                    ThermalAnalysisProperty.ElectricityConsumptionDeviceElectricHeater),
            SetsKt.setOf(ElectricityConsumptionTotal, ElectricityConsumptionTotalHeatPumpVariant,
                    ElectricityConsumptionDetailed)),

    OutsideTemperature(ReportTag.Temperature, ReportType.Line,
            CollectionsKt.listOf(ThermalAnalysisProperty.HeatingSensorsTemperatureOutsideAverage,
                    ThermalAnalysisProperty.HeatingSensorsTemperatureOutsideMax,
                    ThermalAnalysisProperty.HeatingSensorsTemperatureOutsideMin), SetsKt.setOf());

    /**
     * Union of every category's properties; 17 entries are listed above and none is named twice.
     * It must come after the constants, since values() is read during class initialization.
     */
    @NonNull
    public static final Set<AnalysisProperty> flatProperties =
            Arrays.stream(ReportCategory.values())
                  .flatMap(ReportCategory::streamProperties)
                  .collect(Collectors.toSet());

    @NonNull
    public static final Set<String> flatPropertyStrings =
            flatProperties.stream()
                          .map(AnalysisProperty::toString)
                          .collect(Collectors.toSet());

    @NonNull
    private final ReportTag tag;
    @NonNull
    private final ReportType type;
    @NonNull
    private final List<AnalysisProperty> properties;
    @NonNull
    private final Set<ReportCategory> excludes;

    private static Stream<AnalysisProperty> streamProperties(ReportCategory category) {
        return category.properties
                .stream();
    }
}
