/*
 * Keeps every argument of one SettingsComponents.showLabeledValue call so the composition runtime
 * can run that call again through invoke. The fields are set once in the constructor and invoke
 * passes them back in the same order, so each restart of this scope sees the values of the
 * original call. The boxed Integer fields are handed over as they are, null included.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Restart lambda of SettingsComponents.resourceListItem: re-runs it with the values it was composed with.
 */
public final class ResourceListItemRestartScope implements Function2 {
    public final int titleRes;
    public final androidx.compose.ui.Modifier modifier;
    public final Integer iconRes;
    public final long iconTint;
    public final Integer subtitleRes;
    public final Function3 content;
    public final long valueColor;
    public final long secondaryColor;
    public final Integer trailingIconRes;
    public final long trailingIconTint;
    public final float spacing;
    public final Function0 onClick;
    /**
     * The call has two flag words, changed and changed1, which are kept separately; defaults marks
     * the parameters that took their default values and is passed back untouched.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public ResourceListItemRestartScope(int titleRes, androidx.compose.ui.Modifier modifier, Integer iconRes, long iconTint, Integer subtitleRes, Function3 content, long valueColor, long secondaryColor, Integer trailingIconRes, long trailingIconTint, float spacing, Function0 onClick, int changed, int changed1, int defaults) {
        this.titleRes = titleRes;
        this.modifier = modifier;
        this.iconRes = iconRes;
        this.iconTint = iconTint;
        this.subtitleRes = subtitleRes;
        this.content = content;
        this.valueColor = valueColor;
        this.secondaryColor = secondaryColor;
        this.trailingIconRes = trailingIconRes;
        this.trailingIconTint = trailingIconTint;
        this.spacing = spacing;
        this.onClick = onClick;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The runtime supplies the Composer as the first argument; the second argument is ignored.
        Composer composer = (Composer) obj;
        // Only the first flag word gets its low bit ORed in before updateChangedFlags, which
        // forces the rerun instead of letting it skip; changed1 goes through updateChangedFlags
        // unchanged.
        SettingsComponents.showLabeledValue(this.titleRes, this.modifier, this.iconRes, this.iconTint, this.subtitleRes, this.content, this.valueColor, this.secondaryColor, this.trailingIconRes, this.trailingIconTint, this.spacing, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
        return Unit.INSTANCE;
    }
}
