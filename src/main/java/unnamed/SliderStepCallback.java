/*
 * Handles a new slider position: it clamps the incoming Float to [rangeStart, rangeEnd], stores it
 * in sliderState, then reads it back and maps it linearly onto stepRange, rounding to the nearest
 * integer before passing the step to onStepChanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

public final class SliderStepCallback implements Function1 {

    public final float rangeStart;

    public final float rangeEnd;

    public final IntRange stepRange;

    public final Function1 onStepChanged;

    public final FloatValueHolder sliderState;

    public SliderStepCallback(float rangeStart, float rangeEnd, IntRange stepRange, Function1 onStepChanged, FloatValueHolder sliderState) {
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        this.stepRange = stepRange;
        this.onStepChanged = onStepChanged;
        this.sliderState = sliderState;
    }

    @Override
    public final Object invoke(Object obj) {
        // coerceIn throws IllegalArgumentException if rangeStart is greater than rangeEnd.
        float fclamp = kotlin.ranges.RangesKt.coerceIn(((Float) obj).floatValue(), this.rangeStart, this.rangeEnd);
        FloatValueHolder floatValueHolder = this.sliderState;
        floatValueHolder.updateFloat(fclamp);
        IntRange intRange = this.stepRange;
        int last = intRange.getLast();
        int first = intRange.getFirst();
        // map the stored fraction onto the step range
        Integer step = kotlin.math.MathKt.roundToInt(floatValueHolder.getFloat() * (last - first) + first);
        this.onStepChanged.invoke(step);
        return Unit.INSTANCE;
    }
}
