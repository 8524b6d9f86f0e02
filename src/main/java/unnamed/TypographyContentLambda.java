/*
 * Captures a color, a typography token and content, and replays ThemedTextComposables.ThemedText
 * with them when invoked with a Composer.
 */
package unnamed;

import androidx.compose.material3.tokens.TypographyKeyTokens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TypographyContentLambda implements Function2 {
    public final long $color;
    public final Function2 $content;
    public final TypographyKeyTokens $typography;

    public TypographyContentLambda(long color, TypographyKeyTokens typography, Function2 content, int changed) {
        this.$color = color;
        this.$typography = typography;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The changed flags are derived from the constant 49 through interleaveBits, not from
        // changedArg.
        ThemedTextComposables.ThemedText(this.$color, this.$typography, this.$content, composer, AppUtils2.interleaveBits(49));
        return Unit.INSTANCE;
    }
}
