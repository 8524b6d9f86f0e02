/*
 * Captures all the arguments of a Toggle call and, when invoked with a composer, calls
 * ToggleFunctions.Toggle again with them. The incoming changed value is only null-checked; the
 * flags passed on come from updateChangedFlags(24577).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleComposable implements Function2 {
    public final long $checkedTrackColor$inlined;
    public final long $uncheckedTrackColor$inlined;
    public final Function2 content;
    public final boolean enabled;
    public final boolean isChecked;
    public final androidx.compose.ui.Modifier modifier;
    public final Function0 onClick;

    /**
     * The flags parameter is not stored.
     */
    public ToggleComposable(boolean enabled, Function0 onClick, androidx.compose.ui.Modifier modifier, boolean isChecked, Function2 content, long checkedTrackColor, long uncheckedTrackColor, int flags) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.isChecked = isChecked;
        this.content = content;
        this.$checkedTrackColor$inlined = checkedTrackColor;
        this.$uncheckedTrackColor$inlined = uncheckedTrackColor;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The flags are derived from the constant 24577, not from changedArg.
        int flags = AppUtils2.updateChangedFlags(24577);
        ToggleFunctions.Toggle(this.enabled, this.onClick, this.modifier, this.isChecked, this.content, this.$checkedTrackColor$inlined, this.$uncheckedTrackColor$inlined, composer, flags);
        return Unit.INSTANCE;
    }
}
