/*
 * Replays a SinglePickerColumn call as a two-argument function: the constructor captures modifier,
 * flags, onAction, content and the changed mask, and invoke supplies the Composer it receives.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeCallWrapper implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final int flags;
    public final Function0 onAction;
    public final ComposableLambdaImpl content;
    public final int changed;

    public ComposeCallWrapper(androidx.compose.ui.Modifier modifier, int flags, Function0 onAction, ComposableLambdaImpl content, int changed) {
        this.modifier = modifier;
        this.flags = flags;
        this.onAction = onAction;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
        ((Integer) arg2).getClass();
        // The Integer argument is only null-checked and otherwise unused. The lowest bit of
        // changed is set before AppUtils2.interleaveBits packs it into the mask that
        // SinglePickerColumn receives.
        int packed = AppUtils2.interleaveBits(this.changed | 1);
        SinglePickerColumnKt.SinglePickerColumn(this.modifier, this.flags, this.onAction, this.content, composer, packed);
        return Unit.INSTANCE;
    }
}
