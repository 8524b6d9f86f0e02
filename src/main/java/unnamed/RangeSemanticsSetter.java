/*
 * Compose semantics block that publishes progress-bar range information to the receiver and
 * returns Unit. The value is clamped into the range first, so the reported value is never outside
 * it, and the step count is passed through unchanged.
 */
package unnamed;

import androidx.compose.ui.semantics.ProgressBarRangeInfo;
import androidx.compose.ui.semantics.SemanticsProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class RangeSemanticsSetter implements Function1 {
    public final float value;
    public final FloatRange range;
    public final int steps;

    public RangeSemanticsSetter(float f, FloatRange floatRange, int i) {
        this.value = f;
        this.range = floatRange;
        this.steps = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
        // The value is coerced into the range before it is stored. Example: 1.5 with a range of 0
        // to 1 is reported as 1.0, and -0.2 is reported as 0.0.
        ProgressBarRangeInfo rangeInfo = new ProgressBarRangeInfo(((Number) kotlin.ranges.RangesKt.coerceIn(Float.valueOf(this.value), this.range)).floatValue(), this.range, this.steps);
        androidx.compose.ui.semantics.SemanticsPropertyKey key = SemanticsProperties.INSTANCE.getProgressBarRangeInfo();
        receiver.set(key, rangeInfo);
        return Unit.INSTANCE;
    }
}
