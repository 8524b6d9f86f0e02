/*
 * Packages one ActionButton.iconAction call with its arguments, so the composable can be run later
 * as a two-argument function. That function takes the composer and a changed value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeContentWrapper implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final Function0 content;
    public final long value;
    public final String label;
    public final int flags;
    public final int changedFlags;
    public final int lastChangedFlags;

    public ComposeContentWrapper(int flags, Function0 content, androidx.compose.ui.Modifier modifier, long value, String label, int changedFlags, int lastChangedFlags) {
        this.flags = flags;
        this.content = content;
        this.modifier = modifier;
        this.value = value;
        this.label = label;
        this.changedFlags = changedFlags;
        this.lastChangedFlags = lastChangedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // Bit 0 is set on the stored changedFlags before AppUtils2.interleaveBits turns them into
        // the flags handed to iconAction; lastChangedFlags is passed through untouched.
        int updatedFlags = AppUtils2.interleaveBits(this.changedFlags | 1);
        ActionButton.iconAction(this.flags, this.content, this.modifier, this.value, this.label, (androidx.compose.runtime.Composer) composer, updatedFlags, this.lastChangedFlags);
        return Unit.INSTANCE;
    }
}
