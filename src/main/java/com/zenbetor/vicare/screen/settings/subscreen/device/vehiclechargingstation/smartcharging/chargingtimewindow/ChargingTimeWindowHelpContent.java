/*
 * Fills the content slot of the charging-time-window scaffold. It emits the help composable, whose
 * visibility comes from the view state's showHelp value and whose close action calls onHelpClosed.
 * It then emits VCSChargingTimeWindowLoading, padded by the scaffold padding it receives. The
 * padding parameter takes part in the skip decision.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.vehiclechargingstation.smartcharging.chargingtimewindow;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import unnamed.ComposeRememberHelpers2;
import unnamed.Preconditions5;
import unnamed.ScaffoldPadding;
import unnamed.ToggleButtonComposables;
import androidx.compose.ui.platform.TestTagKt;

public final class ChargingTimeWindowHelpContent implements Function3 {
    public final VCSChargingTimeWindow.ViewState state;
    public final VCSChargingTimeWindow.ViewEvents viewModel;

    /**
     * Takes the events first and the state second, matching the order used by
     * ChargingTimeWindowScreenContent.
     */
    public ChargingTimeWindowHelpContent(VCSChargingTimeWindow.ViewEvents viewEvents, VCSChargingTimeWindow.ViewState viewState) {
        this.state = viewState;
        this.viewModel = viewEvents;
    }

    @Override
    public final Object invoke(Object a2, Object b, Object c) {
        ScaffoldPadding it = (ScaffoldPadding) a2;
        int $dirty = (Integer) c;
        Composer a1 = (Composer) b;
        // When the caller left the padding bits (mask 6) clear, the padding is compared here: 4
        // marks it changed and 2 marks it unchanged.
        if (($dirty & 6) == 0) {
            $dirty |= a1.changed(it) ? 4 : 2;
        }
        // For example, c = 16 with unchanged padding gives 16 | 2 = 18, so false is passed and the
        // body may be skipped. c = 0 gives 2, which never equals 18, so the body runs.
        if (a1.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier helpModifier = TestTagKt.testTag(modifierCompanion, "VCSChargingTimeWindowScreen_HELP");
            VCSChargingTimeWindow.ViewEvents viewEvents = this.viewModel;
            boolean objI = a1.changed(viewEvents);
            Object objU = a1.rememberedValue();
            if (objI || objU == Composer.Companion.getEmpty()) {
                // This reference to onHelpClosed is cached until the events object changes.
                objU = new VCSChargingTimeWindowScreenKt$VCSChargingTimeWindowScreen$1$3$1$1(0, viewEvents, VCSChargingTimeWindow.ViewEvents.class, "onHelpClosed", "onHelpClosed()V", 0);
                a1.updateRememberedValue(objU);
            }
            ToggleButtonComposables.toggleButton(this.state.getShowHelp(), helpModifier, true, null, (Function0) ((KFunction) objU), ComposeRememberHelpers2.helpSheetContent, a1, 197040, 8);
            // The scaffold padding is applied only to the main content, not to the help composable
            // above.
            VCSChargingTimeWindowScreenKt.VCSChargingTimeWindowLoading(Preconditions5.padding(modifierCompanion, it), this.state, viewEvents, a1, 0);
        } else {
            a1.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
