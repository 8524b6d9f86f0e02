/*
 * Keeps the text, modifier, colour and palette of a StringText call so Compose can run it again
 * with those values. invoke returns Unit to satisfy Function2.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of TextFunctionsKt.StringText: re-runs it with the values it was composed with.
 * The last constructor argument is the lambda's kind; StringText only creates kind 0.
 */
public final class StringTextLambda implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final long color;
    public final ColorsPalette colorsPalette;
    public final int changed;
    /**
     * Default-argument mask of the original call, handed back to StringText as is.
     */
    public final int defaults;
    public final int kind;

    public StringTextLambda(String text, Modifier modifier, long color, ColorsPalette colorsPalette, int changed, int defaults, int kind) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.colorsPalette = colorsPalette;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The Composer is the first invoke argument, and the second is left unread. Setting bit 0
        // of the stored change flags makes StringText recompose rather than skip.
        TextFunctionsKt.StringText(this.text, this.modifier, this.color, this.colorsPalette, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
