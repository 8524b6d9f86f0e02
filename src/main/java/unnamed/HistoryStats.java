/*
 * Immutable summary of a time series: the sample count, the first and last dates, and the average
 * and total of its values. Factory.fromSeries builds a summary, using the current time for any
 * missing date, computing the total with sumOf and the average by dividing that sum by the element
 * count. Equality and hashing cover all five fields.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.TimeSeries;

import java.util.Collection;
import java.util.Date;

import kotlin.jvm.JvmStatic;

public final class HistoryStats {
    public final float average;
    public final Date endDate;
    public final int numberOfSamples;
    public final Date startDate;
    public final float total;

    public static final class Factory {
        public Factory() {
        }

        @JvmStatic
        public static HistoryStats fromSeries(TimeSeries timeSeries) {
            Date firstDate = timeSeries.firstDate();
            Date lastDate = timeSeries.lastDate();
            if (firstDate == null) {
                // A missing first or last date, for example in an empty series, becomes the
                // current time. Dates built here are therefore never null, but two summaries of
                // the same empty series built at different moments are not equal.
                firstDate = new Date();
            }
            if (lastDate == null) {
                lastDate = new Date();
            }
            // The values are traversed twice, once for the average and once for the total.
            return new HistoryStats(timeSeries.size(), firstDate, lastDate, averageOf(timeSeries.values()), sumOf(timeSeries.values()));
        }

        @JvmStatic
        public static float averageOf(Collection collection) {
            if (collection.isEmpty()) {
                // Returns 0 for an empty collection; dividing 0f by a size of 0 would give NaN.
                return 0.0f;
            }
            // Example: the values 2, 3 and 7 sum to 12, and 12 / 3 gives 4.0.
            return sumOf(collection) / ((float) collection.size());
        }

        @JvmStatic
        public static float sumOf(Collection collection) {
            float f = 0.0f;
            // Every element must be a Number, or the loop throws ClassCastException. The sum is
            // kept as a float, so very large or numerous values lose precision.
            for (Number floatValue : (Collection<Number>) collection) {
                f += floatValue.floatValue();
            }
            return f;
        }
    }

    public HistoryStats(int i, Date date, Date date2, float f, float f2) {
        this.numberOfSamples = i;
        this.startDate = date;
        this.endDate = date2;
        this.average = f;
        this.total = f2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HistoryStats)) {
            return false;
        }
        HistoryStats historyStats = (HistoryStats) obj;
        // Float.compare treats NaN as equal to NaN and treats 0.0 and -0.0 as different.
        return this.numberOfSamples == historyStats.numberOfSamples && this.startDate.equals(historyStats.startDate) && this.endDate.equals(historyStats.endDate) && Float.compare(this.average, historyStats.average) == 0 && Float.compare(this.total, historyStats.total) == 0;
    }

    @Override
    public final int hashCode() {
        // Mixes the same five fields that equals compares, using a multiplier of 31.
        return Float.hashCode(this.total) + CommonHelpers.hashCombine(HashCodes.combine(this.endDate, HashCodes.combine(this.startDate, Integer.hashCode(this.numberOfSamples) * 31, 31), 31), this.average, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("HistoryStats(numberOfSamples=");
        builder.append(this.numberOfSamples);
        builder.append(", startDate=");
        builder.append(this.startDate);
        builder.append(", endDate=");
        builder.append(this.endDate);
        builder.append(", average=");
        builder.append(this.average);
        builder.append(", total=");
        return CommonHelpers2.appendFloatAndString(this.total, ")", builder);
    }
}
