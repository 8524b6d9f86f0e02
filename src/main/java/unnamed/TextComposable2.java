/*
 * Captures every argument of a ModalContent.render call and replays that call when invoked as a
 * composable body. The constructor stores each value unchanged. invoke takes the Composer from its
 * first argument and adjusts the change flags before the call; the second argument is ignored.
 */
package unnamed;

import androidx.compose.ui.text.style.TextDecoration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;

public final class TextComposable2 implements Function2 {
    public final String text;
    public final androidx.compose.ui.Modifier modifier;
    public final long color3;
    public final long fontSize2;
    public final TextWeight fontWeight3;
    public final long letterSpacing2;
    public final TextDecoration fontFamily2;
    public final ColorsPalette textStyle;
    public final long lineHeight2;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines2;
    public final int maxLines3;
    public final Function1 onTextLayout;
    public final TextStyle style3;
    /**
     * changed, changed1 and changed2 are the caller's change flags; only the first two are run
     * through interleaveBits before reuse.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;

    public TextComposable2(String text, androidx.compose.ui.Modifier modifier, long color3, long fontSize2, TextWeight fontWeight3, long letterSpacing2, TextDecoration fontFamily2, ColorsPalette textStyle, long lineHeight2, int overflow, boolean softWrap, int maxLines2, int maxLines3, Function1 onTextLayout, TextStyle style3, int changed, int changed1, int changed2) {
        this.text = text;
        this.modifier = modifier;
        this.color3 = color3;
        this.fontSize2 = fontSize2;
        this.fontWeight3 = fontWeight3;
        this.letterSpacing2 = letterSpacing2;
        this.fontFamily2 = fontFamily2;
        this.textStyle = textStyle;
        this.lineHeight2 = lineHeight2;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines2 = maxLines2;
        this.maxLines3 = maxLines3;
        this.onTextLayout = onTextLayout;
        this.style3 = style3;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        // Bit 0 of changed is forced on before interleaveBits, so a stored 4 becomes 5 first;
        // changed1 goes through interleaveBits as is, and changed2 reaches render untouched.
        int dirty = AppUtils2.interleaveBits(this.changed | 1);
        int dirty1 = AppUtils2.interleaveBits(this.changed1);
        // Arguments go in constructor order, with composer inserted before the three flag ints.
        ModalContent.render(this.text, this.modifier, this.color3, this.fontSize2, this.fontWeight3, this.letterSpacing2, this.fontFamily2, this.textStyle, this.lineHeight2, this.overflow, this.softWrap, this.maxLines2, this.maxLines3, this.onTextLayout, this.style3, composer, dirty, dirty1, this.changed2);
        return Unit.INSTANCE;
    }
}
