/*
 * Draws the charge levels toolbar with the charge levels title, the theme's toolbar colour, a test
 * tag for UI tests, and a back action that calls the callbacks' onBackClicked. The back reference
 * is kept in a remembered slot. It is replaced only when the composer sees a different callbacks
 * object or finds the slot empty. No help action or extra content is supplied.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.vehiclechargingstation.smartcharging.chargelevels;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AppThemeKt;
import unnamed.ChargeLevelsActions;
import unnamed.ThemeColors3;
import unnamed.ToolbarComposables;
import androidx.compose.ui.platform.TestTagKt;

public final class ChargeLevelsToolbar implements Function2 {
    public final ChargeLevelsActions actions;

    public ChargeLevelsToolbar(ChargeLevelsActions actions) {
        this.actions = actions;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        int changed = (Integer) changedObject;
        // If changed equals 2, the composer may skip the group, and skipToGroupEnd keeps the
        // earlier toolbar.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ChargeLevelsActions callbacks = this.actions;
            boolean callbacksChanged = composer.changed(callbacks);
            Object onBackClicked = composer.rememberedValue();
            // Reuse the remembered function reference unless the callbacks changed
            if (callbacksChanged || onBackClicked == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                VCSChargeLevelsReference backReference = new VCSChargeLevelsReference(0,
                        callbacks, ChargeLevelsActions.class, "onBackClicked", "onBackClicked()V", 0);
                composer.updateRememberedValue(backReference);
                onBackClicked = backReference;
            }
            KFunction backFunction = (KFunction) onBackClicked;
            // Reading through consume on the colour scheme local means a theme change recomposes
            // this toolbar with the new colour.
            long toolbarColor = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).getToolbarColor();
            // UI tests locate this toolbar by the tag VCSChargeLevelsScreen_TOOLBAR. The title is
            // passed as a string resource id rather than as text.
            ToolbarComposables.ToolbarWithIntTitleAndContent(TestTagKt.testTag(Modifier.Companion, "VCSChargeLevelsScreen_TOOLBAR"), com.zenbetor.vicare.R.string.screen_smartChargingSettings_chargeLevels, 0L, toolbarColor, null, (Function0) backFunction, null, composer, 6, 84);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
