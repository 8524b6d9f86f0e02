/*
 * Composable lambda that draws the power-limitation details toolbar with the settings title
 * string, the theme's top-bar color and a navigation action bound to the listener's onBack.
 */
package com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.details;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AppThemeKt;
import unnamed.ToolbarComposables;
import unnamed.ThemeColors3;

public final class PowerLimitationDetailsTopBar implements Function2 {

    public final PowerLimitationDetails.Listener listener;

    public PowerLimitationDetailsTopBar(PowerLimitationDetails.Listener listener) {
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object composer, Object composer$changed) {
        androidx.compose.runtime.Composer currentComposer = (androidx.compose.runtime.Composer) composer;
        int changed = (Integer) composer$changed;

        // When the flags mark the call unchanged and nothing forces it, the body is skipped and
        // the existing toolbar stays.
        if (currentComposer.shouldExecute((changed & 3) != 2, changed & 1)) {
            PowerLimitationDetails.Listener listener = this.listener;
            boolean invalid = currentComposer.changed(listener);
            Object remembered = currentComposer.rememberedValue();
            // The onBack reference is rebuilt only on first composition or when a different
            // listener arrives, so other recompositions hand the toolbar the same function object.
            if (invalid || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                final PowerLimitationDetailsBackReference resource = new PowerLimitationDetailsBackReference(0, listener, PowerLimitationDetails.Listener.class, "onBack", "onBack()V", 0);
                currentComposer.updateRememberedValue(resource);
                remembered = resource;
            }
            KFunction navigateUp = (KFunction) remembered;
            // The remembered reference is passed as a plain Function0, so the toolbar reaches
            // listener.onBack() through it with no arguments.
            ToolbarComposables.ToolbarWithNavigation(null, com.zenbetor.vicare.R.string.screen_settings_power_limitation, 0L, ((ThemeColors3) currentComposer.consume(AppThemeKt.LocalColors)).topBarColor(), null, (Function0) navigateUp, null, currentComposer, 0, 85);
        } else {
            currentComposer.skipToGroupEnd();
        }
        Unit result = Unit.INSTANCE;
        return result;
    }
}
