/*
 * Function2 lambda that, when invoked with a composer, calls headlineAnnotatedText again with the
 * captured text, modifier, color and default mask.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextComposable implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.ui.text.AnnotatedString text;
    public final int defaultMask;
    public final long color;

    /**
     * The changed argument is taken but not stored; invoke always passes updateChangedFlags(1) in
     * its place.
     */
    public TextComposable(androidx.compose.ui.text.AnnotatedString text, androidx.compose.ui.Modifier modifier, long color, int changed, int defaultMask) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.defaultMask = defaultMask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The composer's changed argument is unboxed and then ignored; passing 1 sets the force
        // bit, so the headline call runs rather than skips.
        HeadlineTextKt.headlineAnnotatedText(this.text, this.modifier, this.color, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.defaultMask);
        return Unit.INSTANCE;
    }
}
