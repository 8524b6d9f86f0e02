/*
 * Captures the arguments of a SettingsComponents.slotRow call, with its change and default masks.
 * When Compose restarts the scope, invoke replays slotRow with those values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of SettingsComponents.slotRow: re-runs it with the values it was composed with.
 */
public final class SlotRowRestartScope implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    /**
     * start, middle and end are composable lambdas in their Composer-and-int form, kept so the
     * same slot content is drawn on restart.
     */
    public final Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit> start;
    public final Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit> middle;
    public final Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit> end;
    /**
     * Compose parameter masks from the first call; they are reused on each replay.
     */
    public final int changed;
    public final int defaults;

    public SlotRowRestartScope(androidx.compose.ui.Modifier modifier, Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit> start, Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit> middle, Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit> end, int changed, int defaults) {
        this.modifier = modifier;
        this.start = start;
        this.middle = middle;
        this.end = end;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 1 is ORed into changed before updateChangedFlags runs; defaults is passed unchanged
        // so defaulted parameters keep their defaults.
        SettingsComponents.slotRow(this.modifier, this.start, this.middle, this.end, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
