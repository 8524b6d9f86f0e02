/*
 * Composes the fuel level warning toolbar with a fixed title string, the theme background colour
 * from LocalColors, and a navigation action that calls navigateUp on the listener. The reference
 * to navigateUp is remembered and rebuilt only when the listener changes, so recompositions hand
 * the toolbar the same callback.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.heating.fuel.warning;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AppThemeKt;
import unnamed.ThemeColors3;
import unnamed.ToolbarComposables;
import androidx.compose.ui.platform.TestTagKt;

/** Renders the top toolbar. */
public final class FuelLevelWarningToolbar implements Function2 {
    public final FuelLevelWarning.Listener actions;

    public FuelLevelWarningToolbar(FuelLevelWarning.Listener listener) {
        this.actions = listener;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = ((Number) obj2).intValue();
        // Only bits 0 and 1 are checked: changed = 2 (nothing changed, bit 0 clear) passes false
        // and allows skipping, while changed = 0 passes true and runs the body.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The "TOOLBAR" tag lets UI tests find the toolbar.
            androidx.compose.ui.Modifier toolbarModifier = TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "TOOLBAR");
            FuelLevelWarning.Listener actions = this.actions;
            boolean actionsChanged = composer.changed(actions);
            Object navigateUp = composer.rememberedValue();
            // A new reference is stored only for a new listener or an empty slot; otherwise the
            // remembered one is reused.
            if (actionsChanged || navigateUp == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                FuelLevelWarningNavigateUpReference reference = new FuelLevelWarningNavigateUpReference(0,
                        actions, FuelLevelWarning.Listener.class, "navigateUp", "navigateUp()V", 0);
                composer.updateRememberedValue(reference);
                navigateUp = reference;
            }
            KFunction navigateUpFunction = (KFunction) navigateUp;
            ToolbarComposables.ToolbarWithNavigation(toolbarModifier, com.zenbetor.vicare.R.string.fuel_level_warning_level, 0L,
                    ((ThemeColors3) composer.consume(AppThemeKt.LocalColors)).getBackgroundColor(), null,
                    (Function0) navigateUpFunction, null, composer, 6, 84);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
