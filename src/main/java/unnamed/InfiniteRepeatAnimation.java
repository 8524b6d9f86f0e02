/*
 * Repeats a finite animation spec forever. Each play time is mapped to a position inside one
 * cycle, and the wrapped spec computes values and velocities from that position. In Reverse mode
 * every odd cycle plays backwards. getDurationNanos reports Long.MAX_VALUE and isInfinite returns
 * true.
 */
package unnamed;

import androidx.compose.animation.core.RepeatMode;

public final class InfiniteRepeatAnimation<V extends VectorBase> implements VectorAnimation<V> {
    public final long cycleNanos;
    public final long delayNanos;
    public final RepeatMode repeatMode;
    public final ConvertedValue<V> spec;

    public InfiniteRepeatAnimation(ConvertedValue convertedValue, RepeatMode repeatMode, long j) {
        this.spec = convertedValue;
        this.repeatMode = repeatMode;
        // One cycle spans the spec's duration plus the spec's delay, in nanoseconds. The
        // constructor's last argument is a start offset in milliseconds.
        this.cycleNanos = (convertedValue.getDurationMillis() + convertedValue.getDelayMillis()) * 1000000L;
        this.delayNanos = j * 1000000;
    }

    @Override
    public final long getDurationNanos(V vectorBase, V vectorBase2, V vectorBase3) {
        return Long.MAX_VALUE;
    }

    public final long getPlayTimeNanos(long j) {
        long j2 = this.delayNanos;
        if (j + j2 <= 0) {
            return 0L;
        }
        long j3 = j + j2;
        long j4 = this.cycleNanos;
        long j5 = j3 / j4;
        // Example with a 300 ms cycle, no offset and a 400 ms play time: one full cycle has
        // passed. Restart gives 100 ms. Reverse is on odd cycle 1, so it gives 600 − 400 = 200 ms,
        // counting back from the cycle end.
        return (this.repeatMode == RepeatMode.Restart || j5 % 2 == 0) ? j3 - (j5 * j4) : ((j5 + 1) * j4) - j3;
    }

    public final V getReversedValue(long j, V vectorBase, V vectorBase2, V vectorBase3) {
        // Once past the first cycle, the last argument becomes the spec's value at the end of that
        // cycle, computed from the same three vectors. Before that, the third vector passes
        // through unchanged.
        if (j + this.delayNanos > this.cycleNanos) {
            return this.spec.getValueFromNanos(this.cycleNanos - this.delayNanos, vectorBase, vectorBase3, vectorBase2);
        }
        return vectorBase2;
    }

    @Override
    public final V getValueFromNanos(long j, V vectorBase, V vectorBase2, V vectorBase3) {
        return this.spec.getValueFromNanos(getPlayTimeNanos(j), vectorBase, vectorBase2, getReversedValue(j, vectorBase, vectorBase3, vectorBase2));
    }

    @Override
    public final V getVelocityFromNanos(long j, V vectorBase, V vectorBase2, V vectorBase3) {
        return this.spec.getVelocityFromNanos(getPlayTimeNanos(j), vectorBase, vectorBase2, getReversedValue(j, vectorBase, vectorBase3, vectorBase2));
    }

    @Override
    public final boolean isInfinite() {
        return true;
    }
}
