/*
 * Turns a TimeSeries map into chart items in the map's iteration order: a data point for each
 * non-null value and a gap for each null. The x position depends on the time frame: the year for a
 * total frame, the month number for a yearly period, and otherwise the entry's index.
 */
package unnamed;

import com.zenbetor.viconnect.logic.analysis.time.PeriodTimeFrame;
import com.zenbetor.viconnect.logic.analysis.time.TimeFrame;
import com.zenbetor.viconnect.logic.analysis.time.TotalTimeFrame;
import com.zenbetor.viconnect.logic.installation.value.TimePeriod;
import com.zenbetor.viconnect.logic.installation.value.TimeSeries;

import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

public final class TimeSeriesConverter {
    public static final ArrayList<SeriesItem> toChartEntries(TimeSeries timeSeries, String str, TimeFrame timeFrame, TimeZone timeZone) {
        int monthValue;
        ArrayList<SeriesItem> arrayList = new ArrayList<>();
        int i = 0;
        for (Map.Entry entry : (Set<Map.Entry>) timeSeries.entrySet()) {
            Date date = (Date) entry.getKey();
            Float value = (Float) entry.getValue();
            if (timeFrame instanceof TotalTimeFrame) {
                // Dates are read in the supplied time zone, so an entry near a boundary can move:
                // midnight on January 1 UTC is still December 31 in a zone west of UTC.
                OffsetDateTime ofInstant = OffsetDateTime.ofInstant(date.toInstant(), ZoneId.of(timeZone.getID()));
                monthValue = ofInstant.getYear();
            } else if ((timeFrame instanceof PeriodTimeFrame) && ((PeriodTimeFrame) timeFrame).getTimePeriod() == TimePeriod.Years) {
                OffsetDateTime ofInstant2 = OffsetDateTime.ofInstant(date.toInstant(), ZoneId.of(timeZone.getID()));
                monthValue = ofInstant2.getMonthValue();
            } else {
                monthValue = i;
            }
            arrayList.add(value != null ? new SeriesItem.Data(value.floatValue(), monthValue, str, date) : new SeriesItem.Gap(monthValue));
            // The index also advances for gaps, so index-based positions stay aligned with the
            // map's entries.
            i++;
        }
        return arrayList;
    }
}
