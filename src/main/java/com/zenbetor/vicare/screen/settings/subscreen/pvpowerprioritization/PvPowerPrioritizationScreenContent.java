/*
 * Compose body for the toolbar of the PV power prioritization screen. It shows the localized title
 * on the theme's toolbar background, wires the navigation icon to the listener's navigateUp, and
 * wires the help action to onHelpClicked. Both listener references are kept in the composer's
 * remembered slots, so recompositions reuse them unless the listener instance changes.
 */
package com.zenbetor.vicare.screen.settings.subscreen.pvpowerprioritization;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AppThemeKt;
import unnamed.ResourceStrings;
import unnamed.ThemeColors3;
import unnamed.ToolbarComposables;

public final class PvPowerPrioritizationScreenContent implements Function2 {
	public final PvPowerPrioritization.Listener presenter;

	public PvPowerPrioritizationScreenContent(PvPowerPrioritization.Listener presenter) {
		this.presenter = presenter;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
		int changed = (Integer) changedArg;
		// When the low two bits of changed equal 2, the caller reports unchanged inputs, and the
		// composer may skip this body and jump to the group end.
		if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
			String title = ResourceStrings.stringResource(
					com.zenbetor.vicare.R.string.energy_management_pv_power_prioritization_title, composer);
			PvPowerPrioritization.Listener presenter = this.presenter;
			boolean presenterChanged = composer.changed(presenter);
			Object navigateUpRef = composer.rememberedValue();
			Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
			// A new bound reference to navigateUp is made only when the presenter changed or the
			// slot is still empty, so the toolbar gets the same lambda across recompositions.
			if (presenterChanged || navigateUpRef == empty) {
				PvPowerPrioritizationScreenKt$PvPowerPrioritizationScreen$1$1$1$1 reference = new PvPowerPrioritizationScreenKt$PvPowerPrioritizationScreen$1$1$1$1(0,
						presenter, PvPowerPrioritization.Listener.class, "navigateUp", "navigateUp()V", 0);
				composer.updateRememberedValue(reference);
				navigateUpRef = reference;
			}
			KFunction onIconClickListener = (KFunction) navigateUpRef;
			// The remembered slots are positional, so these two rememberedValue reads must keep
			// this order on every composition.
			boolean presenterChangedForHelp = composer.changed(presenter);
			Object helpClickedRef = composer.rememberedValue();
			if (presenterChangedForHelp || helpClickedRef == empty) {
				PvPowerPrioritizationScreenKt$PvPowerPrioritizationScreen$1$1$2$1 reference = new PvPowerPrioritizationScreenKt$PvPowerPrioritizationScreen$1$1$2$1(0,
						presenter, PvPowerPrioritization.Listener.class, "onHelpClicked", "onHelpClicked()V", 0);
				composer.updateRememberedValue(reference);
				helpClickedRef = reference;
			}
			KFunction onHelpClickListener = (KFunction) helpClickedRef;
			ToolbarComposables.ToolbarWithTitle(null, title, 0L,
					((ThemeColors3) composer.consume(AppThemeKt.LocalColorScheme)).getToolbarBackground(), null,
					(Function0) onIconClickListener, (Function0) onHelpClickListener, composer, 0, 21);
		} else {
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
