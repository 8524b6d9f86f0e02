/*
 * Deferred call to HeadlineText with the captured value, modifier and color, for use as composable
 * content.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierLambda2 implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final long color;
    public final int value;

    public ModifierLambda2(int value, androidx.compose.ui.Modifier modifier, long color, int changed) {
        this.value = value;
        this.modifier = modifier;
        this.color = color;
    }

    @Override
    public Object invoke(Object arg0, Object arg1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg0;
        ((Integer) arg1).getClass();
        // Flags come from AppUtils2.interleaveBits(1) instead of arg1, so every call passes the
        // same value; arg1 is only unboxed.
        int changedFlags = AppUtils2.interleaveBits(1);
        HeadlineTextKt.HeadlineText(value, modifier, color, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
