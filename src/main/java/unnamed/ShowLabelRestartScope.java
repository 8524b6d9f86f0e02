/*
 * Compose restart callback holding showLabel's string resource id and changed flags. Invoking it
 * with a Composer recomposes showLabel alone.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of SettingsComponents.showLabel: re-runs it with the values it was composed with.
 */
public final class ShowLabelRestartScope implements Function2 {
    public final int textRes;
    public final int changed;

    public ShowLabelRestartScope(int textRes, int changed) {
        this.textRes = textRes;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // changed | 1 forces showLabel not to skip, and the runtime's own flag argument is
        // ignored.
        SettingsComponents.showLabel(this.textRes, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
