/*
 * Calls SettingsComponents.itemRow again when its Compose scope restarts. It stores every argument
 * of the original call (modifier, content, leading and trailing slots, spacing) and passes them
 * back unchanged with the Composer received in invoke. Only the change mask is adjusted before
 * each replay.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Restart lambda of SettingsComponents.itemRow: re-runs it with the values it was composed with.
 */
public final class ItemRowRestartScope implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final ComposableLambdaImpl content;
    public final Function3 leading;
    public final Function3 trailing;
    public final float spacing;
    public final int changed;
    /**
     * Bitmask of parameters left at their defaults in the original call. It is passed back exactly
     * as stored, unlike changed.
     */
    public final int defaults;

    public ItemRowRestartScope(androidx.compose.ui.Modifier modifier, ComposableLambdaImpl content, Function3 leading, Function3 trailing, float spacing, int changed, int defaults) {
        this.modifier = modifier;
        this.content = content;
        this.leading = leading;
        this.trailing = trailing;
        this.spacing = spacing;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // changed gets its lowest bit set and is then normalised by updateChangedFlags. obj2 is
        // never read, and the call returns Unit because Function2 requires a result.
        SettingsComponents.itemRow(this.modifier, this.content, this.leading, this.trailing, this.spacing, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
