package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

import com.zenbetor.vicare.design.compose.ui.button.ButtonSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Content lambda of ButtonsKt.ButtonBody: the button's label in the resolved text colour, in the theme's button text style
 * (ChartStyle's series slot, Typography2.buttonLarge, for BIG buttons; its point slot, Typography2.buttonMedium, otherwise).
 */
public final class ButtonTextContent implements Function3 {
    public final ButtonSize size;
    public final String text;
    public final long textColor;

    public ButtonTextContent(ButtonSize size, String text, long textColor) {
        this.size = size;
        this.text = text;
        this.textColor = textColor;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            ChartStyle typography = (ChartStyle) composer.consume(AppThemeKt.typographyLocal);
            TextStyle style = this.size == ButtonSize.BIG ? typography.getSeries() : typography.getPoint();
            // Only text, color and style are given (default mask: every other slot of BasicText).
            ComposeJavaInterop.BasicText(this.text, null, this.textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    style, 0x1fffa, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
