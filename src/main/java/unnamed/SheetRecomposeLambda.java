/*
 * Compose restart callback for toggleButton. It captures all of that call's arguments together
 * with its changed and default bitmasks. When Compose invokes it with a Composer, toggleButton
 * runs again on its own, without its parent recomposing.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Restart lambda of ToggleButtonComposables.toggleButton: re-runs it with the values it was composed with.
 */
public final class SheetRecomposeLambda implements Function2 {
    public final boolean isVisible;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean dismissible;
    public final Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit> dragHandle;
    public final Function0<Unit> onDismiss;
    public final Function3<? super ColumnScope, ? super androidx.compose.runtime.Composer, ? super Integer, Unit> content;
    /**
     * Bitmask from the original call recording which arguments were known to be unchanged; it is
     * reused on every restart.
     */
    public final int changed;
    /**
     * Bitmask of the parameters that took their default values. It is passed through unchanged so
     * the defaults are applied the same way again.
     */
    public final int defaults;

    public SheetRecomposeLambda(boolean isVisible, androidx.compose.ui.Modifier modifier, boolean dismissible, Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit> dragHandle, Function0<Unit> onDismiss, Function3<? super ColumnScope, ? super androidx.compose.runtime.Composer, ? super Integer, Unit> content, int changed, int defaults) {
        this.isVisible = isVisible;
        this.modifier = modifier;
        this.dismissible = dismissible;
        this.dragHandle = dragHandle;
        this.onDismiss = onDismiss;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // changed | 1 sets the force bit so toggleButton does not skip this run, and
        // updateChangedFlags adapts the stored flags for a restart call. The second invoke
        // argument is ignored.
        ToggleButtonComposables.toggleButton(this.isVisible, this.modifier, this.dismissible, this.dragHandle, this.onDismiss, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        // Returns Unit to satisfy the Function2 signature.
        return Unit.INSTANCE;
    }
}
