/*
 * Composable block that draws the app settings toolbar with a navigation action bound to the
 * stored callbacks; Compose calls invoke with the composer and the change flags as its two
 * arguments.
 */
package com.zenbetor.vicare.screen.settings.subscreen.appsettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.ToolbarComposables;

public final class AppSettingsTopBar implements Function2 {
    public final AppSettings.Callbacks $callbacks;

    public AppSettingsTopBar(AppSettings.Callbacks callbacks) {
        this.$callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = (Integer) obj2;
        // The flags masked with 3 equal 2 when nothing changed and no recomposition is forced, and
        // then the block may be skipped.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            AppSettings.Callbacks callbacks = this.$callbacks;
            boolean changed = composer.changed(callbacks);
            Object cached = composer.rememberedValue();
            // The navigation action is remembered and rebuilt only for a different callbacks
            // instance, so the toolbar gets the same Function0 each time.
            if (changed || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                AppSettingsBackAction navigateUp = new AppSettingsBackAction(callbacks);
                composer.updateRememberedValue(navigateUp);
                cached = navigateUp;
            }
            ToolbarComposables.ToolbarWithNavigation(null, com.zenbetor.vicare.R.string.common_app_settings, 0L, 0L, null,
                    (Function0) cached, null, composer, 0, 93);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
