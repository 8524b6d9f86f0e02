/*
 * Composable body, taking content padding, a Composer and changed bits, that fills the bypass
 * screen under the toolbar. It draws the options content inside the given padding and connects its
 * operating-mode, working-mode and section callbacks to the presenter. It then adds the help
 * bottom sheet, which is open while the view state's showBottomSheet flag is set and reports
 * dismissal through onHelpDismissed. Every presenter callback becomes a method reference kept in
 * the composer's remembered slots and rebuilt only when the presenter instance changes.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.platform.TestTagKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import unnamed.Preconditions5;
import unnamed.SettingsScreenContent;
import unnamed.ToggleButtonComposables;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.PaddingValues;

public final class VentilationBypassSheetContent implements Function3 {
    public final VentilationBypassOptions.ViewState viewState;
    public final VentilationBypassOptions.Presenter callbacks;

    public VentilationBypassSheetContent(VentilationBypassOptions.ViewState viewState, VentilationBypassOptions.Presenter callbacks) {
        this.viewState = viewState;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues contentPadding = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // When the caller gives no change information for the padding, this composable works it
        // out itself: 4 marks the padding as changed, and 2 marks it as the same instance as
        // before.
        if ((intValue & 6) == 0) {
            intValue |= composer.changedInstance(contentPadding) ? 4 : 2;
        }
        // The group is skipped only when the padding and the other inputs are reported unchanged;
        // otherwise the whole body runs again.
        if (composer.shouldExecute((intValue & 19) != 18, 1 & intValue)) {
            // Applying the incoming padding keeps the options clear of the toolbar area that the
            // caller reserves.
            Modifier modifier = Preconditions5.padding(Modifier.Companion, contentPadding);
            VentilationBypassOptions.Presenter callbacks = this.callbacks;
            boolean operatingModeChanged = composer.changedInstance(callbacks);
            Object operatingModeRef = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Same remembering rule as the other references: build on the first pass or when the
            // presenter changes, reuse otherwise. The leading argument is the arity, so 1 here
            // because the method takes one mode.
            if (operatingModeChanged || operatingModeRef == empty) {
                VentilationBypassOptionsScreenKt$VentilationBypassOptionsScreen$1$2$1$1 operatingModeReference = new VentilationBypassOptionsScreenKt$VentilationBypassOptionsScreen$1$2$1$1(1, callbacks, VentilationBypassOptions.Presenter.class, "onOperatingModeSelected", "onOperatingModeSelected(Lcom/zenbetor/viconnect/logic/installation/value/mode/BypassOperatingMode;)V", 0);
                composer.updateRememberedValue(operatingModeReference);
                operatingModeRef = operatingModeReference;
            }
            Function1 onOperatingModeSelected = (Function1) ((KFunction) operatingModeRef);
            boolean workingModeChanged = composer.changedInstance(callbacks);
            Object workingModeRef = composer.rememberedValue();
            if (workingModeChanged || workingModeRef == empty) {
                VentilationBypassOptionsScreenKt$VentilationBypassOptionsScreen$1$2$2$1 workingModeReference = new VentilationBypassOptionsScreenKt$VentilationBypassOptionsScreen$1$2$2$1(1, callbacks, VentilationBypassOptions.Presenter.class, "onWorkingModeSelected", "onWorkingModeSelected(Lcom/zenbetor/viconnect/logic/installation/value/mode/VentilationBypassWorkingMode;)V", 0);
                composer.updateRememberedValue(workingModeReference);
                workingModeRef = workingModeReference;
            }
            Function1 onWorkingModeSelected = (Function1) ((KFunction) workingModeRef);
            boolean sectionClickChanged = composer.changedInstance(callbacks);
            Object sectionClickRef = composer.rememberedValue();
            if (sectionClickChanged || sectionClickRef == empty) {
                VentilationBypassOptionsScreenKt$VentilationBypassOptionsScreen$1$2$3$1 sectionClickReference = new VentilationBypassOptionsScreenKt$VentilationBypassOptionsScreen$1$2$3$1(1, callbacks, VentilationBypassOptions.Presenter.class, "onOptionsSectionClick", "onOptionsSectionClick(Lcom/zenbetor/vicare/screen/settings/subscreen/device/ventilation/bypass/BypassOptionsSection;)V", 0);
                composer.updateRememberedValue(sectionClickReference);
                sectionClickRef = sectionClickReference;
            }
            Function1 onOptionsSectionClick = (Function1) ((KFunction) sectionClickRef);
            VentilationBypassOptions.ViewState viewState = this.viewState;
            // The options content only receives callbacks and the state, so every user choice in
            // it goes back to the presenter and not straight to the device.
            VentilationBypassOptionsScreenKt.VentilationBypassOptionsContent(modifier, viewState, onOperatingModeSelected, onWorkingModeSelected, onOptionsSectionClick, composer, 0);
            boolean z = viewState.getShowBottomSheet();
            // The sheet carries a fixed test tag so UI tests can find it whatever it contains.
            Modifier bottomSheetModifier = TestTagKt.testTag(Modifier.Companion, "BOTTOM_SHEET");
            boolean helpDismissedChanged = composer.changedInstance(callbacks);
            Object helpDismissedRef = composer.rememberedValue();
            // Arity 0 here, unlike the three selection references, because onHelpDismissed takes
            // no argument.
            if (helpDismissedChanged || helpDismissedRef == empty) {
                VentilationBypassOptionsScreenKt$VentilationBypassOptionsScreen$1$2$4$1 helpDismissedReference = new VentilationBypassOptionsScreenKt$VentilationBypassOptionsScreen$1$2$4$1(0, callbacks, VentilationBypassOptions.Presenter.class, "onHelpDismissed", "onHelpDismissed()V", 0);
                composer.updateRememberedValue(helpDismissedReference);
                helpDismissedRef = helpDismissedReference;
            }
            // Help bottom sheet, shown while the view state asks for it
            ToggleButtonComposables.toggleButton(z, bottomSheetModifier, true, null, (Function0) ((KFunction) helpDismissedRef), (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(370609161, true, new SettingsScreenContent(viewState, 5), composer, 54), composer, 197040, 8);
        } else {
            // Skipping leaves both the content and the sheet as last composed.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
