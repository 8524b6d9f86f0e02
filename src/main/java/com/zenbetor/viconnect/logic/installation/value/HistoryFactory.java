package com.zenbetor.viconnect.logic.installation.value;

import java.util.Date;
import java.util.Objects;
import java.util.TimeZone;

import unnamed.TimeSeriesData;

public final class HistoryFactory {

    /**
     * All four frames use the same now as their lead date, so their series end together. Each
     * frame's own last date sets its zero fill, and those dates also pass through unchanged.
     */
    public static History buildHistory(TimeSeriesData data, Date now, TimeZone timeZone) {
        Objects.requireNonNull(data);
        Objects.requireNonNull(now);
        Objects.requireNonNull(timeZone);
        // timeline of discrete values
        final Date weekDate = data.getWeekDate();
        final Date quarterDate = data.getQuarterDate();
        final Date yearDate = data.getYearDate();
        final Date twoYearsDate = data.getTwoYearsDate();
        return new History(
                TimeSeriesFactory.buildSeries(History.TimeFrame.WeekOfDays, data.getWeekValues(), now, weekDate, timeZone),
                TimeSeriesFactory.buildSeries(History.TimeFrame.QuarterOfWeeks, data.getQuarterValues(), now, quarterDate, timeZone),
                TimeSeriesFactory.buildSeries(History.TimeFrame.YearOfMonths, data.getYearValues(), now, yearDate, timeZone),
                TimeSeriesFactory.buildSeries(History.TimeFrame.TwoYears, data.getTwoYearsValues(), now, twoYearsDate, timeZone),
                weekDate,
                quarterDate,
                yearDate,
                twoYearsDate,
                data.getUnit(),
                now
        );
    }
}
