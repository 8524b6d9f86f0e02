package com.zenbetor.vicare.screen.monetization.purchasepackage;

import androidx.compose.runtime.a$a_2$a;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import unnamed.OfferSubscriptionView;

/**
 * Body for the purchase package screen. It binds each OfferSubscriptionView method to a function
 * reference and passes them, with the screen state, to ScreenScaffold. It always returns Unit.
 */
public final class PurchasePackageScreenContent implements Function2 {
    public final PurchasePackage$ScreenState $screenState;
    public final OfferSubscriptionView $callbacks;

    public PurchasePackageScreenContent(PurchasePackage$ScreenState $screenState, OfferSubscriptionView $callbacks) {
        this.$screenState = $screenState;
        this.$callbacks = $callbacks;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        // Unboxing throws NullPointerException if changedArg is null.
        int changed = (Integer) changedArg;
        // The second argument is false only when the low two bits of changed equal 2. For example,
        // changed = 6 gives 6 & 3 = 2, while 7 gives 3. When the call returns false,
        // ScreenScaffold is skipped.
        if (composer.n(changed & 1, (changed & 3) != 2)) {
            OfferSubscriptionView callbacks = this.$callbacks;
            // Each callback reference is remembered and only recreated when the callbacks object changes.
            boolean navigateUpChanged = composer.I(callbacks);
            Object navigateUpRef = composer.u();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            // A reference is also built when the read value is the shared empty marker, not only
            // when the flag is set. The same pattern repeats for every callback below.
            if (navigateUpChanged || navigateUpRef == empty) {
                // The arity argument must match the cast below, so 0 here goes with Function0.
                navigateUpRef = new PurchasePackageScreenKt$PurchasePackageScreen$1$1$1(0, callbacks, OfferSubscriptionView.class,
                        "navigateUp", "navigateUp()V", 0);
                composer.o(navigateUpRef);
            }
            Function0 onNavigateUp = (Function0) (KFunction) navigateUpRef;
            boolean planSelectedChanged = composer.I(callbacks);
            Object planSelectedRef = composer.u();
            if (planSelectedChanged || planSelectedRef == empty) {
                // Arity 3 matches the three identifiers that onPlanSelected takes and the
                // Function3 cast. Changing that method's signature needs both updated together.
                PurchasePackageScreenKt$PurchasePackageScreen$1$2$1 created = new PurchasePackageScreenKt$PurchasePackageScreen$1$2$1(3,
                        callbacks, OfferSubscriptionView.class, "onPlanSelected",
                        "onPlanSelected(Lcom/zenbetor/viconnect/logic/monetization/value/wrappers/SubscriptionId;Lcom/zenbetor/viconnect/logic/monetization/value/wrappers/UniqueOfferIdentifier;Lcom/zenbetor/viconnect/logic/monetization/value/wrappers/OfferToken;)V",
                        0);
                composer.o(created);
                planSelectedRef = created;
            }
            Function3 onPlanSelected = (Function3) (KFunction) planSelectedRef;
            boolean termsChanged = composer.I(callbacks);
            Object termsRef = composer.u();
            if (termsChanged || termsRef == empty) {
                PurchasePackageScreenKt$PurchasePackageScreen$1$3$1 created = new PurchasePackageScreenKt$PurchasePackageScreen$1$3$1(0,
                        callbacks, OfferSubscriptionView.class, "onTermsOfUseClicked", "onTermsOfUseClicked()V", 0);
                composer.o(created);
                termsRef = created;
            }
            Function0 onTermsOfUseClicked = (Function0) (KFunction) termsRef;
            boolean privacyChanged = composer.I(callbacks);
            Object privacyRef = composer.u();
            if (privacyChanged || privacyRef == empty) {
                PurchasePackageScreenKt$PurchasePackageScreen$1$4$1 created = new PurchasePackageScreenKt$PurchasePackageScreen$1$4$1(0,
                        callbacks, OfferSubscriptionView.class, "onPrivacyPolicyClicked", "onPrivacyPolicyClicked()V", 0);
                composer.o(created);
                privacyRef = created;
            }
            Function0 onPrivacyPolicyClicked = (Function0) (KFunction) privacyRef;
            boolean agreementChanged = composer.I(callbacks);
            Object agreementRef = composer.u();
            if (agreementChanged || agreementRef == empty) {
                // Arity 1 carries the checked boolean, so the result is cast to Function1.
                PurchasePackageScreenKt$PurchasePackageScreen$1$5$1 created = new PurchasePackageScreenKt$PurchasePackageScreen$1$5$1(1,
                        callbacks, OfferSubscriptionView.class, "onAgreementChecked", "onAgreementChecked(Z)V", 0);
                composer.o(created);
                agreementRef = created;
            }
            Function1 onAgreementChecked = (Function1) (KFunction) agreementRef;
            boolean purchaseChanged = composer.I(callbacks);
            Object purchaseRef = composer.u();
            if (purchaseChanged || purchaseRef == empty) {
                PurchasePackageScreenKt$PurchasePackageScreen$1$6$1 created = new PurchasePackageScreenKt$PurchasePackageScreen$1$6$1(0,
                        callbacks, OfferSubscriptionView.class, "onPurchaseClicked", "onPurchaseClicked()V", 0);
                composer.o(created);
                purchaseRef = created;
            }
            Function0 onPurchaseClicked = (Function0) (KFunction) purchaseRef;
            boolean redeemChanged = composer.I(callbacks);
            Object redeemRef = composer.u();
            if (redeemChanged || redeemRef == empty) {
                PurchasePackageScreenKt$PurchasePackageScreen$1$7$1 created = new PurchasePackageScreenKt$PurchasePackageScreen$1$7$1(0,
                        callbacks, OfferSubscriptionView.class, "onRedeemCodeClicked", "onRedeemCodeClicked()V", 0);
                composer.o(created);
                redeemRef = created;
            }
            Function0 onRedeemCodeClicked = (Function0) (KFunction) redeemRef;
            boolean restoreChanged = composer.I(callbacks);
            Object restoreRef = composer.u();
            if (restoreChanged || restoreRef == empty) {
                PurchasePackageScreenKt$PurchasePackageScreen$1$8$1 created = new PurchasePackageScreenKt$PurchasePackageScreen$1$8$1(0,
                        callbacks, OfferSubscriptionView.class, "onRestorePurchaseClicked", "onRestorePurchaseClicked()V", 0);
                composer.o(created);
                restoreRef = created;
            }
            Function0 onRestorePurchaseClicked = (Function0) (KFunction) restoreRef;
            boolean tryAgainChanged = composer.I(callbacks);
            Object tryAgainRef = composer.u();
            if (tryAgainChanged || tryAgainRef == empty) {
                PurchasePackageScreenKt$PurchasePackageScreen$1$9$1 created = new PurchasePackageScreenKt$PurchasePackageScreen$1$9$1(0,
                        callbacks, OfferSubscriptionView.class, "onTryAgainClicked", "onTryAgainClicked()V", 0);
                composer.o(created);
                tryAgainRef = created;
            }
            Function0 onTryAgainClicked = (Function0) (KFunction) tryAgainRef;
            boolean errorDialogChanged = composer.I(callbacks);
            Object errorDialogRef = composer.u();
            if (errorDialogChanged || errorDialogRef == empty) {
                PurchasePackageScreenKt$PurchasePackageScreen$1$10$1 created = new PurchasePackageScreenKt$PurchasePackageScreen$1$10$1(0,
                        callbacks, OfferSubscriptionView.class, "onErrorDialogClosed", "onErrorDialogClosed()V", 0);
                composer.o(created);
                errorDialogRef = created;
            }
            Function0 onErrorDialogClosed = (Function0) (KFunction) errorDialogRef;
            // Arguments are positional and most share the type Function0. Swapping two callbacks
            // still compiles but wires the wrong handler.
            PurchasePackageScreenKt.ScreenScaffold($screenState, onNavigateUp, onPlanSelected, onTermsOfUseClicked,
                    onPrivacyPolicyClicked, onAgreementChecked, onPurchaseClicked, onRedeemCodeClicked,
                    onRestorePurchaseClicked, onTryAgainClicked, onErrorDialogClosed, composer, 6);
        } else {
            composer.B();
        }
        return Unit.INSTANCE;
    }
}
