/*
 * Acts as a Compose restart lambda that calls StepBadge.showBadge again with the captured index,
 * modifier and extra flags. Before the call it sets bit 0 of the captured changed flags and
 * repacks them with AppUtils2.interleaveBits.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentComposableLambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final int index;
    public final int changedFlags;
    public final int extraFlags;

    public ContentComposableLambda(int index, int changedFlags, int extraFlags, androidx.compose.ui.Modifier modifier) {
        this.modifier = modifier;
        this.index = index;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer inputComposer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        final int flag = changedFlags;
        // Bit 0 is always set; for example changedFlags 6 becomes 7 before packing.
        int combinedFlags = flag | 1;
        int packedByte = AppUtils2.interleaveBits(combinedFlags);
        androidx.compose.ui.Modifier innerModifier = this.modifier;
        StepBadge.showBadge(index, packedByte, extraFlags, inputComposer, innerModifier);
        // Unit is the value Kotlin expects back from a Function2 whose result is Unit.
        return Unit.INSTANCE;
    }
}
