/*
 * Restart lambda for a text composable. It stores every argument of one ListUtils.composeText call
 * together with the two change bitmasks. When Compose invokes it with a composer, it calls
 * composeText again with the stored values and the adjusted masks.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;

public final class TextComposableLambda implements Function2<androidx.compose.runtime.Composer, Integer, Unit> {
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.ui.text.AnnotatedString text;
    public final Function1 onTextLayout;
    public final boolean softWrap;
    public final Map inlineContent;
    public final TextStyle state;
    public final int maxLines;
    public final boolean isVisible;
    public final int minLines;
    public final int overflow;
    public final androidx.compose.ui.text.font.FontFamily.Resolver fontFamily;
    public final SessionStateHolder sessionState;
    public final Function1 onValueChange;
    /**
     * Change bitmask captured from the original call. Invoke sets its low bit before adjusting it.
     */
    public final int changed;
    /**
     * Default-argument bitmask captured from the original call. Invoke adjusts it without setting
     * any extra bit.
     */
    public final int defaultChanged;

    public TextComposableLambda(androidx.compose.ui.Modifier modifier, androidx.compose.ui.text.AnnotatedString text, Function1 onTextLayout, boolean softWrap, Map inlineContent, TextStyle composeState, int maxLines, boolean isVisible, int minLines, int overflow, androidx.compose.ui.text.font.FontFamily.Resolver fontFamily, SessionStateHolder sessionState, Function1 onValueChange, int changed, int defaultChanged) {
        this.modifier = modifier;
        this.text = text;
        this.onTextLayout = onTextLayout;
        this.softWrap = softWrap;
        this.inlineContent = inlineContent;
        this.state = composeState;
        this.maxLines = maxLines;
        this.isVisible = isVisible;
        this.minLines = minLines;
        this.overflow = overflow;
        this.fontFamily = fontFamily;
        this.sessionState = sessionState;
        this.onValueChange = onValueChange;
        this.changed = changed;
        this.defaultChanged = defaultChanged;
    }

    @Override
    public final Unit invoke(androidx.compose.runtime.Composer composer, Integer changedFlags) {
        androidx.compose.runtime.Composer currentComposer = composer;
        // The incoming flags are only null-checked through getClass(). The masks passed on come
        // from the stored fields, not from this argument.
        changedFlags.getClass();
        // Sets the low bit of the stored change mask before AppUtils2.interleaveBits transforms
        // it. The default mask on the next line goes through the same transform without that bit.
        int updatedChanged = AppUtils2.interleaveBits(this.changed | 1);
        int updatedDefault = AppUtils2.interleaveBits(this.defaultChanged);
        final androidx.compose.ui.Modifier modifier = this.modifier;
        final androidx.compose.ui.text.AnnotatedString text = this.text;
        final Function1 onTextLayout = this.onTextLayout;
        final boolean softWrap = this.softWrap;
        final Map inlineContent = this.inlineContent;
        final TextStyle composeState = this.state;
        final int maxLines = this.maxLines;
        final boolean isVisible = this.isVisible;
        final int minLines = this.minLines;
        final int overflow = this.overflow;
        final androidx.compose.ui.text.font.FontFamily.Resolver fontFamily = this.fontFamily;
        final SessionStateHolder sessionStateHolder = this.sessionState;
        final Function1 onValueChange = this.onValueChange;
        // Argument order must match composeText's parameter list exactly. The composer comes after
        // the thirteen stored values and before the two masks.
        ListUtils.composeText(modifier, text, onTextLayout, softWrap, inlineContent, composeState, maxLines, isVisible, minLines, overflow, fontFamily, sessionStateHolder, onValueChange, currentComposer, updatedChanged, updatedDefault);
        return Unit.INSTANCE;
    }
}
