/*
 * Composable body of the ventilation information screen. It records a screen-view analytics event
 * and picks the tablet-landscape or phone layout from the window size class. When the view state
 * carries active utility data, it also draws the utility action, using the modal flag from the
 * state. Dismissing that modal calls Callbacks.onActiveUtilityModalDismiss, which
 * VentilationInformationViewModel implements by emitting a state with its last field cleared.
 */
package com.zenbetor.vicare.screen.details.ventilation.information;

import com.zenbetor.vicare.util.compose.ComposeAnalyticsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.WindowSizeClassKt;
import unnamed.WindowSizeClassValue;
import unnamed.VentilationUtilityComposables;

public final class VentilationInformationLambda implements Function2 {
    public final VentilationDetailsInformation.Callbacks callbacks;
    public final VentilationDetailsInformation.ViewState viewState;

    public VentilationInformationLambda(VentilationDetailsInformation.ViewState viewState, VentilationDetailsInformation.Callbacks callbacks) {
        this.viewState = viewState;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = (Integer) obj2;
        // A mask whose low two bits are 2, such as 2 or 6, means both inputs are unchanged, so the
        // composer may skip the whole body.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            ComposeAnalyticsKt.trackScreen("ventilation_information", "VentilationDetailsInformationScreen", composer, 54);
            WindowSizeClassValue rememberWindowSizeClass = WindowSizeClassKt.rememberWindowSizeClass(composer);
            // Both conditions must hold for the tablet layout. A medium-width window whose height
            // is not expanded still gets the phone layout.
            if (WindowSizeClassKt.isWidthAtLeastMedium(rememberWindowSizeClass) && WindowSizeClassKt.isHeightExpanded(rememberWindowSizeClass)) {
                // Each branch opens its own replace group with a distinct key, so switching
                // layouts replaces the old subtree instead of reusing its slots.
                composer.startReplaceGroup(-1328977291);
                VentilationDetailsInformationScreenKt.VentilationDetailsInformationScreenTabletLandscape(this.viewState, this.callbacks, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1328874433);
                VentilationDetailsInformationScreenKt.VentilationDetailsInformationScreenPhone(this.viewState, this.callbacks, composer, 0);
                composer.endReplaceGroup();
            }
            VentilationDetailsInformation.ActiveUtilityData activeUtilityData = this.viewState.activeUtilityData;
            if (activeUtilityData == null) {
                // The null case still opens and closes an empty group under its own key, so this
                // position holds one group either way.
                composer.startReplaceGroup(-1328748264);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1328748263);
                boolean showActiveUtilityModal = this.viewState.getShowActiveUtilityModal();
                VentilationDetailsInformation.Callbacks callbacks = this.callbacks;
                // changed compares by equals, so the dismiss reference is rebuilt only when a
                // callbacks object not equal to the previous one arrives.
                boolean changed = composer.changed(callbacks);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    VentilationDetailsInformationScreenKt$VentilationDetailsInformationScreen$1$1$1$1 ventilationDetailsInformationScreenKt$VentilationDetailsInformationScreen$1$1$1$1 = new VentilationDetailsInformationScreenKt$VentilationDetailsInformationScreen$1$1$1$1(0, callbacks, VentilationDetailsInformation.Callbacks.class, "onActiveUtilityModalDismiss", "onActiveUtilityModalDismiss()V", 0);
                    composer.updateRememberedValue(ventilationDetailsInformationScreenKt$VentilationDetailsInformationScreen$1$1$1$1);
                    remembered = ventilationDetailsInformationScreenKt$VentilationDetailsInformationScreen$1$1$1$1;
                }
                VentilationUtilityComposables.showUtilityAction(null, activeUtilityData, showActiveUtilityModal, (Function0) (KFunction) remembered, composer, 64);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
