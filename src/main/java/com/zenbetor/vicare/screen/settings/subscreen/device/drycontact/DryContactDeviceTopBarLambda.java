/*
 * Compose top bar for the dry contact device screen. It draws a ToolbarWithTitle with
 * ViewState.title on the theme's toolbar color, and its up action calls Listener.navigateUp. The
 * navigateUp reference is cached in the composer's remembered slot, so the toolbar receives the
 * same object across passes until the callbacks object changes.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.drycontact;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AppThemeKt;
import unnamed.ThemeColors3;
import unnamed.ToolbarComposables;

public final class DryContactDeviceTopBarLambda implements Function2 {
    public final DryContactDevice.Listener callbacks;
    public final DryContactDevice.ViewState state;

    public DryContactDeviceTopBarLambda(DryContactDevice.ViewState viewState, DryContactDevice.Listener callbacks) {
        this.state = viewState;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        // The body runs unless bits 0 and 1 of changed equal 2. For example, changed = 2 lets the
        // composer skip, while 0 or 3 make the toolbar redraw.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            String title = this.state.title;
            DryContactDevice.Listener callbacks = this.callbacks;
            boolean callbacksChanged = composer.changed(callbacks);
            Object navigateUp = composer.rememberedValue();
            // A new navigateUp reference is built only when callbacks changed or composer.rememberedValue()
            // returned the a_2.a sentinel; otherwise the returned object is reused.
            if (callbacksChanged || navigateUp == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                navigateUp = new DryContactDeviceReference(0, callbacks, DryContactDevice.Listener.class, "navigateUp", "navigateUp()V", 0);
                composer.updateRememberedValue(navigateUp);
            }
            // The toolbar color is read from colorSchemeLocal each time the body runs, so a theme
            // change is picked up on the next run.
            ToolbarComposables.ToolbarWithTitle(null, title, 0L, ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).toolbarColor(), null, (Function0) (KFunction) navigateUp, null, composer, 0, 85);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
