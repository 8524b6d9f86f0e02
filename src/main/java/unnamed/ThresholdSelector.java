/*
 * Picks between two values by a threshold: the start value before it, the end value at or after
 * it, or always the last value through selectLast.
 */
package unnamed;

public final class ThresholdSelector<V extends VectorBase> implements ConvertedValue<V> {
    public final int thresholdMillis;

    public ThresholdSelector(int thresholdMillis) {
        this.thresholdMillis = thresholdMillis;
    }

    @Override
    public final int getStartIndex() {
        return 0;
    }

    @Override
    public final int getEndIndex() {
        return this.thresholdMillis;
    }

    @Override
    public final V selectLast(long time, V startValue, V endValue, V lastValue) {
        return lastValue;
    }

    /**
     * Example: a threshold of 250 gives 250,000,000, so time 249,999,999 returns startValue and
     * 250,000,000 returns endValue.
     */
    @Override
    public final V selectByThreshold(long time, V startValue, V endValue, V lastValue) {
        int threshold = this.thresholdMillis;
        // The threshold is scaled by 1,000,000 before comparing it with the time.
        return time < 1000000 * ((long) threshold) ? startValue : endValue;
    }
}
