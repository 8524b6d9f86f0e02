/*
 * Builds, once at class load, an int table indexed by `PresetTimeRange` ordinal. It gives each of
 * the eight listed constants a fixed case number from 1 (`CurrentDay`) to 8 (`Total`).
 */
package unnamed;

import com.zenbetor.vicare.screen.analysis.bottomsheet.reports.range.PresetTimeRange;

// Ordinal-to-case lookup used by switches over PresetTimeRange.
public final class PresetTimeRangeMapping {
    public static final int[] $SwitchMap$com$zenbetor$vicare$screen$analysis$bottomsheet$reports$range$PresetTimeRange;

    static {
        // The array is sized from `values()`, so any constant not listed below keeps case 0.
        int[] is = new int[PresetTimeRange.values().length];
        // Each assignment is guarded on its own. If a constant is missing at run time,
        // `NoSuchFieldError` is swallowed and only that entry stays 0.
        try {
            is[PresetTimeRange.CurrentDay.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[PresetTimeRange.CurrentWeek.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[PresetTimeRange.CurrentMonth.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[PresetTimeRange.LastMonth.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[PresetTimeRange.Last3Months.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[PresetTimeRange.Last6Months.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[PresetTimeRange.CurrentYear.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[PresetTimeRange.Total.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zenbetor$vicare$screen$analysis$bottomsheet$reports$range$PresetTimeRange = is;
    }
}
