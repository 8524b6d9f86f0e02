/*
 * Compose body for the edit screen's top bar. It shows the same localized title as the main
 * prioritization screen on the theme's toolbar background, and binds the navigation icon and help
 * action to the edit listener's navigateUp and onHelpClicked. Both bound references are cached in
 * the composer's remembered slots and rebuilt only when the listener instance changes or a slot is
 * still empty.
 */
package com.zenbetor.vicare.screen.settings.subscreen.pvpowerprioritization.edit;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AppThemeKt;
import unnamed.ResourceStrings;
import unnamed.ThemeColors;
import unnamed.ThemeColors3;
import unnamed.ToolbarComposables;

public final class EditPvPowerPrioritizationTopBarContent implements Function2 {
	public final PvPowerPrioritizationEdit.Listener navigator;

	public EditPvPowerPrioritizationTopBarContent(PvPowerPrioritizationEdit.Listener navigator) {
		this.navigator = navigator;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
		int changed = (Integer) changedArg;
		// If the low two bits of changed equal 2, the inputs are reported unchanged, and the
		// composer may skip straight to the group end without rebuilding the toolbar.
		if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
			String title = ResourceStrings.stringResource(
					com.zenbetor.vicare.R.string.energy_management_pv_power_prioritization_title, composer);
			PvPowerPrioritizationEdit.Listener navigator = this.navigator;
			boolean navigatorChanged = composer.changed(navigator);
			Object navigateUpRef = composer.rememberedValue();
			Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
			// The reference is recreated only when navigator changed or nothing is remembered yet,
			// so ToolbarWithTitle keeps getting the same callback object across recompositions.
			if (navigatorChanged || navigateUpRef == empty) {
				PvPowerPrioritizationEditScreenKt$EditPvPowerPrioritizationScreen$1$2$1$1 reference = new PvPowerPrioritizationEditScreenKt$EditPvPowerPrioritizationScreen$1$2$1$1(0,
						navigator, PvPowerPrioritizationEdit.Listener.class, "navigateUp", "navigateUp()V", 0);
				composer.updateRememberedValue(reference);
				navigateUpRef = reference;
			}
			KFunction onIconClickListener = (KFunction) navigateUpRef;
			// The listener is checked again for this second slot, and the two rememberedValue
			// reads must stay in this order because remembered slots are matched by position.
			boolean navigatorChangedForHelp = composer.changed(navigator);
			Object helpClickedRef = composer.rememberedValue();
			if (navigatorChangedForHelp || helpClickedRef == empty) {
				PvPowerPrioritizationEditScreenKt$EditPvPowerPrioritizationScreen$1$2$2$1 reference = new PvPowerPrioritizationEditScreenKt$EditPvPowerPrioritizationScreen$1$2$2$1(0,
						navigator, PvPowerPrioritizationEdit.Listener.class, "onHelpClicked", "onHelpClicked()V", 0);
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
