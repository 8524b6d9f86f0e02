/*
 * Compose body for the free-period bundle screen: draws a themed scaffold whose content is
 * FreePeriodScreenLayout, then up to two alert dialogs driven by the ScreenState fields showError
 * and packageBlockingActivationError. The two checks are independent, so both dialogs can be
 * emitted in the same pass. Each dialog button and dismiss action is a function reference to a
 * FreePeriodActions method, kept in the composer's remembered slots and rebuilt only when the
 * callbacks object changes. Drawing only reads state, so a dialog goes away only when this runs
 * again with a state whose flag is cleared.
 */
package com.zenbetor.vicare.screen.monetization.bundles;

import android.view.View;


import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AppThemeKt;
import unnamed.DialogButton;
import unnamed.DialogsKt;
import unnamed.InsetsHolder;
import unnamed.ComposeJavaInterop;
import unnamed.ThemeColors3;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class BundlesFreePeriodScreenContent implements Function2 {
    /**
     * Snapshot this instance draws; the field is final, so a new state needs a new instance.
     */
    public final MonetizationPackageBundleDetails.ScreenState state;
    public final MonetizationPackageBundleDetails.FreePeriodActions callbacks;

    public BundlesFreePeriodScreenContent(MonetizationPackageBundleDetails.ScreenState state, MonetizationPackageBundleDetails.FreePeriodActions callbacks) {
        this.state = state;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Compose passes the changed bitmask boxed as an Integer; its low bits feed the check
        // below.
        int intValue = (Integer) obj2;
        // Everything below runs only when this check passes. Otherwise composer.skipToGroupEnd() is called and
        // nothing is emitted.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // The background colour comes from the colour scheme composition local, so it follows
            // the theme in effect at this point of the tree.
            long colorBackgroundPrimary = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).getBackgroundPrimary();
            WeakHashMap<View, InsetsHolder> weakHashMap = InsetsHolder.viewMap;
            MonetizationPackageBundleDetails.ScreenState state = this.state;
            MonetizationPackageBundleDetails.FreePeriodActions callbacks = this.callbacks;
            // The scaffold gets the current InsetsHolder content insets and a remembered
            // composable lambda wrapping FreePeriodScreenLayout, which receives the scaffold's
            // content padding as its first argument.
            ComposeJavaInterop.scaffold(null, null, null, null, null, 0, colorBackgroundPrimary, 0L,
                    InsetsHolder.Companion.current(composer).contentInsets,
                    ComposableLambdaKt.rememberComposableLambda(776877051, true, new FreePeriodScreenLayout(state, callbacks), composer, 54),
                    composer, 805306368, 191);
            boolean showError = state.getShowError();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // Each branch opens its own replace group with a distinct key, even the empty else, so
            // the slot table keeps a matching group shape whether or not the dialog shows.
            if (showError) {
                composer.startReplaceGroup(-785052466);
                String u = StringResources_androidKt.stringResource(com.zenbetor.vicare.R.string.common_error_Title, new Object[0], composer, 0);
                String u2 = StringResources_androidKt.stringResource(com.zenbetor.vicare.R.string.common_generic_error, new Object[0], composer, 0);
                String u3 = StringResources_androidKt.stringResource(com.zenbetor.vicare.R.string.common_ok, new Object[0], composer, 0);
                // Each remembered callback takes the next slot in order; changed(callbacks) or an
                // empty slot forces a fresh reference, otherwise the stored one is reused, so
                // these remember calls must keep the same order every composition.
                boolean changed = composer.changed(callbacks);
                Object onOk = composer.rememberedValue();
                if (changed || onOk == empty) {
                    onOk = new MonetizationPackageBundleDetailsScreenKt$BundlesFreePeriodScreen$1$2$1(0, callbacks,
                            MonetizationPackageBundleDetails.FreePeriodActions.class, "onErrorDismissed", "onErrorDismissed()V", 0);
                    composer.updateRememberedValue(onOk);
                }
                // The OK button and the dialog dismissal are both bound to onErrorDismissed.
                Function0 okFunction = (Function0) (KFunction) onOk;
                DialogButton dialogButton = new DialogButton(u3, okFunction);
                boolean changed2 = composer.changed(callbacks);
                Object onDismiss = composer.rememberedValue();
                if (changed2 || onDismiss == empty) {
                    onDismiss = new MonetizationPackageBundleDetailsScreenKt$BundlesFreePeriodScreen$1$3$1(0, callbacks,
                            MonetizationPackageBundleDetails.FreePeriodActions.class, "onErrorDismissed", "onErrorDismissed()V", 0);
                    composer.updateRememberedValue(onDismiss);
                }
                // The error dialog gets only the first button; the second button slot is null.
                DialogsKt.ItemSelectionDialog(u, u2, (Function0) (KFunction) onDismiss, dialogButton, null, null, null, composer, 0, 112);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-784635082);
                composer.endReplaceGroup();
            }
            // A non-null message alone shows this dialog, whatever showError holds.
            if (state.getPackageBlockingActivationError() != null) {
                composer.startReplaceGroup(-784537990);
                // The title is formatted with durationInMonths, while the body is the error string
                // from the state, not a resource.
                String u4 = StringResources_androidKt.stringResource(com.zenbetor.vicare.R.string.alert_active_subscription_title, new Object[]{state.getDurationInMonths()}, composer, 0);
                String str = state.getPackageBlockingActivationError();
                String u5 = StringResources_androidKt.stringResource(com.zenbetor.vicare.R.string.alert_active_subscription_cta1, new Object[0], composer, 0);
                boolean changed = composer.changed(callbacks);
                Object onCancelSubscription = composer.rememberedValue();
                if (changed || onCancelSubscription == empty) {
                    // The first button is bound to onCancelSubscriptionClicked; the second button
                    // and dismissal are bound to onPackageBlockingActivationErrorDismissed.
                    onCancelSubscription = new MonetizationPackageBundleDetailsScreenKt$BundlesFreePeriodScreen$1$4$1(0, callbacks,
                            MonetizationPackageBundleDetails.FreePeriodActions.class, "onCancelSubscriptionClicked",
                            "onCancelSubscriptionClicked()V", 0);
                    composer.updateRememberedValue(onCancelSubscription);
                }
                Function0 cancelFunction = (Function0) (KFunction) onCancelSubscription;
                DialogButton dialogButton2 = new DialogButton(u5, cancelFunction);
                String u6 = StringResources_androidKt.stringResource(com.zenbetor.vicare.R.string.alert_active_subscription_cta2, new Object[0], composer, 0);
                boolean changed2 = composer.changed(callbacks);
                Object onKeep = composer.rememberedValue();
                if (changed2 || onKeep == empty) {
                    onKeep = new MonetizationPackageBundleDetailsScreenKt$BundlesFreePeriodScreen$1$5$1(0, callbacks,
                            MonetizationPackageBundleDetails.FreePeriodActions.class, "onPackageBlockingActivationErrorDismissed",
                            "onPackageBlockingActivationErrorDismissed()V", 0);
                    composer.updateRememberedValue(onKeep);
                }
                Function0 keepFunction = (Function0) (KFunction) onKeep;
                DialogButton dialogButton3 = new DialogButton(u6, keepFunction);
                boolean changed3 = composer.changed(callbacks);
                Object onDismiss = composer.rememberedValue();
                if (changed3 || onDismiss == empty) {
                    onDismiss = new MonetizationPackageBundleDetailsScreenKt$BundlesFreePeriodScreen$1$6$1(0, callbacks,
                            MonetizationPackageBundleDetails.FreePeriodActions.class, "onPackageBlockingActivationErrorDismissed",
                            "onPackageBlockingActivationErrorDismissed()V", 0);
                    composer.updateRememberedValue(onDismiss);
                }
                // Both buttons are passed here, and dismissing the dialog outside them runs
                // onDismiss.
                DialogsKt.ItemSelectionDialog(u4, str, (Function0) (KFunction) onDismiss, dialogButton2, dialogButton3, null, null, composer, 0, 96);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-783763114);
                composer.endReplaceGroup();
            }
        } else {
            // Skipping leaves the scaffold and dialogs from the previous composition in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
