/*
 * Captures the arguments for one OptionRow call so the row can be drawn later through a
 * two-argument function that takes a Composer. invoke reads the Composer from its first argument
 * and replays the stored values in constructor order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeContentWrapper3 implements Function2 {
    public final Function0 onClick;
    public final Modifier modifier;
    public final int index;
    public final int count;
    public final boolean selected;
    public final boolean enabled;
    public final long firstColor;
    public final float size;
    public final long secondColor;
    public final long thirdColor;

    public ComposeContentWrapper3(Modifier modifier, int index, int count, boolean selected, boolean enabled, long firstColor, float size, long secondColor, long thirdColor, Function0 onClick, int changed) {
        this.modifier = modifier;
        this.index = index;
        this.count = count;
        this.selected = selected;
        this.enabled = enabled;
        this.firstColor = firstColor;
        this.size = size;
        this.secondColor = secondColor;
        this.thirdColor = thirdColor;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second a Number, otherwise these casts
        // throw ClassCastException.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Passes the ten captured fields in the order OptionRow declares them, then the Composer
        // and AppUtils2.interleaveBits(1), so a reordered constructor must keep this call in step.
        OptionRowsKt.OptionRow(this.modifier, this.index, this.count, this.selected, this.enabled, this.firstColor, this.size, this.secondColor, this.thirdColor, this.onClick, composer, AppUtils2.interleaveBits(1));
        return Unit.INSTANCE;
    }
}
