/*
 * Composable body for the included-devices toolbar. It shows the
 * geofencing_components_selection_navigation_title string, a navigation action that calls
 * actions.onBackClicked and a second action that calls actions.onHelpClicked.
 */
package com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.system;

import androidx.compose.runtime.Composer;
import com.zenbetor.vicare.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.ScheduleView3;
import unnamed.ToolbarComposables;

public final class IncludedDevicesTopBarContent implements Function2 {
    public final ScheduleView3 actions;

    public IncludedDevicesTopBarContent(ScheduleView3 actions) {
	this.actions = actions;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
	Composer composer = (Composer) composerArg;
	int changed = (Integer) changedArg;
	// The first argument is false only when changed & 3 equals 2. For example, changed = 6 masks
	// to 2 and may skip, while changed = 1 masks to 1 and must run.
	if (composer.shouldExecute((changed & 3) != 2, (changed & 1))) {
	    ScheduleView3 actions = IncludedDevicesTopBarContent.this.actions;
	    boolean changedBack = composer.changed(actions);
	    Object rememberedBack = composer.rememberedValue();

	    // Each callback is created only once, or again when the actions change.
	    Object empty = Composer.Companion.getEmpty();
	    if (changedBack || rememberedBack == empty) {
		Object onBackCallback = new IncludedGatewayDevicesConfigurationScreenKt$IncludedGatewayDevicesConfigurationScreen$1$2$1$1$1(0,
				actions, ScheduleView3.class, "onBackClicked", "onBackClicked()V", 0);
		composer.updateRememberedValue(onBackCallback);
		rememberedBack = onBackCallback;
	    }
	    Function0 onBackClick = (Function0) (KFunction) rememberedBack;
	    ScheduleView3 actions2 = IncludedDevicesTopBarContent.this.actions;
	    boolean changedHelp = composer.changed(actions2);
	    // rememberedValue reads slots in call order, so this second read gets the help callback's
	    // slot. The back and help blocks must keep this order, or each would receive the other's
	    // cached callback.
	    Object rememberedHelp = composer.rememberedValue();

	    if (changedHelp || rememberedHelp == empty) {
		Object onHelpCallback = new IncludedGatewayDevicesConfigurationScreenKt$IncludedGatewayDevicesConfigurationScreen$1$2$1$2$1(
			0,
			actions2,
			ScheduleView3.class,
			"onHelpClicked",
			"onHelpClicked()V",
			0
		);
		composer.updateRememberedValue(onHelpCallback);
		rememberedHelp = onHelpCallback;
	    }
	    // Both callbacks are cast from KFunction to Function0, which matches the no-argument
	    // signatures onBackClicked()V and onHelpClicked()V.
	    ToolbarComposables.ToolbarWithNavigation(null, R.string.geofencing_components_selection_navigation_title, 0L, 0L, null, onBackClick, (Function0) (KFunction) rememberedHelp, composer, 0, 29);
	} else {
	    composer.skipToGroupEnd();
	}
	return Unit.INSTANCE;
    }
}
