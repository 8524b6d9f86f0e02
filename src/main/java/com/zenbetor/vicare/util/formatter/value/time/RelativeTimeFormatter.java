/*
 * Turns an epoch-millisecond timestamp into a localized phrase relative to the current time: just
 * now, minutes ago, today, yesterday, a weekday name, or a full date. Each format call reads the
 * current time from the CalendarProvider, rebuilds the interval boundaries and stores both
 * instants in the shared now and targetTime calendars, which the text helpers then read. The first
 * boundary that the timestamp is later than picks the phrase.
 */
package com.zenbetor.vicare.util.formatter.value.time;

import android.content.res.Resources;
import android.text.format.DateUtils;

import androidx.annotation.NonNull;

import com.zenbetor.vicare.mobile.AppResources;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import unnamed.DateFormats;

public class RelativeTimeFormatter {
    @NonNull
    private final DateFormat dayNameFormat = new SimpleDateFormat("EEEE", Locale.getDefault());
    @NonNull
    private final DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.LONG, Locale.getDefault());
    @NonNull
    private final Resources resources;
    @NonNull
    private final Calendar targetTime;
    @NonNull
    private final Calendar now;
    /**
     * This array is indexed by TimeInterval ordinal, and its ABSOLUTE_DATE slot is never written,
     * so it stays 0.
     */
    @NonNull
    private final long[] intervalStarts = new long[TimeInterval.values().length];
    @NonNull
    private final RelativeTimeFormatter.CalendarProvider calendarProvider;

    @Inject
    public RelativeTimeFormatter(@NonNull Resources resources) {
        this(resources, Calendar::getInstance);
    }

    public RelativeTimeFormatter(@NonNull Resources resources,
                                 @NonNull CalendarProvider calendarProvider) {
        this.resources = resources;
        this.calendarProvider = calendarProvider;
        this.targetTime = calendarProvider.getCalendar();
        this.now = calendarProvider.getCalendar();
    }

    private void clearTimeOfDay(@NonNull Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    @NonNull
    private String absoluteDateText() {
        return String.format(
                resources.getString(AppResources.StringIds.relative_time_absolute_date),
                dateFormat.format(targetTime.getTime()),
                DateFormats.formatDeviceTime(targetTime.getTime()));
    }

    @NonNull
    private String justNowText() {
        return resources.getString(AppResources.StringIds.relative_time_just_now);
    }

    @NonNull
    private String minutesAgoText() {
        return String.format(
                resources.getString(AppResources.StringIds.relative_time_minutes_ago),
                String.valueOf((int) ((now.getTimeInMillis() - targetTime.getTimeInMillis()) / DateUtils.MINUTE_IN_MILLIS)));
    }

    @NonNull
    private String weekdayDateText() {
        return String.format(
                resources.getString(AppResources.StringIds.relative_time_weekday),
                dayNameFormat.format(targetTime.getTime()),
                DateFormats.formatDeviceTime(targetTime.getTime()));
    }

    @NonNull
    private String todayText() {
        return String.format(
                resources.getString(AppResources.StringIds.relative_time_today),
                DateFormats.formatDeviceTime(targetTime.getTime()));
    }

    @NonNull
    private String yesterdayText() {
        return String.format(
                resources.getString(AppResources.StringIds.relative_time_yesterday),
                DateFormats.formatDeviceTime(targetTime.getTime()));
    }

    @NonNull
    public String format(long timestamp) {
        final int intervalOrdinal = intervalIndex(timestamp);
        if (intervalOrdinal < 0 || intervalOrdinal >= TimeInterval.values().length) {
            return "";
        }
        switch (TimeInterval.values()[intervalOrdinal]) {
            case JUST_NOW:
                return justNowText();
            case RECENT_HOUR:
                return minutesAgoText();
            case TODAY:
                return todayText();
            case YESTERDAY:
                return yesterdayText();
            case RECENT_WEEK:
                return weekdayDateText();
            case ABSOLUTE_DATE:
            default:
                return absoluteDateText();
        }
    }

    private int intervalIndex(long timestamp) {
        // A new provider calendar is used on every call, so a provider returning a fixed time
        // fixes the output.
        final Date nowTime = this.calendarProvider.getCalendar().getTime();
        this.now.setTime(nowTime);
        this.targetTime.setTime(new Date(timestamp));
        computeIntervalStarts(nowTime);

        for (int i = 0; i < intervalStarts.length; ++i) {
            // The later timestamp wins. A future timestamp matches JUST_NOW, and anything older
            // than RECENT_WEEK hits the zero slot or falls through to the last index, both
            // ABSOLUTE_DATE.
            if (timestamp > intervalStarts[i]) {
                return i;
            }
        }
        return intervalStarts.length - 1;
    }

    private void computeIntervalStarts(@NonNull Date nowTime) {
        final Calendar calendar = this.calendarProvider.getCalendar();
        calendar.setTime(nowTime);
        // Each boundary steps back from now and then undoes the step. For now Wed 15:20 the starts
        // are 15:19, 14:20, Wed 00:00, Tue 00:00 and the previous Wed 00:00, so a Monday timestamp
        // lands in RECENT_WEEK.
        calendar.add(Calendar.MINUTE, -1);
        intervalStarts[TimeInterval.JUST_NOW.ordinal()] = calendar.getTimeInMillis();

        calendar.add(Calendar.MINUTE, 1);
        calendar.add(Calendar.HOUR_OF_DAY, -1);
        // Just after midnight this boundary falls on the previous day, so times shortly before
        // midnight read as minutes ago because RECENT_HOUR is checked before YESTERDAY.
        intervalStarts[TimeInterval.RECENT_HOUR.ordinal()] = calendar.getTimeInMillis();

        calendar.add(Calendar.HOUR_OF_DAY, 1);
        // Midnight follows the calendar's own time zone, and the day steps below count calendar
        // days.
        clearTimeOfDay(calendar);
        intervalStarts[TimeInterval.TODAY.ordinal()] = calendar.getTimeInMillis();

        calendar.add(Calendar.DAY_OF_MONTH, -1);
        intervalStarts[TimeInterval.YESTERDAY.ordinal()] = calendar.getTimeInMillis();

        calendar.add(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.DAY_OF_MONTH, -7);
        intervalStarts[TimeInterval.RECENT_WEEK.ordinal()] = calendar.getTimeInMillis();
    }

    enum TimeInterval {
        JUST_NOW,
        RECENT_HOUR,
        TODAY,
        YESTERDAY,
        RECENT_WEEK,
        ABSOLUTE_DATE,
    }

    /**
     * Supplies calendars both for the current time and as scratch objects that
     * computeIntervalStarts changes in place. Calendar::getInstance gives a new instance set to
     * now on each call.
     */
    public interface CalendarProvider {
        @NonNull Calendar getCalendar();
    }
}
