/*
 * Adapts a circuit settings row to a two-argument composable function. Each time the function is
 * invoked with a composer, the captured item, title, subtitle, click action, modifier and flags
 * are handed on to CircuitSettingsItemRow.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.circuit.item.CircuitSettingsItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CircuitSettingsItemComposable implements Function2 {
    public final CircuitSettingsItem item;
    public final String title;
    public final String subtitle;
    public final Function0 onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final int flags;

    public CircuitSettingsItemComposable(CircuitSettingsItem item, String title, String subtitle,
            Function0 onClick, androidx.compose.ui.Modifier modifier, int flags) {
        this.item = item;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
        ((Integer) arg2).intValue();
        // The second argument is unboxed only to require an Integer. The row instead gets the
        // stored flags with their lowest bit set, run through updateChangedFlags.
        CircuitSettingsComposablesKt.CircuitSettingsItemRow(this.item, this.title, this.subtitle, this.onClick, this.modifier,
                composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
