package unnamed;

import com.zenbetor.vicare.util.formatter.value.number.NumberRounder;
import com.zenbetor.viconnect.logic.installation.value.sensor.CopyableSensor;
import com.zenbetor.viconnect.logic.installation.value.sensor.Sensor;
import com.zenbetor.viconnect.logic.measurement.TemperatureUnit;

import java.util.Date;
import java.util.List;

/**
 * Transforms temperature ranges into time series data to be rendered as a chart.
 */
public final class TemperatureChartBuilder {

    /**
     * Extract the data points to be shown on the chart from the given ranges.
     * Also adds the current sensor temperature to the latest time period of the series
     * and returns the time series object used to render a chart.
     */
    public static TimeSeriesStore buildChartData(List<TemperatureRange> ranges, CopyableSensor sensor) {
        TimeSeriesStore timeSeries = new TimeSeriesStore(null);
        for (TemperatureRange data : ranges) {
            Date timePeriod = data.timestamp;
            // A sample row is added for every range, even when both min and max are null, so each
            // period keeps its timestamp on the axis.
            timeSeries.addSamples(timePeriod.getTime());
            Float max = data.max;
            // Values are stored in Celsius. Each is converted to the user's unit first and then
            // rounded to one fraction digit, so rounding happens in the unit shown.
            Float roundedMax = max != null ? NumberRounder.OneFractionDigit.round(TemperatureConverter.convert(max.floatValue(), TemperatureUnit.Celsius, UnitBasedSettings.INSTANCE.getTemperatureUnit())) : null;
            if (roundedMax != null) {
                timeSeries.addEntry(new ChartDataPoint(roundedMax, timePeriod.getTime(), "max", null));
            }
            Float min = data.min;
            Float roundedMin = min != null ? NumberRounder.OneFractionDigit.round(TemperatureConverter.convert(min.floatValue(), TemperatureUnit.Celsius, UnitBasedSettings.INSTANCE.getTemperatureUnit())) : null;
            if (roundedMin != null) {
                timeSeries.addEntry(new ChartDataPoint(roundedMin, timePeriod.getTime(), "min", null));
            }
        }
        // The current reading is added only for a connected sensor that has a value. It goes onto
        // the latest time already in the series, and is dropped when the series has no time yet.
        if (sensor != null && sensor.getStatus() == Sensor.Status.Connected) {
            Float value = sensor.getValue();
            if (value != null) {
                float current = NumberRounder.OneFractionDigit.round(TemperatureConverter.convert(value.floatValue(), TemperatureUnit.Celsius, UnitBasedSettings.INSTANCE.getTemperatureUnit()));
                Long timestamp = timeSeries.getLatestTime();
                if (timestamp != null) {
                    timeSeries.addSamples(timestamp, new SampleEntry("actual", current));
                }
            }
        }
        return timeSeries;
    }
}
