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
        // timeline of discrete values; TimeSeriesData carries the periods in its generic slots
        // (see EvHistoryFeature): max = days, values = weeks, min = months, average = years, and
        // end = day, lastUpdated2 = week, created = month, start = year read-at times.
        final Date weekDate = data.getEndTime();
        final Date quarterDate = data.getLastUpdated2();
        final Date yearDate = data.getCreatedTime();
        final Date twoYearsDate = data.getStartTime();
        return new History(
                TimeSeriesFactory.buildSeries(History.TimeFrame.WeekOfDays, data.getMaxValues(), now, weekDate, timeZone),
                TimeSeriesFactory.buildSeries(History.TimeFrame.QuarterOfWeeks, data.getValues(), now, quarterDate, timeZone),
                TimeSeriesFactory.buildSeries(History.TimeFrame.YearOfMonths, data.getMinValues(), now, yearDate, timeZone),
                TimeSeriesFactory.buildSeries(History.TimeFrame.TwoYears, data.getAverageValues(), now, twoYearsDate, timeZone),
                weekDate,
                quarterDate,
                yearDate,
                twoYearsDate,
                data.getUnit(),
                now
        );
    }
}
