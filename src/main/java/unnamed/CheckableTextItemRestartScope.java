/*
 * Captures the arguments of one composable call so the Compose runtime can run it again. invoke
 * calls SettingsComponents.showToggleButton with the stored text, modifier, description, flags,
 * click handler and color, plus the Composer it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of SettingsComponents.checkableTextItem: re-runs it with the values it was composed with.
 */
public final class CheckableTextItemRestartScope implements Function2 {
    public final String text;
    public final androidx.compose.ui.Modifier modifier;
    public final String description;
    public final boolean checked;
    public final boolean enabled;
    public final Function0<Unit> onClick;
    /**
     * A Compose color passed in its packed long form.
     */
    public final long backgroundColor;
    /**
     * changed and defaults are the bit masks from the original call; defaults is passed through
     * unchanged.
     */
    public final int changed;
    public final int defaults;

    public CheckableTextItemRestartScope(String text, androidx.compose.ui.Modifier modifier, String description, boolean checked, boolean enabled, Function0<Unit> onClick, long backgroundColor, int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.description = description;
        this.checked = checked;
        this.enabled = enabled;
        this.onClick = onClick;
        this.backgroundColor = backgroundColor;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is the Composer supplied by the runtime; the second argument is not
        // read.
        Composer composer = (Composer) obj;
        // ORing in 1 sets the lowest bit of the changed mask before updateChangedFlags adjusts the
        // mask for the rerun.
        SettingsComponents.showToggleButton(this.text, this.modifier, this.description, this.checked, this.enabled, this.onClick, this.backgroundColor, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
