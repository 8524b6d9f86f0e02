/*
 * Function2 that, when called with a Composer, calls HeadlineTextKt.HeadlineText with the captured
 * text, modifier, color and flags and then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelComposableLambda implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final long color;
    public final int changed;
    public final int defaultFlags;

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer it = (Composer) p0;
        ((Integer) p1).intValue();
        HeadlineTextKt.HeadlineText(this.text, this.modifier, this.color, it, AppUtils2.interleaveBits(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }

    public LabelComposableLambda(String text, Modifier modifier, long color, int changed, int defaultFlags) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }
}
