/*
 * Draws the content of the activate-full-potential settings screen: a full-screen progress wrapper
 * driven by screenState.isLoading around the scaffold, with at most one dialog on top. A pending
 * turn-off confirmation takes precedence over an error. The confirmation dialog routes confirm to
 * the presenter's onTurnOffConfirmed, and routes both dismiss and cancel to onTurnOffCancelled.
 * The error dialog routes its button to onErrorConfirmed. Each presenter callback has its own
 * remembered slot and is rebuilt only when the presenter instance changes.
 */
package com.zenbetor.vicare.screen.settings.subscreen.fullpotential;

import com.zenbetor.vicare.design.compose.ui.progress.FullScreenProgressKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.ActivateFullPotentialPresenter;
import unnamed.ActivateFullPotentialScaffoldLambda;
import unnamed.AppUtils;
import unnamed.DialogsKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ActivateFullPotentialContentLambda implements Function2 {
    public final ActivateFullPotentialSettings$ScreenState screenState;
    public final ActivateFullPotentialPresenter presenter;

    public ActivateFullPotentialContentLambda(ActivateFullPotentialPresenter presenter, ActivateFullPotentialSettings$ScreenState screenState) {
        this.screenState = screenState;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        int intValue = ((Integer) changedObj).intValue();
        // Skipped only when (flags & 3) == 2 and bit 0 is clear; for example, flags 2 keeps both
        // the progress wrapper and any open dialog as they were.
        if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ActivateFullPotentialSettings$ScreenState state = this.screenState;
        // rememberComposableLambda keeps one lambda instance under a fixed key across
        // recompositions and updates it with a scaffold lambda built from the current presenter
        // and state.
        FullScreenProgressKt.FullScreenProgress(state.isLoading, null, 0L, 0L, (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1514476162, true, new ActivateFullPotentialScaffoldLambda(this.presenter, state), composer, 54), composer, 196608, 30);
        ActivateFullPotentialPresenter presenter;
        boolean changed;
        Object remembered;
        // Checked before showError, so when both flags are true only the two-action dialog is
        // shown and the error dialog waits until the confirmation flag clears.
        if (state.showTurnOffConfirmation) {
            String title;
            String message;
            String turnOffText;
            String cancelText;
            Function0 onDismiss;
            Function0 onCancel;
            composer.startReplaceGroup(-2057679528);
            title = StringResources_androidKt.stringResource(com.zenbetor.vicare.R.string.common_activate_full_potential_alert_title, composer, 0);
            message = StringResources_androidKt.stringResource(com.zenbetor.vicare.R.string.common_activate_full_potential_alert_message, composer, 0);
            turnOffText = StringResources_androidKt.stringResource(com.zenbetor.vicare.R.string.common_activate_full_potential_turn_off, composer, 0);
            cancelText = StringResources_androidKt.stringResource(com.zenbetor.vicare.R.string.common_CancelButtonTitle, composer, 0);
            presenter = this.presenter;
            // Three rememberedValue reads in a row fill three consecutive slots; reordering them
            // would make each read another callback's slot.
            changed = composer.changed(presenter);
            remembered = composer.rememberedValue();
            if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new ActivateFullPotentialSettingsScreenKt$ActivateFullPotentialSettingsScreen$1$2$1(0, presenter, ActivateFullPotentialPresenter.class, "onTurnOffCancelled", "onTurnOffCancelled()V", 0);
                composer.updateRememberedValue(remembered);
            }
            // Dismissing the dialog resolves to onTurnOffCancelled, the same presenter method that
            // the cancel button uses below, but each is stored in its own slot.
            onDismiss = (Function0) ((KFunction) remembered);

            presenter = this.presenter;
            changed = composer.changed(presenter);
            remembered = composer.rememberedValue();
            if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new ActivateFullPotentialSettingsScreenKt$ActivateFullPotentialSettingsScreen$1$3$1(0, presenter, ActivateFullPotentialPresenter.class, "onTurnOffCancelled", "onTurnOffCancelled()V", 0);
                composer.updateRememberedValue(remembered);
            }
            onCancel = (Function0) ((KFunction) remembered);
            presenter = this.presenter;
            changed = composer.changed(presenter);
            remembered = composer.rememberedValue();
            if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new ActivateFullPotentialSettingsScreenKt$ActivateFullPotentialSettingsScreen$1$4$1(0, presenter, ActivateFullPotentialPresenter.class, "onTurnOffConfirmed", "onTurnOffConfirmed()V", 0);
                composer.updateRememberedValue(remembered);
            }
            // In the argument list the confirm callback sits between the dismiss and cancel
            // callbacks, and the texts come before them: title, message, turn-off label, cancel
            // label.
            DialogsKt.TwoActionDialog(title, message, turnOffText, cancelText, onDismiss, (Function0) ((KFunction) remembered), onCancel, composer, 0, 0);
            composer.endReplaceGroup();
        } else if (state.showError) {
            composer.startReplaceGroup(-2057045950);
            presenter = this.presenter;
            boolean changed3 = composer.changed(presenter);
            Object remembered2 = composer.rememberedValue();
            // Rebuilt only when the presenter changes or the slot is empty, so repeated
            // recompositions while the error stays visible reuse one callback.
            if (changed3 || remembered2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered2 = new ActivateFullPotentialSettingsScreenKt$ActivateFullPotentialSettingsScreen$1$5$1(0, presenter, ActivateFullPotentialPresenter.class, "onErrorConfirmed", "onErrorConfirmed()V", 0);
                composer.updateRememberedValue(remembered2);
            }
            AppUtils.ErrorDialog(null, (Function0) ((KFunction) remembered2), composer, 0, 1);
            composer.endReplaceGroup();
        } else {
            // The empty group gives the no-dialog state its own group key, so leaving a dialog
            // state replaces that branch's slots instead of leaving them in place.
            composer.startReplaceGroup(-2056957538);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
