/*
 * Prepares analysis time series for charting. convertUnits rewrites Celsius and cubic-meter values
 * in place when ServiceHolder.provider reports Fahrenheit or cubic feet, and relabels the property
 * units to match. filterPropertiesWithData keeps only the category properties that some report
 * fills. The three add…Range methods choose value bounds, append a SeriesPoint pairing the unit
 * with a formatter for those bounds, and normalize the series with the same bounds.
 * emitSeriesEntries then feeds one series into a TimeSeriesStore by index.
 */
package unnamed;

import com.zenbetor.vicare.util.formatter.value.number.NumberRounder;
import com.zenbetor.viconnect.logic.analysis.data.AnalysisData;
import com.zenbetor.viconnect.logic.analysis.data.AnalysisProperty;
import com.zenbetor.viconnect.logic.analysis.reports.PickedReportCategory;
import com.zenbetor.viconnect.logic.installation.value.TimeSeries;
import com.zenbetor.viconnect.logic.installation.value.Unit;
import com.zenbetor.viconnect.logic.measurement.TemperatureUnit;
import com.zenbetor.viconnect.logic.measurement.gas.GeometricVolumeUnit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class ChartUnitConverter {
    public final ChartDateFormatter delegate;

    public ChartUnitConverter(ChartDateFormatter delegate) {
        this.delegate = delegate;
    }

    /**
     * Both maps change in place: data maps each property to a map of Float points whose values are
     * replaced, and propertyUnits gets the new unit for each converted property. The filters read
     * propertyUnits, so a second call finds no Celsius or cubic-meter entries left and does not
     * convert twice.
     */
    public static void convertUnits(LinkedHashMap data, LinkedHashMap propertyUnits) {
        if (ServiceHolder.provider.getTemperatureUnit() == TemperatureUnit.Fahrenheit) {
            LinkedHashMap celsiusData = new LinkedHashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) data.entrySet()) {
                if (propertyUnits.get((AnalysisProperty) entry.getKey()) == Unit.Celsius) {
                    celsiusData.put(entry.getKey(), entry.getValue());
                }
            }

            for (Map.Entry entry : (Set<Map.Entry>) celsiusData.entrySet()) {
                for (Map.Entry point : (Set<Map.Entry>) ((Map) entry.getValue()).entrySet()) {
                    Number value = (Float) point.getValue();
                    // Null points stay null, so gaps survive the conversion.
                    if (value != null) {
                        // Converts from Celsius into the provider's unit, then rounds with 0.1
                        // passed as the step.
                        float converted = TemperatureConverter.convert(ServiceHolder.provider, value.floatValue(), TemperatureUnit.Celsius);
                        ((Map) entry.getValue()).put(point.getKey(), NumberRounder.DEFAULT.round(converted, 0.1F));
                    }
                }

                propertyUnits.put(entry.getKey(), Unit.Fahrenheit);
            }
        }

        if (ServiceHolder.provider.getVolumeUnit() == GeometricVolumeUnit.CubicFoot) {
            LinkedHashMap cubicMeterData = new LinkedHashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) data.entrySet()) {
                if (propertyUnits.get((AnalysisProperty) entry.getKey()) == Unit.CubicMeter) {
                    cubicMeterData.put(entry.getKey(), entry.getValue());
                }
            }

            for (Map.Entry entry : (Set<Map.Entry>) cubicMeterData.entrySet()) {
                for (Map.Entry point : (Set<Map.Entry>) ((Map) entry.getValue()).entrySet()) {
                    Number value = (Float) point.getValue();
                    if (value != null) {
                        float converted = value.floatValue();
                        Unit unit = Unit.CubicMeter;
                        // picks the source volume unit from the stored unit
                        int index = unit == null ? -1
                                : VolumeConverter.WhenMappings.$SwitchMap$com$zenbetor$viconnect$logic$installation$value$Unit[unit.ordinal()];
                        // unit is fixed to CubicMeter, so the switch-map lookup always yields the
                        // slot for that constant; 1 converts from cubic meters, 2 from cubic feet,
                        // and any other value stores the number unchanged.
                        if (index == 1) {
                            converted = VolumeConverter.convert(converted, GeometricVolumeUnit.CubicMeter, ServiceHolder.provider.getVolumeUnit(), 0.1F);
                        } else if (index == 2) {
                            converted = VolumeConverter.convert(converted, GeometricVolumeUnit.CubicFoot, ServiceHolder.provider.getVolumeUnit(), 0.1F);
                        }
                        ((Map) entry.getValue()).put(point.getKey(), converted);
                    }
                }

                propertyUnits.put(entry.getKey(), Unit.CubicFoot);
            }
        }

    }

    /**
     * Returns the category's properties, in category order, for which at least one report has a
     * non-null value. The break adds each property at most once, and an empty report list gives an
     * empty result.
     */
    public static ArrayList<AnalysisProperty> filterPropertiesWithData(PickedReportCategory selectedCategory, List<AnalysisData> reports) {
        Iterable<AnalysisProperty> properties = (Iterable) selectedCategory.getProperties();
        ArrayList<AnalysisProperty> destination = new ArrayList<>();
        for (AnalysisProperty property : properties) {
            Iterable<AnalysisData> reportsIterable = reports;
            if (reportsIterable instanceof Collection && ((Collection) reportsIterable).isEmpty()) {
                continue;
            }

            for (AnalysisData report : reportsIterable) {
                if (report.get(property) != null) {
                    destination.add(property);
                    break;
                }
            }
        }
        return destination;
    }

    /**
     * Gives each series its own bounds and appends one SeriesPoint per series, in list order. A
     * series counts as predicted when it is also in serieses.
     */
    public static void addSeriesRanges(List<TimeSeries> predictedSerieses, Set<TimeSeries> serieses, LinkedList<SeriesPoint> unitMeasurementsSet, Unit propertyUnit) {
        for (TimeSeries serie : predictedSerieses) {
            boolean isPredicted = serieses.contains(serie);
            TimeSeriesRange.Range range = TimeSeriesRange.compute((Iterable) TimeSeriesValues.of(serie), isPredicted);
            float minRoundingFactor = 0.0F;
            // A flat range would have zero width, so max is raised by 2, and min is lowered by 2
            // as well unless the series is predicted. Example: flat at 21 gives 19 to 23, or 21 to
            // 23 when predicted.
            float maxRoundingFactor = range.max - range.min == 0.0F ? 2.0F : 0.0F;
            if (!isPredicted && range.max - range.min == 0.0F) {
                minRoundingFactor = 2.0F;
            }

            float min = range.min - minRoundingFactor;
            float max = range.max + maxRoundingFactor;
            unitMeasurementsSet.add(new SeriesPoint(propertyUnit, new NormalizedTimeSeriesValueFormatter(min, max)));

            // Receives the same min and max as the formatter, so the series and its formatter
            // share bounds.
            CommonUtils2.normalizeSeries(serie, min, max);
        }

    }

    /**
     * Uses the given range without padding and adds one SeriesPoint for all series, even when min
     * equals max.
     */
    public static void addFixedRange(List<TimeSeries> serieses, TimeSeriesRange.Range range, LinkedList<SeriesPoint> collection, Unit propertyUnit) {
        float min = range.min;
        float max = range.max;

        collection.add(new SeriesPoint(propertyUnit, new NormalizedTimeSeriesValueFormatter(min, max)));

        for (TimeSeries it : serieses) {
            CommonUtils2.normalizeSeries(it, min, max);
        }
    }

    /**
     * One shared range covers all series. containsPredicted becomes true if any series is in
     * serieses, and it stays false for an empty list. Padding follows addSeriesRanges: equal
     * bounds of 5 give 3 to 7 without a predicted series and 5 to 7 with one.
     */
    public static void addCommonRange(List<TimeSeries> predictedSerieses, Set<TimeSeries> serieses, LinkedList<SeriesPoint> seriesPoints, Unit propertyUnit) {
        Iterable<TimeSeries> allSerieses = predictedSerieses;
        boolean containsPredicted = false;
        if (!(allSerieses instanceof Collection) || !((Collection) allSerieses).isEmpty()) {
            for (TimeSeries it : allSerieses) {
                if (serieses.contains(it)) {
                    containsPredicted = true;
                    break;
                }
            }
        }

        TimeSeriesRange.Range range = TimeSeriesRange.compute(allSerieses, containsPredicted);
        float minRoundingFactor = !containsPredicted && range.max - range.min == 0.0F ? 2.0F : 0.0F;
        float maxRoundingFactor = range.max - range.min == 0.0F ? 2.0F : 0.0F;
        float min = range.min - minRoundingFactor;
        float max = range.max + maxRoundingFactor;
        seriesPoints.add(new SeriesPoint(propertyUnit, new NormalizedTimeSeriesValueFormatter(min, max)));

        for (TimeSeries it : allSerieses) {
            CommonUtils2.normalizeSeries(it, min, max);
        }

    }

    public static void addSeries(TimeSeriesStore timeSeriesStore, String id, TimeSeries timeSeries) {
        emitSeriesEntries(timeSeriesStore, id, timeSeries);
    }

    /**
     * Each entry gets the next index from 0, in the series' iteration order, whether or not it has
     * a value, so indices stay aligned with dates. Example: values 1.5, null, 2.0 give entries at
     * 0 and 2, addSamples(1), and tags for 0, 1 and 2.
     */
    public static void emitSeriesEntries(TimeSeriesStore timeSeriesStore, String id, TimeSeries timeSeries) {
        long index = 0L;
        for (Map.Entry entry : (Set<Map.Entry>) timeSeries.entrySet()) {
            Date date = (Date) entry.getKey();
            Float value = (Float) entry.getValue();
            if (value != null) {
                timeSeriesStore.addEntry(new ChartDataPoint(value, index, id, date));
            } else {
                timeSeriesStore.addSamples(index);
            }

            // Every index is tagged with its date, including gaps.
            timeSeriesStore.putTag(index, date);
            ++index;
        }

    }
}
