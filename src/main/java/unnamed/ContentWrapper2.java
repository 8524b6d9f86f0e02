/*
 * Redraws a themed checkbox from arguments captured when the lambda is built: each invoke calls
 * ThemedCheckbox with the same checked state, callbacks, modifier, content, colours and event
 * handler, on the composer it receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentWrapper2 implements Function2 {
    public final boolean checked;
    public final Function1 onCheckedChange;
    public final Modifier modifier;
    public final Function2 content;
    public final boolean enabled;
    public final ThemeColors colors;
    public final SuspendingEventHandler eventHandler;
    /**
     * The changed flags of the call that built this lambda.
     */
    public final int changedFlags;

    public ContentWrapper2(boolean checked, Function1 onCheckedChange, Modifier modifier, Function2 content, boolean enabled, ThemeColors colors, SuspendingEventHandler eventHandler, int changedFlags) {
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.modifier = modifier;
        this.content = content;
        this.enabled = enabled;
        this.colors = colors;
        this.eventHandler = eventHandler;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Bit 0 is set on the captured flags before AppUtils2.updateChangedFlags; the flags the
        // composer passes in are not used.
        int flags = AppUtils2.updateChangedFlags(changedFlags | 1);
        ThemedCheckboxKt.ThemedCheckbox(this.checked, onCheckedChange, modifier, content, enabled, colors, eventHandler, composer, flags);
        return Unit.INSTANCE;
    }
}
