/*
 * Stores every argument of one OptionRow call so Compose can re-run that row alone when its
 * recompose scope restarts. invoke takes the Composer as its first argument and ignores the
 * second.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of OptionRowsKt.OptionRow: re-runs it with the values it was composed with.
 */
public final class OptionRowRestart implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final int titleRes;
    public final int iconRes;
    public final boolean selected;
    public final boolean enabled;
    public final long borderColor;
    public final float borderWidth;
    public final long contentColor;
    public final long backgroundColor;
    /**
     * Kept by reference, so the restarted row calls the same click handler instance.
     */
    public final Function0 onClick;
    /**
     * The caller's change bits, reused on each restart.
     */
    public final int changed;

    public OptionRowRestart(androidx.compose.ui.Modifier modifier, int titleRes, int iconRes, boolean selected, boolean enabled, long borderColor, float borderWidth, long contentColor, long backgroundColor, Function0 onClick, int changed) {
        this.modifier = modifier;
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.selected = selected;
        this.enabled = enabled;
        this.borderColor = borderColor;
        this.borderWidth = borderWidth;
        this.contentColor = contentColor;
        this.backgroundColor = backgroundColor;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Setting the lowest bit forces the row body to run instead of being skipped;
        // updateChangedFlags adjusts the other parameter bits before they are passed again.
        OptionRowsKt.OptionRow(this.modifier, this.titleRes, this.iconRes, this.selected, this.enabled, this.borderColor, this.borderWidth, this.contentColor, this.backgroundColor, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        // Function2 must return an object, so Unit stands for no result.
        return Unit.INSTANCE;
    }
}
