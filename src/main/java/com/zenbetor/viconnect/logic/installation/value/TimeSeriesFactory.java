package com.zenbetor.viconnect.logic.installation.value;

import java.time.LocalDate;
import java.time.temporal.WeekFields;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;

import unnamed.CommonUtils3;

public final class TimeSeriesFactory {

    /**
     * Builds timeseries from source data and fills the gap with zeros if the last data date is earlier than the lead date.
     *
     * @param frame     target time frame
     * @param source    source history data
     * @param leadDate  date the series ends at
     * @param lastDate  date of the most recent source value (optional)
     * @param zone      time zone for date calculations
     * @return time series with date:value
     */
    public static TimeSeries<Float> buildSeries(
            History.TimeFrame frame,
            List<Float> source,
            Date leadDate,
            Date lastDate,
            TimeZone zone
    ) {
        Objects.requireNonNull(frame);
        Objects.requireNonNull(source);
        Objects.requireNonNull(leadDate);
        Objects.requireNonNull(zone);

        if(source.isEmpty()) {
            // empty history
            return new TimeSeries<Float>();
        } else {
            // calculate period for prefilling missed values
            final int period;
            // period counts whole frame units from the last source value up to the lead date, and
            // each unit is filled with a zero.
            if (null != lastDate) {
                final LocalDate lastPoint = CommonUtils3.dateToLocalDate(lastDate, zone);
                final LocalDate leadPoint = CommonUtils3.dateToLocalDate(leadDate, zone);
                final TimePeriod timePeriod = frame.getTimePeriod();
                final long diffPeriod;
                // Field values restart in a new week-based year, so the field maximum of the last
                // point's year is added. With a maximum of 52, week 51 to week 2 gives 2 - 51 + 52
                // = 3.
                if (timePeriod == TimePeriod.Weeks && lastPoint.get(WeekFields.ISO.weekBasedYear()) != leadPoint.get(WeekFields.ISO.weekBasedYear())) {
                    // field value restarts in the new year, so add the maximum of the last point's year
                    diffPeriod = leadPoint.get(timePeriod.getField()) - lastPoint.get(timePeriod.getField()) + timePeriod.getField().rangeRefinedBy(lastPoint).getMaximum();
                } else if(timePeriod != TimePeriod.Weeks && timePeriod != TimePeriod.Years && lastPoint.getYear() != leadPoint.getYear()) {
                    // The same wrap applies to other units, except years, when the calendar year
                    // changes. With a maximum of 12, month 11 to month 2 gives 2 - 11 + 12 = 3.
                    diffPeriod = leadPoint.get(timePeriod.getField()) - lastPoint.get(timePeriod.getField()) + timePeriod.getField().rangeRefinedBy(lastPoint).getMaximum();
                } else
                    diffPeriod = leadPoint.get(timePeriod.getField()) - lastPoint.get(timePeriod.getField());
                // Throws ArithmeticException if the difference does not fit an int. A zero or
                // negative period adds no zeros.
                period = Math.toIntExact(diffPeriod);
            } else
                period = 0;

            // limit timeline to required frame size
            final int endIndex = (int) Math.min(source.size(), frame.getSamples());

            // fill tail
            final List<Float> series = new ArrayList<Float>();
            if (period > 0)
                series.addAll(Collections.nCopies(period, 0.f));
            // Zeros go in front of the newest-first source values, so after reversing they cover
            // the span just before the lead date.
            series.addAll(source.subList(0, endIndex));
            // source data starts with most recent
            Collections.reverse(series);
            // keep only the frame's newest samples; zeros after a long gap push the oldest values out
            if (series.size() > frame.getSamples())
                series.subList(0, series.size() - frame.getSamples()).clear();

            final TimePeriod seriesPeriod = frame.getTimePeriod();
            // Reachable only when the frame size is zero and no zeros were added.
            if (series.isEmpty())
                return new TimeSeries<Float>();
            final Calendar calendar = Calendar.getInstance(zone);
            calendar.setTime(leadDate);
            seriesPeriod.truncateToStart(calendar);
            // Stepping back by the series size makes the first increment land on the oldest value
            // and the last on the truncated lead date. For 3 values that is lead-2, lead-1 and
            // lead.
            seriesPeriod.addPeriods(calendar, -series.size());
            final TimeSeries<Float> result = new TimeSeries<Float>();
            for (Float value : series) {
                seriesPeriod.addPeriods(calendar, 1);
                result.put(calendar.getTime(), value);
            }
            return result;
        }
    }
}
