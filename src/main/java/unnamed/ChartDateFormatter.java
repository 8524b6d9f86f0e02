/*
 * Builds two lookup tables from every chart Resolution to a DateFormat in the given locale: one
 * for axis labels and one for tooltips. Both maps are filled once in the constructor by walking
 * Resolution.values(). Because LinkedHashMap iterates in insertion order, both keep that enum
 * order. A null value means the resolution has no format in that table. Every format created
 * shares the single Calendar held in calendar, so changes to that calendar, such as its time zone,
 * apply to all of them.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.viconnect.logic.analysis.data.Resolution;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;

public final class ChartDateFormatter {
    public final Resources resources;
    public final Locale locale;
    public final Calendar calendar;
    public final LinkedHashMap dateFormatsByResolution;
    public final LinkedHashMap tooltipFormatsByResolution;

    public ChartDateFormatter(Resources resources, Locale locale) {
        // getClass() serves as a null check: a null resources or locale throws
        // NullPointerException here, before any field is set.
        resources.getClass();
        locale.getClass();
        this.resources = resources;
        this.locale = locale;
        this.calendar = Calendar.getInstance(locale);

        Iterable resolutions = java.util.Arrays.asList(Resolution.values());
        int defaultCapacity = 16;
        int capacity;
        // Whatever capacity is computed from the resolution count is raised to at least 16 before
        // the map is created.
        LinkedHashMap formats = new LinkedHashMap<>((capacity = kotlin.collections.MapsKt.mapCapacity(CollectionUtils.sizeOrDefault(resolutions, 10))) < 16 ? 16 : capacity);

        Iterator iterator = resolutions.iterator();
        while (true) {
            boolean hasNext = iterator.hasNext();
            DateFormat format = null;
            // format and pattern are reset on each pass. Yearly, whose case only breaks, therefore
            // keeps the "yyyy" default set here, while the four sub-daily resolutions clear the
            // pattern and get null.
            String pattern = "yyyy";
            if (!hasNext) {
                break;
            }
            Object item;
            Object key = item = iterator.next();
            Resolution resolution = (Resolution) item;
            switch (resolution) {
                case Minutely:
                case FiveMinutes:
                case QuarterHour:
                case Hourly:
                    pattern = null;
                    break;
                case Daily:
                    pattern = "d";
                    break;
                case Weekly:
                    pattern = "w";
                    break;
                case Monthly:
                    pattern = "LLL";
                    break;
                case Yearly:
                    break;
                default:
                    ErrorReporter.noWhenBranchMatched();
                    throw null;
            }
            // Only a non-null pattern gets a SimpleDateFormat, and setCalendar makes it use the
            // shared calendar instead of the one it created for itself.
            if (pattern != null) {
                format = new SimpleDateFormat(pattern, this.locale);
                format.setCalendar(this.calendar);
            }
            formats.put(key, format);
        }
        dateFormatsByResolution = formats;

        Iterable resolutionList = java.util.Arrays.asList(Resolution.values());
        int capacity2;
        LinkedHashMap tooltipFormats = new LinkedHashMap<>((capacity2 = kotlin.collections.MapsKt.mapCapacity(CollectionUtils.sizeOrDefault(resolutionList, 10))) >= 16 ? capacity2 : defaultCapacity);

        for (Object item : resolutionList) {
            Object value;
            Object key = value = item;
            Resolution resolution = (Resolution) value;
            String pattern;
            // Tooltip patterns are one step coarser than the labels: sub-daily points show the
            // full day, daily points the month and year, weekly and monthly points the year, and
            // Yearly gets null.
            switch (resolution) {
                case Minutely:
                case FiveMinutes:
                case QuarterHour:
                case Hourly:
                    pattern = "d MMMM yyyy";
                    break;
                case Daily:
                    pattern = "LLLL yyyy";
                    break;
                case Weekly:
                case Monthly:
                    pattern = "yyyy";
                    break;
                case Yearly:
                    pattern = null;
                    break;
                default:
                    ErrorReporter.noWhenBranchMatched();
                    throw null;
            }
            DateFormat format;
            if (pattern != null) {
                format = new SimpleDateFormat(pattern, this.locale);
                format.setCalendar(this.calendar);
            } else {
                format = null;
            }
            tooltipFormats.put(key, format);
        }
        tooltipFormatsByResolution = tooltipFormats;
    }
}
