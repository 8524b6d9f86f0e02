/*
 * Holds the arguments of one CardComposables.Card call and replays that call when it is invoked as
 * a two-argument composable lambda, with the composer first.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentInvoker2 implements Function2 {
    public final long foreground;
    public final long background;
    public final boolean enabled;
    public final ComposableLambdaImpl content;
    public final int changedFlags;

    public ContentInvoker2(long fg,
                           long bg,
                           boolean enabled,
                           ComposableLambdaImpl content,
                           int changedFlags) {
        this.foreground   = fg;
        this.background   = bg;
        this.enabled      = enabled;
        this.content      = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object integerFlag) {
        androidx.compose.runtime.Composer composerArg = (androidx.compose.runtime.Composer) composer;
        Integer i = (Integer) integerFlag;
        // The second argument is only null-checked.
        i.getClass();

        // Bit 0 is set on the stored flags before AppUtils2.interleaveBits turns them into Card's
        // changed argument.
        int stable = AppUtils2.interleaveBits(changedFlags | 1);
        CardComposables.Card(foreground, background, enabled, content, composerArg, stable);

        return Unit.INSTANCE;
    }
}
