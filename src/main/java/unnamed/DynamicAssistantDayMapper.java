/*
 * Turns one day of dynamic-assistant data into a time-series store for a chart. It looks up the
 * day, walks its hourly map in the map's iteration order, and records grid consumption as given
 * and electricity price shifted and scaled. Every hour's epoch second is also tagged with its
 * Date.
 */
package unnamed;

import com.zenbetor.vicare.screen.analysis.dynamicassistantinsights.DynamicAssistantInsights;

import java.time.Instant;
import java.time.LocalDate;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class DynamicAssistantDayMapper {

    public static TimeSeriesStore buildDayChart(DynamicAssistantInsights.DynamicAssistantData dynamicAssistantData, LocalDate localDate, float priceScale, float priceOffset) {
        Float electricityPrice;
        Float gridConsumption;
        dynamicAssistantData.getClass();
        localDate.getClass();
        // A day with no entry, or with null hourly data, yields an empty store rather than null.
        DynamicAssistantInsights.DailyData dailyData = (DynamicAssistantInsights.DailyData) dynamicAssistantData.getMap().get(localDate);
        TimeSeriesStore timeSeriesStore = new TimeSeriesStore(null);
        if (dailyData != null) {
            LinkedHashMap hourly = dailyData.getHourly();
            if (hourly != null) {
                // LinkedHashMap iteration follows insertion order, so entries reach the store in
                // the order the hours were put in.
                for (Map.Entry entry : (Set<Map.Entry>) hourly.entrySet()) {
                    long epochSecond = ((Instant) entry.getKey()).getEpochSecond();
                    Date date = CommonUtils3.instantToDate((Instant) entry.getKey());
                    gridConsumption = ((DynamicAssistantInsights.HourlyData) entry.getValue()).getGridConsumption();
                    electricityPrice = ((DynamicAssistantInsights.HourlyData) entry.getValue()).getElectricityPrice();
                    if (gridConsumption != null || electricityPrice != null) {
                        if (gridConsumption != null) {
                            timeSeriesStore.addEntry(new ChartDataPoint(gridConsumption, epochSecond, "gridConsumption", date));
                        }
                        if (electricityPrice != null) {
                            // Offset is added before scaling: price 0.30, offset 0.1 and scale 10
                            // give (0.30 + 0.1) * 10 = 4.0.
                            timeSeriesStore.addEntry(new ChartDataPoint((electricityPrice.floatValue() + priceOffset) * priceScale, epochSecond, "electricityPrice", date));
                        }
                    } else {
                        // An hour with neither value still records its timestamp through
                        // addSamples, so gaps stay on the time axis.
                        timeSeriesStore.addSamples(epochSecond);
                    }
                    // The tag is written for every hour, including hours that produced no data
                    // point.
                    timeSeriesStore.putTag(epochSecond, date);
                }
            }
        }
        return timeSeriesStore;
    }
}
