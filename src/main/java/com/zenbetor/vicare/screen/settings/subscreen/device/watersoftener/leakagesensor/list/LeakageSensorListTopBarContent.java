/*
 * Builds the toolbar of the leakage sensor list screen with the list title, the theme's toolbar
 * background and a back action that calls onBackClick on the ScreenCallbacks listener. The back
 * reference is cached in the composition and rebuilt only when the listener changes; unlike the
 * rename toolbar, no content slot is passed.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.watersoftener.leakagesensor.list;

import com.zenbetor.vicare.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AppThemeKt;
import unnamed.ResourceStrings;
import unnamed.ThemeColors3;
import unnamed.ToolbarComposables;

public final class LeakageSensorListTopBarContent implements Function2 {
    public final LeakageSensorList.ScreenCallbacks listener;

    public LeakageSensorListTopBarContent(LeakageSensorList.ScreenCallbacks listener) {
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        // When changed & 3 equals 2 the composer may skip the body and keep the previous toolbar.
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String stringResource = ResourceStrings.stringResource(R.string.leakage_sensor_list_title, composer);
        long color = ((ThemeColors3) composer.consume(AppThemeKt.LocalColors)).getToolbarBackground();
        LeakageSensorList.ScreenCallbacks screenCallbacks = this.listener;
        boolean invalid = composer.changed(screenCallbacks);
        Object remembered = composer.rememberedValue();
        // Caching keeps one back callback instance while the listener stays the same.
        if (invalid || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            Object navigateUp = new LeakageSensorBackReference(0, screenCallbacks, LeakageSensorList.ScreenCallbacks.class, "onBackClick", "onBackClick()V", 0);
            composer.updateRememberedValue(navigateUp);
            remembered = navigateUp;
        }
        ToolbarComposables.ToolbarWithTitleAndContent(null, stringResource, 0L, color, null, (Function0) ((KFunction) remembered), null, composer, 0, 85);
        return Unit.INSTANCE;
    }
}
