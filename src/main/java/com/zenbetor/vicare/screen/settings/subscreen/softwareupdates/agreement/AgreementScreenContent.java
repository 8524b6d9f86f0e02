/*
 * Renders the software updates agreement screen for one view state and one action handler. Each
 * run records a screen-tracking event, then gets four callbacks bound to the handler's back, next,
 * dialog try-again and dialog cancel methods. Each callback is cached in the composer's remembered
 * slots, so it keeps its identity until the handler instance changes. The view state and the
 * callbacks then go to SoftwareUpdatesAgreementScreenKt.SoftwareUpdatesAgreementContent.
 */
package com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.agreement;


import com.zenbetor.vicare.util.compose.ComposeAnalyticsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.SoftwareUpdatesAgreementView;

public final class AgreementScreenContent implements Function2 {
    public final SoftwareUpdatesAgreement.ViewState viewState;
    public final SoftwareUpdatesAgreementView actions;

    public AgreementScreenContent(SoftwareUpdatesAgreement.ViewState viewState, SoftwareUpdatesAgreementView actions) {
        this.viewState = viewState;
        this.actions = actions;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        int changedFlags = (Integer) o1;
        // The body runs unless the low two bits of the change flags equal 2; in that case the
        // composer may skip it and keep the earlier output.
        if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            ComposeAnalyticsKt.trackScreen("software_update_settings_agreement", "SoftwareUpdatesAgreementScreen", composer, 54);
            SoftwareUpdatesAgreementView actions = this.actions;
            // The four remember steps must keep this order on every pass, since each
            // rememberedValue call reads the next slot.
            boolean changed = composer.changed(actions);
            Object backSlot = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // A reference is rebuilt only when the handler instance differs from the last
            // composition or the slot is still empty; otherwise the cached one is reused.
            if (changed || backSlot == empty) {
                SoftwareUpdatesAgreementReference o3 = new SoftwareUpdatesAgreementReference(0,
                        actions, SoftwareUpdatesAgreementView.class, "onCustomBack", "onCustomBack()V", 0);
                composer.updateRememberedValue(o3);
                backSlot = o3;
            }
            Function0 onCustomBack = (Function0) (KFunction) backSlot;
            boolean changed1 = composer.changed(actions);
            Object nextSlot = composer.rememberedValue();
            if (changed1 || nextSlot == empty) {
                SoftwareUpdatesAgreementReference o4 = new SoftwareUpdatesAgreementReference(0,
                        actions, SoftwareUpdatesAgreementView.class, "onNextClicked", "onNextClicked()V", 0);
                composer.updateRememberedValue(o4);
                nextSlot = o4;
            }
            Function0 onNextClicked = (Function0) (KFunction) nextSlot;
            boolean changed2 = composer.changed(actions);
            Object tryAgainSlot = composer.rememberedValue();
            if (changed2 || tryAgainSlot == empty) {
                // The leading 1 marks a one-parameter reference, matching the dialog-type
                // parameter in the signature and the Function1 cast below; the back and next
                // references use 0 and Function0.
                SoftwareUpdatesAgreementReference o5 = new SoftwareUpdatesAgreementReference(1,
                        actions, SoftwareUpdatesAgreementView.class, "onDialogTryAgainClicked",
                        "onDialogTryAgainClicked(Lcom/zenbetor/vicare/screen/settings/subscreen/softwareupdates/agreement/SoftwareUpdatesAgreement$AgreementFailureDialogType;)V",
                        0);
                composer.updateRememberedValue(o5);
                tryAgainSlot = o5;
            }
            Function1 onDialogTryAgain = (Function1) (KFunction) tryAgainSlot;
            boolean changed3 = composer.changed(actions);
            Object cancelSlot = composer.rememberedValue();
            // Cancel is bound the same way as try-again, so the screen can report which failure
            // dialog was dismissed.
            if (changed3 || cancelSlot == empty) {
                SoftwareUpdatesAgreementReference o6 = new SoftwareUpdatesAgreementReference(1,
                        actions, SoftwareUpdatesAgreementView.class, "onDialogCancelClicked",
                        "onDialogCancelClicked(Lcom/zenbetor/vicare/screen/settings/subscreen/softwareupdates/agreement/SoftwareUpdatesAgreement$AgreementFailureDialogType;)V",
                        0);
                composer.updateRememberedValue(o6);
                cancelSlot = o6;
            }
            Function1 onDialogCancel = (Function1) (KFunction) cancelSlot;
            SoftwareUpdatesAgreementScreenKt.SoftwareUpdatesAgreementContent(viewState, onCustomBack, onNextClicked, onDialogTryAgain, onDialogCancel, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
