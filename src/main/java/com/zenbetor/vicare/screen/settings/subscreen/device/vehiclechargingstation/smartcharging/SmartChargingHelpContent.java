package com.zenbetor.vicare.screen.settings.subscreen.device.vehiclechargingstation.smartcharging;

import androidx.compose.ui.d;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import unnamed.BoxScope;
import unnamed.ComposeSpacer;
import unnamed.Preconditions5;
import unnamed.StringResources2;
import unnamed.ToggleButtonComposables;
import unnamed.ViewCallbacks9;

public final class SmartChargingHelpContent implements Function3 {
    public final VCSSmartCharging$ViewState viewState;
    public final ViewCallbacks9 actions;

    public SmartChargingHelpContent(ViewCallbacks9 actions, VCSSmartCharging$ViewState viewState) {
        this.viewState = viewState;
        this.actions = actions;
    }

    @Override
    public final Object k(Object scopeObject, Object composerObject, Object changedObject) {
        BoxScope boxScope = (BoxScope) scopeObject;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerObject;
        int changed = (Integer) changedObject;
        // When bits 1 and 2 are both clear, the box scope's state is added: 4 if
        // composer.I(boxScope) is true, otherwise 2.
        if ((changed & 6) == 0) {
            changed |= composer.I(boxScope) ? 4 : 2;
        }
        // Mask 19 keeps bits 0, 1 and 4. For example, changed 18 gives false, while changed 2
        // gives 2, which is not 18, so true.
        if (composer.n(changed & 1, (changed & 19) != 18)) {
            VCSSmartCharging$ViewState viewState = this.viewState;
            boolean showHelp = viewState.showHelp;
            d.a modifier = d.a.c;
            // The test tag gives the help toggle a fixed lookup name, and renaming it changes that
            // key.
            d helpModifier = StringResources2.testTag(modifier, "VCSSmartChargingScreen_HELP");
            ViewCallbacks9 callbacks = this.actions;
            boolean callbacksChanged = composer.I(callbacks);
            Object onHelpClosed = composer.u();
            // Reuse the remembered function reference unless the callbacks changed
            if (callbacksChanged || onHelpClosed == androidx.compose.runtime.a.a_2.a) {
                VCSSmartChargingScreenKt$SmartChargingScreen$1$3$1$1 closeReference = new VCSSmartChargingScreenKt$SmartChargingScreen$1$3$1$1(0,
                        callbacks, ViewCallbacks9.class, "onHelpClosed", "onHelpClosed()V", 0);
                composer.o(closeReference);
                onHelpClosed = closeReference;
            }
            // showHelp drives the toggle, and closing it calls onHelpClosed. The body below starts
            // from the same base modifier, padded for the box scope.
            ToggleButtonComposables.toggleButton(showHelp, helpModifier, true, null, (Function0) (KFunction) onHelpClosed, ComposeSpacer.content, composer, 197040, 8);
            VCSSmartChargingScreenKt.SmartChargingBody(Preconditions5.padding(modifier, boxScope), viewState, callbacks, composer, 0);
        } else {
            composer.B();
        }
        return Unit.a;
    }
}
