/*
 * Renders text in Compose when invoked with a composer and a changed value, choosing the
 * composable by kind. All styling arguments are captured at construction and passed through
 * unchanged, so the same instance draws the same text on every call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableTextLambda implements Function2 {
    /**
     * kind chooses the composable that invoke calls, and text must match it. Kind 0 needs an
     * androidx.compose.ui.text.AnnotatedString; any other kind needs a String.
     */
    public ComposableTextLambda(CharSequence text, androidx.compose.ui.Modifier modifier, long color, TextStyleSpec style, int overflow, int maxLines, int minLines, int flags, int kind) {
        this.kind = kind;
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.style = style;
        this.overflow = overflow;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        // Kind 0 draws with AnnotatedText and every other kind draws with HeadlineText. A text
        // whose type does not fit the kind fails here with ClassCastException.
        switch (this.kind) {
            case 0:
                androidx.compose.ui.text.AnnotatedString annotatedText = (androidx.compose.ui.text.AnnotatedString) this.text;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                ((Integer) changed).getClass();
                // The int passed after the composer comes from minLines with its lowest bit forced
                // on, run through AppUtils2.interleaveBits. For minLines 2, the input to
                // interleaveBits is 3.
                int interleaveBits = AppUtils2.interleaveBits(this.minLines | 1);
                TextFunctionsKt.AnnotatedText(annotatedText, this.modifier, this.color, this.style, this.overflow, this.maxLines, composer, interleaveBits, this.flags);
                return Unit.INSTANCE;
            default:
                String str = (String) this.text;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerObject;
                ((Integer) changed).getClass();
                int interleaveBits2 = AppUtils2.interleaveBits(this.minLines | 1);
                HeadlineTextKt.HeadlineText(str, this.modifier, this.color, this.style, this.overflow, this.maxLines, composer2, interleaveBits2, this.flags);
                return Unit.INSTANCE;
        }
    }

    public final int flags;
    public final int kind;
    public final int maxLines;
    public final int minLines;
    public final CharSequence text;
    public final androidx.compose.ui.Modifier modifier;
    public final long color;
    public final TextStyleSpec style;
    public final int overflow;
}
