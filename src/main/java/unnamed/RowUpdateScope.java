/*
 * Keeps the arguments of one SoftwareUpdatesRow call so Compose can run that call again. invoke
 * supplies the new Composer and replays the stored values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of SoftwareUpdatesRowKt.SoftwareUpdatesRow: re-runs it with the values it was composed with.
 */
public final class RowUpdateScope implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final Object value;
    public final boolean checked;
    public final String title;
    public final Function2 onChange;
    /**
     * Holds the changed flags of the original call, reused on every replay.
     */
    public final int changed;

    public RowUpdateScope(androidx.compose.ui.Modifier modifier, Object value, boolean checked, String title, Function2 onChange, int changed) {
        this.modifier = modifier;
        this.value = value;
        this.checked = checked;
        this.title = title;
        this.onChange = onChange;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second argument is not used. changed gets its lowest bit set and passes through
        // updateChangedFlags before the call.
        SoftwareUpdatesRowKt.SoftwareUpdatesRow(this.modifier, this.value, this.checked, this.title, this.onChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
