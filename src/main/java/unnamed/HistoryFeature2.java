/*
 * Sensor history feature. At construction it subscribes to the HISTORY feature at the given
 * address, and it then exposes summary statistics for each time frame. Raw values use the primary
 * figure unchanged. Normalized values use the secondary figure, which is divided by the number of
 * days in a week for the WeekOfDays frame.
 */
package unnamed;

import com.zenbetor.common.date.WeekDay;
import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureChangeAdapter;
import com.zenbetor.viconnect.logic.installation.value.History;

public final class HistoryFeature2 extends InstallationFeatureTask<Object> {
    public final SensorFeature2 parentFeature;
    /**
     * Starts null. While it is null, both getters return StatisticsData with null fields, and
     * hasValues returns false.
     */
    public HistorySummarySource summaryStats;

    public HistoryFeature2(SensorFeature2 sensorFeature, String str) throws FeatureException {
        super(sensorFeature);
        str.getClass();
        this.parentFeature = sensorFeature;
        FeatureManager manager = this.model;
        // str must not be null. Updates arrive through ValueUpdateHandler for OnNext events.
        manager.getFeatureAtAddress(manager.gatewayId, str, FeatureRegistry.SensorFeatures.HISTORY).subscribe(this).dispatch(new ValueUpdateHandler(this, 12), FeatureChangeAdapter.Event.OnNext);
    }

    @Override
    public final Object getValue4() {
        return this;
    }

    @Override
    public final TreeNode3 getParent() {
        return this.parentFeature;
    }

    public final StatisticsData getRawValues(History.TimeFrame timeFrame) {
        timeFrame.getClass();
        HistorySummarySource source = this.summaryStats;
        Float f = source != null ? source.getSummaryStats(timeFrame).primary : null;
        // Dividing by 1.0f leaves the number unchanged, so both arguments carry the same value;
        // for example, 12.5 stays 12.5.
        return new StatisticsData(f, f != null ? Float.valueOf(f.floatValue() / 1.0f) : null);
    }

    public final boolean hasValues(History.TimeFrame timeFrame) {
        timeFrame.getClass();
        Float rawValue = getRawValues(timeFrame).total;
        Float normalizedValue = getNormalizedValues(timeFrame).total;
        // True if either getter gives a non-null total.
        return rawValue != null || normalizedValue != null;
    }

    public final StatisticsData getNormalizedValues(History.TimeFrame timeFrame) {
        timeFrame.getClass();
        HistorySummarySource source = this.summaryStats;
        Float f = source != null ? source.getSummaryStats(timeFrame).secondary : null;
        // The divisor defaults to 1, so only WeekOfDays is averaged. For example, a secondary
        // value of 14.0 with a 7-day week gives 2.0.
        float f2 = 1.0f;
        if (timeFrame == History.TimeFrame.WeekOfDays) {
            WeekDay.Companion.getClass();
            f2 = WeekDay.getDaysInAWeek();
        }
        return new StatisticsData(f, f != null ? Float.valueOf(f.floatValue() / f2) : null);
    }
}
