/*
 * Renders the body of a screen as a composable lambda that receives the scaffold's inner padding.
 * It pads the content by that padding and remembers function references to the presenter's
 * onStateSelected, onHelpClicked and onSaveClicked. It passes them, with the view state and screen
 * configuration, to ActivateSupplyChannelContent. When the composer reports that nothing relevant
 * changed, the body is skipped.
 */
package com.zenbetor.vicare.screen.settings.subscreen.systemsettings.circuitpumpcontrol.base;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import androidx.compose.foundation.layout.PaddingValues;
import unnamed.Preconditions5;

public final class ActivateSupplyChannelBodyContent implements Function3<PaddingValues, Composer, Integer, Unit> {

	public final ActivateSupplyChannelFeature.ViewState state;
	public final ActivateSupplyChannelFeature.ScreenConfiguration feature;
	public final ActivateSupplyChannelFeature.ActivateSupplyChannelListener presenter;

	public ActivateSupplyChannelBodyContent(ActivateSupplyChannelFeature.ScreenConfiguration feature,
		ActivateSupplyChannelFeature.ActivateSupplyChannelListener presenter, ActivateSupplyChannelFeature.ViewState state) {
		this.state = state;
		this.feature = feature;
		this.presenter = presenter;
	}

	@Override
	public final Unit invoke(PaddingValues innerPadding, Composer $composer, Integer p2) {
		int $dirty = p2;
		// The bits with values 2 and 4 (mask 6) hold the padding's change state. When the caller
		// left them at 0, the composer is asked, and 4 (changed) or 2 (same) is stored.
		if ((($dirty & 6) == 0)) {
			$dirty |= $composer.changed(innerPadding) ? 4 : 2;
		}

		// ($dirty & 19) equals 18 only when bits 16 and 2 are set and bit 1 is clear. For example,
		// p2 = 0 with unchanged padding gives $dirty = 2 and 2 & 19 = 2, so the first argument is
		// true.
		if ($composer.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
			Modifier modifier = Preconditions5.padding(Modifier.Companion, innerPadding);
			final var presenter = this.presenter;

			// The function references are remembered and only recreated when the presenter changes.
			boolean presenterChanged = $composer.changed(presenter);
			// rememberedValue reads slots by position, so these three remember blocks must keep
			// this order on every composition or each would read another's reference.
			Object onStateSelected = $composer.rememberedValue();
			Object empty = Composer.Companion.getEmpty();
			if (presenterChanged || onStateSelected == empty) {
				// The descriptor (Z)V means onStateSelected takes one boolean, matching the
				// Function1 cast below; the other two references take no arguments and become
				// Function0.
				ActivateSupplyChannelFeatureScreenKt$ActivateSupplyChannelFeatureScreen$1$1$2$1$1 reference = new ActivateSupplyChannelFeatureScreenKt$ActivateSupplyChannelFeatureScreen$1$1$2$1$1(1,
					presenter, ActivateSupplyChannelFeature.ActivateSupplyChannelListener.class, "onStateSelected", "onStateSelected(Z)V", 0);
				$composer.updateRememberedValue(reference);
				onStateSelected = reference;
			}
			Function1 onStateSelectedFunction = (Function1) (KFunction) onStateSelected;

			boolean presenterChangedForHelp = $composer.changed(presenter);
			Object onHelpClicked = $composer.rememberedValue();
			if (presenterChangedForHelp || onHelpClicked == empty) {
				ActivateSupplyChannelFeatureScreenKt$ActivateSupplyChannelFeatureScreen$1$1$2$2$1 reference = new ActivateSupplyChannelFeatureScreenKt$ActivateSupplyChannelFeatureScreen$1$1$2$2$1(0,
					presenter, ActivateSupplyChannelFeature.ActivateSupplyChannelListener.class, "onHelpClicked", "onHelpClicked()V", 0);
				$composer.updateRememberedValue(reference);
				onHelpClicked = reference;
			}
			Function0 onHelpClickedFunction = (Function0) (KFunction) onHelpClicked;

			boolean presenterChangedForSave = $composer.changed(presenter);
			Object onSaveClicked = $composer.rememberedValue();
			if (presenterChangedForSave || onSaveClicked == empty) {
				ActivateSupplyChannelFeatureScreenKt$ActivateSupplyChannelFeatureScreen$1$1$2$3$1 reference = new ActivateSupplyChannelFeatureScreenKt$ActivateSupplyChannelFeatureScreen$1$1$2$3$1(0,
					presenter, ActivateSupplyChannelFeature.ActivateSupplyChannelListener.class, "onSaveClicked", "onSaveClicked()V", 0);
				$composer.updateRememberedValue(reference);
				onSaveClicked = reference;
			}
			Function0 onSaveClickedFunction = (Function0) (KFunction) onSaveClicked;

			ActivateSupplyChannelFeatureScreenKt.ActivateSupplyChannelContent(modifier,
				state,
				feature,
				onStateSelectedFunction,
				onHelpClickedFunction,
				onSaveClickedFunction, $composer, 512);
		}
		else {
			$composer.skipToGroupEnd();
		}

		return Unit.INSTANCE;
	}

}
