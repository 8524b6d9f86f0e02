/*
 * Holds the arguments of one SelectableItem call so the Compose runtime can run it again as a
 * Function2 taking a composer and an integer. invoke uses that integer only for a cast check and
 * replays the stored values against the new composer.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ForwardingComposable implements Function2 {
    public final boolean enabled;
    public final Function0 onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean selected;
    public final long containerColor;
    public final long contentColor;
    public final ComposableLambdaImpl content;
    public final int changed;

    public ForwardingComposable(boolean enabled, Function0 onClick, androidx.compose.ui.Modifier modifier, boolean selected, long containerColor, long contentColor, ComposableLambdaImpl content, int changed) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.selected = selected;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.content = content;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object i2) {
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        ((Integer) i2).getClass();
        // The stored changed flags, with bit 0 set and passed through AppUtils2.interleaveBits,
        // are forwarded instead of the incoming integer.
        SelectableItemKt.SelectableItem(this.enabled, this.onClick, this.modifier, this.selected, this.containerColor, this.contentColor, this.content, composer2, AppUtils2.interleaveBits(this.changed | 1));
        return Unit.INSTANCE;
    }
}
