/*
 * Lets Compose call a scaffold's slots as one function. invoke reads the incoming flags and asks
 * the Composer whether the group must run. If so, it renders through InsetsScaffoldKt.b with the
 * stored flags, slot lambdas and state; otherwise it skips to the group end.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScaffoldSlotsInvoker implements Function2 {
    public final int flags;
    public final Function2<Composer, Integer, Unit> leading;
    public final ComposableLambdaImpl content;
    public final Function2<Composer, Integer, Unit> trailing;
    public final Function2<Composer, Integer, Unit> bottom;
    public final IntrinsicSizeDelegate state;
    public final Function2<Composer, Integer, Unit> fab;

    public ScaffoldSlotsInvoker(final int flags, final Function2 leading, final ComposableLambdaImpl content, final Function2 trailing, final Function2 bottom, final IntrinsicSizeDelegate state, final Function2 fab) {
        this.flags = flags;
        this.leading = leading;
        this.content = content;
        this.trailing = trailing;
        this.bottom = bottom;
        this.state = state;
        this.fab = fab;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        // Example: an incoming 2 gives false and 0 to shouldExecute, while 3 gives true and 1.
        final int intValue = ((Number)o2).intValue();
        // composer.n is given bit 0 of the incoming flags and whether the low two bits differ from
        // 2. When it returns false, composer.skipToGroupEnd() runs instead of the content.
        if (composer.shouldExecute((intValue & 0x3) != 0x2, intValue & 0x1)) {
            // The stored values go in unchanged and the call's own flags are always 0. Content is
            // a ComposableLambdaImpl, while the other slots are plain two-argument functions.
            InsetsScaffoldKt.b(this.flags, this.leading, this.content, this.trailing, this.bottom, this.state, this.fab, composer, 0);
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
