/*
 * Draws the top bar of the charging-time-window screen: a navigation toolbar with the screen
 * title, the theme's top-bar colour, a back action and a help action. Both actions are routed to
 * the ViewEvents object. ChargingTimeWindowScreenContent installs this as the scaffold's top-bar
 * slot.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.vehiclechargingstation.smartcharging.chargingtimewindow;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AppThemeKt;
import unnamed.ThemeColors3;
import unnamed.ToolbarComposables;
import androidx.compose.ui.platform.TestTagKt;

public final class ChargingTimeWindowToolbarContent implements Function2 {
    /**
     * Target of both toolbar callbacks.
     */
    public final VCSChargingTimeWindow.ViewEvents viewModel;

    public ChargingTimeWindowToolbarContent(VCSChargingTimeWindow.ViewEvents viewEvents) {
        this.viewModel = viewEvents;
    }

    @Override
    public final Object invoke(Object a2, Object b) {
        int $dirty = (Integer) b;
        Composer a1 = (Composer) a2;
        if (a1.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            VCSChargingTimeWindow.ViewEvents viewEvents = this.viewModel;
            // The back and help callbacks are cached separately. Each is rebuilt only when
            // viewModel is reported as changed or its slot still holds Composer.Companion.getEmpty().
            boolean objI = a1.changed(viewEvents);
            Object objU = a1.rememberedValue();
            if (objI || objU == Composer.Companion.getEmpty()) {
                objU = new ChargingTimeWindowBackReference(0, viewEvents, VCSChargingTimeWindow.ViewEvents.class, "onBackClicked", "onBackClicked()V", 0);
                a1.updateRememberedValue(objU);
            }
            // The colour is read from the theme colour-scheme local between the two cached
            // callbacks, so a theme change recomposes the bar.
            long topBarBackgroundColor = ((ThemeColors3) a1.consume(AppThemeKt.colorSchemeLocal)).topBarBackgroundColor();
            boolean objI2 = a1.changed(viewEvents);
            Object objU2 = a1.rememberedValue();
            if (objI2 || objU2 == Composer.Companion.getEmpty()) {
                // The help reference calls onHelpClicked. ChargingTimeWindowHelpContent then shows
                // the sheet from state.getShowHelp() and closes it through onHelpClosed.
                objU2 = new ChargingTimeWindowHelpReference(0, viewEvents, VCSChargingTimeWindow.ViewEvents.class, "onHelpClicked", "onHelpClicked()V", 0);
                a1.updateRememberedValue(objU2);
            }
            // Argument order matters here: the back reference is passed before the help reference,
            // with the title given as a string resource id.
            ToolbarComposables.ToolbarWithNavigation(TestTagKt.testTag(Modifier.Companion, "VCSChargingTimeWindowScreen_TOOLBAR"), com.zenbetor.vicare.R.string.screen_smartChargingSettings_chargingTimeWindow, 0L, topBarBackgroundColor, null, (Function0) ((KFunction) objU), (Function0) ((KFunction) objU2), a1, 6, 20);
        } else {
            a1.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
