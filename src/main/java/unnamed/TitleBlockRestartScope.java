/*
 * Stores the arguments of a SettingsComponents.titleBlock call (the title content, a modifier and
 * four Function3 slots) so invoke can run the call again. invoke casts its first argument to the
 * Composer and ignores the second.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Restart lambda of SettingsComponents.titleBlock: re-runs it with the values it was composed with.
 */
public final class TitleBlockRestartScope implements Function2 {
    public final ComposableLambdaImpl title;
    public final androidx.compose.ui.Modifier modifier;
    public final Function3 below;
    public final Function3 trailing;
    public final Function3 titleAccessory;
    public final Function3 above;
    public final int changed;
    /**
     * Bit mask of which parameters took their default value; it is passed on unchanged, while
     * changed gets its lowest bit set and goes through updateChangedFlags.
     */
    public final int defaults;

    public TitleBlockRestartScope(ComposableLambdaImpl title, androidx.compose.ui.Modifier modifier, Function3 below, Function3 trailing, Function3 titleAccessory, Function3 above, int changed, int defaults) {
        this.title = title;
        this.modifier = modifier;
        this.below = below;
        this.trailing = trailing;
        this.titleAccessory = titleAccessory;
        this.above = above;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The slots go back in the order below, trailing, titleAccessory, above, matching the
        // constructor's order.
        SettingsComponents.titleBlock(this.title, this.modifier, this.below, this.trailing, this.titleAccessory, this.above, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
