/*
 * Draws the toolbar for the dynamic-provider selection screen as a composable lambda. Each call
 * receives the Compose composer and change flags. When the body runs, it shows a titled toolbar
 * whose background comes from the theme's LocalColors and whose navigation action calls navigateUp
 * on the held navigator.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.dynamic.provider.selection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.TariffSettingsNavigator;
import unnamed.ThemeColors3;
import unnamed.AppThemeKt;
import unnamed.ToolbarComposables;

public final class TariffDynamicProviderSelectionContent implements Function2 {
	public final TariffSettingsNavigator navigator;

	public TariffDynamicProviderSelectionContent(TariffSettingsNavigator navigator) {
		this.navigator = navigator;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
		int intValue = ((Number) obj2).intValue();
		// Skips the body when the composer reports nothing to execute.
		if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
			TariffSettingsNavigator navigator = this.navigator;
			// A navigateUp reference is built only when the navigator differs from the last
			// composition or the composer slot is still empty; otherwise the stored one is reused,
			// so the toolbar receives the same callback object across recompositions.
			boolean changed = composer.changed(navigator);
			Object remembered = composer.rememberedValue();
			if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
				TariffDynamicProviderSelectionScreenKt$TariffDynamicProviderSelectionScreen$1$1$1$1 navigateUp = new TariffDynamicProviderSelectionScreenKt$TariffDynamicProviderSelectionScreen$1$1$1$1(0, navigator, TariffSettingsNavigator.class, "navigateUp", "navigateUp()V", 0);
				composer.updateRememberedValue(navigateUp);
				remembered = navigateUp;
			}
			ToolbarComposables.ToolbarWithNavigation(null, com.zenbetor.vicare.R.string.tariffs_dynamic_provider_selection_screen_title, 0L, ((ThemeColors3) composer.consume(AppThemeKt.LocalColors)).getToolbarBackground(), null, (Function0) ((KFunction) remembered), null, composer, 0, 85);
		} else {
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
