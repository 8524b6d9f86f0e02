/*
 * Runs the ventilation automatic-mode levels chooser as a Compose lambda. It logs a screen view,
 * wraps nine AutomaticModeCallbacks methods as remembered function references, and hands them with
 * the view state to VentilationAutomaticModeLevelsChooserContent. Each reference is rebuilt only
 * when the callbacks object changes or its slot is still empty. Because remembered values are read
 * by position, the nine remember blocks must keep their order from one composition to the next.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.automaticmodelevels;


import com.zenbetor.vicare.util.compose.ComposeAnalyticsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AutomaticModeCallbacks;

/**
 * Called by the framework with a Composer and an Integer of change bits.
 */
public final class VentilationAutomaticModeLevelsContent implements Function2 {
    /**
     * Owns every event handler; it also keys all nine remembered references.
     */
    public final AutomaticModeCallbacks $chooser;
    /**
     * Passed through unchanged to the content composable.
     */
    public final VentilationAutomaticModeLevelsChooser.ViewState $viewState;

    public VentilationAutomaticModeLevelsContent(AutomaticModeCallbacks chooser, VentilationAutomaticModeLevelsChooser.ViewState viewState) {
        this.$chooser = chooser;
        this.$viewState = viewState;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        int changed = (Integer) changedObject;
        // Skips recomposition when the inputs are unchanged
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Reports the screen under an event name and a screen name on each run of the body; 54
            // is the change-flag argument.
            ComposeAnalyticsKt.trackScreen("ventilation_sensor_driven_limits", "VentilationAutomaticModeLevelsChooserScreen", composer, 54);
            AutomaticModeCallbacks automaticModeCallbacks = this.$chooser;
            boolean invalid$iv = composer.changed(automaticModeCallbacks);
            Object value$iv = composer.rememberedValue();
            Object aVar = androidx.compose.runtime.Composer.Companion.getEmpty();
            // A new reference is made when the callbacks changed or no value is stored yet (the
            // Empty marker); otherwise the stored one is kept, so children see a stable lambda.
            if (invalid$iv || value$iv == aVar) {
                // Arity 1: onMinLevelSelected takes the chosen level as a String.
                value$iv = new VentilationAutomaticModeLevelsChooserScreenKt$VentilationAutomaticModeLevelsChooserScreen$1$1$1(1, automaticModeCallbacks, AutomaticModeCallbacks.class, "onMinLevelSelected", "onMinLevelSelected(Ljava/lang/String;)V", 0);
                composer.updateRememberedValue(value$iv);
            }
            KFunction minLevelSelected = (KFunction) value$iv;
            boolean invalid$iv2 = composer.changed(automaticModeCallbacks);
            Object value$iv2 = composer.rememberedValue();
            if (invalid$iv2 || value$iv2 == aVar) {
                // Arity 1, like the min handler, but routed to onMaxLevelSelected.
                value$iv2 = new VentilationAutomaticModeLevelsChooserScreenKt$VentilationAutomaticModeLevelsChooserScreen$1$2$1(1, automaticModeCallbacks, AutomaticModeCallbacks.class, "onMaxLevelSelected", "onMaxLevelSelected(Ljava/lang/String;)V", 0);
                composer.updateRememberedValue(value$iv2);
            }
            KFunction maxLevelSelected = (KFunction) value$iv2;
            boolean invalid$iv3 = composer.changed(automaticModeCallbacks);
            Object value$iv3 = composer.rememberedValue();
            if (invalid$iv3 || value$iv3 == aVar) {
                // Arity 0 from here on: every remaining handler takes no arguments.
                value$iv3 = new VentilationAutomaticModeLevelsChooserScreenKt$VentilationAutomaticModeLevelsChooserScreen$1$3$1(0, automaticModeCallbacks, AutomaticModeCallbacks.class, "onResetClicked", "onResetClicked()V", 0);
                composer.updateRememberedValue(value$iv3);
            }
            KFunction resetClicked = (KFunction) value$iv3;
            boolean invalid$iv4 = composer.changed(automaticModeCallbacks);
            Object value$iv4 = composer.rememberedValue();
            if (invalid$iv4 || value$iv4 == aVar) {
                // Save is remembered in fourth position but passed first to the content.
                value$iv4 = new VentilationAutomaticModeLevelsChooserScreenKt$VentilationAutomaticModeLevelsChooserScreen$1$4$1(0, automaticModeCallbacks, AutomaticModeCallbacks.class, "onSaveClicked", "onSaveClicked()V", 0);
                composer.updateRememberedValue(value$iv4);
            }
            KFunction saveClicked = (KFunction) value$iv4;
            boolean invalid$iv5 = composer.changed(automaticModeCallbacks);
            Object value$iv5 = composer.rememberedValue();
            if (invalid$iv5 || value$iv5 == aVar) {
                value$iv5 = new VentilationAutomaticModeLevelsChooserScreenKt$VentilationAutomaticModeLevelsChooserScreen$1$5$1(0, automaticModeCallbacks, AutomaticModeCallbacks.class, "navigateUp", "navigateUp()V", 0);
                composer.updateRememberedValue(value$iv5);
            }
            KFunction navigateUp = (KFunction) value$iv5;
            boolean invalid$iv6 = composer.changed(automaticModeCallbacks);
            Object value$iv6 = composer.rememberedValue();
            if (invalid$iv6 || value$iv6 == aVar) {
                // Separate dismiss handlers exist for the invalid-levels dialog and the error
                // dialog.
                value$iv6 = new VentilationAutomaticModeLevelsChooserScreenKt$VentilationAutomaticModeLevelsChooserScreen$1$6$1(0, automaticModeCallbacks, AutomaticModeCallbacks.class, "hideInvalidLevelsDialog", "hideInvalidLevelsDialog()V", 0);
                composer.updateRememberedValue(value$iv6);
            }
            KFunction hideInvalidLevelsDialog = (KFunction) value$iv6;
            boolean invalid$iv7 = composer.changed(automaticModeCallbacks);
            Object value$iv7 = composer.rememberedValue();
            if (invalid$iv7 || value$iv7 == aVar) {
                // Confirm and cancel are the two answers to the reset prompt started by
                // onResetClicked.
                value$iv7 = new VentilationAutomaticModeLevelsChooserScreenKt$VentilationAutomaticModeLevelsChooserScreen$1$7$1(0, automaticModeCallbacks, AutomaticModeCallbacks.class, "confirmResetAction", "confirmResetAction()V", 0);
                composer.updateRememberedValue(value$iv7);
            }
            KFunction confirmResetAction = (KFunction) value$iv7;
            boolean invalid$iv8 = composer.changed(automaticModeCallbacks);
            Object value$iv8 = composer.rememberedValue();
            if (invalid$iv8 || value$iv8 == aVar) {
                value$iv8 = new VentilationAutomaticModeLevelsChooserScreenKt$VentilationAutomaticModeLevelsChooserScreen$1$8$1(0, automaticModeCallbacks, AutomaticModeCallbacks.class, "cancelResetAction", "cancelResetAction()V", 0);
                composer.updateRememberedValue(value$iv8);
            }
            KFunction cancelResetAction = (KFunction) value$iv8;
            boolean invalid$iv9 = composer.changed(automaticModeCallbacks);
            Object value$iv9 = composer.rememberedValue();
            if (invalid$iv9 || value$iv9 == aVar) {
                value$iv9 = new VentilationAutomaticModeLevelsChooserScreenKt$VentilationAutomaticModeLevelsChooserScreen$1$9$1(0, automaticModeCallbacks, AutomaticModeCallbacks.class, "hideErrorDialog", "hideErrorDialog()V", 0);
                composer.updateRememberedValue(value$iv9);
            }
            KFunction hideErrorDialogFn = (KFunction) value$iv9;
            // Each KFunction is cast to Function0 or Function1 to match its arity, since the
            // content takes plain function types.
            Function0 onSave = (Function0) saveClicked;
            Function1 onMinLevel = (Function1) minLevelSelected;
            Function1 onMaxLevel = (Function1) maxLevelSelected;
            Function0 onReset = (Function0) resetClicked;
            Function0 onNavigateUp = (Function0) navigateUp;
            Function0 onHideInvalidLevels = (Function0) hideInvalidLevelsDialog;
            Function0 onConfirmReset = (Function0) confirmResetAction;
            Function0 onCancelReset = (Function0) cancelResetAction;
            Function0 onHideError = (Function0) hideErrorDialogFn;
            // The order of arguments here differs from the remember order, so each one must be
            // matched by name when handlers are added or moved.
            VentilationAutomaticModeLevelsChooserScreenKt.VentilationAutomaticModeLevelsChooserContent(this.$viewState, onSave, onMinLevel, onMaxLevel, onReset, onNavigateUp, onHideInvalidLevels, onConfirmReset, onCancelReset, onHideError, composer, 0);
        } else {
            // Leaves the earlier content and its remembered references in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
