/*
 * Restart lambda that re-invokes IndicatorHelper.DeterminateSpinner with the arguments captured at
 * construction. A recomposed scope therefore draws the spinner with the same block, modifier,
 * colors, width, index and weight.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SpacerContentLambda implements Function2 {

    public final Function0 block;
    public final androidx.compose.ui.Modifier modifier;
    public final long color;
    public final float width;
    public final long backgroundColor;
    public final int index;
    public final float weight;
    public final int changed;
    public final int changedFlags;

    public SpacerContentLambda(Function0 block, androidx.compose.ui.Modifier modifier, long color, float width,
                               long backgroundColor, int index, float weight, int changed, int changedFlags) {
        this.block = block;
        this.modifier = modifier;
        this.color = color;
        this.width = width;
        this.backgroundColor = backgroundColor;
        this.index = index;
        this.weight = weight;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    /**
     * The Composer arrives as the first argument, and the result is always Unit.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Integer) o2).intValue();
        // Bit 0 is forced on in changed before AppUtils2.interleaveBits transforms it, while
        // changedFlags is passed through unchanged.
        int updateChangedFlags = AppUtils2.interleaveBits(this.changed | 1);
        IndicatorHelper.DeterminateSpinner(this.block, this.modifier, this.color, this.width, this.backgroundColor,
                index, weight, composer, updateChangedFlags, changedFlags);
        return Unit.INSTANCE;
    }
}
