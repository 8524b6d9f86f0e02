/*
 * Holds the arguments of one TintedIcon call and replays that call whenever it is invoked with a
 * Composer, so it can serve as a two-argument restart callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableCallWrapper5 implements Function2 {
    public final int resId;
    public final androidx.compose.ui.Modifier modifier;
    public final long tint;
    public final int changed;
    public final int defaults;

    public ComposableCallWrapper5(int resId, androidx.compose.ui.Modifier modifier, long tint, int changed, int defaults) {
        this.resId = resId;
        this.modifier = modifier;
        this.tint = tint;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is forced on in the captured changed mask before AppUtils2.interleaveBits
        // transforms it. The result becomes TintedIcon's changed argument.
        int updatedChanged = AppUtils2.interleaveBits(this.changed | 1);
        TintedIconKt.TintedIcon(this.resId, this.modifier, this.tint, composer, updatedChanged, this.defaults);
        return Unit.INSTANCE;
    }
}
