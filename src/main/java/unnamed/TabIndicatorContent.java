/*
 * Composable content for one tab label. It takes the selected or unselected color from the theme's
 * color scheme, builds a test-tag modifier from "tab_" and the index, and renders the string
 * resource in that color.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TabIndicatorContent implements Function2 {

    public final int index;
    public final int textResId;
    public final boolean selected;

    public TabIndicatorContent(int index, int textResId, boolean selected) {
        this.selected = selected;
        this.index = index;
        this.textResId = textResId;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        long color;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        // When the changed flags show no change and the composer permits skipping, skipToGroupEnd
        // keeps the previous output.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (this.selected) {
                // Each branch opens a replace group with its own key, so toggling selected swaps
                // the group instead of reusing the other branch's slot.
                composer.startReplaceGroup(169064658);
                color = ((ThemeColors3) composer.consume(AppThemeKt.LocalColorScheme)).getSelectedColor();
            } else {
                composer.startReplaceGroup(169065746);
                color = ((ThemeColors3) composer.consume(AppThemeKt.LocalColorScheme)).getUnselectedColor();
            }
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier.Companion testTag = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier modifier = DispatcherAdapter.taggedModifier("tab_", this.index, testTag);
            TextComposables2.resourceText(this.textResId, modifier, color, null, composer, 0, 24);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
