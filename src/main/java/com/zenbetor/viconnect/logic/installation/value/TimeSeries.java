package com.zenbetor.viconnect.logic.installation.value;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

import unnamed.Pair2;

/**
 * Values are kept sorted by date through TreeMap, and a later put on the same date replaces the
 * earlier value.
 */
public class TimeSeries<T> extends TreeMap<Date, T> {

    public static final int DEFAULT_OFFSET = 0;

    public TimeSeries() {
        super();
    }

    public TimeSeries(SortedMap<Date, T> source) {
        super(source);
    }

    /**
     * A new series with no entries (the fold start of the chart items that sum several series).
     */
    public static <T> TimeSeries<T> empty() {
        return new TimeSeries<T>();
    }

    public static <T> TimeSeries<T> fromEntries(Collection<Pair2<Date, T>> entries) {
        final TimeSeries<T> result = new TimeSeries<T>();
        for(Pair2<Date, T> entry : entries)
            result.put(entry.first, entry.second);
        return result;
    }

    /**
     * Like fromEntries, for entry lists whose builders typed the pairs loosely (raw, or with the
     * type arguments of Pair2's swapped constructor): each entry's first is the date and its second
     * the value. A later entry on the same date replaces the earlier one.
     */
    @SuppressWarnings("unchecked")
    public static <T> TimeSeries<T> of(Collection<? extends Pair2<?, ?>> entries) {
        final TimeSeries<T> result = new TimeSeries<T>();
        for(Pair2<?, ?> entry : entries)
            result.put((Date) entry.first, (T) entry.second);
        return result;
    }

    @SafeVarargs
    public static <T> TimeSeries<T> ofEntries(Pair2<Date, T>... entries) {
        final TimeSeries<T> result = new TimeSeries<T>();
        for(Pair2<Date, T> entry : entries)
            result.put(entry.first, entry.second);
        return result;
    }

    /**
     * Caps values above 100 in place, while null values and values below 100 stay as they are.
     * Replacing the value of an existing key does not change the key set, so putting while
     * iterating keySet is allowed.
     */
    public static void clampToPercent(TimeSeries<Float> table) {
        for(Date date : table.keySet()) {
            final Float value = table.get(date);
            if(null != value)
                table.put(date, value <= 100.0f ? value : 100.0f);
        }
    }

    @FunctionalInterface
    public interface ValueMerger<T> {

        Float combine(T prevValue, T nextValue);
    }

    /**
     * Starts from a copy of prev. For each date in next, two non-null values are combined,
     * otherwise the non-null one is kept. Dates found only in prev stay untouched.
     */
    public static <T> TimeSeries<T> merge(TimeSeries<T> prev, TimeSeries<T> next, ValueMerger<T> merger) {
        final TimeSeries<T> result = new TimeSeries<T>(prev);
        for(Map.Entry<Date, T> entry : next.entrySet()) {
            final Date date = entry.getKey();
            final T prevValue = prev.get(date);
            final T nextValue = entry.getValue();
            if(null != prevValue && null != nextValue)
                result.put(date, (T) merger.combine(prevValue, nextValue));
            else if(null != nextValue)
                result.put(date, nextValue);
            else
                result.put(date, prevValue);
        }
        return result;
    }

    /**
     * Trims every series in place to the dates present in all of them. A single series stays
     * unchanged, and no arguments do nothing.
     */
    public static void retainCommonKeys(TimeSeries<?>... series) {
        final Set<Date> commonKeys;
        if(0 == series.length)
            commonKeys = Collections.emptySet();
        else {
            commonKeys = new HashSet<Date>(series[0].keySet());
            for(int i = 1; i < series.length; ++i)
                commonKeys.retainAll(series[i].keySet());
        }
        for(TimeSeries<?> s : series)
            s.keySet().retainAll(commonKeys);
    }

    /**
     * Returns the first {@code Date} value in this time series.
     * @return first date or null if series is empty
     */
    public final Date firstDate() {
        final Map.Entry<Date, T> entry = firstEntry();
        return null != entry ? entry.getKey() : null;
    }

    /**
     * Returns the last {@code Date} value in this time series.
     * @return last date or null if series is empty
     */
    public final Date lastDate() {
        final Map.Entry<Date, T> entry = lastEntry();
        return null != entry ? entry.getKey() : null;
    }

    /**
     * Returns times series without last value.
     * @return new series without last value
     */
    public final TimeSeries<T> excludeLast() {
        // The headMap view is copied into a new series, so the result does not follow later
        // changes to this one.
        if(isEmpty())
            return new TimeSeries<T>();
        else
            return new TimeSeries<T>(headMap(lastKey(), false));
    }

    /**
     * Folds two values of a series into one. TransportContextLoader implements it by adding two
     * Floats; nothing in this tree calls it yet.
     */
    public interface Reducer {
        float reduce(Object first, Object second);
    }
}
