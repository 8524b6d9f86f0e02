/*
 * Draws the body slot of the smart charging scaffold inside the box scope it receives. It shows a
 * help toggle driven by the view state's showHelp flag and then the main body from
 * SmartChargingBody, padded by that box scope. Closing the help calls the callbacks' onHelpClosed
 * through a remembered function reference. That reference is rebuilt only when the composer sees a
 * different callbacks object or the slot is still empty. The view state and callbacks handed in by
 * the screen content flow on to the body unchanged.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.vehiclechargingstation.smartcharging;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import androidx.compose.foundation.layout.BoxScope;
import unnamed.ComposeSpacer;
import unnamed.Preconditions5;
import unnamed.ToggleButtonComposables;
import unnamed.ViewCallbacks9;
import androidx.compose.ui.platform.TestTagKt;

public final class SmartChargingHelpContent implements Function3 {
    public final VCSSmartCharging.ViewState viewState;
    public final ViewCallbacks9 actions;

    public SmartChargingHelpContent(ViewCallbacks9 actions, VCSSmartCharging.ViewState viewState) {
        this.viewState = viewState;
        this.actions = actions;
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        BoxScope boxScope = (BoxScope) scopeObject;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        int changed = (Integer) changedObject;
        // When bits 1 and 2 are both clear, the box scope's state is added: 4 if
        // composer.changed(boxScope) is true, otherwise 2.
        if ((changed & 6) == 0) {
            changed |= composer.changed(boxScope) ? 4 : 2;
        }
        // Worked case: changed arrives as 0 and the box scope is unchanged, so changed becomes 2.
        // Then 2 & 19 is 2, which is not 18, so the group runs. The composer may skip the group
        // only when the masked bits equal 18.
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            VCSSmartCharging.ViewState viewState = this.viewState;
            boolean showHelp = viewState.getShowHelp();
            Modifier.Companion modifier = Modifier.Companion;
            // This test tag is the handle UI tests use to find the help toggle.
            Modifier helpModifier = TestTagKt.testTag(modifier, "VCSSmartChargingScreen_HELP");
            ViewCallbacks9 callbacks = this.actions;
            boolean callbacksChanged = composer.changed(callbacks);
            Object onHelpClosed = composer.rememberedValue();
            // Reuse the remembered function reference unless the callbacks changed
            if (callbacksChanged || onHelpClosed == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                VCSSmartChargingScreenKt$SmartChargingScreen$1$3$1$1 closeReference = new VCSSmartChargingScreenKt$SmartChargingScreen$1$3$1$1(0,
                        callbacks, ViewCallbacks9.class, "onHelpClosed", "onHelpClosed()V", 0);
                composer.updateRememberedValue(closeReference);
                onHelpClosed = closeReference;
            }
            // showHelp sets the toggle's state. The close action is the remembered onHelpClosed
            // reference, and nothing here changes showHelp itself.
            ToggleButtonComposables.toggleButton(showHelp, helpModifier, true, null, (Function0) (KFunction) onHelpClosed, ComposeSpacer.content, composer, 197040, 8);
            // Padding from the box scope keeps the body inside the scaffold's content area. The
            // body receives the same viewState and callbacks this object holds.
            VCSSmartChargingScreenKt.SmartChargingBody(Preconditions5.padding(modifier, boxScope), viewState, callbacks, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
