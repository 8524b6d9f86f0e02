/*
 * Emits the brightness screen's toolbar, with the `display_brightness` title, a back action and a
 * help action. Both actions are callable references to `actions`, each kept in its own remembered
 * slot and recreated only when `actions` changes. The toolbar tint comes from the background color
 * of the theme's local colors, read during composition.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.common.screen.brightness;


import com.zenbetor.vicare.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AppThemeKt;
import unnamed.DisplayBrightnessActions;
import unnamed.ThemeColors3;
import unnamed.ToolbarComposables;

public final class DisplayBrightnessTopBarContent implements Function2 {
    public final DisplayBrightnessActions actions;

    public DisplayBrightnessTopBarContent(DisplayBrightnessActions actions) {
        this.actions = actions;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        // Only the value 2 in the low two bits, meaning unchanged and not forced, skips the
        // toolbar.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            DisplayBrightnessActions actions = this.actions;
            boolean actionsChanged = composer.changed(actions);
            Object rememberedValue = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The `navigateUp` reference is rebuilt only when `actions` changes or on first
            // composition, so the toolbar gets a stable back callback.
            if (actionsChanged || rememberedValue == empty) {
                DisplayBrightnessScreenKt$DisplayBrightnessScreen$1$1$2$1$1 reference = new DisplayBrightnessScreenKt$DisplayBrightnessScreen$1$1$2$1$1(0,
                        actions, DisplayBrightnessActions.class, "navigateUp", "navigateUp()V", 0);
                composer.updateRememberedValue(reference);
                rememberedValue = reference;
            }
            KFunction navigateUp = (KFunction) rememberedValue;
            // Reading the colors through `composer.consume` ties this lambda to that composition
            // local, so a change in theme colors recomposes the toolbar.
            long tintMap = ((ThemeColors3) composer.consume(AppThemeKt.localColors)).backgroundColor();
            boolean actionsChanged2 = composer.changed(actions);
            Object rememberedValue2 = composer.rememberedValue();
            // This is a second, separate slot read right after the first. Its position must follow
            // the `navigateUp` slot so each call gets back its own stored reference.
            if (actionsChanged2 || rememberedValue2 == empty) {
                rememberedValue2 = new DisplayBrightnessScreenKt$DisplayBrightnessScreen$1$1$2$2$1(0, actions, DisplayBrightnessActions.class, "onHelpClicked",
                        "onHelpClicked()V", 0);
                composer.updateRememberedValue(rememberedValue2);
            }
            KFunction onHelpClicked = (KFunction) rememberedValue2;
            // `navigateUp` fills the navigation callback and `onHelpClicked` fills the second
            // callback argument.
            ToolbarComposables.ToolbarWithNavigation(null, R.string.display_brightness, 0L, tintMap, null, (Function0) navigateUp,
                    (Function0) onHelpClicked, composer, 0, 21);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
