/*
 * The composable body of the air-conditioning details screen, written as a Function2 over the
 * Compose Composer and its change flags. When it is not skipped, it draws a progress overlay
 * driven by viewState.loading, with a remembered content lambda. It then shows an error dialog
 * while showError is set, and a confirmation dialog while a mode change is pending. Each dialog
 * sits in its own replace group, with separate keys for its shown and hidden branches. Every
 * dialog callback is a method reference to AirConditioningActions, kept in composer memory until
 * actions changes.
 */
package com.zenbetor.vicare.screen.details.airconditioning;

import androidx.compose.material3.SnackbarHostState;

import com.zenbetor.vicare.design.compose.ui.progress.ProgressOverlayKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.DialogsKt;
import unnamed.AirConditioningContentLambda;
import unnamed.CommonUtils3;
import unnamed.AppUtils;
import unnamed.ErrorReporter;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class AirConditioningBodyContent implements Function2 {
    /**
     * All three fields are fixed at construction and read on each invocation, so new state needs a
     * new instance.
     */
    public final AirConditioningDetails.ViewState viewState;
    public final AirConditioningDetails.AirConditioningActions actions;
    public final SnackbarHostState hostState;

    public AirConditioningBodyContent(AirConditioningDetails.ViewState viewState, AirConditioningDetails.AirConditioningActions airConditioningActions, SnackbarHostState hostState) {
        this.viewState = viewState;
        this.actions = airConditioningActions;
        this.hostState = hostState;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        // The flags feed shouldExecute below. For example, changed 2 passes false and 0, changed 3
        // passes false and 1, and changed 0 passes true and 0.
        int changed = (Integer) changedObject;
        // When composer.n returns false, only composer.skipToGroupEnd() runs, and no overlay or dialog is
        // emitted.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            AirConditioningDetails.ViewState viewState = this.viewState;
            AirConditioningDetails.AirConditioningActions actions = this.actions;
            // The screen content lambda is remembered under key 55760187 and captures actions,
            // viewState and hostState; it is passed as the overlay's content.
            ProgressOverlayKt.ProgressOverlay(viewState.loading, null, 0L, 0L,
                    ComposableLambdaKt.rememberComposableLambda(55760187, true, new AirConditioningContentLambda(actions, viewState, hostState, 0), composer, 54), composer, 196608, 30);
            boolean showError = viewState.showError;
            // empty is compared with composer.rememberedValue() to decide whether a callback has to be created.
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (showError) {
                // Distinct keys for the shown (-1476779405) and hidden (-1476612191) branches let
                // Compose tell the two states apart when showError toggles.
                composer.startReplaceGroup(-1476779405);
                // Two remembered slots are read in a fixed order, one per callback; slots are
                // matched by position, so reordering these reads would swap cached values.
                boolean actionsChanged = composer.changed(actions);
                Object rememberedValue = composer.rememberedValue();
                // A new hideError reference is built and passed to composer.o only when
                // composer.changed(actions) is true or composer.rememberedValue() returned empty. Otherwise the
                // earlier object is reused.
                if (actionsChanged || rememberedValue == empty) {
                    AirConditioningDetailsScreenKt$AirConditioningDetailsScreen$2$2$1 hideError = new AirConditioningDetailsScreenKt$AirConditioningDetailsScreen$2$2$1(0,
                            actions, AirConditioningDetails.AirConditioningActions.class, "hideError", "hideError()V", 0);
                    composer.updateRememberedValue(hideError);
                    rememberedValue = hideError;
                }
                // Both callbacks given to errorDialog end up calling actions.hideError().
                Function0 onDismiss = (Function0) (KFunction) rememberedValue;
                boolean actionsChanged2 = composer.changed(actions);
                Object rememberedValue2 = composer.rememberedValue();
                if (actionsChanged2 || rememberedValue2 == empty) {
                    AirConditioningDetailsScreenKt$AirConditioningDetailsScreen$2$3$1 hideError2 = new AirConditioningDetailsScreenKt$AirConditioningDetailsScreen$2$3$1(0,
                            actions, AirConditioningDetails.AirConditioningActions.class, "hideError", "hideError()V", 0);
                    composer.updateRememberedValue(hideError2);
                    rememberedValue2 = hideError2;
                }
                AppUtils.errorDialog(onDismiss, (Function0) (KFunction) rememberedValue2, composer, 0, 0);
                composer.endReplaceGroup();
            } else {
                // The empty group keeps the group structure stable while no error is shown.
                composer.startReplaceGroup(-1476612191);
                composer.endReplaceGroup();
            }
            // A null pendingModeChange hides the confirmation dialog, using key -1476540024
            // against -1476540023 for the shown branch.
            if (viewState.pendingModeChange == null) {
                composer.startReplaceGroup(-1476540024);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1476540023);
                AirConditioningDetails.ModeChangeReason reason = viewState.getModeChangeReason();
                String title = CommonUtils3.getStringResource(com.zenbetor.vicare.R.string.common_are_you_sure_question_title, composer);
                int reasonIndex;
                // A null reason maps to -1. The switch map yields 1 or 2 for known reasons.
                if (reason == null) {
                    reasonIndex = -1;
                } else {
                    reasonIndex = AirConditioningDetailsScreenKt.WhenMappings.$SwitchMap$com$zenbetor$vicare$screen$details$airconditioning$AirConditioningDetails$ModeChangeReason[reason.ordinal()];
                }
                int descriptionRes;
                // Traced: mapping 1 gives the timer mode-change description, while 2 or a null
                // reason give the time-program quit text.
                if (reasonIndex != -1) {
                    if (reasonIndex == 1) {
                        descriptionRes = com.zenbetor.vicare.R.string.air_to_air_timer_mode_change_alert_description;
                    } else {
                        if (reasonIndex != 2) {
                            // Any other mapped value reports noWhenBranchMatched and returns null
                            // instead of Unit.
                            ErrorReporter.noWhenBranchMatched();
                            return null;
                        }
                        descriptionRes = com.zenbetor.vicare.R.string.air_to_air_time_program_quit_dialog;
                    }
                } else {
                    descriptionRes = com.zenbetor.vicare.R.string.air_to_air_time_program_quit_dialog;
                }
                String description = CommonUtils3.getStringResource(descriptionRes, composer);
                String confirmText = CommonUtils3.getStringResource(com.zenbetor.vicare.R.string.common_continue, composer);
                String cancelText = CommonUtils3.getStringResource(com.zenbetor.vicare.R.string.common_CancelButtonTitle, composer);
                // Three remembered slots in fixed order: the dismiss slot calls
                // onModeChangeCancelled, the confirm slot calls onModeChangeConfirmed, and the
                // third slot calls onModeChangeCancelled again.
                boolean actionsChanged = composer.changed(actions);
                Object rememberedValue = composer.rememberedValue();
                if (actionsChanged || rememberedValue == empty) {
                    AirConditioningDetailsScreenKt$AirConditioningDetailsScreen$2$4$1$1 onCancelled = new AirConditioningDetailsScreenKt$AirConditioningDetailsScreen$2$4$1$1(0,
                            actions, AirConditioningDetails.AirConditioningActions.class, "onModeChangeCancelled", "onModeChangeCancelled()V", 0);
                    composer.updateRememberedValue(onCancelled);
                    rememberedValue = onCancelled;
                }
                Function0 onDismiss = (Function0) (KFunction) rememberedValue;
                boolean actionsChanged2 = composer.changed(actions);
                Object rememberedValue2 = composer.rememberedValue();
                if (actionsChanged2 || rememberedValue2 == empty) {
                    AirConditioningDetailsScreenKt$AirConditioningDetailsScreen$2$4$2$1 onConfirmed = new AirConditioningDetailsScreenKt$AirConditioningDetailsScreen$2$4$2$1(0,
                            actions, AirConditioningDetails.AirConditioningActions.class, "onModeChangeConfirmed", "onModeChangeConfirmed()V", 0);
                    composer.updateRememberedValue(onConfirmed);
                    rememberedValue2 = onConfirmed;
                }
                Function0 onConfirm = (Function0) (KFunction) rememberedValue2;
                boolean actionsChanged3 = composer.changed(actions);
                Object rememberedValue3 = composer.rememberedValue();
                if (actionsChanged3 || rememberedValue3 == empty) {
                    AirConditioningDetailsScreenKt$AirConditioningDetailsScreen$2$4$3$1 onCancelled2 = new AirConditioningDetailsScreenKt$AirConditioningDetailsScreen$2$4$3$1(0,
                            actions, AirConditioningDetails.AirConditioningActions.class, "onModeChangeCancelled", "onModeChangeCancelled()V", 0);
                    composer.updateRememberedValue(onCancelled2);
                    rememberedValue3 = onCancelled2;
                }
                // Arguments follow the order title, description, confirm text, cancel text,
                // onDismiss, onConfirm, then the cancel callback. Dismissing and cancelling both
                // reach onModeChangeCancelled.
                DialogsKt.confirmationDialog(title, description, confirmText, cancelText, onDismiss, onConfirm, (Function0) (KFunction) rememberedValue3, composer, 0, 0);
                composer.endReplaceGroup();
            }
        } else {
            // On the skipped path no overlay or dialog call runs; Unit is still returned below.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
