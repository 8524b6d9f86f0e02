/*
 * Captures the arguments of an InfoNoteWithText call and replays it when invoked with a Composer,
 * passing the stored fields in constructor order.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextBlockContent implements Function2 {
    /**
     * textStyle holds an AnnotatedString and content holds an Alignment.Vertical; both go straight
     * to InfoNoteWithText.
     */
    public final androidx.compose.ui.text.AnnotatedString textStyle;
    public final androidx.compose.ui.Alignment.Vertical content;
    public final float startPadding;
    public final float endPadding;
    public final float spacing;
    public final androidx.compose.ui.Modifier modifier;

    public TextBlockContent(androidx.compose.ui.Modifier modifier, androidx.compose.ui.text.AnnotatedString textStyle, androidx.compose.ui.Alignment.Vertical content, float padding, float endPadding, float spacing, int i) {
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.content = content;
        this.startPadding = padding;
        this.endPadding = endPadding;
        this.spacing = spacing;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument that follows is only null-checked.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The flags come from interleaveBits(1) on every call, so nothing stored in this object
        // affects them.
        int interleaveBits = AppUtils2.interleaveBits(1);
        InfoNoteKt.InfoNoteWithText(this.modifier, this.textStyle, this.content, this.startPadding, this.endPadding, this.spacing, composer, interleaveBits);
        return Unit.INSTANCE;
    }
}
