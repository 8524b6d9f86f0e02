/*
 * Scaffold content for the free-period bundle screen: takes the scaffold's content padding and
 * lays out ScreenContent with the current state and four click handlers. The padding is applied to
 * the modifier and then marked consumed. Each handler is a remembered reference to a
 * FreePeriodActions method, rebuilt when the actions object changes.
 * BundlesFreePeriodScreenContent wraps an instance in a remembered composable lambda and hands it
 * to the scaffold.
 */
package com.zenbetor.vicare.screen.monetization.bundles;

import androidx.compose.foundation.layout.WindowInsetsPaddingKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import unnamed.Preconditions5;
import androidx.compose.foundation.layout.PaddingValues;

public final class FreePeriodScreenLayout implements Function3 {
    public final MonetizationPackageBundleDetails.ScreenState state;
    public final MonetizationPackageBundleDetails.FreePeriodActions callbacks;

    public FreePeriodScreenLayout(MonetizationPackageBundleDetails.ScreenState state, MonetizationPackageBundleDetails.FreePeriodActions callbacks) {
        this.state = state;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Argument order is fixed by the scaffold: padding, composer, changed bitmask.
        PaddingValues contentPadding = (PaddingValues) obj;
        androidx.compose.runtime.Composer aVar = (androidx.compose.runtime.Composer) obj2;
        int intValue = (Integer) obj3;
        // If the caller left the bits under mask 6 unset, they are filled in from
        // aVar.changed(contentPadding): 4 if it reports true, else 2. The check on the next line reads
        // them through mask 19.
        if ((intValue & 6) == 0) {
            intValue |= aVar.changed(contentPadding) ? 4 : 2;
        }
        // Worked case: unchanged padding sets 2, and if the caller also set 16 then intValue & 19
        // is 18, so the test is false and a skipping composer can jump past the body; changed
        // padding (4|16 gives 16) or a set low bit (2|16|1 gives 19) makes it true.
        if (aVar.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            // Padding the modifier and then consuming the same insets keeps descendants that read
            // window insets from applying this space a second time.
            androidx.compose.ui.Modifier modifier3 = WindowInsetsPaddingKt.consumeWindowInsets(Preconditions5.padding(androidx.compose.ui.Modifier.Companion, contentPadding), contentPadding);
            MonetizationPackageBundleDetails.FreePeriodActions freePeriodActions = this.callbacks;
            // Four remember slots follow in fixed order; each is refreshed when
            // changed(freePeriodActions) is true or the slot is still empty on first composition,
            // so no handler keeps pointing at an older actions object.
            boolean changed = aVar.changed(freePeriodActions);
            Object u = aVar.rememberedValue();
            Object a_2Var = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (changed || u == a_2Var) {
                MonetizationPackageBundleDetailsScreenKt$BundlesFreePeriodScreen$1$1$1$1 onClose = new MonetizationPackageBundleDetailsScreenKt$BundlesFreePeriodScreen$1$1$1$1(0,
                        freePeriodActions, MonetizationPackageBundleDetails.FreePeriodActions.class, "onCloseClicked", "onCloseClicked()V", 0);
                aVar.updateRememberedValue(onClose);
                u = onClose;
            }
            Function0 function0 = (Function0) (KFunction) u;
            boolean changed2 = aVar.changed(freePeriodActions);
            Object u2 = aVar.rememberedValue();
            if (changed2 || u2 == a_2Var) {
                MonetizationPackageBundleDetailsScreenKt$BundlesFreePeriodScreen$1$1$2$1 onTermsOfUse = new MonetizationPackageBundleDetailsScreenKt$BundlesFreePeriodScreen$1$1$2$1(0,
                        freePeriodActions, MonetizationPackageBundleDetails.FreePeriodActions.class, "onTermsOfUseClicked", "onTermsOfUseClicked()V",
                        0);
                aVar.updateRememberedValue(onTermsOfUse);
                u2 = onTermsOfUse;
            }
            Function0 function02 = (Function0) (KFunction) u2;
            boolean changed3 = aVar.changed(freePeriodActions);
            Object u3 = aVar.rememberedValue();
            if (changed3 || u3 == a_2Var) {
                MonetizationPackageBundleDetailsScreenKt$BundlesFreePeriodScreen$1$1$3$1 onPrivacyPolicy = new MonetizationPackageBundleDetailsScreenKt$BundlesFreePeriodScreen$1$1$3$1(0,
                        freePeriodActions, MonetizationPackageBundleDetails.FreePeriodActions.class, "onPrivacyPolicyClicked",
                        "onPrivacyPolicyClicked()V", 0);
                aVar.updateRememberedValue(onPrivacyPolicy);
                u3 = onPrivacyPolicy;
            }
            Function0 function03 = (Function0) (KFunction) u3;
            boolean changed4 = aVar.changed(freePeriodActions);
            Object u4 = aVar.rememberedValue();
            if (changed4 || u4 == a_2Var) {
                MonetizationPackageBundleDetailsScreenKt$BundlesFreePeriodScreen$1$1$4$1 onStartFreePeriod = new MonetizationPackageBundleDetailsScreenKt$BundlesFreePeriodScreen$1$1$4$1(0,
                        freePeriodActions, MonetizationPackageBundleDetails.FreePeriodActions.class, "onStartFreePeriodClicked",
                        "onStartFreePeriodClicked()V", 0);
                aVar.updateRememberedValue(onStartFreePeriod);
                u4 = onStartFreePeriod;
            }
            Function0 function04 = (Function0) (KFunction) u4;
            // Position matters: ScreenContent receives the close, terms of use, privacy policy and
            // start-free-period references in that order.
            MonetizationPackageBundleDetailsScreenKt.ScreenContent(modifier3, this.state, function0, function02, function03, function04, aVar, 0);
        } else {
            // The skip test reads only the padding bits; state and callbacks come from this
            // object's fields.
            aVar.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
