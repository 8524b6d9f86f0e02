/*
 * Describes the gas consumption forecast as a single configuration whose state lives entirely in
 * static fields filled by one static initializer. It mirrors the plain electricity configuration,
 * using gas properties and gas colours: key and explanation strings, a property set built lazily,
 * DHW and heating series in the detailed, total and percentage sets, and a gas percentage
 * property. The category lookups map GasConsumption to its own sets, OutsideTemperature to the
 * shared temperature chart sets and any other category to an empty set.
 */
package com.zenbetor.vicare.screen.forecast.configuration;

import android.os.Parcelable;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.forecast.ConsumptionForecastScreen;
import com.zenbetor.viconnect.logic.analysis.data.domainproperties.DomainAnalysisProperty;

import java.util.List;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.EmptySet;

import unnamed.DynamicSupplier;
import unnamed.ListBuilders;
import unnamed.TemperatureChartConfig;

public final class GasConfiguration implements Configuration {
    /**
     * INSTANCE is created before the static block runs, which is harmless here because the
     * constructor reads no fields and the getters read statics that are set once class
     * initialization completes.
     */
    public static final GasConfiguration INSTANCE = new GasConfiguration();
    public static final String key;
    public static final String explanationKey;
    public static final Lazy properties;
    public static final List<Configuration.SummaryCategory> summaryCategories;
    public static final DomainAnalysisProperty.EnergyForecastGasPercentage percentageProperty;
    public static final Set<Configuration.Element> detailedProperties;
    public static final Set<Configuration.Element> totalProperties;
    public static final Set<Configuration.Element> percentageProperties;

    public GasConfiguration() {
    }

    static {
        Parcelable.Creator<ConsumptionForecastScreen.ForecastType> creator = ConsumptionForecastScreen.ForecastType.CREATOR;
        key = "gas_consumption_forecast";
        explanationKey = "gas_consumption_explanation";
        // The set is built from DynamicSupplier(1) on the first getProperties call and then cached
        // by the Lazy.
        properties = LazyKt.lazy(new DynamicSupplier(1));
        summaryCategories = ListBuilders.listOf(Configuration.SummaryCategory.GasConsumption);
        percentageProperty = DomainAnalysisProperty.EnergyForecastGasPercentage.INSTANCE;
        // Same layout as the electricity detailed set: gas DHW and heating consumption with fifth
        // argument 1, then gas DHW and heating forecasts with fifth argument 2, each carrying the
        // matching statistic colour as its third argument.
        Configuration.Element[] elements = new Configuration.Element[4];
        DomainAnalysisProperty.HeatingGasConsumptionDhw consumptionDhw = DomainAnalysisProperty.HeatingGasConsumptionDhw.INSTANCE;
        Integer statisticDhwColor = R.attr.colorConsumptionGasStatisticDhw;
        Integer statisticLayer = 1;
        elements[0] = new Configuration.Element(consumptionDhw, statisticDhwColor, null, null, statisticLayer, 12);
        DomainAnalysisProperty.HeatingGasConsumptionHeating consumptionHeating = DomainAnalysisProperty.HeatingGasConsumptionHeating.INSTANCE;
        Integer statisticHeatingColor = R.attr.colorConsumptionGasStatisticHeating;
        elements[1] = new Configuration.Element(consumptionHeating, statisticHeatingColor, null, null, statisticLayer, 12);
        DomainAnalysisProperty.EnergyForecastGasDhw forecastDhw = DomainAnalysisProperty.EnergyForecastGasDhw.INSTANCE;
        Integer forecastDhwColor = R.attr.colorConsumptionGasForecastDhw;
        Integer forecastLayer = 2;
        elements[2] = new Configuration.Element(forecastDhw, forecastDhwColor, statisticDhwColor, null, forecastLayer, 8);
        DomainAnalysisProperty.EnergyForecastGasHeating forecastHeating = DomainAnalysisProperty.EnergyForecastGasHeating.INSTANCE;
        Integer forecastHeatingColor = R.attr.colorConsumptionGasForecastHeating;
        elements[3] = new Configuration.Element(forecastHeating, forecastHeatingColor, statisticHeatingColor, null, forecastLayer, 8);
        detailedProperties = kotlin.collections.ArraysKt.toSet(elements);
        DomainAnalysisProperty.HeatingGasConsumptionTotal consumptionTotal = DomainAnalysisProperty.HeatingGasConsumptionTotal.INSTANCE;
        // Total set: the gas total with no colour, then DHW and heating consumption in their
        // statistic colours.
        totalProperties = kotlin.collections.ArraysKt.toSet(new Configuration.Element[]{new Configuration.Element(consumptionTotal, null, null, null, null, 30),
                new Configuration.Element(consumptionDhw, statisticDhwColor, null, null, null, 28),
                new Configuration.Element(consumptionHeating, statisticHeatingColor, null, null, null, 28)});
        DomainAnalysisProperty.EnergyForecastGasTotal forecastTotal = DomainAnalysisProperty.EnergyForecastGasTotal.INSTANCE;
        // This reads the percentageProperty field assigned earlier in this block, so the total
        // element links to the same gas percentage property that getPercentageProperty returns.
        // The field must be set before this line.
        Configuration.Element totalElement = new Configuration.Element(forecastTotal, null, null, percentageProperty, null, 22);
        DomainAnalysisProperty.EnergyForecastGasDhwPercentage dhwPercentage = DomainAnalysisProperty.EnergyForecastGasDhwPercentage.INSTANCE;
        Configuration.Element dhwElement = new Configuration.Element(forecastDhw, null, statisticDhwColor, dhwPercentage, null, 18);
        DomainAnalysisProperty.EnergyForecastGasHeatingPercentage heatingPercentage = DomainAnalysisProperty.EnergyForecastGasHeatingPercentage.INSTANCE;
        // toSet keeps the order total, DHW, heating when the set is iterated.
        percentageProperties = kotlin.collections.ArraysKt.toSet(new Configuration.Element[]{totalElement, dhwElement, new Configuration.Element(forecastHeating, null, statisticHeatingColor, heatingPercentage, null, 18)});
    }

