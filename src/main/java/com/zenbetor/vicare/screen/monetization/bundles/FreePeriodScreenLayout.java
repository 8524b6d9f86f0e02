package com.zenbetor.vicare.screen.monetization.bundles;

import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.runtime.a$a_2$a;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import unnamed.ContentPadding;
import unnamed.Preconditions5;

/**
 * Scaffold content for the free-period screen. It wires the four FreePeriodActions callbacks into
 * ScreenContent, using the padding supplied by the scaffold.
 */
public final class FreePeriodScreenLayout implements Function3 {
    public final MonetizationPackageBundleDetails.ScreenState state;
    public final MonetizationPackageBundleDetails.FreePeriodActions callbacks;

    public FreePeriodScreenLayout(MonetizationPackageBundleDetails.ScreenState state, MonetizationPackageBundleDetails.FreePeriodActions callbacks) {
        this.state = state;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentPadding contentPadding = (ContentPadding) obj;
        androidx.compose.runtime.a aVar = (androidx.compose.runtime.a) obj2;
        int intValue = (Integer) obj3;
        // If the caller left the bits under mask 6 unset, they are filled in from
        // aVar.I(contentPadding): 4 if it reports true, else 2. The check on the next line reads
        // them through mask 19.
        if ((intValue & 6) == 0) {
            intValue |= aVar.I(contentPadding) ? 4 : 2;
        }
        if (aVar.n(intValue & 1, (intValue & 19) != 18)) {
            // contentPadding is applied twice: first through Preconditions5.padding, then through
            // WindowInsetsPaddingKt.a on the result.
            androidx.compose.ui.d modifier3 = WindowInsetsPaddingKt.a(Preconditions5.padding(androidx.compose.ui.d.a.c, contentPadding), contentPadding);
            MonetizationPackageBundleDetails.FreePeriodActions freePeriodActions = this.callbacks;
            boolean changed = aVar.I(freePeriodActions);
            Object u = aVar.u();
            a$a_2$a a_2Var = androidx.compose.runtime.a.a_2.a;
            // Each callback is recreated only when changed is true or the value read back is the
            // empty marker. All four therefore stay the same instances while freePeriodActions is
            // unchanged.
            if (changed || u == a_2Var) {
                MonetizationPackageBundleDetailsScreenKt$BundlesFreePeriodScreen$1$1$1$1 onClose = new MonetizationPackageBundleDetailsScreenKt$BundlesFreePeriodScreen$1$1$1$1(0,
                        freePeriodActions, MonetizationPackageBundleDetails.FreePeriodActions.class, "onCloseClicked", "onCloseClicked()V", 0);
                aVar.o(onClose);
                u = onClose;
            }
            Function0 function0 = (Function0) (KFunction) u;
            boolean changed2 = aVar.I(freePeriodActions);
            Object u2 = aVar.u();
            if (changed2 || u2 == a_2Var) {
                MonetizationPackageBundleDetailsScreenKt$BundlesFreePeriodScreen$1$1$2$1 onTermsOfUse = new MonetizationPackageBundleDetailsScreenKt$BundlesFreePeriodScreen$1$1$2$1(0,
                        freePeriodActions, MonetizationPackageBundleDetails.FreePeriodActions.class, "onTermsOfUseClicked", "onTermsOfUseClicked()V",
                        0);
                aVar.o(onTermsOfUse);
                u2 = onTermsOfUse;
            }
            Function0 function02 = (Function0) (KFunction) u2;
            boolean changed3 = aVar.I(freePeriodActions);
            Object u3 = aVar.u();
            if (changed3 || u3 == a_2Var) {
                MonetizationPackageBundleDetailsScreenKt$BundlesFreePeriodScreen$1$1$3$1 onPrivacyPolicy = new MonetizationPackageBundleDetailsScreenKt$BundlesFreePeriodScreen$1$1$3$1(0,
                        freePeriodActions, MonetizationPackageBundleDetails.FreePeriodActions.class, "onPrivacyPolicyClicked",
                        "onPrivacyPolicyClicked()V", 0);
                aVar.o(onPrivacyPolicy);
                u3 = onPrivacyPolicy;
            }
            Function0 function03 = (Function0) (KFunction) u3;
            boolean changed4 = aVar.I(freePeriodActions);
            Object u4 = aVar.u();
            if (changed4 || u4 == a_2Var) {
                MonetizationPackageBundleDetailsScreenKt$BundlesFreePeriodScreen$1$1$4$1 onStartFreePeriod = new MonetizationPackageBundleDetailsScreenKt$BundlesFreePeriodScreen$1$1$4$1(0,
                        freePeriodActions, MonetizationPackageBundleDetails.FreePeriodActions.class, "onStartFreePeriodClicked",
                        "onStartFreePeriodClicked()V", 0);
                aVar.o(onStartFreePeriod);
                u4 = onStartFreePeriod;
            }
            Function0 function04 = (Function0) (KFunction) u4;
            // The argument order is close, terms of use, privacy policy, start free period. All
            // four are Function0, so swapping two would wire buttons to the wrong actions without
            // any type error.
            MonetizationPackageBundleDetailsScreenKt.ScreenContent(modifier3, this.state, function0, function02, function03, function04, aVar, 0);
        } else {
            aVar.B();
        }
        return Unit.INSTANCE;
    }
}
