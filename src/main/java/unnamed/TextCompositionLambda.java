/*
 * Composable content lambda that captures a text style and two strings and passes them to
 * BottomModalHeaderKt.showHeader. The scope argument is unused; the composer and the changed bit
 * mask decide whether the header is composed or the group is skipped.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class TextCompositionLambda implements Function3 {
    public final int $textStyle;
    public final String $primaryText;
    public final String $secondaryText;

    public TextCompositionLambda(int textStyle, String primaryText, String secondaryText) {
        this.$primaryText = primaryText;
        this.$secondaryText = secondaryText;
        this.$textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        // When shouldExecute declines, skipToGroupEnd keeps the previously composed header as it
        // was.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            BottomModalHeaderKt.showHeader(null, this.$primaryText, this.$secondaryText, 0, this.$textStyle, 0.0f, composer, 0, 41);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
