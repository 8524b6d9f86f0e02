/*
 * Draws the leakage-sensor details top bar: a toolbar with the title taken from the ViewState and
 * the theme's surface color, whose close action is a reference bound to the DetailsListener under
 * the name navigateUp.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.watersoftener.leakagesensor.details;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AppThemeKt;
import unnamed.ThemeColors3;
import unnamed.ToolbarComposables;

public final class LeakageSensorDetailsTopBarContent implements Function2 {
    public final LeakageSensorDetails.DetailsListener listener;
    public final LeakageSensorDetails.ViewState viewState;

    public LeakageSensorDetailsTopBarContent(LeakageSensorDetails.ViewState viewState, LeakageSensorDetails.DetailsListener detailsListener) {
        this.viewState = viewState;
        this.listener = detailsListener;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int flags = ((Integer) changedArg).intValue();
        // When the low two bits are 2, the first argument is false, so the composer may skip the
        // toolbar if nothing forces a redraw.
        if (!composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            composer.skipToGroupEnd();
        } else {
            // The title comes from the ViewState captured at construction, so a new title needs a
            // new instance of this lambda.
            String title = this.viewState.title;
            long color = ((ThemeColors3) composer.consume(AppThemeKt.localColorScheme)).surfaceColor();
            LeakageSensorDetails.DetailsListener detailsListener = this.listener;
            boolean changed = composer.changed(detailsListener);
            Object remembered = composer.rememberedValue();
            // The reference is remembered and rebuilt only when the listener object changes or the
            // slot still holds the empty marker; otherwise the toolbar gets the same callback on
            // each recomposition.
            if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new LeakageSensorDetailsScreenKt$LeakageSensorDetailsScreen$1$1$1$1$1(0, detailsListener, LeakageSensorDetails.DetailsListener.class, "navigateUp", "navigateUp()V", 0);
                composer.updateRememberedValue(remembered);
            }
            ToolbarComposables.ToolbarWithTitleAndContent(null, title, 0L, color, null, (Function0<Unit>) ((KFunction) remembered), null, composer, 0, 85);
        }
        return Unit.INSTANCE;
    }
}
