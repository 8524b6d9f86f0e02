/*
 * Composes the air conditioning settings body for one view state and one view model. It shows a
 * full-screen progress wrapper whose inner content is a remembered composable lambda over both, an
 * error dialog while the state reports an error, and a help toggle driven by the state's outdoor
 * unit mode help flag. Each callback handed down is a function reference to a view model method.
 * It is cached in the composition and rebuilt only when the view model instance changes.
 */
package com.zenbetor.vicare.screen.details.airconditioning.settings;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AppUtils;
import unnamed.ComposeChecks;
import unnamed.DispatchingLambda4;
import unnamed.SilentOutdoorUnitModeView;
import unnamed.ToggleButtonComposables;

import com.zenbetor.vicare.design.compose.ui.progress.FullScreenProgressKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Both fields are fixed at construction, so a new view state reaches the composition only through
 * a new instance of this lambda.
 */
public final class AirConditioningDetailsSettingsContent implements Function2 {
    public final AirConditioningDetailsSettings.ViewState viewState;
    public final SilentOutdoorUnitModeView viewModel;

    public AirConditioningDetailsSettingsContent(AirConditioningDetailsSettings.ViewState viewState, SilentOutdoorUnitModeView viewModel) {
        this.viewState = viewState;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        // Only compose when the composer asks for it, otherwise skip the group.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            AirConditioningDetailsSettings.ViewState state = this.viewState;
            // The inner content lambda is remembered under a fixed key, so recomposition reuses it
            // instead of allocating a new content block each time.
            FullScreenProgressKt.FullScreenProgress(state.isLoading(), null, 0L, 0L, (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1519229538, true, new DispatchingLambda4(1, this.viewModel, state), composer, 54), composer, 196608, 30);
            Object empty = Composer.Companion.getEmpty();
            if (state.getShowError()) {
                // Both branches open a replace group, so turning the error flag on or off swaps
                // this group's slots instead of shifting the remembered values read after it.
                composer.startReplaceGroup(-1731219716);
                boolean changed = composer.changed(this.viewModel);
                Object rememberedValue = composer.rememberedValue();
                // A remembered value equal to the empty marker means this slot is read for the
                // first time. That, or a different view model, forces a fresh reference.
                if (changed || rememberedValue == empty) {
                    rememberedValue = new HideErrorReference(0, this.viewModel, SilentOutdoorUnitModeView.class, "hideError", "hideError()V", 0);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 onHideError = (Function0) ((KFunction) rememberedValue);
                boolean dismissChanged = composer.changed(this.viewModel);
                Object dismissValue = composer.rememberedValue();
                if (dismissChanged || dismissValue == empty) {
                    dismissValue = new HideErrorReference(0, this.viewModel, SilentOutdoorUnitModeView.class, "hideError", "hideError()V", 0);
                    composer.updateRememberedValue(dismissValue);
                }
                // Both dialog callbacks call hideError, so confirming and dismissing the dialog
                // have the same effect.
                AppUtils.ErrorDialog(onHideError, (Function0) ((KFunction) dismissValue), composer, 0, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1731052502);
                composer.endReplaceGroup();
            }
            boolean showHelp = state.getShowOutdoorUnitModeHelp();
            boolean helpChanged = composer.changed(this.viewModel);
            Object hideHelpValue = composer.rememberedValue();
            if (helpChanged || hideHelpValue == empty) {
                hideHelpValue = new HideOutdoorUnitModeHelpReference(0, this.viewModel, SilentOutdoorUnitModeView.class, "hideOutdoorUnitModeHelp", "hideOutdoorUnitModeHelp()V", 0);
                composer.updateRememberedValue(hideHelpValue);
            }
            ToggleButtonComposables.toggleButton(showHelp, null, false, null, (Function0) ((KFunction) hideHelpValue), ComposeChecks.outdoorUnitModeHelpContent, composer, 196608, 14);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
