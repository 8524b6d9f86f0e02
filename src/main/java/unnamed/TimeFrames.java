/*
 * Maps analysis time frames to chart settings: one check for frames covering a period of days, and
 * the choice of sample scale mode for a chart.
 */
package unnamed;

import com.zenbetor.vicare.view.chart.part.scale.samples.ChartTimePeriodSamplesScale;
import com.zenbetor.viconnect.logic.analysis.time.PeriodTimeFrame;
import com.zenbetor.viconnect.logic.analysis.time.TimeFrame;
import com.zenbetor.viconnect.logic.analysis.time.TotalTimeFrame;
import com.zenbetor.viconnect.logic.installation.value.TimePeriod;

public final class TimeFrames {
    public static final boolean isDaysPeriod(TimeFrame timeFrame) {
        // Any frame that is not a PeriodTimeFrame, including null, gives false.
        return timeFrame instanceof PeriodTimeFrame ? ((((PeriodTimeFrame) timeFrame).getTimePeriod()) == TimePeriod.Days) : false;
    }

    /**
     * A total frame is shown as years. A Years period maps to month of year, Months to day of
     * month and Days to time of day, so a Months period gives AsDayOfMonth.
     */
    public static final ChartTimePeriodSamplesScale.Mode getChartMode(TimeFrame timeFrame) {
        if (timeFrame instanceof TotalTimeFrame) {
            return ChartTimePeriodSamplesScale.Mode.AsYears;
        }
        if (timeFrame instanceof PeriodTimeFrame) {
            TimePeriod timePeriod = ((PeriodTimeFrame) timeFrame).getTimePeriod();
            // A null time period makes this enum switch throw NullPointerException.
            switch (timePeriod) {
                case Years:
                    return ChartTimePeriodSamplesScale.Mode.AsMonthOfYear;
                case Months:
                    return ChartTimePeriodSamplesScale.Mode.AsDayOfMonth;
                case Days:
                    return ChartTimePeriodSamplesScale.Mode.AsTimeOfDay;
                default:
                    // null is returned only if ErrorReporter.fail returns.
                    ErrorReporter.fail("Not supported time period");
                    return null;
            }
        }
        // This is reached for a null frame or any TimeFrame that is neither total nor period, and
        // null is returned only if fail returns.
        ErrorReporter.fail("Not supported time frame");
        return null;
    }
}
