/*
 * Recomposition lambda that calls ButtonsKt.ColoredTextButton again with the captured arguments
 * and returns Unit.
 */
package unnamed;

import com.zenbetor.vicare.design.compose.ui.button.ButtonSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds every argument of a ColoredTextButton call so that the same call can be replayed later
 * from a Composer. The second invoke argument is ignored.
 */
public final class ButtonContent implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final String text;
    public final ButtonSize size;
    public final boolean enabled;
    public final boolean loading;
    public final androidx.compose.foundation.layout.PaddingValues contentPadding;
    public final Function0 onClick;
    public final int flags;
    public final int changedFlags;

    public ButtonContent(int flags, int changedFlags, androidx.compose.foundation.layout.PaddingValues contentPadding, androidx.compose.ui.Modifier modifier, ButtonSize size, String text, Function0 onClick, boolean enabled, boolean loading) {
        this.modifier = modifier;
        this.text = text;
        this.size = size;
        this.enabled = enabled;
        this.loading = loading;
        this.contentPadding = contentPadding;
        this.onClick = onClick;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int flags = this.flags;
        // Sets bit 0 of the stored flags before passing them through AppUtils2.interleaveBits,
        // while changedFlags is forwarded as captured without that step.
        int changed = AppUtils2.interleaveBits(flags | 1);
        androidx.compose.foundation.layout.PaddingValues contentPadding = this.contentPadding;
        int changedFlags = this.changedFlags;
        Function0 onClick = this.onClick;
        androidx.compose.ui.Modifier modifier = this.modifier;
        String text = this.text;
        ButtonSize size = this.size;
        // The argument order differs from the constructor: both int values come first, then
        // padding, composer, modifier, size, text, onClick, enabled and loading.
        ButtonsKt.ColoredTextButton(changed, changedFlags, contentPadding, composer, modifier, size, text, onClick, this.enabled, this.loading);
        return Unit.INSTANCE;
    }
}
