/*
 * Captures the arguments of one annotated-text Compose call and replays them when invoked with a
 * Composer. The stored changed flags and defaults mask are passed on so the call matches the
 * original one.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextContentLambda3 implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final androidx.compose.ui.Modifier $modifier;
    public final int $maxLines;
    public final int $minLines;
    public final androidx.compose.ui.text.AnnotatedString $text;
    public final long $textColor;

    public TextContentLambda3(androidx.compose.ui.text.AnnotatedString text, androidx.compose.ui.Modifier modifier, long textColor, int maxLines, int minLines, int changed, int defaults) {
        this.$text = text;
        this.$modifier = modifier;
        this.$textColor = textColor;
        this.$maxLines = maxLines;
        this.$minLines = minLines;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The lowest bit is forced on before the flags go to interleaveBits: a stored changed of 0
        // gives 1 and 6 gives 7. $$default is passed unchanged, and the argument order here
        // differs from the constructor's.
        TextComposables2.annotatedTextOverflow(this.$maxLines, this.$minLines, AppUtils2.interleaveBits(this.$$changed | 1), this.$$default, this.$textColor, composer, this.$modifier, this.$text);
        return Unit.INSTANCE;
    }
}
