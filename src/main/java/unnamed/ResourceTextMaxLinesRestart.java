/*
 * Keeps the arguments of one TextComposables2.resourceTextMaxLines call and replays them through
 * invoke when the runtime restarts that scope. The Composer comes from the first argument and the
 * second is ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of TextComposables2.resourceTextMaxLines: re-runs it with the values it was composed with.
 */
public final class ResourceTextMaxLinesRestart implements Function2 {
    public final int resId;
    public final Modifier modifier;
    public final long color;
    public final int maxLines;
    public final int changed;
    public final int defaults;

    public ResourceTextMaxLinesRestart(int resId, Modifier modifier, long color, int maxLines, int changed, int defaults) {
        this.resId = resId;
        this.modifier = modifier;
        this.color = color;
        this.maxLines = maxLines;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Setting the low bit of changed before updateChangedFlags makes the rerun execute rather
        // than skip; defaults is passed back as captured.
        TextComposables2.resourceTextMaxLines(this.resId, this.modifier, this.color, this.maxLines, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
