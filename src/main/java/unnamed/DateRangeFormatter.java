/*
 * Turns dates into display text with DateUtils.formatDateRange, using a Formatter in the default
 * locale and the given TimeZone's ID. formatForResolution picks a flag set per Resolution and
 * formats a single instant through formatRange. Weekly instead builds a week label with a one-week
 * range, and Yearly prints only the year. formatInterval formats a from–to span, and
 * formatDateTimeRange joins two DateFormats.formatCalendarDate results taken from one shared
 * Calendar.
 */
package unnamed;

import android.content.Context;
import android.text.format.DateUtils;

import com.zenbetor.vicare.R;
import com.zenbetor.viconnect.logic.analysis.data.Resolution;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.WeekFields;
import java.util.Calendar;
import java.util.Date;
import java.util.Formatter;
import java.util.Locale;
import java.util.TimeZone;

public final class DateRangeFormatter {

    public final Context context;

    public DateRangeFormatter(Context context) {
        this.context = context;
    }

    public final String formatInterval(Date from, Date to, TimeZone zone) {
        StringBuilder stringBuilder = new StringBuilder(0);
        Formatter formatter = new Formatter(stringBuilder, Locale.getDefault());
        long epochMilli = from.toInstant().toEpochMilli();
        // The end is pushed 60 seconds later before formatting; e.g. 10:00 to 10:59 is formatted
        // as 10:00 to 11:00.
        long epochMilli2 = to.toInstant().plusSeconds(60L).toEpochMilli();

        int flags = 16;
        String id = zone.getID();
        String charSequence = DateUtils.formatDateRange(context, formatter, epochMilli, epochMilli2, flags, id).toString();
        return charSequence;
    }

    public final String formatForResolution(Resolution resolution, Date date, TimeZone zone) {

        switch (resolution) {
            case Minutely:
            case FiveMinutes:
            case QuarterHour:
            case Hourly:
                // All sub-daily resolutions share one flag set, so they format identically.
                return formatRange(this, date, zone, 65553);
            case Daily:
                return formatRange(this, date, zone, 65562);
            case Monthly:
                return formatRange(this, date, zone, 52);
            case Weekly: {
                LocalDate dateToLocalDate = CommonUtils3.dateToLocalDate(date, zone);
                // The week number follows the default locale's WeekFields, so the same date can
                // get a different number in another locale.
                int week = dateToLocalDate.get(WeekFields.of(Locale.getDefault()).weekOfYear());
                LocalDate plusWeeks = dateToLocalDate.plusWeeks(1L);
                String string = context.getString(R.string.common_week);
                StringBuilder stringBuilder = new StringBuilder(0);
                Formatter formatter = new Formatter(stringBuilder, Locale.getDefault());
                // The range runs from the date to exactly one week later, and both ends are
                // converted back to Date in the given zone.
                ZoneId startZone = ZoneId.of(zone.getID());

                Date localDateToDate = CommonUtils3.localDateToDate(dateToLocalDate, startZone);
                long time = localDateToDate.getTime();
                ZoneId endZone = ZoneId.of(zone.getID());

                Date localDateToDate2 = CommonUtils3.localDateToDate(plusWeeks, endZone);
                long time2 = localDateToDate2.getTime();

                int flags = 65552;
                String id = zone.getID();
                // Builds the common_week text, a space, the week number, ": " and the formatted
                // range.
                return string + " " + week + ": " + DateUtils.formatDateRange(context, formatter, time, time2, flags, id);
            }
            case Yearly:
                return String.valueOf(CommonUtils3.dateToLocalDate(date, zone).getYear());
        }

        // Reached only for a Resolution not handled above; after ErrorReporter.enumNotAllowed the
        // method returns null.
        ErrorReporter.enumNotAllowed();
        return null;
    }

    public static final String formatRange(DateRangeFormatter formatter, Date date, TimeZone zone, int i10) {
        String id = zone.getID();
        long time = date.getTime();
        // Start and end are the same instant, so one point in time is formatted; each call creates
        // a fresh Formatter.
        String charSequence = DateUtils.formatDateRange(formatter.context, new Formatter(new StringBuilder(0), Locale.getDefault()), time, time, i10, id).toString();
        return charSequence;
    }

    public final String formatDateTimeRange(Date from, Date to, TimeZone zone) {
        Calendar instance = Calendar.getInstance(zone);

        instance.setTime(from);
        Context ctx = context;

        String formatCalendarDate = DateFormats.formatCalendarDate(instance, ctx);
        // The Calendar is reused, so the "from" text must be produced before setTime(to)
        // overwrites it.
        instance.setTime(to);

        // Every "." is stripped from the whole joined string, including both dates.
        return StringsOpsKt.replaceAllOccurrences(formatCalendarDate + " - " + DateFormats.formatCalendarDate(instance, ctx), ".", "");
    }
}
