/*
 * Holds the arguments of one TextFunctionsKt.ResourceText call so that the composer can run it
 * again. invoke casts its first argument to Composer, ignores the second and replays the stored
 * values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of TextFunctionsKt.ResourceText: re-runs it with the values it was composed with.
 */
public final class ContentLambda12 implements Function2 {
    public final int textRes;
    public final Modifier modifier;
    public final long color;
    public final ColorsPalette colorsPalette;
    /**
     * changed gets its lowest bit set in invoke (2 becomes 3) before updateChangedFlags; defaults
     * is passed on unchanged.
     */
    public final int changed;
    public final int defaults;

    public ContentLambda12(int textRes, Modifier modifier, long color, ColorsPalette colorsPalette, int changed, int defaults) {
        this.textRes = textRes;
        this.modifier = modifier;
        this.color = color;
        this.colorsPalette = colorsPalette;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        TextFunctionsKt.ResourceText(this.textRes, this.modifier, this.color, this.colorsPalette, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
