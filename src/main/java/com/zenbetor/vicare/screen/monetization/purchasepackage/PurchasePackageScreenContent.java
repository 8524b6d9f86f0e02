/*
 * Composable body of the purchase package screen. When Compose decides the group must run, it
 * turns each OfferSubscriptionView method into a remembered function reference and passes them,
 * with the screen state, to ScreenScaffold. References survive recompositions and are rebuilt only
 * when the callbacks object changes, so ScreenScaffold receives stable lambdas. When Compose
 * allows skipping, the whole group is skipped instead. Remembered slots are read by position, so
 * the number and order of remember blocks must stay the same on every run.
 */
package com.zenbetor.vicare.screen.monetization.purchasepackage;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import unnamed.OfferSubscriptionView;

public final class PurchasePackageScreenContent implements Function2 {
    /**
     * Screen state passed unchanged to ScreenScaffold. It is not remembered, so whatever state
     * object this lambda holds reaches the scaffold on each execution.
     */
    public final PurchasePackage.ScreenState $screenState;
    /**
     * Object whose methods become the screen's event callbacks. Its identity is what every
     * remember block checks.
     */
    public final OfferSubscriptionView $callbacks;

    public PurchasePackageScreenContent(PurchasePackage.ScreenState $screenState, OfferSubscriptionView $callbacks) {
        this.$screenState = $screenState;
        this.$callbacks = $callbacks;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // Changed flags from the caller; only the two low bits are examined below.
        int changed = (Integer) changedArg;
        // Example: changed = 2 gives (2 & 3) == 2, so the parameters count as unchanged, and with
        // bit 0 clear Compose may skip to the group end. With changed = 0 or 1 the first argument
        // is true and the body runs.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            OfferSubscriptionView callbacks = this.$callbacks;
            // Each callback reference is remembered and only recreated when the callbacks object changes.
            boolean navigateUpChanged = composer.changed(callbacks);
            Object navigateUpRef = composer.rememberedValue();
            // Compose's sentinel for a slot that has never been written; comparing against it
            // detects the first composition.
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // Recreating on change keeps the reference bound to the current callbacks. Reusing it
            // otherwise avoids handing ScreenScaffold a new lambda object on every run.
            if (navigateUpChanged || navigateUpRef == empty) {
                navigateUpRef = new PurchasePackageScreenKt$PurchasePackageScreen$1$1$1(0, callbacks, OfferSubscriptionView.class,
                        "navigateUp", "navigateUp()V", 0);
                composer.updateRememberedValue(navigateUpRef);
            }
            // The cast assumes the slot holds the reference stored above. If slot order differed
            // between runs, a reference of another arity could land here and throw
            // ClassCastException.
            Function0 onNavigateUp = (Function0) (KFunction) navigateUpRef;
            boolean planSelectedChanged = composer.changed(callbacks);
            Object planSelectedRef = composer.rememberedValue();
            if (planSelectedChanged || planSelectedRef == empty) {
                // Arity 3 matches the three wrapper parameters in the descriptor: SubscriptionId,
                // UniqueOfferIdentifier and OfferToken.
                PurchasePackageScreenKt$PurchasePackageScreen$1$2$1 created = new PurchasePackageScreenKt$PurchasePackageScreen$1$2$1(3,
                        callbacks, OfferSubscriptionView.class, "onPlanSelected",
                        "onPlanSelected(Lcom/zenbetor/viconnect/logic/monetization/value/wrappers/SubscriptionId;Lcom/zenbetor/viconnect/logic/monetization/value/wrappers/UniqueOfferIdentifier;Lcom/zenbetor/viconnect/logic/monetization/value/wrappers/OfferToken;)V",
                        0);
                composer.updateRememberedValue(created);
                planSelectedRef = created;
            }
            Function3 onPlanSelected = (Function3) (KFunction) planSelectedRef;
            // The same pattern repeats for the remaining callbacks. Both changed and
            // rememberedValue advance the composer's slot position, so every block consumes its
            // slots in sequence.
            boolean termsChanged = composer.changed(callbacks);
            Object termsRef = composer.rememberedValue();
            if (termsChanged || termsRef == empty) {
                PurchasePackageScreenKt$PurchasePackageScreen$1$3$1 created = new PurchasePackageScreenKt$PurchasePackageScreen$1$3$1(0,
                        callbacks, OfferSubscriptionView.class, "onTermsOfUseClicked", "onTermsOfUseClicked()V", 0);
                composer.updateRememberedValue(created);
                termsRef = created;
            }
            Function0 onTermsOfUseClicked = (Function0) (KFunction) termsRef;
            boolean privacyChanged = composer.changed(callbacks);
            Object privacyRef = composer.rememberedValue();
            if (privacyChanged || privacyRef == empty) {
                PurchasePackageScreenKt$PurchasePackageScreen$1$4$1 created = new PurchasePackageScreenKt$PurchasePackageScreen$1$4$1(0,
                        callbacks, OfferSubscriptionView.class, "onPrivacyPolicyClicked", "onPrivacyPolicyClicked()V", 0);
                composer.updateRememberedValue(created);
                privacyRef = created;
            }
            Function0 onPrivacyPolicyClicked = (Function0) (KFunction) privacyRef;
            boolean agreementChanged = composer.changed(callbacks);
            Object agreementRef = composer.rememberedValue();
            if (agreementChanged || agreementRef == empty) {
                // Arity 1 matches the single boolean parameter the descriptor declares for
                // onAgreementChecked.
                PurchasePackageScreenKt$PurchasePackageScreen$1$5$1 created = new PurchasePackageScreenKt$PurchasePackageScreen$1$5$1(1,
                        callbacks, OfferSubscriptionView.class, "onAgreementChecked", "onAgreementChecked(Z)V", 0);
                composer.updateRememberedValue(created);
                agreementRef = created;
            }
            Function1 onAgreementChecked = (Function1) (KFunction) agreementRef;
            boolean purchaseChanged = composer.changed(callbacks);
            Object purchaseRef = composer.rememberedValue();
            if (purchaseChanged || purchaseRef == empty) {
                PurchasePackageScreenKt$PurchasePackageScreen$1$6$1 created = new PurchasePackageScreenKt$PurchasePackageScreen$1$6$1(0,
                        callbacks, OfferSubscriptionView.class, "onPurchaseClicked", "onPurchaseClicked()V", 0);
                composer.updateRememberedValue(created);
                purchaseRef = created;
            }
            Function0 onPurchaseClicked = (Function0) (KFunction) purchaseRef;
            boolean redeemChanged = composer.changed(callbacks);
            Object redeemRef = composer.rememberedValue();
            if (redeemChanged || redeemRef == empty) {
                PurchasePackageScreenKt$PurchasePackageScreen$1$7$1 created = new PurchasePackageScreenKt$PurchasePackageScreen$1$7$1(0,
                        callbacks, OfferSubscriptionView.class, "onRedeemCodeClicked", "onRedeemCodeClicked()V", 0);
                composer.updateRememberedValue(created);
                redeemRef = created;
            }
            Function0 onRedeemCodeClicked = (Function0) (KFunction) redeemRef;
            boolean restoreChanged = composer.changed(callbacks);
            Object restoreRef = composer.rememberedValue();
            if (restoreChanged || restoreRef == empty) {
                PurchasePackageScreenKt$PurchasePackageScreen$1$8$1 created = new PurchasePackageScreenKt$PurchasePackageScreen$1$8$1(0,
                        callbacks, OfferSubscriptionView.class, "onRestorePurchaseClicked", "onRestorePurchaseClicked()V", 0);
                composer.updateRememberedValue(created);
                restoreRef = created;
            }
            Function0 onRestorePurchaseClicked = (Function0) (KFunction) restoreRef;
            boolean tryAgainChanged = composer.changed(callbacks);
            Object tryAgainRef = composer.rememberedValue();
            if (tryAgainChanged || tryAgainRef == empty) {
                PurchasePackageScreenKt$PurchasePackageScreen$1$9$1 created = new PurchasePackageScreenKt$PurchasePackageScreen$1$9$1(0,
                        callbacks, OfferSubscriptionView.class, "onTryAgainClicked", "onTryAgainClicked()V", 0);
                composer.updateRememberedValue(created);
                tryAgainRef = created;
            }
            Function0 onTryAgainClicked = (Function0) (KFunction) tryAgainRef;
            // This is the last remembered reference. A new callback needs its own block here and
            // an argument in the matching position of the ScreenScaffold call.
            boolean errorDialogChanged = composer.changed(callbacks);
            Object errorDialogRef = composer.rememberedValue();
            if (errorDialogChanged || errorDialogRef == empty) {
                PurchasePackageScreenKt$PurchasePackageScreen$1$10$1 created = new PurchasePackageScreenKt$PurchasePackageScreen$1$10$1(0,
                        callbacks, OfferSubscriptionView.class, "onErrorDialogClosed", "onErrorDialogClosed()V", 0);
                composer.updateRememberedValue(created);
                errorDialogRef = created;
            }
            Function0 onErrorDialogClosed = (Function0) (KFunction) errorDialogRef;
            // Arguments must follow ScreenScaffold's parameter order. Eight of the callbacks share
            // the Function0 type, so a swap would still compile but wire the wrong action.
            PurchasePackageScreenKt.ScreenScaffold($screenState, onNavigateUp, onPlanSelected, onTermsOfUseClicked,
                    onPrivacyPolicyClicked, onAgreementChecked, onPurchaseClicked, onRedeemCodeClicked,
                    onRestorePurchaseClicked, onTryAgainClicked, onErrorDialogClosed, composer, 6);
        } else {
            // Skipping leaves the previously composed output and the remembered slots untouched.
            composer.skipToGroupEnd();
        }
        // Function2 must return an object; Unit carries no data.
        return Unit.INSTANCE;
    }
}
