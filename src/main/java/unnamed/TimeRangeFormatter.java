package unnamed;

import android.content.res.Resources;

import com.zenbetor.viconnect.logic.installation.value.Time;
import java.util.SimpleTimeZone;

import java.time.LocalTime;

public final class TimeRangeFormatter {
    public final Resources resources;

    public TimeRangeFormatter(Resources resources) {
        this.resources = resources;
    }

    /**
     * Produces "start-end" with a bare hyphen. Each side is converted through Time.factory and
     * formatted by DateFormats.
     */
    public static String formatRange(LocalTime localTime, LocalTime localTime2) {
        SimpleTimeZone deviceTimeZone = Time.Companion.getDEVICE_TIME_ZONE();
        return FunctionalHelper.concat3(DateFormats.formatTime(Time.Factory.fromLocalTime(localTime)).getText(), "-", DateFormats.formatTime(Time.Factory.fromLocalTime(localTime2)).getText());
    }
}
