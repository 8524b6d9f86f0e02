/*
 * Compose lambda that calls ClickableCards.ClickableCard again with the captured click handler,
 * modifier, state, outline config and content. The composer comes in as the first argument. The
 * flags passed on are derived from the stored changedFlags.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableRenderer2 implements Function2 {
    public final Function0 onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final SuspendingEventHandler state;
    public final ComposableLambdaImpl content;
    public final int changedFlags;
    public final OutlineFactory config;

    public ComposableRenderer2(Function0 function0, androidx.compose.ui.Modifier modifier, SuspendingEventHandler state, OutlineFactory outlineFactory, ComposableLambdaImpl content, int i) {
        this.onClick = function0;
        this.modifier = modifier;
        this.state = state;
        this.config = outlineFactory;
        this.content = content;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        int i = this.changedFlags;
        Unit unit = Unit.INSTANCE;
        // Sets bit 0 of the stored flags before passing them through AppUtils2.interleaveBits; for
        // example, stored flags 6 become 7.
        int i2 = i | 1;
        int iInterleaveBits = AppUtils2.interleaveBits(i2);
        ClickableCards.ClickableCard(this.onClick, this.modifier, this.state, this.config, this.content, composer, iInterleaveBits);
        // Unit is returned because Function2 must give back an object.
        return unit;
    }
}
