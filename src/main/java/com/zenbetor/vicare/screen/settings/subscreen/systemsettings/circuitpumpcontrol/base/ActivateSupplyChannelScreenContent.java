/*
 * Draws the toolbar of the screen driven by ActivateSupplyChannelListener. It takes the toolbar
 * color from the theme's color scheme local, resolves the title resource from the screen
 * configuration, and hands both to ToolbarWithTitle. Its back and help actions are remembered
 * function references to the presenter's navigateUp and onHelpClicked.
 */
package com.zenbetor.vicare.screen.settings.subscreen.systemsettings.circuitpumpcontrol.base;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AppThemeKt;
import unnamed.CommonUtils3;
import unnamed.ThemeColors3;
import unnamed.ToolbarComposables;

public final class ActivateSupplyChannelScreenContent implements Function2<Composer, Integer, Unit> {

	public final ActivateSupplyChannelFeature.ScreenConfiguration feature;
	public final ActivateSupplyChannelFeature.ActivateSupplyChannelListener presenter;

	public ActivateSupplyChannelScreenContent(ActivateSupplyChannelFeature.ScreenConfiguration feature,
		ActivateSupplyChannelFeature.ActivateSupplyChannelListener presenter) {
		this.feature = feature;
		this.presenter = presenter;
	}

	@Override
	public final Unit invoke(Composer $composer, Integer p1) {
		int $changed = p1;
		// The first argument is false only when bit 2 of $changed is set and bit 1 is clear; e.g.
		// $changed = 2 gives 2 & 3 = 2.
		if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
			long toolbarColor = ((ThemeColors3) $composer.consume(AppThemeKt.colorSchemeLocal)).getToolbarColor();
			String title = CommonUtils3.getStringResource(feature.title, $composer);
			final var presenter = this.presenter;

			// The function references are remembered and only recreated when the presenter changes.
			boolean presenterChanged = $composer.changed(presenter);
			// Slots are read by position, so navigateUp must stay remembered before onHelpClicked
			// on every composition.
			Object navigateUp = $composer.rememberedValue();
			Object empty = Composer.Companion.getEmpty();
			if (presenterChanged || navigateUp == empty) {
				ActivateSupplyChannelFeatureScreenKt$ActivateSupplyChannelFeatureScreen$1$1$1$1$1 reference = new ActivateSupplyChannelFeatureScreenKt$ActivateSupplyChannelFeatureScreen$1$1$1$1$1(0,
					presenter, ActivateSupplyChannelFeature.ActivateSupplyChannelListener.class, "navigateUp", "navigateUp()V", 0);
				$composer.updateRememberedValue(reference);
				navigateUp = reference;
			}
			KFunction navigateUpFunction = (KFunction) navigateUp;

			boolean presenterChangedForHelp = $composer.changed(presenter);
			Object onHelpClicked = $composer.rememberedValue();
			if (presenterChangedForHelp || onHelpClicked == empty) {
				ActivateSupplyChannelFeatureScreenKt$ActivateSupplyChannelFeatureScreen$1$1$1$2$1 reference = new ActivateSupplyChannelFeatureScreenKt$ActivateSupplyChannelFeatureScreen$1$1$1$2$1(0,
					presenter, ActivateSupplyChannelFeature.ActivateSupplyChannelListener.class, "onHelpClicked", "onHelpClicked()V", 0);
				$composer.updateRememberedValue(reference);
				onHelpClicked = reference;
			}
			KFunction onHelpClickedFunction = (KFunction) onHelpClicked;

			// Both references are cast to Function0 because the descriptors navigateUp()V and
			// onHelpClicked()V take no arguments.
			ToolbarComposables.ToolbarWithTitle(null,
				title,
				0L,
				toolbarColor,
				null,
				(Function0) navigateUpFunction,
				(Function0) onHelpClickedFunction, $composer, 0, 21);
		}
		else {
			$composer.skipToGroupEnd();
		}

		return Unit.INSTANCE;
	}

}
