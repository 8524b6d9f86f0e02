/*
 * Keeps every argument of one SettingsComponents.showClickableBadge call, so the Composer can run
 * that call again when its scope must be recomposed. invoke takes the Composer as its first
 * argument and ignores the second. It then replays the stored values, with the force bit added to
 * the changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of SettingsComponents.iconActionRow: re-runs it with the values it was composed with.
 */
public final class IconActionRowRestartScope implements Function2 {
    /**
     * These are the arguments of the replayed call, stored as they were given. The nullable
     * Integer resource ids and actionLabel go back unchanged, null included.
     */
    public final androidx.compose.ui.Modifier modifier;
    public final Integer iconRes;
    public final long iconTint;
    public final long secondaryColor;
    public final Integer actionRes;
    public final long actionColor;
    public final Function0 onAction;
    public final String actionLabel;
    /**
     * These are the caller's changed and default bitmasks. defaults is replayed as it is, so an
     * argument that was defaulted on the first call is defaulted again.
     */
    public final int changed;
    public final int defaults;

    public IconActionRowRestartScope(androidx.compose.ui.Modifier modifier, Integer iconRes, long iconTint, long secondaryColor, Integer actionRes, long actionColor, Function0 onAction, String actionLabel, int changed, int defaults) {
        this.modifier = modifier;
        this.iconRes = iconRes;
        this.iconTint = iconTint;
        this.secondaryColor = secondaryColor;
        this.actionRes = actionRes;
        this.actionColor = actionColor;
        this.onAction = onAction;
        this.actionLabel = actionLabel;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Setting bit 0 of changed marks the call as forced, so the replay runs the body instead
        // of skipping it because its arguments look unchanged.
        SettingsComponents.showClickableBadge(this.modifier, this.iconRes, this.iconTint, this.secondaryColor, this.actionRes, this.actionColor, this.onAction, this.actionLabel, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
