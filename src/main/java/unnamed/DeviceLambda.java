/*
 * Captured arguments of one HeadlineText call. They are replayed each time Compose invokes this
 * two-argument function with a Composer and an integer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DeviceLambda implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final long fontWeight;
    public final ColorsPalette color;
    public final int changed;
    public final int defaults;

    public DeviceLambda(String str, Modifier dVar, long j, ColorsPalette colorsPalette, int i, int i2) {
        this.text = str;
        this.modifier = dVar;
        this.fontWeight = j;
        this.color = colorsPalette;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a non-null Integer, because the cast and the getClass call
        // throw otherwise. Its value is never used.
        Composer aVar = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored changed flags get bit 0 set before AppUtils2.interleaveBits, and defaults is
        // passed through unchanged as the last argument.
        HeadlineTextKt.HeadlineText(this.text, this.modifier, this.fontWeight, this.color, aVar, AppUtils2.interleaveBits(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
