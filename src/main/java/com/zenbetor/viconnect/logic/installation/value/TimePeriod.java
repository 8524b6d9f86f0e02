/*
 * Calendar periods of day, week, month and year, each giving its java.time field, a way to move a
 * Calendar back to the period's start, and a way to step by whole periods. comparePeriods
 * truncates both dates with truncateToStart and compares the starts, and isSamePeriod and
 * isCurrentPeriod build on it.
 */
package com.zenbetor.viconnect.logic.installation.value;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.time.temporal.ChronoField;
import java.time.temporal.TemporalField;
import java.time.temporal.WeekFields;

import java.util.Calendar;
import java.util.Date;

public enum TimePeriod {

    Days {
        @Override
        public @NonNull TemporalField getField() {
            return ChronoField.DAY_OF_YEAR;
        }
        @Override
        public void truncateToStart(@NonNull Calendar calendar) {
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
        }
        @Override
        public void addPeriods(@NonNull Calendar calendar, int amount) {
            // add carries across month and year ends, so adding 1 day to 31 December gives 1
            // January.
            calendar.add(Calendar.DAY_OF_MONTH, amount);
        }
    },
    Weeks {
        @Override
        public @NonNull TemporalField getField() {
            return WeekFields.ISO.weekOfWeekBasedYear();
        }
        @Override
        public void truncateToStart(@NonNull Calendar calendar) {
            // The week start comes from the calendar's locale-dependent first day; with Monday
            // first, a Wednesday moves back to that week's Monday.
            calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
        }
        @Override
        public void addPeriods(@NonNull Calendar calendar, int amount) {
            calendar.add(Calendar.DAY_OF_MONTH, amount * 7);
        }
    },
    Months {
        @Override
        public @NonNull TemporalField getField() {
            return ChronoField.MONTH_OF_YEAR;
        }
        @Override
        public void truncateToStart(@NonNull Calendar calendar) {
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
        }
        @Override
        public void addPeriods(@NonNull Calendar calendar, int amount) {
            // Calendar.add clamps the day to the target month's length, so 31 January plus one
            // month gives the last day of February.
            calendar.add(Calendar.MONTH, amount);
        }
    },
    Years {
        @Override
        public @NonNull TemporalField getField() {
            return ChronoField.YEAR;
        }
        @Override
        public void truncateToStart(@NonNull Calendar calendar) {
            calendar.set(Calendar.DAY_OF_YEAR, 1);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
        }
        @Override
        public void addPeriods(@NonNull Calendar calendar, int amount) {
            // 29 February plus one year lands on 28 February, since add clamps the day.
            calendar.add(Calendar.YEAR, amount);
        }
    };

    public abstract void addPeriods(@NonNull Calendar calendar, int amount);
    public abstract @NonNull TemporalField getField();
    public abstract void truncateToStart(@NonNull Calendar calendar);


    public boolean isSamePeriod(@NonNull Date dt1, @NonNull Date dt2) {
        return comparePeriods(dt1, dt2) == 0;
    }

    public int comparePeriods(@NonNull Date date1, @NonNull Date date2) {
        // Uses the default time zone and locale, so period boundaries follow the device settings;
        // one calendar serves both dates because each start is read with getTime before setTime
        // overwrites it.
        Calendar calendar = Calendar.getInstance();

        calendar.setTime(date1);
        this.truncateToStart(calendar);

        Date startDate1 = calendar.getTime();

        calendar.setTime(date2);
        this.truncateToStart(calendar);

        Date startDate2 = calendar.getTime();

        // Returns Date.compareTo of the two starts: for Days, 08:00 and 23:00 on one day give 0,
        // and an earlier day gives a negative value.
        return startDate1.compareTo(startDate2);
    }

    /**
     * Null is never current; otherwise the date is compared with the moment of the call.
     */
    public boolean isCurrentPeriod(@Nullable Date date) {
        return date != null && isSamePeriod(date, new Date());
    }

}
