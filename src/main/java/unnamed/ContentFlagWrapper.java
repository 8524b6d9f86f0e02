/*
 * Calls FlaggedContent again with the enabled flag, content and change mask captured at
 * construction, acting as a two-argument function of a composer and a mask.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentFlagWrapper implements Function2 {
    public final boolean enabled;
    public final Function2 content;
    public final int changed;

    public ContentFlagWrapper(boolean enabled, Function2 content, int changed) {
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The lowest bit is forced on before interleaveBits; for example, a stored 6 becomes 7
        // first.
        int interleaveBits = AppUtils2.interleaveBits(this.changed | 1);
        Preconditions5.FlaggedContent(this.enabled, this.content, composer, interleaveBits);
        return Unit.INSTANCE;
    }
}
