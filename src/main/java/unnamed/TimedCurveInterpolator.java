/*
 * Blends a start and an end value over a delay and a duration, each a whole count scaled by
 * 1,000,000. sampleAtOffset clamps the offset into that window and eases the fraction;
 * valueAtOffset takes the difference of two samples one scaled unit apart; toOffset returns delay
 * plus duration.
 */
package unnamed;

public final class TimedCurveInterpolator implements FloatSampler {
    public final long durationMicros;
    public final FloatTransform easing;
    public final long delayMicros;
    /**
     * Holds the duration count; it is zero exactly when durationMicros is zero, which keeps
     * sampleAtOffset from dividing by zero.
     */
    public final int mode;

    public TimedCurveInterpolator(int i, int i2, FloatTransform floatTransform) {
        this.mode = i;
        this.easing = floatTransform;
        this.durationMicros = i * 1000000L;
        this.delayMicros = i2 * 1000000L;
    }

    @Override // unnamed.FloatSampler
    public final float sampleAtOffset(long j, float f, float f2, float f3) {
        long j2 = j - this.delayMicros;
        if (j2 < 0) {
            j2 = 0;
        }
        long j3 = this.durationMicros;
        if (j2 > j3) {
            j2 = j3;
        }
        // Example: duration 2 gives 2,000,000, so 1,500,000 past the delay gives 0.75 before
        // easing; a zero duration jumps straight to 1.
        float f4 = this.mode == 0 ? 1.0f : ((float) j2) / ((float) j3);
        float transform = this.easing.transform(f4);
        return (f * (1.0f - transform)) + (f2 * transform);
    }

    @Override // unnamed.FloatSampler
    public final float valueAtOffset(long j, float f, float f2, float f3) {
        long j2 = j - this.delayMicros;
        if (j2 < 0) {
            j2 = 0;
        }
        long j3 = this.durationMicros;
        if (j2 <= j3) {
            j3 = j2;
        }
        if (j3 == 0) {
            return f3;
        }
        float previous = sampleAtOffset(j3 - 1000000L, f, f2, f3);
        return (sampleAtOffset(j3, f, f2, f3) - previous) * 1000.0f;
    }

    @Override // unnamed.FloatSampler
    public final long toOffset(float f, float f2, float f3) {
        return this.durationMicros + this.delayMicros;
    }
}
