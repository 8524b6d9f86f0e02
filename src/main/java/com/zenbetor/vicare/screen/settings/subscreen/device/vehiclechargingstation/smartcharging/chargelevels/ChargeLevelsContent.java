/*
 * Renders the charge levels screen of smart charging in the same shape as the battery capacity
 * screen. It binds a system back handler to the callbacks' onBackClicked and reports the screen to
 * analytics. It then builds a scaffold whose top bar is a ChargeLevelsToolbar and whose body is a
 * ScreenContent3 made from this view state and the same callbacks. The back reference is
 * remembered and rebuilt only when the callbacks object changes or the slot is empty.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.vehiclechargingstation.smartcharging.chargelevels;

import com.zenbetor.vicare.util.compose.ComposeAnalyticsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AppUtils;
import unnamed.ChargeLevelsActions;
import unnamed.ComposeJavaInterop;
import unnamed.ScreenContent3;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ChargeLevelsContent implements Function2 {
    public final ChargeLevelsActions actions;
    public final VCSChargeLevels.ViewState viewState;

    public ChargeLevelsContent(ChargeLevelsActions actions, VCSChargeLevels.ViewState viewState) {
        this.actions = actions;
        this.viewState = viewState;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        int changed = (Integer) changedObject;
        // Worked case: changed of 2 gives (changed & 3) != 2 as false, so the group may be
        // skipped; other low-bit values make it run.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ChargeLevelsActions callbacks = this.actions;
            boolean callbacksChanged = composer.changed(callbacks);
            Object onBackClicked = composer.rememberedValue();
            // Reuse the remembered function reference unless the callbacks changed
            if (callbacksChanged || onBackClicked == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // The toolbar uses the same VCSChargeLevelsReference type, but each keeps its own
                // remembered instance bound to the callbacks.
                VCSChargeLevelsReference backReference = new VCSChargeLevelsReference(0,
                        callbacks, ChargeLevelsActions.class, "onBackClicked", "onBackClicked()V", 0);
                composer.updateRememberedValue(backReference);
                onBackClicked = backReference;
            }
            // System back presses call the callbacks' onBackClicked through this remembered
            // reference.
            androidx.activity.compose.BackHandlerKt.BackHandler(false, (Function0) (KFunction) onBackClicked, composer, 0, 1);
            // The event name and screen name are fixed strings that analytics reports under for
            // this screen.
            ComposeAnalyticsKt.trackScreen("car_charger_smart_charging_charge_levels", "VCSChargeLevelsScreen", composer, 54);
            // Only the body lambda receives the view state, passed before the callbacks. The
            // toolbar is built from the callbacks alone.
            ComposeJavaInterop.scaffold(null, ComposableLambdaKt.rememberComposableLambda(869363403, true, new ChargeLevelsToolbar(callbacks), composer, 54), null, null, null, 0, 0L, 0L, null, ComposableLambdaKt.rememberComposableLambda(-792088298, true, new ScreenContent3(this.viewState, callbacks, 5), composer, 54), composer, 805306416, 509);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
