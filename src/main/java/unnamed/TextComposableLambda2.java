/*
 * Captures every argument of one ModalContent.StyledText call so the call can be replayed later as
 * a Compose Function2 that takes a Composer and flags. invoke null-checks the incoming flags,
 * derives fresh changed masks from the stored ones, and calls StyledText with the stored values
 * plus the current composer.
 */
package unnamed;

import androidx.compose.ui.text.style.TextDecoration;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;

/**
 * The fields mirror StyledText's parameters in order, and changed, changed1 and defaults hold the
 * flag masks of the captured call.
 */
public final class TextComposableLambda2 implements Function2 { public final AnnotatedString text; public final Modifier modifier; public final long color; public final long fontSize; public final long letterSpacing; public final TextDecoration palette; public final ColorsPalette colors; public final long lineHeight; public final int textAlign; public final boolean softWrap; public final int overflow; public final int maxLines; public final Map inlineContent; public final Function1 onTextLayout; public final TextStyle composeState; public final int changed; public final int changed1; public final int defaults;
    public TextComposableLambda2(AnnotatedString text, Modifier modifier, long color, long fontSize, long letterSpacing, TextDecoration palette, ColorsPalette colors, long lineHeight, int textAlign, boolean softWrap, int overflow, int maxLines, Map inlineContent, Function1 onTextLayout, TextStyle composeState, int changed, int changed1, int defaults) { this.text = text; this.modifier = modifier; this.color = color; this.fontSize = fontSize; this.letterSpacing = letterSpacing; this.palette = palette; this.colors = colors; this.lineHeight = lineHeight; this.textAlign = textAlign; this.softWrap = softWrap; this.overflow = overflow; this.maxLines = maxLines; this.inlineContent = inlineContent; this.onTextLayout = onTextLayout; this.composeState = composeState; this.changed = changed; this.changed1 = changed1; this.defaults = defaults; }
    /**
     * Only changed has bit 0 forced on before interleaveBits. changed1 goes through interleaveBits
     * as stored, and defaults is passed on untouched. For example, a stored changed of 6 becomes
     * interleaveBits(7), and 0 becomes interleaveBits(1).
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) { Composer composer = (Composer) obj; ((Integer) obj2).getClass(); int changed = AppUtils2.interleaveBits(this.changed | 1); int changed1 = AppUtils2.interleaveBits(this.changed1); ModalContent.StyledText(this.text, this.modifier, this.color, this.fontSize, this.letterSpacing, this.palette, this.colors, this.lineHeight, this.textAlign, this.softWrap, this.overflow, this.maxLines, this.inlineContent, this.onTextLayout, this.composeState, composer, changed, changed1, this.defaults); return Unit.INSTANCE; } }
