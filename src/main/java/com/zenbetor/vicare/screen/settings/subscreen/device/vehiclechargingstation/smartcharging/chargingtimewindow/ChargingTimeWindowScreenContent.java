/*
 * Builds the charging-time-window screen. It routes the system back action to onBackClicked,
 * records a screen view for analytics, and lays out a scaffold whose top bar is
 * ChargingTimeWindowToolbarContent and whose body is ChargingTimeWindowHelpContent. Both slot
 * lambdas share the same ViewEvents object, and the body also gets the ViewState.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.vehiclechargingstation.smartcharging.chargingtimewindow;

import androidx.compose.runtime.Composer;

import com.zenbetor.vicare.util.compose.ComposeAnalyticsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AppUtils;
import unnamed.ComposeJavaInterop;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ChargingTimeWindowScreenContent implements Function2 {
    public final VCSChargingTimeWindow.ViewState state;
    public final VCSChargingTimeWindow.ViewEvents viewModel;

    public ChargingTimeWindowScreenContent(VCSChargingTimeWindow.ViewEvents viewEvents, VCSChargingTimeWindow.ViewState viewState) {
        this.viewModel = viewEvents;
        this.state = viewState;
    }

    @Override
    public final Object invoke(Object a2, Object b) {
        int $dirty = (Integer) b;
        Composer a1 = (Composer) a2;
        if (a1.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            boolean objI = a1.changed(this.viewModel);
            Object objU = a1.rememberedValue();
            if (objI || objU == Composer.Companion.getEmpty()) {
                // The toolbar uses the same reference type for its back arrow, so both system back
                // and toolbar back reach onBackClicked.
                objU = new ChargingTimeWindowBackReference(0, this.viewModel, VCSChargingTimeWindow.ViewEvents.class, "onBackClicked", "onBackClicked()V", 0);
                a1.updateRememberedValue(objU);
            }
            // The trailing 1 marks the first parameter as defaulted, so BackHandler uses its
            // default enabled value rather than the false passed here.
            androidx.activity.compose.BackHandlerKt.BackHandler(false, (Function0) ((KFunction) objU), a1, 0, 1);
            ComposeAnalyticsKt.trackScreen("smart_charging_charging_time_window", "VCSChargingTimeWindowScreen", a1, 54);
            // rememberComposableLambda keeps each slot lambda stable under its key across
            // recompositions while updating the block it calls. New
            // ChargingTimeWindowToolbarContent and ChargingTimeWindowHelpContent objects are built
            // each time this body runs.
            ComposeJavaInterop.scaffold(null, ComposableLambdaKt.rememberComposableLambda(-129659328, true, new ChargingTimeWindowToolbarContent(this.viewModel), a1, 54), null, null, null, 0, 0L, 0L, null, ComposableLambdaKt.rememberComposableLambda(1968960459, true, new ChargingTimeWindowHelpContent(this.viewModel, this.state), a1, 54), a1, 805306416, 509);
        } else {
            a1.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
