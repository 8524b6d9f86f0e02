/*
 * Stores the arguments of one Dividers.PaddedDivider call so Compose can re-run that divider alone
 * when its scope restarts. invoke reads only the Composer from its arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of Dividers.PaddedDivider: re-runs it with the values it was composed with.
 */
public final class PaddedDividerContent implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final float thickness;
    public final long color;
    public final int changed;
    /**
     * Passed back unchanged, so a thickness or colour left at its default in the first call stays
     * defaulted on each restart.
     */
    public final int defaults;

    public PaddedDividerContent(androidx.compose.ui.Modifier modifier, float thickness, long color, int changed, int defaults) {
        this.modifier = modifier;
        this.thickness = thickness;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Setting the lowest bit of changed forces the divider body to run; updateChangedFlags
        // adjusts the other bits before the call.
        Dividers.PaddedDivider(this.modifier, this.thickness, this.color, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
