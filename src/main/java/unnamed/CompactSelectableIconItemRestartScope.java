/*
 * Replays a SettingsComponents.compactSelectableIconItem call on recomposition. It stores the
 * arguments of the original call and passes them back, with the restart Composer, each time invoke
 * runs.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of SettingsComponents.compactSelectableIconItem: re-runs it with the values it was composed with.
 */
public final class CompactSelectableIconItemRestartScope implements Function2 {
    public final String text;
    public final boolean selected;
    public final int iconRes;
    public final Function0 onClick;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * backgroundColor and iconTint are longs, the packed form in which Compose passes Color values
     * unboxed.
     */
    public final long backgroundColor;
    public final long iconTint;
    public final int changed;

    public CompactSelectableIconItemRestartScope(String text, boolean selected, int iconRes, Function0 onClick, androidx.compose.ui.Modifier modifier, long backgroundColor, long iconTint, int changed) {
        this.text = text;
        this.selected = selected;
        this.iconRes = iconRes;
        this.onClick = onClick;
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.iconTint = iconTint;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // changed | 1 sets the force bit, and updateChangedFlags adjusts the remaining bits.
        // Together they make the item run again instead of being skipped as unchanged.
        SettingsComponents.compactSelectableIconItem(this.text, this.selected, this.iconRes, this.onClick, this.modifier, this.backgroundColor, this.iconTint, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
