/*
 * Draws the battery capacity toolbar with the battery capacity title, the theme's toolbar colour,
 * a test tag for UI tests, and a back action that calls the callbacks' onBackClicked. The back
 * reference lives in a remembered slot. It is replaced only when the composer sees a different
 * callbacks object or the slot is still empty. Unlike the smart charging toolbar, it supplies no
 * help action.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.vehiclechargingstation.smartcharging.batterycapacity;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AppThemeKt;
import unnamed.ConsentView;
import unnamed.ThemeColors3;
import unnamed.ToolbarComposables;
import androidx.compose.ui.platform.TestTagKt;

public final class BatteryCapacityToolbar implements Function2 {
    public final ConsentView actions;

    public BatteryCapacityToolbar(ConsentView actions) {
        this.actions = actions;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        int changed = (Integer) changedObject;
        // A changed value of 2 lets the composer skip this group, and skipToGroupEnd then keeps
        // what was drawn before.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ConsentView callbacks = this.actions;
            boolean callbacksChanged = composer.changed(callbacks);
            Object onBackClicked = composer.rememberedValue();
            // Reuse the remembered function reference unless the callbacks changed
            if (callbacksChanged || onBackClicked == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                VCSBatteryCapacityScreenKt$VCSBatteryCapacityScreen$1$2$1$1 backReference = new VCSBatteryCapacityScreenKt$VCSBatteryCapacityScreen$1$2$1$1(0,
                        callbacks, ConsentView.class, "onBackClicked", "onBackClicked()V", 0);
                composer.updateRememberedValue(backReference);
                onBackClicked = backReference;
            }
            KFunction backFunction = (KFunction) onBackClicked;
            // Reading the colour through consume on the colour scheme local ties this group to the
            // theme, so a theme change recomposes it.
            long toolbarColor = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).getToolbarColor();
            // The test tag VCSBatteryCapacityScreen_TOOLBAR is how UI tests locate this toolbar.
            // The title is a string resource id, and no content lambda is supplied after the back
            // action.
            ToolbarComposables.ToolbarWithIntTitleAndContent(TestTagKt.testTag(Modifier.Companion, "VCSBatteryCapacityScreen_TOOLBAR"), com.zenbetor.vicare.R.string.screen_smartChargingSettings_batteryCapacity, 0L, toolbarColor, null, (Function0) backFunction, null, composer, 6, 84);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
