/*
 * Turns a gesture trace into one packed scroll offset. The points' scroll deltas are accumulated
 * with OffsetMath.plus, starting from a zero offset. The x half is then scaled by the negated
 * horizontal factor and the y half by the negated vertical factor from ViewConfiguration.
 */
package unnamed;

import android.view.ViewConfiguration;

import java.util.List;

public final class ScrollVelocityCalculator implements Measurer {
    public final ViewConfiguration viewConfiguration;

    public ScrollVelocityCalculator(ViewConfiguration viewConfiguration) {
        this.viewConfiguration = viewConfiguration;
    }

    @Override
    public final long dispatchOnContributions(GestureTrace gestureTrace) {
        ViewConfiguration viewConfiguration = this.viewConfiguration;
        float scaledVerticalScrollFactor = -viewConfiguration.getScaledVerticalScrollFactor();
        float scaledHorizontalScrollFactor = -viewConfiguration.getScaledHorizontalScrollFactor();
        List<GesturePoint> list = gestureTrace.points;
        OffsetMath offsetMath = new OffsetMath(0L);
        // With no points the sum stays 0L; if a factor is positive, 0.0 times its negation is
        // -0.0, so that half holds the sign bit rather than zero.
        int size = list.size();
        for (int i = 0; i < size; i++) {
            offsetMath = new OffsetMath(OffsetMath.plus(offsetMath.packedValue, list.get(i).scrollDelta));
        }
        long j = offsetMath.packedValue;
        // The offset packs x in the high and y in the low 32 bits as float bits
        float f = Float.intBitsToFloat((int) (j >> 32)) * scaledHorizontalScrollFactor;
        float f2 = scaledVerticalScrollFactor * Float.intBitsToFloat((int) (j & 0xffffffffL));
        // The low half is masked to 32 bits so a negative float's sign-extended int cannot
        // overwrite the high half. For example, an accumulated x of 2.0 with a horizontal factor
        // of 64 puts -128.0 in the high half.
        return (long) Float.floatToRawIntBits(f) << 32 | Float.floatToRawIntBits(f2) & 0xffffffffL;
    }
}
