/*
 * Compose body of the edit screen. It tracks the screen for analytics and keeps one
 * SnackbarHostState across recompositions. When the view state carries a message, it launches an
 * effect keyed on that message, which is given the host state, view state and listener. It then
 * lays out a scaffold whose top bar, snackbar slot and content lambdas each capture the listener,
 * and the content lambda also captures the view state.
 */
package com.zenbetor.vicare.screen.settings.subscreen.pvpowerprioritization.edit;

import androidx.compose.material3.SnackbarHostState;

import com.zenbetor.vicare.util.compose.ComposeAnalyticsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.ComposeRememberHelpers;
import unnamed.ComposeScreenLambda;
import unnamed.ComposeJavaInterop;
import unnamed.ScreenContentLambda47;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class EditPvPowerPrioritizationScreenContent implements Function2 {
	public final PvPowerPrioritizationEdit.ViewState viewState;
	public final PvPowerPrioritizationEdit.Listener navigator;

	public EditPvPowerPrioritizationScreenContent(PvPowerPrioritizationEdit.ViewState viewState,
			PvPowerPrioritizationEdit.Listener navigator) {
		this.viewState = viewState;
		this.navigator = navigator;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
		int changed = (Integer) changedArg;
		if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
			ComposeAnalyticsKt.trackScreen("pv_power_prioritization_edit", "EditPvPowerPrioritizationScreen", composer, 54);
			Object rememberedHostState = composer.rememberedValue();
			Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
			// The host state is created only when the slot is empty, that is on first composition,
			// so shown or queued snackbars survive recomposition.
			if (rememberedHostState == empty) {
				rememberedHostState = new SnackbarHostState();
				composer.updateRememberedValue(rememberedHostState);
			}
			SnackbarHostState snackbarHostState = (SnackbarHostState) rememberedHostState;
			PvPowerPrioritizationEdit.ViewState viewState = this.viewState;
			String message = viewState.message;
			PvPowerPrioritizationEdit.Listener navigator = this.navigator;
			// Both branches open a replace group with its own key, so the slot table keeps a
			// consistent shape when a message appears or disappears between compositions.
			if (message != null) {
				composer.startReplaceGroup(-1021634504);
				String effectKey = viewState.message;
				boolean inputsChanged = composer.changed(viewState) | composer.changed(navigator);
				Object messageEffect = composer.rememberedValue();
				// The effect object is rebuilt when the view state or listener changed. Because
				// the effect is keyed on the message text, a change from one message to a
				// different one restarts it, while the same text keeps the running effect.
				if (inputsChanged || messageEffect == empty) {
					messageEffect = new PvPowerPrioritizationEditScreenKt$EditPvPowerPrioritizationScreen$1$1$1(snackbarHostState,
							viewState, navigator, null);
					composer.updateRememberedValue(messageEffect);
				}
				ComposeRememberHelpers.launchedEffect(composer, effectKey, (Function2) messageEffect);
				composer.endReplaceGroup();
			} else {
				composer.startReplaceGroup(-1021087695);
				composer.endReplaceGroup();
			}
			// Each slot lambda is remembered under a fixed key, so the scaffold receives stable
			// instances across recompositions instead of new objects every time.
			ComposeJavaInterop.scaffold(null,
					ComposableLambdaKt.rememberComposableLambda(-289573099, true, new EditPvPowerPrioritizationTopBarContent(navigator), composer, 54),
					null,
					ComposableLambdaKt.rememberComposableLambda(-1963162985, true, new ComposeScreenLambda(7, snackbarHostState, navigator), composer, 54),
					null, 0, 0L, 0L, null,
					ComposableLambdaKt.rememberComposableLambda(-624227552, true, new ScreenContentLambda47(4, viewState, navigator), composer, 54),
					composer, 805309488, 501);
		} else {
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
