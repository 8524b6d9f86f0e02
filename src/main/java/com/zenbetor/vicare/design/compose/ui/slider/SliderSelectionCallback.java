/*
 * Turns a slider's continuous position into a choice from a fixed list of options. While dragging
 * it also moves an offset animation, and it reports an option only when the rounded position lands
 * on a different index.
 */
package com.zenbetor.vicare.design.compose.ui.slider;

import androidx.compose.animation.core.Animatable;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.math.MathKt;
import unnamed.MutableValue;

public final class SliderSelectionCallback
implements Function1
{
    public final kotlinx.coroutines.CoroutineScope $coroutineScope;
    /**
     * This is the upper bound that rounded positions are clamped to; it is used as an index into
     * $options.
     */
    public final int $maxIndex;
    /**
     * This is the index selected when the callback was built; invoke compares against it but never
     * updates it.
     */
    public final int $selectedIndex;
    public final Function1 $onValueChange;
    public final List $options;
    public final MutableValue $isDragging$delegate;
    public final Animatable $offsetAnimatable;

    public SliderSelectionCallback(
            kotlinx.coroutines.CoroutineScope $receiver,
            int $index,
            int $selectedIndex,
            Function1 $onValueChange,
            List $options,
            MutableValue $isDragging$delegate,
            Animatable $offsetAnimatable)
    {
        super();
        this.$coroutineScope = $receiver;
        this.$maxIndex = $index;
        this.$selectedIndex = $selectedIndex;
        this.$onValueChange = $onValueChange;
        this.$options = $options;
        this.$isDragging$delegate = $isDragging$delegate;
        this.$offsetAnimatable = $offsetAnimatable;
    }

    @Override
    public final Object invoke(Object p0) {
        float progress = (Float)p0;
        if((Boolean)$isDragging$delegate.getValue()) {
            // While dragging, the offset animation follows the slider position.
            SliderDefinedOptionsKt$SliderDefinedOptions$4$1$2$1$1 sliderDefinedOptions$4$1$2$1$1 = new SliderDefinedOptionsKt$SliderDefinedOptions$4$1$2$1$1(this.$offsetAnimatable, progress, null);
            kotlinx.coroutines.BuildersKt.launch(this.$coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, sliderDefinedOptions$4$1$2$1$1);
        }
        // The position is rounded to the nearest index and clamped to 0..$maxIndex. With $maxIndex
        // 4, progress 2.6 gives 3, -0.4 gives 0 and 7.2 gives 4. A NaN progress makes roundToInt
        // throw.
        int index = kotlin.ranges.RangesKt.coerceIn(
                MathKt.roundToInt(progress),
                0,
                $maxIndex);
        // No call is made while the position still rounds to the current selection, so small
        // movements do not report the same option again.
        if(index != $selectedIndex) {
            Function1 onValueChange = $onValueChange;
            Object option = $options.get(index);
            onValueChange.invoke(option);
        }
        return Unit.INSTANCE;
    }
}
