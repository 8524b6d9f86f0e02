/*
 * Captures the arguments of one annotatedTextOverflow call so that the Compose runtime can run it
 * again when its scope is invalidated. invoke replays the saved text, modifier, colour, line limit
 * and overflow mode with the new composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of TextComposables2.annotatedTextOverflow: re-runs it with the values it was composed with.
 */
public final class AnnotatedTextOverflowRestart implements Function2 {
    public final AnnotatedString annotatedString;
    public final Modifier modifier;
    public final long color;
    public final int maxLines;
    public final int overflow;
    public final int changed;
    public final int defaults;

    public AnnotatedTextOverflowRestart(AnnotatedString annotatedString, Modifier modifier, long color, int maxLines, int overflow, int changed, int defaults) {
        this.annotatedString = annotatedString;
        this.modifier = modifier;
        this.color = color;
        this.maxLines = maxLines;
        this.overflow = overflow;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The callee takes its arguments in a different order from these fields: maxLines,
        // overflow, the mask and defaults come first, then color, composer, modifier and text.
        // Those four leading ints share one type, so swapping any two of them still compiles but
        // passes wrong values. Bit 0 of the mask forces the body to run.
        TextComposables2.annotatedTextOverflow(this.maxLines, this.overflow, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults, this.color, composer, this.modifier, this.annotatedString);
        return Unit.INSTANCE;
    }
}