    @Override
    public final String getKey() {
        return key;
    }

    @Override
    public final Set<DomainAnalysisProperty> getProperties() {
        return (Set) properties.getValue();
    }

    @Override
    public final Set<Configuration.Element> getPercentageProperties() {
        throw null;
    }

    @Override
    public final DomainAnalysisProperty getPercentageProperty() {
        return percentageProperty;
    }

    @Override
    public final String getExplanationKey() {
        return explanationKey;
    }

    @Override
    public final Set<Configuration.Element> getDetailedProperties() {
        return detailedProperties;
    }

    @Override
    public final Set<Configuration.Element> getTotalPropertiesFor(Configuration.SummaryCategory category) {
        // Example: GasConsumption returns totalProperties, OutsideTemperature returns
        // consumptionTemperatureStats, and ElectricityConsumption falls to default and gets an
        // empty set. A null category throws NullPointerException at the switch.
        switch (category) {
            case GasConsumption:
                return totalProperties;
            case OutsideTemperature:
                {
                    Lazy propertiesLazy = TemperatureChartConfig.lazyDefaultConfig;
                    return TemperatureChartConfig.consumptionTemperatureStats;
                }
            default:
                return EmptySet.INSTANCE;
        }
    }

    @Override
    public final Set<Configuration.Element> getTotalProperties() {
        throw null;
    }

    @Override
    public final List<Configuration.SummaryCategory> getSummaryCategories() {
        return summaryCategories;
    }

    @Override
    public final Set<Configuration.Element> getPercentagePropertiesFor(Configuration.SummaryCategory category) {
        // Same dispatch as getTotalPropertiesFor, except that OutsideTemperature yields
        // consumptionForecastStats.
        switch (category) {
            case GasConsumption:
                return percentageProperties;
            case OutsideTemperature:
                {
                    Lazy propertiesLazy = TemperatureChartConfig.lazyDefaultConfig;
                    return TemperatureChartConfig.consumptionForecastStats;
                }
            default:
                return EmptySet.INSTANCE;
        }
    }
}
