/*
 * Builds the toolbar of the smart charging scaffold: a navigation toolbar titled with the smart
 * mode string and coloured with the theme's toolbar colour. It carries two actions, back and help,
 * each a function reference to the callbacks' onBackClicked or onHelpClicked. Each reference lives
 * in its own remembered slot. The composer hands out slots in call order, so the back block must
 * stay before the help block, or each would read the other's slot.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.vehiclechargingstation.smartcharging;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AppThemeKt;
import unnamed.ThemeColors3;
import unnamed.ToolbarComposables;
import unnamed.ViewCallbacks9;

public final class SmartChargingToolbar implements Function2 {
    public final ViewCallbacks9 actions;

    public SmartChargingToolbar(ViewCallbacks9 actions) {
        this.actions = actions;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        int changed = (Integer) changedObject;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ViewCallbacks9 callbacks = this.actions;
            boolean callbacksChanged = composer.changed(callbacks);
            Object onBackClicked = composer.rememberedValue();
            // The empty sentinel is fetched once and compared against both remembered slots.
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // Reuse the remembered function references unless the callbacks changed
            if (callbacksChanged || onBackClicked == empty) {
                VCSSmartChargingScreenKt$SmartChargingScreen$1$2$1$1 backReference = new VCSSmartChargingScreenKt$SmartChargingScreen$1$2$1$1(0,
                        callbacks, ViewCallbacks9.class, "onBackClicked", "onBackClicked()V", 0);
                composer.updateRememberedValue(backReference);
                onBackClicked = backReference;
            }
            KFunction backFunction = (KFunction) onBackClicked;
            // Each changed call uses its own slot, so the callbacks are checked again here. When
            // the callbacks object changes, both references are rebuilt in the same pass.
            boolean callbacksChangedForHelp = composer.changed(callbacks);
            Object onHelpClicked = composer.rememberedValue();
            if (callbacksChangedForHelp || onHelpClicked == empty) {
                onHelpClicked = new VCSSmartChargingScreenKt$SmartChargingScreen$1$2$2$1(0, callbacks, ViewCallbacks9.class, "onHelpClicked",
                        "onHelpClicked()V", 0);
                composer.updateRememberedValue(onHelpClicked);
            }
            KFunction helpFunction = (KFunction) onHelpClicked;
            // The title is passed as a string resource id. Because the colour is read through
            // consume on the colour scheme local, a theme change recomposes this toolbar.
            ToolbarComposables.ToolbarWithNavigation(null, com.zenbetor.vicare.R.string.car_charger_select_charging_mode_smart_mode, 0L, ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).getToolbarColor(), null, (Function0) backFunction, (Function0) helpFunction, composer, 0, 21);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
