/*
 * Captures the arguments of one composable layout call so the call can be replayed later as a
 * two-argument function of a composer and a change mask. Invoking it repeats the same call with
 * the stored modifier, arrangements, flags and content lambda, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableCallLambda2 implements Function2 {
    public final int $changed;
    public final int $content_changed;
    public final ComposableLambdaImpl $content_skipping_marker;
    public final androidx.compose.ui.Modifier $modifier;
    public final int $modifier_default;
    public final int $default;
    public final androidx.compose.foundation.layout.Arrangement.Vertical $horizontalAlignment;
    public final AlignmentStrategy.ArrangementFn $horizontalArrangement;
    public final androidx.compose.foundation.layout.Arrangement.Horizontal $verticalArrangement;

    /**
     * Arguments are stored as given; invoke passes them on in the order modifier,
     * verticalArrangement, horizontalAlignment, horizontalArrangement, the two int flags, content,
     * composer, converted mask and defaults.
     */
    public ComposableCallLambda2(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.layout.Arrangement.Horizontal verticalArrangement, androidx.compose.foundation.layout.Arrangement.Vertical horizontalAlignment, AlignmentStrategy.ArrangementFn horizontalArrangement, int modifierDefault, int contentChanged, ComposableLambdaImpl content, int changed, int defaultFlags) {
        this.$modifier = modifier;
        this.$verticalArrangement = verticalArrangement;
        this.$horizontalAlignment = horizontalAlignment;
        this.$horizontalArrangement = horizontalArrangement;
        this.$modifier_default = modifierDefault;
        this.$content_changed = contentChanged;
        this.$content_skipping_marker = content;
        this.$changed = changed;
        this.$default = defaultFlags;
    }

    /**
     * The incoming change mask is only checked for null, since getClass throws on null, and its
     * value is otherwise ignored. The stored $changed, with its lowest bit forced on by "| 1",
     * goes through AppUtils2.interleaveBits and is used instead: for example 4 becomes 5 before
     * conversion, and 5 stays 5.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        int interleaveBits = AppUtils2.interleaveBits(this.$changed | 1);
        ComposableLambdaImpl composableLambdaImpl = this.$content_skipping_marker;
        androidx.compose.foundation.layout.i.a(this.$modifier, this.$verticalArrangement, this.$horizontalAlignment, this.$horizontalArrangement, this.$modifier_default, this.$content_changed, composableLambdaImpl, composer, interleaveBits, this.$default);
        return Unit.INSTANCE;
    }
}
