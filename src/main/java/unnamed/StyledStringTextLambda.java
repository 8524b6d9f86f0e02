package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.TextDecoration;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of TextFunctionsKt.StyledStringText: re-runs it with the values it was composed
 * with, in that function's argument order.
 */
public final class StyledStringTextLambda implements Function2 {
    public final int maxLines;
    public final int overflow;
    public final int changed;
    public final int defaults;
    public final long color;
    public final ColorsPalette colorsPalette;
    public final TextDecoration colorPalette;
    public final Modifier modifier;
    public final String text;

    public StyledStringTextLambda(int maxLines, int overflow, int changed, int defaults, long color, ColorsPalette colorsPalette, TextDecoration colorPalette, Modifier modifier, String text) {
        this.maxLines = maxLines;
        this.overflow = overflow;
        this.changed = changed;
        this.defaults = defaults;
        this.color = color;
        this.colorsPalette = colorsPalette;
        this.colorPalette = colorPalette;
        this.modifier = modifier;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        TextFunctionsKt.StyledStringText(this.maxLines, this.overflow, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults, this.color, this.colorsPalette, this.colorPalette, composer, this.modifier, this.text);
        return Unit.INSTANCE;
    }
}
