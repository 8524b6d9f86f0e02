/*
 * Describes the electricity consumption forecast in two variants, plain electricity and heat pump
 * electricity, each as a singleton configuration. The abstract base holds what both share: the key
 * and explanation strings, the electricity percentage property and a property set built lazily.
 * Each subclass builds its element sets once in a static initializer, and its getters return those
 * same set objects on every call. The category lookups map ElectricityConsumption to the
 * subclass's own sets, OutsideTemperature to the shared temperature chart sets and any other
 * category to an empty set.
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

import unnamed.ListBuilders;
import unnamed.PropertySetFactory;
import unnamed.SingletonSets;
import unnamed.TemperatureChartConfig;

public abstract class AbstractElectricityConfiguration implements Configuration {
    public final String key;
    public final String explanationKey;
    public final Lazy properties;
    public final DomainAnalysisProperty.EnergyForecastElectricityPercentage percentageProperty;

    public AbstractElectricityConfiguration() {
        Parcelable.Creator<ConsumptionForecastScreen.ForecastType> creator = ConsumptionForecastScreen.ForecastType.CREATOR;
        key = "electricity_consumption_forecast";
        explanationKey = "electricity_consumption_explanation";
        // Kotlin's lazy runs the factory only on the first getProperties call and caches the
        // result, so the set is built after construction has finished even though this is passed
        // in here.
        properties = LazyKt.lazy(new PropertySetFactory(this, 6));
        percentageProperty = DomainAnalysisProperty.EnergyForecastElectricityPercentage.INSTANCE;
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
    public final DomainAnalysisProperty getPercentageProperty() {
        return percentageProperty;
    }

    @Override
    public final String getExplanationKey() {
        return explanationKey;
    }

    /**
     * Plain electricity variant, which splits consumption into separate DHW and heating series;
     * its summary categories hold only ElectricityConsumption.
     */
    public static final class ElectricityConfiguration extends AbstractElectricityConfiguration {
        public static final AbstractElectricityConfiguration.ElectricityConfiguration INSTANCE = new AbstractElectricityConfiguration.ElectricityConfiguration();
        public static final List<Configuration.SummaryCategory> summaryCategories = ListBuilders.listOf(Configuration.SummaryCategory.ElectricityConsumption);
        public static final Set<Configuration.Element> detailedProperties;
        public static final Set<Configuration.Element> totalProperties;
        public static final Set<Configuration.Element> percentageProperties;

        static {
            // Detailed set: two measured consumption elements (DHW and heating) with fifth
            // argument 1, then two forecast elements with fifth argument 2. Each forecast also
            // carries the matching statistic colour as its third argument, so forecast DHW pairs
            // with the statistic DHW colour and forecast heating with the statistic heating
            // colour.
            Configuration.Element[] elements = new Configuration.Element[4];
            DomainAnalysisProperty.HeatingPowerConsumptionDhw consumptionDhw = DomainAnalysisProperty.HeatingPowerConsumptionDhw.INSTANCE;
            Integer statisticDhwColor = R.attr.colorConsumptionElectricityStatisticDhw;
            Integer statisticLayer = 1;
            elements[0] = new Configuration.Element(consumptionDhw, statisticDhwColor, null, null, statisticLayer, 12);
            DomainAnalysisProperty.HeatingPowerConsumptionHeating consumptionHeating = DomainAnalysisProperty.HeatingPowerConsumptionHeating.INSTANCE;
            Integer statisticHeatingColor = R.attr.colorConsumptionElectricityStatisticHeating;
            elements[1] = new Configuration.Element(consumptionHeating, statisticHeatingColor, null, null, statisticLayer, 12);
            DomainAnalysisProperty.EnergyForecastElectricityDhw forecastDhw = DomainAnalysisProperty.EnergyForecastElectricityDhw.INSTANCE;
            Integer forecastDhwColor = R.attr.colorConsumptionElectricityForecastDhw;
            Integer forecastLayer = 2;
            elements[2] = new Configuration.Element(forecastDhw, forecastDhwColor, statisticDhwColor, null, forecastLayer, 8);
            DomainAnalysisProperty.EnergyForecastElectricityHeating forecastHeating = DomainAnalysisProperty.EnergyForecastElectricityHeating.INSTANCE;
            Integer forecastHeatingColor = R.attr.colorConsumptionElectricityForecastHeating;
            elements[3] = new Configuration.Element(forecastHeating, forecastHeatingColor, statisticHeatingColor, null, forecastLayer, 8);
            // Kotlin's toSet keeps array order, so iteration yields the four elements as written,
            // and equal elements would merge into one.
            detailedProperties = kotlin.collections.ArraysKt.toSet(elements);
            DomainAnalysisProperty.HeatingPowerConsumptionTotal consumptionTotal = DomainAnalysisProperty.HeatingPowerConsumptionTotal.INSTANCE;
            // Total set: the overall consumption total with no colour, followed by DHW and heating
            // consumption, which reuse the statistic colours from the detailed set; none has a
            // fifth argument.
            totalProperties = kotlin.collections.ArraysKt.toSet(new Configuration.Element[]{new Configuration.Element(consumptionTotal, null, null, null, null, 30),
                    new Configuration.Element(consumptionDhw, statisticDhwColor, null, null, null, 28),
                    new Configuration.Element(consumptionHeating, statisticHeatingColor, null, null, null, 28)});
            DomainAnalysisProperty.EnergyForecastElectricityTotal forecastTotal = DomainAnalysisProperty.EnergyForecastElectricityTotal.INSTANCE;
            DomainAnalysisProperty.EnergyForecastElectricityPercentage totalPercentage = DomainAnalysisProperty.EnergyForecastElectricityPercentage.INSTANCE;
            // Percentage set: the forecast total is linked to the overall percentage property,
            // then the DHW and heating forecasts are each linked to their own percentage property
            // and carry their statistic colour as the third argument.
            Configuration.Element totalElement = new Configuration.Element(forecastTotal, null, null, totalPercentage, null, 22);
            DomainAnalysisProperty.EnergyForecastElectricityDhwPercentage dhwPercentage = DomainAnalysisProperty.EnergyForecastElectricityDhwPercentage.INSTANCE;
            Configuration.Element dhwElement = new Configuration.Element(forecastDhw, null, statisticDhwColor, dhwPercentage, null, 18);
            DomainAnalysisProperty.EnergyForecastElectricityHeatingPercentage heatingPercentage = DomainAnalysisProperty.EnergyForecastElectricityHeatingPercentage.INSTANCE;
            percentageProperties = kotlin.collections.ArraysKt.toSet(new Configuration.Element[]{totalElement, dhwElement,
                    new Configuration.Element(forecastHeating, null, statisticHeatingColor, heatingPercentage, null, 18)});
        }

        @Override
        public final Set<Configuration.Element> getPercentageProperties() {
            return percentageProperties;
        }

        @Override
        public final Set<Configuration.Element> getDetailedProperties() {
            return detailedProperties;
        }

        @Override
        public final Set<Configuration.Element> getTotalPropertiesFor(Configuration.SummaryCategory category) {
            // Example: ElectricityConsumption returns totalProperties and OutsideTemperature
            // returns the shared consumptionTemperatureStats. A category not listed here, such as
            // GasConsumption, falls to default and gets an empty set. A null category throws
            // NullPointerException at the switch.
            switch (category) {
                case ElectricityConsumption:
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
            return totalProperties;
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
                case ElectricityConsumption:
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

    /**
     * Heat pump variant, which tracks a single heat pump total series instead of a DHW and heating
     * split; its summary categories again hold only ElectricityConsumption.
     */
    public static final class HeatPumpElectricityConfiguration extends AbstractElectricityConfiguration {
        public static final AbstractElectricityConfiguration.HeatPumpElectricityConfiguration INSTANCE = new AbstractElectricityConfiguration.HeatPumpElectricityConfiguration();
        public static final List<Configuration.SummaryCategory> summaryCategories = ListBuilders.listOf(Configuration.SummaryCategory.ElectricityConsumption);
        public static final Set<Configuration.Element> detailedProperties;
        public static final Set<Configuration.Element> totalProperties;
        public static final Set<Configuration.Element> percentageProperties;

        static {
            DomainAnalysisProperty.ElectricityConsumptionHeatpumpTotal heatpumpTotal = DomainAnalysisProperty.ElectricityConsumptionHeatpumpTotal.INSTANCE;
            Integer statisticColor = R.attr.colorConsumptionElectricityStatisticDhw;
            DomainAnalysisProperty.EnergyForecastElectricityTotal forecastTotal = DomainAnalysisProperty.EnergyForecastElectricityTotal.INSTANCE;
            Integer forecastColor = R.attr.colorConsumptionElectricityForecastHeating;
            Integer statisticHeatingColor = R.attr.colorConsumptionElectricityStatisticHeating;
            // Detailed set: the heat pump consumption total in the DHW statistic colour, and the
            // forecast total in the forecast heating colour with the statistic heating colour as
            // its third argument.
            detailedProperties = kotlin.collections.ArraysKt.toSet(new Configuration.Element[]{new Configuration.Element(heatpumpTotal,
                    statisticColor, null, null, null, 28),
                    new Configuration.Element(forecastTotal,
                    forecastColor,
                    statisticHeatingColor, null, null, 24)});
            // The total set holds one element built with the same arguments as the first detailed
            // element.
            totalProperties = SingletonSets.singletonSet(new Configuration.Element(heatpumpTotal, statisticColor, null, null, null, 28));
            // The percentage set links the forecast total to the same electricity percentage
            // property that the base class returns from getPercentageProperty.
            percentageProperties = SingletonSets.singletonSet(new Configuration.Element(forecastTotal, null, statisticHeatingColor,
                    DomainAnalysisProperty.EnergyForecastElectricityPercentage.INSTANCE, null, 18));
        }

        @Override
        public final Set<Configuration.Element> getPercentageProperties() {
            return percentageProperties;
        }

        @Override
        public final Set<Configuration.Element> getDetailedProperties() {
            return detailedProperties;
        }

        @Override
        public final Set<Configuration.Element> getTotalPropertiesFor(Configuration.SummaryCategory category) {
            // Dispatch matches the plain variant: ElectricityConsumption gets this class's total
            // set, OutsideTemperature the shared temperature stats and anything else an empty set.
            switch (category) {
                case ElectricityConsumption:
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
            return totalProperties;
        }

        @Override
        public final List<Configuration.SummaryCategory> getSummaryCategories() {
            return summaryCategories;
        }

        @Override
        public final Set<Configuration.Element> getPercentagePropertiesFor(Configuration.SummaryCategory category) {
            switch (category) {
                case ElectricityConsumption:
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
}
