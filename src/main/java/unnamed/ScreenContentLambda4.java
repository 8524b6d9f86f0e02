/*
 * A recomposition lambda for a predictive back handler that replays the captured enabled flag,
 * back callback and change mask. The incoming flags are only null-checked.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda4 implements Function2 {
    public final boolean enabled;
    public final Function2 onBack;
    public final int changed;

    public ScreenContentLambda4(boolean enabled, Function2 onBack, int changed) {
        this.enabled = enabled;
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).getClass();
        // Sets bit 0 of the stored mask before interleaving; for example, a stored 6 becomes 7.
        int updatedFlags = AppUtils2.interleaveBits(this.changed | 1);
        CommonUtilsKt.PredictiveBackHandler(this.enabled, this.onBack, (Composer) composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
