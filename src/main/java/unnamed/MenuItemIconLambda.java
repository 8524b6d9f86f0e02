/*
 * Draws the start icon of a menu item inside an animated-visibility block, using the drawable
 * resource and tint captured at construction.
 */
package unnamed;

import androidx.compose.ui.platform.TestTagKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class MenuItemIconLambda implements Function3 {
    public final int $iconRes;
    public final long $iconTint;

    public MenuItemIconLambda(int i, long j) {
        this.$iconRes = i;
        this.$iconTint = j;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        return k(arg1, arg2, arg3);
    }

    public final Object k(Object arg1, Object arg2, Object arg3) {
        VisibilityScope AnimatedVisibility = (VisibilityScope) arg1;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg2;
        int ly = (Integer) arg3;
        AnimatedVisibility.getClass();
        // When shouldExecute returns false, the whole group is skipped through skipToGroupEnd and
        // no icon is emitted on this pass.
        if (!composer.shouldExecute((ly & 17) != 16, ly & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The test tag lets UI tests find the icon under the name menu_item_start_icon.
        androidx.compose.ui.Modifier manualTestTag = TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "menu_item_start_icon");
        ImageIconKt.ContentImage(this.$iconRes, manualTestTag, null, this.$iconTint, 0.0f, composer, 48, 20);
        return Unit.INSTANCE;
    }
}
