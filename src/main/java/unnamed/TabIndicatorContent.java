package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Draws a tab label whose colour comes from LocalColorScheme, with selected and unselected
 * colours.
 */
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
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        // The checks read only bits 0 and 1 of the changed flags. When they fail, this pass draws
        // no text.
        if (composer.n(intValue & 1, (intValue & 3) != 2)) {
            if (this.selected) {
                composer.J(169064658);
                color = ((ThemeColors3) composer.K(AppThemeKt.LocalColorScheme)).getSelectedColor();
            } else {
                composer.J(169065746);
                color = ((ThemeColors3) composer.K(AppThemeKt.LocalColorScheme)).getUnselectedColor();
            }
            composer.C();
            androidx.compose.ui.d.a testTag = androidx.compose.ui.d.a.c;
            // Test tag is built from "tab_" and the tab index, so each tab's tag carries its
            // index.
            androidx.compose.ui.d modifier = DispatcherAdapter.withTaggedIndex("tab_", this.index, testTag);
            TextComposablesKt.resourceText(this.textResId, modifier, color, null, composer, 0, 24);
        } else {
            composer.B();
        }
        return Unit.INSTANCE;
    }
}
