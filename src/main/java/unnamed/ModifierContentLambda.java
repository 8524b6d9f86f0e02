/*
 * Stores the value, modifier, size and color of a progress bar card so Compose can draw it again
 * later. invoke casts the first argument to a Composer and calls progressBarCard with these
 * values. It also passes a changed value derived from the constant 1 and the stored defaults mask.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierContentLambda implements Function2 {
    public final int value;
    public final Modifier modifier;
    public final float width;
    public final float height;
    public final long color;
    public final int defaultFlags;

    // changedFlags is not kept; the content is always invoked with fixed flags.
    public ModifierContentLambda(int i, Modifier modifier, float f, float f2, long j, int changedFlags, int i3) {
        this.value = i;
        this.modifier = modifier;
        this.width = f;
        this.height = f2;
        this.color = j;
        // The last constructor argument is the defaults mask, kept and passed on unchanged.
        this.defaultFlags = i3;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int changed = AppUtils2.interleaveBits(1);
        FullPotentialCards.progressBarCard(this.value, this.modifier, this.width, this.height, this.color, composer, changed, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
