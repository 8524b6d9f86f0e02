package com.zenbetor.vicare.screen.forecast.configuration;

import com.zenbetor.viconnect.logic.analysis.data.domainproperties.DomainAnalysisProperty;

import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * A consumption forecast setup: its keys, the analysis properties it loads and the chart elements
 * shown per summary category. Implemented by GasConfiguration and the electricity configurations.
 */
public interface Configuration {

    String getKey();

    Set<DomainAnalysisProperty> getProperties();

    Set<Configuration.Element> getPercentageProperties();

    DomainAnalysisProperty getPercentageProperty();

    String getExplanationKey();

    Set<Configuration.Element> getDetailedProperties();

    Set<Configuration.Element> getTotalPropertiesFor(Configuration.SummaryCategory category);

    Set<Configuration.Element> getTotalProperties();

    List<Configuration.SummaryCategory> getSummaryCategories();

    Set<Configuration.Element> getPercentagePropertiesFor(Configuration.SummaryCategory category);

    /**
     * The chart series of the forecast screen: the detailed elements (statistics on layer 1,
     * forecasts on layer 2).
     */
    default Set<Configuration.Element> chartSeries() {
        return getDetailedProperties();
    }

    /** The statistic rows shown for a summary category. */
    default Set<Configuration.Element> statisticEntries(Configuration.SummaryCategory category) {
        return getTotalPropertiesFor(category);
    }

    /** The forecast rows shown for a summary category, each with its percentage property. */
    default Set<Configuration.Element> forecastEntries(Configuration.SummaryCategory category) {
        return getPercentagePropertiesFor(category);
    }

    default List<Configuration.SummaryCategory> summaryCategories() {
        return getSummaryCategories();
    }

    /** The total forecast percentage the screen's headline shows. */
    default DomainAnalysisProperty totalProperty() {
        return getPercentageProperty();
    }

    /**
     * The summary categories a forecast can be broken down by.
     */
    enum SummaryCategory {
        GasConsumption,
        ElectricityConsumption,
        OutsideTemperature
    }

    /**
     * One chart element: the property it draws, its colour attribute, the colour of the statistic
     * it continues (forecasts only), the percentage property shown beside it and its chart layer.
     * Elements are kept in sets, so equal values are the same element.
     */
    final class Element {
        public final DomainAnalysisProperty property;
        public final Integer color;
        public final Integer statisticColor;
        public final DomainAnalysisProperty domainProperty;
        public final Integer layer;

        /**
         * The last argument marks which of the other arguments were left at their default (null);
         * every caller passes those nulls itself, so it is not stored.
         */
        public Element(DomainAnalysisProperty property, Integer color, Integer statisticColor, DomainAnalysisProperty domainProperty, Integer layer, int defaults) {
            this.property = property;
            this.color = color;
            this.statisticColor = statisticColor;
            this.domainProperty = domainProperty;
            this.layer = layer;
        }

        /** The element's own colour attribute (null when it only has a statistic colour). */
        public Integer getColorRes() {
            return color;
        }

        /** The colour of the statistic the element continues. */
        public Integer getHighlightColorRes() {
            return statisticColor;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Element)) {
                return false;
            }
            Element element = (Element) other;
            return Objects.equals(property, element.property) && Objects.equals(color, element.color)
                    && Objects.equals(statisticColor, element.statisticColor)
                    && Objects.equals(domainProperty, element.domainProperty) && Objects.equals(layer, element.layer);
        }

        @Override
        public int hashCode() {
            return Objects.hash(property, color, statisticColor, domainProperty, layer);
        }
    }
}
