/*
 * Renders the toolbar of the tariffs-not-ready screen as a composable lambda: a close-style
 * toolbar tagged "TOOLBAR" with a localized title, whose close action calls the listener's
 * onCloseClicked. The close callback is kept in the composition and rebuilt only when the listener
 * changes.
 */
package com.zenbetor.vicare.screen.monetization.congratulations.tariffs;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.compose.ui.ToolbarNavigationType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.ColorValue;
import unnamed.ResourceStrings;
import unnamed.ToolbarComposables;

public final class TariffsNotReadyToolbarContent implements Function2 {
	public final TariffsNotReadyCongratulations.Listener presenter;

	public TariffsNotReadyToolbarContent(TariffsNotReadyCongratulations.Listener listener) {
		presenter = listener;
	}

	@Override
	public final Object invoke(Object composerArg, Object flagsArg) {
		androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
		int intValue = (Integer) flagsArg;
		// When the flags mark this call as unchanged and skipping is allowed, the body is skipped
		// and the previous output is kept through skipToGroupEnd.
		if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
			Modifier modifier = TestTagKt.testTag(Modifier.Companion,
				"TOOLBAR"
			);
			String title = ResourceStrings.stringResource(
				R.string.add_tariff_congratulation_screen_navigation_title,
				composer
			);
			TariffsNotReadyCongratulations.Listener listener = this.presenter;
			boolean changedListener = composer.changed(listener);
			Object onCloseCallback = composer.rememberedValue();
			// An empty slot means the first composition. A changed listener also gets a fresh
			// reference, so the toolbar does not keep calling an old listener.
			if (changedListener || onCloseCallback == androidx.compose.runtime.Composer.Companion.getEmpty()) {
				TariffsNotReadyCloseReference callback =
					new TariffsNotReadyCloseReference(
						0,
						listener,
						TariffsNotReadyCongratulations.Listener.class,
						"onCloseClicked",
						"onCloseClicked()V",
						0
					);
				composer.updateRememberedValue(callback);
				onCloseCallback = callback;
			}
			KFunction onClose = (KFunction) onCloseCallback;
			// The remembered reference is passed as a no-argument Function0, matching the arity 0
			// it was built with.
			ToolbarComposables.ToolbarWithTitleAndContent(
				modifier,
				title,
				0L,
				ColorValue.DEFAULT,
				ToolbarNavigationType.CLOSE,
				(Function0) onClose,
				null,
				composer,
				27654,
				68
			);
		} else {
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
