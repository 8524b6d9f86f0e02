/*
 * Composable content lambda for menu rows that uses kind to choose between a text label and a
 * leading icon built from the same resource id. kind 0 loads a string resource and draws it as
 * headline text in the theme's label color. Any other kind draws the resource as an image tinted
 * with the theme's icon color. Both paths tag their element for tests, and they skip the group
 * when the composer reports nothing to execute.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.platform.TestTagKt;

public final class MenuComposableLambda implements Function3 {
    public final int kind;
    public final int resId;

    /**
     * The arguments come in the order resId then kind, the reverse of the field declarations.
     */
    public MenuComposableLambda(int resId, int kind) {
        this.kind = kind;
        this.resId = resId;
    }

    @Override
    public final Object invoke(Object scope, Object composerObj, Object changedObj) {
        androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
        switch (this.kind) {
            case 0:
                ComposerScope2 composerScope2 = (ComposerScope2) scope;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                composerScope2.getClass();
                // The second argument is false only when changed & 0x11 equals exactly 16.
                // Otherwise the label is emitted; if the call returns false, composer.skipToGroupEnd() runs
                // instead.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 0x1)) {
                    String string = CommonUtils3.getStringResource(this.resId, composer);
                    // The color scheme is read from the AppThemeKt.colorSchemeLocal composition
                    // local, so the label follows the active theme.
                    long labelColor = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).labelColor();
                    // The test tag menu_item_label lets UI tests find the label; the icon path
                    // uses ExpandableRowLeadingIcon instead.
                    androidx.compose.ui.Modifier labelModifier = TestTagKt.testTag(companion, "menu_item_label");
                    HeadlineTextKt.HeadlineText(string, labelModifier, labelColor, null, 0, 0, composer, 48, 56);
                    return Unit.INSTANCE;
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Any kind other than 0, not only 1, takes the icon path.
            default:
                ComposerScope2 composerScope22 = (ComposerScope2) scope;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerObj;
                int changed2 = ((Integer) changedObj).intValue();
                composerScope22.getClass();
                // Same change-bit rule as kind 0. When the call returns false, composer2.skipToGroupEnd() runs
                // instead of drawing the icon.
                if (composer2.shouldExecute((changed2 & 0x11) != 16, changed2 & 0x1)) {
                    androidx.compose.ui.Modifier iconModifier = TestTagKt.testTag(companion, "ExpandableRowLeadingIcon");
                    // The icon color also comes from colorSchemeLocal, so the icon and label in a
                    // row share one scheme.
                    long iconColor = ((ThemeColors3) composer2.consume(AppThemeKt.colorSchemeLocal)).iconColor();
                    ImageIconKt.ContentImage(resId, iconModifier, null, iconColor, 0.0f, composer2, 48, 20);
                    return Unit.INSTANCE;
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
