/*
 * Stores the text, modifier, colour, palette, line limit and overflow value of a
 * styledTextOverflow call. Compose can then repeat the call with the same values when the scope is
 * invalidated.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of TextComposables2.styledTextOverflow: re-runs it with the values it was composed with.
 */
public final class StyledTextOverflowRestart implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final long color;
    public final ColorsPalette colorsPalette;
    public final int maxLines;
    public final int overflow;
    public final int changed;
    /**
     * Bitmask of the parameters the first call left at their defaults. It is passed back so those
     * parameters take their defaults again.
     */
    public final int defaults;

    public StyledTextOverflowRestart(String text, Modifier modifier, long color, ColorsPalette colorsPalette, int maxLines, int overflow, int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.colorsPalette = colorsPalette;
        this.maxLines = maxLines;
        this.overflow = overflow;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Setting bit 0 on the stored change flags makes the text recompose instead of skip.
        TextComposables2.styledTextOverflow(this.text, this.modifier, this.color, this.colorsPalette, this.maxLines, this.overflow, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
