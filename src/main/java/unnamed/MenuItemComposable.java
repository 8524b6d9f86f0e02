/*
 * Renders one of four small text pieces of a menu or list item, chosen by variant, as a
 * three-argument composable lambda taking a scope, a composer and change flags. Every branch casts
 * the scope to its own type and skips the group when the composer reports nothing to do. Otherwise
 * variant 0 draws a caption, 1 a resource header, 2 a padded label and any other value a pill
 * value label, each with a test tag.
 */
package unnamed;

import androidx.compose.ui.platform.TestTagKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class MenuItemComposable implements Function3 {
    /**
     * Selects the branch in k; any value other than 0, 1 or 2 takes the default branch.
     */
    public final int variant;
    /**
     * Shown as text by variants 0, 2 and the default; variant 1 uses it only as a test tag prefix.
     */
    public final String text;

    public MenuItemComposable(String text, int variant) {
        this.variant = variant;
        this.text = text;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        return k(scopeArg, composerArg, changedArg);
    }

    public final Object k(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                ComposerScope scope = (ComposerScope) scopeArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int intValue = (Integer) changedArg;
                scope.getClass();
                // With changed 16 the first argument is false and the composer may skip; with 0 or
                // 17 it is true and the branch runs.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // The caption uses the theme's caption color, padding values 0, 4, 16 and 0,
                    // and the menu_item_caption tag.
                    long captionColor = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).captionTextColor();
                    ((ViDimens) composer.consume(AppThemeKt.dimensLocal)).getClass();
                    ((ViDimens) composer.consume(AppThemeKt.dimensLocal)).getClass();
                    androidx.compose.ui.Modifier modifier = TestTagKt.testTag(Preconditions5.paddingWithDefaults(androidx.compose.ui.Modifier.Companion, 0.0f, 4.0f, 16.0f, 0.0f, 9), "menu_item_caption");
                    HeadlineTextKt.coloredText(this.text, modifier, captionColor, null, 0, 0, composer, 0, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 1: {
                ListItemScope scope = (ListItemScope) scopeArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int intValue = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    String str = this.text;
                    // A null text becomes empty, so the tag is operating_mode_header alone; the
                    // text fan_ would give fan_operating_mode_header.
                    if (str == null) {
                        str = "";
                    }
                    HeaderText.display(com.zenbetor.vicare.R.string.screen_ventilation_frostProtection_selectOperatingMode, 0, 12, composer, TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, str.concat("operating_mode_header")));
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 2: {
                MenuRowScope scope = (MenuRowScope) scopeArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int intValue = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    ((ViDimens) composer.consume(AppThemeKt.dimensLocal)).getClass();
                    // Only the first padding value is non-zero (8), and 0L is passed as the color.
                    androidx.compose.ui.Modifier modifier = TestTagKt.testTag(Preconditions5.paddingWithDefaults(androidx.compose.ui.Modifier.Companion, 8.0f, 0.0f, 0.0f, 0.0f, 14), "menu_item_label");
                    HeadlineTextKt.labelText(this.text, modifier, 0L, null, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            default: {
                ComposerScope scope = (ComposerScope) scopeArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int intValue = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Same label call as variant 2 but without padding, with its own tag and 48 as
                    // the first flag argument.
                    androidx.compose.ui.Modifier modifier = TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "PillItemValueTag");
                    HeadlineTextKt.labelText(this.text, modifier, 0L, null, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
