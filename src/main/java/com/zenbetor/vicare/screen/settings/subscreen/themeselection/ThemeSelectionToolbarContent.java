/*
 * Builds the theme-selection toolbar as a composable lambda with the theme title and a test tag.
 * Its navigation action calls the listener's onCustomBack, and a second action calls its showHelp.
 */
package com.zenbetor.vicare.screen.settings.subscreen.themeselection;

import androidx.compose.ui.platform.TestTagKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.ToolbarComposables;

public final class ThemeSelectionToolbarContent implements Function2 {
	public final ThemeSelection.Listener listener;

	public ThemeSelectionToolbarContent(ThemeSelection.Listener listener) {
		this.listener = listener;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
		int intValue = ((Number) obj2).intValue();
		// Skips the body when the composer reports nothing to execute.
		if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
			ThemeSelection.Listener listener = this.listener;
			// Each callback is created only when the listener changed or its slot is empty, so
			// recompositions hand the toolbar the same function objects.
			boolean changed = composer.changed(listener);
			Object remembered = composer.rememberedValue();
			if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
				ThemeSelectionScreenKt$ThemeSelectionComposeContent$1$1$1 onCustomBack = new ThemeSelectionScreenKt$ThemeSelectionComposeContent$1$1$1(0, listener, ThemeSelection.Listener.class, "onCustomBack", "onCustomBack()V", 0);
				composer.updateRememberedValue(onCustomBack);
				remembered = onCustomBack;
			}
			Function0 function0 = (Function0) ((KFunction) remembered);
			// The showHelp reference sits in the slot after the back reference; swapping the two
			// remember steps would pair the stored values with the wrong checks.
			boolean helpChanged = composer.changed(listener);
			Object rememberedShowHelp = composer.rememberedValue();
			if (helpChanged || rememberedShowHelp == androidx.compose.runtime.Composer.Companion.getEmpty()) {
				rememberedShowHelp = new ThemeSelectionScreenKt$ThemeSelectionComposeContent$1$2$1(0, listener, ThemeSelection.Listener.class, "showHelp", "showHelp()V", 0);
				composer.updateRememberedValue(rememberedShowHelp);
			}
			// The test tag lets UI tests find the toolbar by the string
			// ThemeSelectionTags_toolbar.
			ToolbarComposables.ToolbarWithNavigation(TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "ThemeSelectionTags_toolbar"), com.zenbetor.vicare.R.string.app_settings_theme_title, 0L, 0L, null, function0, (Function0) ((KFunction) rememberedShowHelp), composer, 0, 28);
		} else {
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
