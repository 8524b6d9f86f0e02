/*
 * Turns a set of configured forecast chart elements into line chart series definitions, choosing
 * each temperature property's line style, gradient border position and dashed-part flag. Elements
 * without a color are skipped, so the result may be shorter than the input or empty. Unsupported
 * properties are logged as a LoggingException through the locator's logger and fall back to a
 * solid line with no gradient border. The static map pairs each daily outside temperature property
 * with its 7-day counterpart.
 */
package unnamed;

import com.zenbetor.common.exceptions.LoggingException;
import com.zenbetor.common.log.Logger;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.forecast.configuration.Configuration;
import com.zenbetor.vicare.view.chart.part.ChartSeriesStackedLines;
import com.zenbetor.viconnect.logic.analysis.data.domainproperties.DomainAnalysisProperty;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.Pair;
import kotlin.Unit;

public final class ForecastChartSeriesFactory
extends ChartUnitConverter {
    public static final TaggedLogger logger;
    /**
     * Pairs daily minimum, maximum and average outside temperature with their 7-day counterparts,
     * in that insertion order; it is built once during class initialization.
     */
    public static final Map<DomainAnalysisProperty.OutsideTemperatureDomainProperty, DomainAnalysisProperty.ThermalDomainProperty> temperatureDomainPairs;
    public final ForecastFormatter forecastConfiguration;

    static {
        CopyOnWriteArraySet<com.zenbetor.common.log.LogWriter> writers = Logger.writers;
        logger = new TaggedLogger("ConsumptionForecastChartDataFactory");
        Pair[] pairs = new Pair[3];
        pairs[0] = new Pair<>(DomainAnalysisProperty.TemperatureOutsideMin.INSTANCE, DomainAnalysisProperty.TemperatureOutside7dMin.INSTANCE);
        pairs[1] = new Pair<>(DomainAnalysisProperty.TemperatureOutsideMax.INSTANCE, DomainAnalysisProperty.TemperatureOutside7dMax.INSTANCE);
        pairs[2] = new Pair<>(DomainAnalysisProperty.TemperatureOutsideAverage.INSTANCE, DomainAnalysisProperty.TemperatureOutside7dAverage.INSTANCE);
        temperatureDomainPairs = kotlin.collections.MapsKt.mapOf(pairs);
    }

    /**
     * Hands the date formatter to ChartUnitConverter and keeps the forecast formatter; the static
     * buildSeries takes its formatter as a parameter instead of reading this field.
     */
    public ForecastChartSeriesFactory(ChartDateFormatter chartDateFormatter, ForecastFormatter forecastFormatter) {
        super(chartDateFormatter);
        this.forecastConfiguration = forecastFormatter;
    }

    /**
     * Gives the same result as buildSeries, with the element types spelled out for callers.
     */
    public static ArrayList<LineChartConfiguration> temperatureLabels(ForecastFormatter formatter, Set<Configuration.Element> set) {
        return buildSeries(formatter, set);
    }

    /**
     * Walks the set in its iteration order and adds one series per element whose color is
     * non-null, so the series keep that order.
     */
    public static ArrayList buildSeries(ForecastFormatter formatter, Set set) {
        ArrayList<LineChartConfiguration> seriesList = new ArrayList<>();
        Iterable iterable = (Iterable) set;
        ArrayList<Unit> list = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(iterable, 10));
        for (Configuration.Element configurationEntry : (Iterable<Configuration.Element>) iterable) {
            Integer color = configurationEntry.color;
            DomainAnalysisProperty domainAnalysisProperty = configurationEntry.property;
            if (color != null) {
                // The series name comes from the property's toString, while getPropertyName
                // appears only in the log messages.
                String string = domainAnalysisProperty.toString();
                // These getClass calls act as null checks: a null formatter or locator throws
                // NullPointerException here, before any series is added for the element.
                formatter.getClass();
                ForecastLocator locator = formatter.locator;
                locator.getClass();
                DomainAnalysisProperty.TemperatureOutsideMin outsideMin = DomainAnalysisProperty.TemperatureOutsideMin.INSTANCE;
                ChartSeriesStackedLines.LineStyle lineStyle;
                // Sets the line style. Daily min and max are solid. Daily average and all three
                // 7-day properties are dashed, using the chart_common_dash_length dimension in
                // pixels. Anything else is logged and drawn solid.
                if (!domainAnalysisProperty.equals(outsideMin)
                        && !domainAnalysisProperty.equals(DomainAnalysisProperty.TemperatureOutsideMax.INSTANCE)) {
                    if (!domainAnalysisProperty.equals(DomainAnalysisProperty.TemperatureOutsideAverage.INSTANCE)
                            && !domainAnalysisProperty.equals(DomainAnalysisProperty.TemperatureOutside7dMin.INSTANCE)
                            && !domainAnalysisProperty.equals(DomainAnalysisProperty.TemperatureOutside7dMax.INSTANCE)
                            && !domainAnalysisProperty.equals(DomainAnalysisProperty.TemperatureOutside7dAverage.INSTANCE)) {
                        TaggedLogger taggedLogger = ForecastLocator.log;
                        String message = StringUtils.concat("Property ", domainAnalysisProperty.getPropertyName(),
                                " is not supported for temperature forecast chart chart style.");
                        taggedLogger.logException(new LoggingException(message));
                        lineStyle = ChartSeriesStackedLines.LineStyle.Solid.INSTANCE;
                    } else {
                        // getDimensionPixelSize rounds the dimension to whole pixels, so the dash
                        // length is an integer value held in a float.
                        float dashLength = locator.context.getResources().getDimensionPixelSize(R.dimen.chart_common_dash_length);
                        lineStyle = new ChartSeriesStackedLines.LineStyle.Dashed(dashLength);
                    }
                } else {
                    lineStyle = ChartSeriesStackedLines.LineStyle.Solid.INSTANCE;
                }
                // Line width is read from the locator's lineWidth for each element; the value must
                // be a Number or the cast throws ClassCastException.
                float f = ((Number) locator.lineWidth.getValue()).floatValue();
                int n = configurationEntry.color;
                ChartSeriesStackedLines.GradientBorderPosition gradientBorderPosition;
                // Sets the border position. Min properties, daily or 7-day, put the gradient
                // border at Bottom and max properties put it at Top. Averages get None, and
                // unsupported properties are logged and also get None. For example,
                // TemperatureOutside7dMax gives Top.
                if (!domainAnalysisProperty.equals(outsideMin)
                        && !domainAnalysisProperty.equals(DomainAnalysisProperty.TemperatureOutside7dMin.INSTANCE)) {
                    if (!domainAnalysisProperty.equals(DomainAnalysisProperty.TemperatureOutsideMax.INSTANCE)
                            && !domainAnalysisProperty.equals(DomainAnalysisProperty.TemperatureOutside7dMax.INSTANCE)) {
                        if (!domainAnalysisProperty.equals(DomainAnalysisProperty.TemperatureOutsideAverage.INSTANCE)
                                && !domainAnalysisProperty.equals(DomainAnalysisProperty.TemperatureOutside7dAverage.INSTANCE)) {
                            TaggedLogger taggedLogger = ForecastLocator.log;
                            String message = StringUtils.concat("Property ", domainAnalysisProperty.getPropertyName(),
                                    " is not supported for temperature forecast chart border position.");
                            taggedLogger.logException(new LoggingException(message));
                            gradientBorderPosition = ChartSeriesStackedLines.GradientBorderPosition.None;
                        } else {
                            gradientBorderPosition = ChartSeriesStackedLines.GradientBorderPosition.None;
                        }
                    } else {
                        gradientBorderPosition = ChartSeriesStackedLines.GradientBorderPosition.Top;
                    }
                } else {
                    gradientBorderPosition = ChartSeriesStackedLines.GradientBorderPosition.Bottom;
                }
                // Only the 7-day outside temperature properties are drawn as dashed line parts
                boolean isDashLinePart = !domainAnalysisProperty.equals(outsideMin)
                        && !domainAnalysisProperty.equals(DomainAnalysisProperty.TemperatureOutsideMax.INSTANCE)
                        && !domainAnalysisProperty.equals(DomainAnalysisProperty.TemperatureOutsideAverage.INSTANCE)
                        && (domainAnalysisProperty.equals(DomainAnalysisProperty.TemperatureOutside7dMin.INSTANCE)
                        || domainAnalysisProperty.equals(DomainAnalysisProperty.TemperatureOutside7dMax.INSTANCE)
                        || domainAnalysisProperty.equals(DomainAnalysisProperty.TemperatureOutside7dAverage.INSTANCE));
                // Style and dashed-part flag come from separate checks, so the daily average is
                // drawn with a Dashed style but gets isDashLinePart false.
                seriesList.add(new LineChartConfiguration(string, lineStyle, f, n, gradientBorderPosition, isDashLinePart));
            }
            list.add(Unit.INSTANCE);
        }
        return seriesList;
    }
}
