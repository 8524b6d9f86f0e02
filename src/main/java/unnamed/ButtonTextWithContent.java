package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.zenbetor.vicare.design.compose.ui.button.ButtonSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Content lambda of ButtonsKt.ButtonBodyWithContent: the label as ButtonTextContent draws it, followed in the button's row
 * by the caller's extra content (the trailing icon of IconTextButton / IconResourceButton; empty for
 * ButtonContentSingletons.defaultContent).
 */
public final class ButtonTextWithContent implements Function3 {
    public final ButtonSize size;
    public final String text;
    public final long textColor;
    public final ComposableLambdaImpl content;

    public ButtonTextWithContent(ButtonSize size, String text, long textColor, ComposableLambdaImpl content) {
        this.size = size;
        this.text = text;
        this.textColor = textColor;
        this.content = content;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            new ButtonTextContent(this.size, this.text, this.textColor).invoke(scope, composer, Integer.valueOf(0));
            this.content.invoke(scope, composer, changed & 0xe);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
