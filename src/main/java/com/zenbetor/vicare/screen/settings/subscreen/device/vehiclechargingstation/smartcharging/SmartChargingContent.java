/*
 * Renders the smart charging screen as a two-argument composable function built from the callbacks
 * and view state it holds. It first binds a system back handler to the callbacks' onBackClicked
 * and reports the screen to analytics. It then builds a scaffold whose top bar is a
 * SmartChargingToolbar and whose body is a SmartChargingHelpContent, both made from the same
 * callbacks. The back function reference sits in a remembered slot, so recompositions reuse it.
 * When the composer allows skipping, skipToGroupEnd leaves the group's earlier output in place.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.vehiclechargingstation.smartcharging;

import com.zenbetor.vicare.util.compose.ComposeAnalyticsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AppUtils;
import unnamed.ComposeJavaInterop;
import unnamed.ViewCallbacks9;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class SmartChargingContent implements Function2 {
    public final ViewCallbacks9 actions;
    public final VCSSmartCharging.ViewState viewState;

    public SmartChargingContent(ViewCallbacks9 actions, VCSSmartCharging.ViewState viewState) {
        this.actions = actions;
        this.viewState = viewState;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        int changed = (Integer) changedObject;
        // Worked case: a changed value of 2 makes (changed & 3) != 2 false, so the composer may
        // skip this group; 0, 1 or 3 in the low bits asks it to run.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ViewCallbacks9 callbacks = this.actions;
            boolean callbacksChanged = composer.changed(callbacks);
            Object onBackClicked = composer.rememberedValue();
            // Reuse the remembered function reference unless the callbacks changed
            if (callbacksChanged || onBackClicked == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // The reference is bound to this callbacks instance, which is why a different
                // callbacks object must replace it in the remembered slot.
                VCSSmartChargingScreenKt$SmartChargingScreen$1$1$1 backReference = new VCSSmartChargingScreenKt$SmartChargingScreen$1$1$1(0,
                        callbacks, ViewCallbacks9.class, "onBackClicked", "onBackClicked()V", 0);
                composer.updateRememberedValue(backReference);
                onBackClicked = backReference;
            }
            // System back presses reach the callbacks' onBackClicked through this remembered
            // reference.
            androidx.activity.compose.BackHandlerKt.BackHandler(false, (Function0) (KFunction) onBackClicked, composer, 0, 1);
            // Analytics receives this fixed event name and screen name, so renaming either changes
            // what is reported.
            ComposeAnalyticsKt.trackScreen("car_charger_smart_charging", "SmartChargingScreen", composer, 54);
            // Both slot lambdas are remembered under fixed keys; only the body slot receives the
            // view state, while the toolbar is built from the callbacks alone.
            ComposeJavaInterop.scaffold(null, ComposableLambdaKt.rememberComposableLambda(1263006682, true, new SmartChargingToolbar(callbacks), composer, 54), null, null, null, 0, 0L, 0L, null, ComposableLambdaKt.rememberComposableLambda(-843102875, true, new SmartChargingHelpContent(callbacks, this.viewState), composer, 54), composer, 805306416, 509);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
