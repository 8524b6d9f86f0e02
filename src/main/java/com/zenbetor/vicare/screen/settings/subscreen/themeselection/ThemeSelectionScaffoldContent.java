/*
 * Lays out the theme-selection screen body as a composable lambda. It contains a system back
 * handler that calls the listener's onCustomBack, a modal help sheet driven by the screen state's
 * showHelp flag, and the theme selection content itself. Both callbacks are function references to
 * the listener and are rebuilt only when the listener changes.
 */
package com.zenbetor.vicare.screen.settings.subscreen.themeselection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import com.zenbetor.vicare.screen.roomsettings.dhwcirculation.HelpSheetContent;
import unnamed.ModalSheets;
import unnamed.SystemBackHandler;

public final class ThemeSelectionScaffoldContent implements Function2 {
	public final ThemeSelection.Listener listener;
	public final ThemeSelection.ScreenState screenState;

	public ThemeSelectionScaffoldContent(ThemeSelection.Listener listener, ThemeSelection.ScreenState screenState) {
		this.listener = listener;
		this.screenState = screenState;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
		int intValue = ((Number) obj2).intValue();
		// Skips the body when the composer reports nothing to execute.
		if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
			ThemeSelection.Listener listener = this.listener;
			boolean changed = composer.changed(listener);
			Object remembered = composer.rememberedValue();
			if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
				ThemeSelectionScreenKt$ThemeSelectionComposeScreen$1$1$1 onCustomBack = new ThemeSelectionScreenKt$ThemeSelectionComposeScreen$1$1$1(0, listener, ThemeSelection.Listener.class, "onCustomBack", "onCustomBack()V", 0);
				composer.updateRememberedValue(onCustomBack);
				remembered = onCustomBack;
			}
			SystemBackHandler.BackHandler(false, (Function0) ((KFunction) remembered), composer, 0, 1);
			boolean showHelp = this.screenState.getShowHelp();
			// The second cached callback is read from the next composer slot; slots are matched by
			// position, so the two remember steps must keep this order on every run.
			boolean helpChanged = composer.changed(listener);
			Object rememberedHideHelp = composer.rememberedValue();
			if (helpChanged || rememberedHideHelp == androidx.compose.runtime.Composer.Companion.getEmpty()) {
				ThemeSelectionScreenKt$ThemeSelectionComposeScreen$1$2$1 hideHelp = new ThemeSelectionScreenKt$ThemeSelectionComposeScreen$1$2$1(0, listener, ThemeSelection.Listener.class, "hideHelp", "hideHelp()V", 0);
				composer.updateRememberedValue(hideHelp);
				rememberedHideHelp = hideHelp;
			}
			// The sheet is shown while showHelp is true, and its dismissal calls the listener's
			// hideHelp; its body is HelpSheetContent.content.
			ModalSheets.ModalSheet(showHelp, null, false, null, (Function0) ((KFunction) rememberedHideHelp), HelpSheetContent.content, composer, 196608, 14);
			// The main content is drawn after the sheet call, with the same state and listener.
			ThemeSelectionComposablesKt.ThemeSelectionContent(this.screenState, listener, composer, 0);
		} else {
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
