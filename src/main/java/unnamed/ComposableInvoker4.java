/*
 * Function2 that, when invoked with a composer, renders HeaderText again with the captured
 * modifier, label, icon, click callback and flags, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker4 implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final String label;
    public final Integer icon;
    public final Function0 onClick;
    public final int updatedChanged;
    public final int flags;

    public ComposableInvoker4(androidx.compose.ui.Modifier modifier, String label, Integer icon, Function0 onClick, int updatedChanged, int flags) {
        this.modifier = modifier;
        this.label = label;
        this.icon = icon;
        this.onClick = onClick;
        this.updatedChanged = updatedChanged;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        ((Integer) changedObj).getClass();
        // The incoming change argument is only cast and never read; the mask passed on is derived
        // from the captured one with its lowest bit forced on before AppUtils2.interleaveBits
        // runs.
        int changed = AppUtils2.interleaveBits(this.updatedChanged | 1);
        HeaderText.render(this.modifier, this.label, this.icon, this.onClick, composer, changed, this.flags);
        return Unit.INSTANCE;
    }
}
