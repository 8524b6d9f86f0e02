/*
 * Static chart configuration for outside temperature data. It holds one summary category, four
 * sets of chart elements for the min, max and average series, and two lazily built values. The
 * measured and seven-day series each come in two styles: a chart style coloured by the chart
 * temperature attributes, and a consumption style coloured by the consumption attributes. The
 * three fields at the end are references to existing objects under role names, not copies.
 */
package unnamed;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.forecast.configuration.Configuration;
import com.zenbetor.viconnect.logic.analysis.data.domainproperties.DomainAnalysisProperty;

import java.util.List;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class TemperatureChartConfig {
    /**
     * Built once, on first access, using the default synchronized mode of LazyKt.lazy.
     */
    public static final Lazy lazyDefaultConfig = LazyKt.lazy(new DeferredProvider3(6));
    public static final Lazy lazyDefaultColors = LazyKt.lazy(new IndexedSupplier(8));
    /**
     * A list holding only the outside temperature category.
     */
    public static final List<Configuration.SummaryCategory> summaryCategories = ListBuilders.singletonList(Configuration.SummaryCategory.OutsideTemperature);
    /**
     * toSet keeps array order, so iteration runs min, max, then average. Elements that take their
     * colour in the second slot pass 28 last, and those that take it in the third slot pass 26.
     */
    public static final Set<Configuration.Element> outsideTemperatureStats = kotlin.collections.ArraysKt.toSet(new Configuration.Element[]{
            new Configuration.Element(DomainAnalysisProperty.TemperatureOutsideMin.INSTANCE, Integer.valueOf(R.attr.colorChartMinTemperature), null, null, null, 28),
            new Configuration.Element(DomainAnalysisProperty.TemperatureOutsideMax.INSTANCE, Integer.valueOf(R.attr.colorChartMaxTemperature), null, null, null, 28),
            new Configuration.Element(DomainAnalysisProperty.TemperatureOutsideAverage.INSTANCE, Integer.valueOf(R.attr.colorChartAverageTemperature), null, null, null, 28)});
    public static final Set<Configuration.Element> outside7dStats = kotlin.collections.ArraysKt.toSet(new Configuration.Element[]{
            new Configuration.Element(DomainAnalysisProperty.TemperatureOutside7dMin.INSTANCE, Integer.valueOf(R.attr.colorChartMinTemperature), null, null, null, 28),
            new Configuration.Element(DomainAnalysisProperty.TemperatureOutside7dMax.INSTANCE, Integer.valueOf(R.attr.colorChartMaxTemperature), null, null, null, 28),
            new Configuration.Element(DomainAnalysisProperty.TemperatureOutside7dAverage.INSTANCE, Integer.valueOf(R.attr.colorChartAverageTemperature), null, null, null, 28)});
    /**
     * Unlike the chart sets, the average comes first and takes its colour in the third slot, while
     * max and min use the second slot.
     */
    public static final Set<Configuration.Element> consumptionTemperatureStats = kotlin.collections.ArraysKt.toSet(new Configuration.Element[]{
            new Configuration.Element(DomainAnalysisProperty.TemperatureOutsideAverage.INSTANCE, null, Integer.valueOf(R.attr.colorConsumptionTemperatureStatisticAverage), null, null, 26),
            new Configuration.Element(DomainAnalysisProperty.TemperatureOutsideMax.INSTANCE, Integer.valueOf(R.attr.colorConsumptionTemperatureStatisticMax), null, null, null, 28),
            new Configuration.Element(DomainAnalysisProperty.TemperatureOutsideMin.INSTANCE, Integer.valueOf(R.attr.colorConsumptionTemperatureStatisticMin), null, null, null, 28)});
    /**
     * All three seven-day consumption elements take their colour in the third slot.
     */
    public static final Set<Configuration.Element> consumptionForecastStats = kotlin.collections.ArraysKt.toSet(new Configuration.Element[]{
            new Configuration.Element(DomainAnalysisProperty.TemperatureOutside7dAverage.INSTANCE, null, Integer.valueOf(R.attr.colorConsumptionTemperatureForecastAverage), null, null, 26),
            new Configuration.Element(DomainAnalysisProperty.TemperatureOutside7dMax.INSTANCE, null, Integer.valueOf(R.attr.colorConsumptionTemperatureForecastMax), null, null, 26),
            new Configuration.Element(DomainAnalysisProperty.TemperatureOutside7dMin.INSTANCE, null, Integer.valueOf(R.attr.colorConsumptionTemperatureForecastMin), null, null, 26)});

    /** The measured outside temperature series of the forecast chart (min, max, average). */
    public static final Set<Configuration.Element> statisticTemperatureSeries = outsideTemperatureStats;
    /** The properties of the measured outside temperature series. */
    public static final Lazy<Set<DomainAnalysisProperty>> statisticTemperatureProperties = lazyDefaultConfig;
    /** The properties of the seven-day outside temperature series. */
    public static final Lazy<Set<DomainAnalysisProperty>> forecastTemperatureProperties = lazyDefaultColors;
}
