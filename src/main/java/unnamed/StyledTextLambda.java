/*
 * Holds the arguments of an annotated text call and replays them when invoked with a composer, so
 * it can serve as that text's recompose callback. The stored `changedBits` are combined with 1
 * before interleaving. The incoming changed value is only null-checked.
 */
package unnamed;

import androidx.compose.ui.text.style.TextDecoration;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StyledTextLambda implements Function2 {
    public final androidx.compose.ui.text.AnnotatedString text;
    public final androidx.compose.ui.Modifier modifier;
    public final long color;
    public final TextDecoration textStyle;
    public final int changedBits;
    public final int defaultBits;

    public StyledTextLambda(androidx.compose.ui.text.AnnotatedString text, androidx.compose.ui.Modifier modifier, long color, TextDecoration textStyle, int changedBits, int defaultBits) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.textStyle = textStyle;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        ((Integer) changedObj).getClass();
        // OR with 1 always sets bit 0, whatever `changedBits` holds. For example, 4 becomes 5
        // before `interleaveBits` runs.
        int w = AppUtils2.interleaveBits(this.changedBits | 1);
        TextComposables2.annotatedText(this.text, this.modifier, this.color, this.textStyle, composer, w, this.defaultBits);
        return Unit.INSTANCE;
    }
}
