package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.TextDecoration;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of TextFunctionsKt.ResourceStyledText: re-runs it with the values it was composed
 * with.
 */
public final class ResourceStyledTextLambda implements Function2 {
    public final int textRes;
    public final Modifier modifier;
    public final long color;
    public final ColorsPalette colorsPalette;
    public final TextDecoration colorPalette;
    public final int maxLines;
    public final int overflow;
    public final int changed;
    public final int defaults;

    public ResourceStyledTextLambda(int textRes, Modifier modifier, long color, ColorsPalette colorsPalette, TextDecoration colorPalette, int maxLines, int overflow, int changed, int defaults) {
        this.textRes = textRes;
        this.modifier = modifier;
        this.color = color;
        this.colorsPalette = colorsPalette;
        this.colorPalette = colorPalette;
        this.maxLines = maxLines;
        this.overflow = overflow;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        TextFunctionsKt.ResourceStyledText(this.textRes, this.modifier, this.color, this.colorsPalette, this.colorPalette, this.maxLines, this.overflow, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
