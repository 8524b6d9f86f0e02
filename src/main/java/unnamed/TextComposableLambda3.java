/*
 * Deferred call that redraws HeadlineText or StringText with the captured text, modifier, colour
 * and palette. invoke takes the Composer and an Integer, and forwards the captured flags to the
 * chosen text function.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable content lambda for HeadlineText and StringText
 */
public final class TextComposableLambda3 implements Function2 {
    public final int kind; // 0 = HeadlineText, otherwise StringText
    public final String text;
    public final androidx.compose.ui.Modifier modifier;
    public final long color;
    public final ColorsPalette palette;
    /**
     * Both flag fields pass through as the callee's two trailing int arguments; only changedFlags
     * is altered first.
     */
    public final int changedFlags;
    public final int extraFlags;

    public TextComposableLambda3(String text, androidx.compose.ui.Modifier d, long color, ColorsPalette palette, int changedFlags, int extras, int kind) {
        this.kind = kind;
        this.text = text;
        this.modifier = d;
        this.color = color;
        this.palette = palette;
        this.changedFlags = changedFlags;
        this.extraFlags = extras;
    }

    @Override
    public Object invoke(Object compose, Object unused) {
        // Any kind other than 0, negative values included, goes to StringText.
        switch (kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)compose;
                ((Integer)unused).intValue();
                // Bit 0 is forced on before updateChangedFlags. For example, changedFlags 6
                // becomes 7 here.
                int realChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
                HeadlineTextKt.HeadlineText(text, modifier, this.color, palette, composer, realChanged, this.extraFlags);
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)compose;
                ((Integer)unused).intValue();
                int realChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
                TextFunctionsKt.StringText(text, modifier, this.color, palette, composer, realChanged, this.extraFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
