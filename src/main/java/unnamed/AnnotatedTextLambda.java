/*
 * Captures the arguments of one AnnotatedText call so that the Compose runtime can run it again on
 * recomposition. The same text, modifier, packed colour, palette, line limit and overflow mode are
 * replayed with the composer the runtime supplies.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of TextFunctionsKt.AnnotatedText: re-runs it with the values it was composed with.
 * The last constructor argument is the lambda's kind; AnnotatedText only creates kind 0.
 */
public final class AnnotatedTextLambda implements Function2 {
    public final AnnotatedString text;
    public final Modifier modifier;
    public final long color;
    public final ColorsPalette colorsPalette;
    public final int maxLines;
    public final int overflow;
    public final int changed;
    /**
     * defaults marks which parameters were left at their default values. It is passed on
     * unchanged, while changed is adjusted for the restart.
     */
    public final int defaults;
    public final int kind;

    public AnnotatedTextLambda(AnnotatedString text, Modifier modifier, long color, ColorsPalette colorsPalette, int maxLines, int overflow, int changed, int defaults, int kind) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.colorsPalette = colorsPalette;
        this.maxLines = maxLines;
        this.overflow = overflow;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The runtime's second argument is not read, because the saved changed mask stands in for
        // it.
        Composer composer = (Composer) obj;
        // Setting bit 0 through changed | 1 makes the re-run execute the body instead of skipping
        // it. updateChangedFlags then converts the saved parameter bits for a restarted call.
        TextFunctionsKt.AnnotatedText(this.text, this.modifier, this.color, this.colorsPalette, this.maxLines, this.overflow, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
