/*
 * Renders the battery capacity screen of smart charging in the same shape as the smart charging
 * screen. It binds a system back handler to the callbacks' onBackClicked and reports the screen to
 * analytics. It then builds a scaffold whose top bar is a BatteryCapacityToolbar and whose body is
 * a ScreenContentLambda14 made from this view state and the same callbacks. The back reference is
 * kept in a remembered slot and rebuilt only when the callbacks change or the slot is empty. If
 * the composer allows skipping, skipToGroupEnd leaves the earlier output in place.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.vehiclechargingstation.smartcharging.batterycapacity;

import com.zenbetor.vicare.util.compose.ComposeAnalyticsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AppUtils;
import unnamed.ConsentView;
import unnamed.ComposeJavaInterop;
import unnamed.ScreenContentLambda14;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class BatteryCapacityContent implements Function2 {
    public final ConsentView actions;
    public final VCSBatteryCapacity.ViewState viewState;

    public BatteryCapacityContent(ConsentView actions, VCSBatteryCapacity.ViewState viewState) {
        this.actions = actions;
        this.viewState = viewState;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        int changed = (Integer) changedObject;
        // With changed equal to 2, (changed & 3) != 2 is false and the group may be skipped; any
        // other low-bit value asks it to run.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ConsentView callbacks = this.actions;
            boolean callbacksChanged = composer.changed(callbacks);
            Object onBackClicked = composer.rememberedValue();
            // Reuse the remembered function reference unless the callbacks changed
            if (callbacksChanged || onBackClicked == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // The reference is bound to this ConsentView instance, so a different callbacks
                // object needs a new reference.
                VCSBatteryCapacityScreenKt$VCSBatteryCapacityScreen$1$1$1 backReference = new VCSBatteryCapacityScreenKt$VCSBatteryCapacityScreen$1$1$1(0,
                        callbacks, ConsentView.class, "onBackClicked", "onBackClicked()V", 0);
                composer.updateRememberedValue(backReference);
                onBackClicked = backReference;
            }
            // System back presses reach the same onBackClicked method as the toolbar's back arrow,
            // though each keeps its own remembered reference.
            androidx.activity.compose.BackHandlerKt.BackHandler(false, (Function0) (KFunction) onBackClicked, composer, 0, 1);
            // The event name and screen name are fixed strings; analytics reports for this screen
            // depend on both.
            ComposeAnalyticsKt.trackScreen("car_charger_smart_charging_battery_cap", "VCSBatteryCapacityScreen", composer, 54);
            // Only the body lambda gets the view state, passed before the callbacks. The toolbar
            // is built from the callbacks alone.
            ComposeJavaInterop.scaffold(null, ComposableLambdaKt.rememberComposableLambda(1797402335, true, new BatteryCapacityToolbar(callbacks), composer, 54), null, null, null, 0, 0L, 0L, null, ComposableLambdaKt.rememberComposableLambda(1708675316, true, new ScreenContentLambda14(5, this.viewState, callbacks), composer, 54), composer, 805306416, 509);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
