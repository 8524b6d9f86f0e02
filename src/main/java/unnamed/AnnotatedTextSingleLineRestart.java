/*
 * Captures the arguments of one annotatedTextSingleLine call so that the Compose runtime can run
 * it again when its scope is invalidated. There is no defaults mask, so only changed carries the
 * call's flags into the restart.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of TextComposables2.annotatedTextSingleLine: re-runs it with the values it was composed with.
 */
public final class AnnotatedTextSingleLineRestart implements Function2 {
    public final AnnotatedString annotatedString;
    public final Modifier modifier;
    public final long color;
    public final int maxLines;
    public final int minLines;
    public final int overflow;
    public final int changed;

    public AnnotatedTextSingleLineRestart(AnnotatedString annotatedString, Modifier modifier, long color, int maxLines, int minLines, int overflow, int changed) {
        this.annotatedString = annotatedString;
        this.modifier = modifier;
        this.color = color;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.overflow = overflow;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The first three arguments are maxLines, minLines and overflow, all ints, so their order
        // must match the callee's parameters, since a swap would still compile. The mask comes
        // before color, composer, modifier and text, and bit 0 forces the body to run.
        TextComposables2.annotatedTextSingleLine(this.maxLines, this.minLines, this.overflow, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.color, composer, this.modifier, this.annotatedString);
        return Unit.INSTANCE;
    }
}
