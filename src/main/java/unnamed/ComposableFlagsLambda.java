/*
 * Draws a StateIcon inside Compose from the captured enabled state, modifier and flags whenever
 * the Composer invokes it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableFlagsLambda implements Function2 {
    public final boolean enabled;
    public final androidx.compose.ui.Modifier modifier;
    public final int changedFlags;
    public final int defaultFlags;

    public ComposableFlagsLambda(boolean enabled, androidx.compose.ui.Modifier modifier, int changedFlags, int defaultFlags) {
        this.enabled = enabled;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerValue, Object flagsValue) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
        ((Integer) flagsValue).getClass();
        // The incoming flags are ignored. Bit 0 is set on the captured changedFlags before
        // interleaveBits, so 6 goes in as 7.
        int updatedFlags = AppUtils2.interleaveBits(changedFlags | 1);
        StateIconKt.StateIcon(this.enabled, modifier, composer, updatedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
