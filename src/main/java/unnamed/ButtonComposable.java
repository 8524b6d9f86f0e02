/*
 * Captures every argument of a button body call and replays it when invoked as a two-argument
 * function with a composer. Each invoke passes the same captured modifier, text, size, click
 * handler, border, padding, colors, state flags and content on to ButtonsKt.ButtonBodyWithContent,
 * together with the given composer.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.zenbetor.vicare.design.compose.ui.button.ButtonSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.PaddingValues;

public final class ButtonComposable implements Function2 {
    public final int changedFlags;
    public final ComposableLambdaImpl content;
    public final int defaultFlags;
    public final boolean isEnabled;
    public final boolean isLoading;
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.foundation.BorderStroke border;
    public final ButtonSize buttonSize;
    public final androidx.compose.material3.ButtonColors colors;
    public final String text;
    public final Function0 onClick;
    public final PaddingValues padding;

    public ButtonComposable(androidx.compose.ui.Modifier modifier, String text, ButtonSize size, Function0 onClick, androidx.compose.foundation.BorderStroke border, PaddingValues padding, androidx.compose.material3.ButtonColors colors, boolean isEnabled, boolean isLoading, ComposableLambdaImpl content, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.text = text;
        this.buttonSize = size;
        this.onClick = onClick;
        this.border = border;
        this.padding = padding;
        this.colors = colors;
        this.isEnabled = isEnabled;
        this.isLoading = isLoading;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The changed argument is only unboxed, so a null there throws; the flags sent on come from
     * the captured changedFlags instead.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is forced on before AppUtils2.interleaveBits. For example, a captured changedFlags
        // of 6 goes in as 7, and 7 stays 7.
        int flags = AppUtils2.interleaveBits(this.changedFlags | 1);
        // Arguments pass through in constructor order with defaultFlags unchanged, and invoke
        // always returns Unit.
        ButtonsKt.ButtonBodyWithContent(this.modifier, this.text, this.buttonSize, this.onClick, this.border, this.padding, this.colors, this.isEnabled, this.isLoading, this.content, composer, flags, defaultFlags);
        return Unit.INSTANCE;
    }
}
