/*
 * Composable lambda that calls TextComposables2.resourceTextMaxLines with the stored alignment
 * value, the given modifier and the content color read from the theme's color scheme local.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ThemedComposableLambda implements Function3 {
    public final int alignment;

    public ThemedComposableLambda(int alignment) {
        this.alignment = alignment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int changed = (Integer) obj3;
        // When the caller has not classified the modifier (bits 6 clear), the composer is asked
        // whether it changed, and 4 is recorded for changed or 2 for unchanged.
        if ((changed & 6) == 0) {
            changed |= composer.changed(modifier) ? 4 : 2;
        }
        // A value of 18 for (changed & 19) marks unchanged inputs, and the composer may then skip
        // to the group end instead of running the body.
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            long color = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).getContentColor();
            TextComposables2.resourceTextMaxLines(this.alignment, modifier, color, 0, composer, (changed << 3) & 112, 56);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
