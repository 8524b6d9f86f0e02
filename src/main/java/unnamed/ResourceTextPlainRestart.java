/*
 * Keeps the arguments of one TextComposables2.resourceTextPlain call and replays them through
 * invoke when the runtime restarts that scope. colorPalette holds a TextDecoration and goes back
 * in that same position.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.TextDecoration;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of TextComposables2.resourceTextPlain: re-runs it with the values it was composed with.
 */
public final class ResourceTextPlainRestart implements Function2 {
    public final int resId;
    public final Modifier modifier;
    public final long color;
    public final TextDecoration colorPalette;
    public final int changed;
    public final int defaults;

    public ResourceTextPlainRestart(int resId, Modifier modifier, long color, TextDecoration colorPalette, int changed, int defaults) {
        this.resId = resId;
        this.modifier = modifier;
        this.color = color;
        this.colorPalette = colorPalette;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the first argument, the Composer, is used.
        Composer composer = (Composer) obj;
        // The low bit ORed into changed forces the rerun; defaults returns unchanged, so
        // parameters that defaulted before default again.
        TextComposables2.resourceTextPlain(this.resId, this.modifier, this.color, this.colorPalette, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
