/*
 * Holds parallel arrays of levels and values and exposes two Compose int states derived from them.
 * One is the smallest positive level; the other is the smallest value among entries at that level.
 * It also builds a range limiter that starts at the overall smallest level, with 90 and 200 as its
 * other arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ValueRangeTracker {
    public final Function2<Integer, Integer, int[]> curveFunction;
    public final IndexRangeState limiter;
    public final androidx.compose.runtime.MutableIntState minLevelState;
    public final androidx.compose.runtime.MutableIntState minValueState;
    public int[] values;

    public ValueRangeTracker(int[] levels, int[] values, Function2<? super Integer, ? super Integer, int[]> curveFunction) {
        this.curveFunction = (Function2<Integer, Integer, int[]>) curveFunction;
        this.levels = levels;
        this.minLevelState = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(minPositive(levels));
        this.values = values;
        this.minValueState = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(minValueAtMinLevel(levels, values));
        // smallest level, or none when there are no levels
        Integer minLevel = null;
        if (levels.length != 0) {
            int min = levels[0];
            for (int i = 1; i < levels.length; i++) {
                if (min > levels[i]) {
                    min = levels[i];
                }
            }
            minLevel = min;
        }
        int initialMin = minLevel != null ? minLevel.intValue() : 0;
        this.limiter = new IndexRangeState(initialMin, 90, 200);
    }

    public int[] levels;

    /**
     * Returns 0 as soon as any level is zero or negative, and also for an empty array; {3, 1, 5}
     * gives 1, while {3, 0, 5} gives 0.
     */
    public static int minPositive(int[] levels) {
        int result = Integer.MAX_VALUE;
        for (int n : levels) {
            if (n <= 0) {
                return 0;
            }
            if (result > n) {
                result = n;
            }
        }
        return result != Integer.MAX_VALUE ? result : 0;
    }

    /**
     * Loops over values.length, so levels must be at least as long as values. For levels {2, 1, 1}
     * and values {7, 4, 9}, the minimum level is 1, matching indexes 1 and 2, which gives 4. With
     * no match the result is 0.
     */
    public static int minValueAtMinLevel(int[] levels, int[] values) {
        int minLevel = minPositive(levels);
        int minValue = Integer.MAX_VALUE;
        int i = 0;
        int length = values.length;
        while (i < length) {
            int value = values[i];
            if (levels[i] == minLevel) {
                minValue = Math.min(minValue, value);
            }
            i++;
        }
        return minValue != Integer.MAX_VALUE ? minValue : 0;
    }
}
