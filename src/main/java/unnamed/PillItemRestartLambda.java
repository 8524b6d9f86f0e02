/*
 * Captures every argument of one PillItemKt.PillItem call, so the Compose runtime can call invoke
 * with a Composer when that call's scope has to recompose. invoke passes the stored arguments back
 * in their original order, adjusting only the changed flags for the replay.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of PillItemKt.PillItem: re-runs it with the values it was composed with.
 */
public final class PillItemRestartLambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final String title;
    public final String subtitle;
    public final ColorHolder tagColorStart;
    public final ColorHolder tagColorEnd;
    public final String endLabel;
    public final String endSubLabel;
    /**
     * The changed-flags mask of the original call. invoke sets its lowest bit, which marks the
     * call as forced, before passing the mask through updateChangedFlags.
     */
    public final int changed;
    /**
     * The mask of the parameters that the original call left at their default values. It is passed
     * back unchanged, so those parameters keep their defaults on the replay.
     */
    public final int defaults;

    public PillItemRestartLambda(androidx.compose.ui.Modifier modifier, String title, String subtitle, ColorHolder tagColorStart, ColorHolder tagColorEnd, String endLabel, String endSubLabel, int changed, int defaults) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.tagColorStart = tagColorStart;
        this.tagColorEnd = tagColorEnd;
        this.endLabel = endLabel;
        this.endSubLabel = endSubLabel;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        PillItemKt.PillItem(this.modifier, this.title, this.subtitle, this.tagColorStart, this.tagColorEnd, this.endLabel, this.endSubLabel, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
