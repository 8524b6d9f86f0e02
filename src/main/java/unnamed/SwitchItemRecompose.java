/*
 * Captures every argument of one SwitchItem call so that Compose can run it again. When invoked
 * with a Composer, it calls SwitchItemKt.SwitchItem again with the stored modifier, state,
 * callbacks, colors and thumb content.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of SwitchItemKt.SwitchItem: re-runs it with the values it was composed with.
 */
public final class SwitchItemRecompose implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final boolean state;
    public final Function1<? super Boolean, Unit> onStateChange;
    public final boolean enabled;
    public final SuspendingEventHandler eventHandler;
    public final ThemeColors2 colors;
    public final Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit> thumbContent;
    /**
     * changed and defaultStates are the caller's flag masks, kept from the first call so a restart
     * passes the same information about which arguments changed or were left to their defaults.
     */
    public final int changed;
    public final int defaultStates;

    public SwitchItemRecompose(androidx.compose.ui.Modifier modifier, boolean state, Function1<? super Boolean, Unit> onStateChange, boolean enabled, SuspendingEventHandler eventHandler, ThemeColors2 colors, Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit> thumbContent, int changed, int defaultStates) {
        this.modifier = modifier;
        this.state = state;
        this.onStateChange = onStateChange;
        this.enabled = enabled;
        this.eventHandler = eventHandler;
        this.colors = colors;
        this.thumbContent = thumbContent;
        this.changed = changed;
        this.defaultStates = defaultStates;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The Integer argument is ignored; changed gets bit 0 set and then passes through
        // updateChangedFlags before the call.
        SwitchItemKt.SwitchItem(this.modifier, this.state, this.onStateChange, this.enabled, this.eventHandler, this.colors, this.thumbContent, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultStates);
        // Function2 needs an object result, so Unit.INSTANCE is returned.
        return Unit.INSTANCE;
    }
}
