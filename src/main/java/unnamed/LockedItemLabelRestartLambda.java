/*
 * Holds the arguments of one drawLockedItemLabel call so that Compose can run it again when its
 * scope is invalidated. invoke receives the Composer and replays the call with the saved values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of MenuItemComposablesKt.drawLockedItemLabel: re-runs it with the values it was composed with.
 */
public final class LockedItemLabelRestartLambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final String title;
    public final String subtitle;
    public final Integer labelTextRes;
    /**
     * The changed mask of the original call. In invoke, the bit of value 1 is ORed in and the
     * result goes through updateChangedFlags.
     */
    public final int changed;

    public LockedItemLabelRestartLambda(androidx.compose.ui.Modifier modifier, String title, String subtitle, Integer labelTextRes, int changed) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.labelTextRes = labelTextRes;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is not used.
        Composer composer = (Composer) obj;
        MenuItemComposablesKt.drawLockedItemLabel(this.modifier, this.title, this.subtitle, this.labelTextRes, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
