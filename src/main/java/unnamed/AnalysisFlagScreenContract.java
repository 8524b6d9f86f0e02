/*
 * Captures every argument of one ButtonWithColors call so Compose can re-invoke it when that scope
 * recomposes. invoke takes the Composer as its first argument, ignores the second and replays the
 * call with the stored values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of ButtonWithColorsKt.ButtonWithColors: re-runs it with the values it was composed with.
 */
public final class AnalysisFlagScreenContract implements Function2 {
    public final int changed;
    public final int defaults;
    public final SuspendingEventHandler suspendingEventHandler;
    public final ColorQuad2 colorQuad2;
    public final androidx.compose.ui.Modifier modifier;
    public final Function0 onClick;
    public final boolean checked;
    public final boolean enabled;

    public AnalysisFlagScreenContract(int changed, int defaults, SuspendingEventHandler suspendingEventHandler, ColorQuad2 colorQuad2, androidx.compose.ui.Modifier modifier, Function0 onClick, boolean checked, boolean enabled) {
        this.changed = changed;
        this.defaults = defaults;
        this.suspendingEventHandler = suspendingEventHandler;
        this.colorQuad2 = colorQuad2;
        this.modifier = modifier;
        this.onClick = onClick;
        this.checked = checked;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // OR-ing 1 into changed sets the low force bit before updateChangedFlags adjusts the flags
        // for a restart, so the stored parameters are not skipped as unchanged.
        ButtonWithColorsKt.ButtonWithColors(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults, this.suspendingEventHandler, this.colorQuad2, composer, this.modifier, this.onClick, this.checked, this.enabled);
        return Unit.INSTANCE;
    }
}
