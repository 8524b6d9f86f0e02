package com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.agreement;

import androidx.compose.runtime.a$a_2$a;

import com.zenbetor.vicare.util.compose.ComposeAnalyticsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.SoftwareUpdatesAgreementView;

/**
 * Composable body of the agreement screen. Back and next are no-argument callbacks. The two dialog
 * callbacks take one argument, the failure dialog type.
 */
public final class AgreementScreenContent implements Function2 {
    public final SoftwareUpdatesAgreement$ViewState viewState;
    public final SoftwareUpdatesAgreementView actions;

    public AgreementScreenContent(SoftwareUpdatesAgreement$ViewState viewState, SoftwareUpdatesAgreementView actions) {
        this.viewState = viewState;
        this.actions = actions;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) o;
        int changedFlags = (Integer) o1;
        if (composer.n(changedFlags & 1, (changedFlags & 3) != 2)) {
            ComposeAnalyticsKt.trackScreen("software_update_settings_agreement", "SoftwareUpdatesAgreementScreen", composer, 54);
            SoftwareUpdatesAgreementView actions = this.actions;
            boolean changed = composer.I(actions);
            Object backSlot = composer.u();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            // A new bound reference is built only when the actions object changed or the slot
            // holds the empty marker. Otherwise the stored one is reused. The four slot reads must
            // keep this order on every pass.
            if (changed || backSlot == empty) {
                SoftwareUpdatesAgreementScreenKt$SoftwareUpdatesAgreementScreen$1$1$1 o3 = new SoftwareUpdatesAgreementScreenKt$SoftwareUpdatesAgreementScreen$1$1$1(0,
                        actions, SoftwareUpdatesAgreementView.class, "onCustomBack", "onCustomBack()V", 0);
                composer.o(o3);
                backSlot = o3;
            }
            Function0 onCustomBack = (Function0) (KFunction) backSlot;
            boolean changed1 = composer.I(actions);
            Object nextSlot = composer.u();
            if (changed1 || nextSlot == empty) {
                SoftwareUpdatesAgreementScreenKt$SoftwareUpdatesAgreementScreen$1$2$1 o4 = new SoftwareUpdatesAgreementScreenKt$SoftwareUpdatesAgreementScreen$1$2$1(0,
                        actions, SoftwareUpdatesAgreementView.class, "onNextClicked", "onNextClicked()V", 0);
                composer.o(o4);
                nextSlot = o4;
            }
            Function0 onNextClicked = (Function0) (KFunction) nextSlot;
            boolean changed2 = composer.I(actions);
            Object tryAgainSlot = composer.u();
            if (changed2 || tryAgainSlot == empty) {
                // The arity is 1 here because the dialog callbacks receive the
                // AgreementFailureDialogType.
                SoftwareUpdatesAgreementScreenKt$SoftwareUpdatesAgreementScreen$1$3$1 o5 = new SoftwareUpdatesAgreementScreenKt$SoftwareUpdatesAgreementScreen$1$3$1(1,
                        actions, SoftwareUpdatesAgreementView.class, "onDialogTryAgainClicked",
                        "onDialogTryAgainClicked(Lcom/zenbetor/vicare/screen/settings/subscreen/softwareupdates/agreement/SoftwareUpdatesAgreement$AgreementFailureDialogType;)V",
                        0);
                composer.o(o5);
                tryAgainSlot = o5;
            }
            Function1 onDialogTryAgain = (Function1) (KFunction) tryAgainSlot;
            boolean changed3 = composer.I(actions);
            Object cancelSlot = composer.u();
            if (changed3 || cancelSlot == empty) {
                SoftwareUpdatesAgreementScreenKt$SoftwareUpdatesAgreementScreen$1$4$1 o6 = new SoftwareUpdatesAgreementScreenKt$SoftwareUpdatesAgreementScreen$1$4$1(1,
                        actions, SoftwareUpdatesAgreementView.class, "onDialogCancelClicked",
                        "onDialogCancelClicked(Lcom/zenbetor/vicare/screen/settings/subscreen/softwareupdates/agreement/SoftwareUpdatesAgreement$AgreementFailureDialogType;)V",
                        0);
                composer.o(o6);
                cancelSlot = o6;
            }
            Function1 onDialogCancel = (Function1) (KFunction) cancelSlot;
            SoftwareUpdatesAgreementScreenKt.SoftwareUpdatesAgreementContent(viewState, onCustomBack, onNextClicked, onDialogTryAgain, onDialogCancel, composer, 0);
        } else {
            composer.B();
        }
        return Unit.INSTANCE;
    }
}
