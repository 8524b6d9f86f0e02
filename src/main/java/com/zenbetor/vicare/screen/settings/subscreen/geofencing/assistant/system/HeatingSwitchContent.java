/*
 * Composable lambda body that draws the include-heating switch. The switch shows
 * screenState.getIncludeHeating(), and each toggle passes the new Boolean to
 * actions.onIncludeHeatingChanged. It keeps no state of its own; the value is read from
 * screenState on every run.
 */
package com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.system;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import unnamed.ScheduleView3;
import unnamed.SwitchItemKt;
import androidx.compose.ui.platform.TestTagKt;

public final class HeatingSwitchContent implements Function3 {
    public final IncludedGatewayDevicesConfiguration.ScreenState screenState;
    public final ScheduleView3 actions;

    public HeatingSwitchContent(ScheduleView3 actions, IncludedGatewayDevicesConfiguration.ScreenState screenState) {
	this.screenState = screenState;
	this.actions = actions;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
	Composer composer = (Composer) composerArg;
	int changed = (Integer) changedArg;
	// The first argument is false only when the masked bits equal 16. For example, changed = 16
	// gives 16 & 17 = 16, making it false, while changed = 17 gives 17 and forces execution. When
	// shouldExecute returns false, the group is skipped and its previous output stays.
	if (composer.shouldExecute((changed & 17) != 16, (changed & 1))) {
	    Modifier modifier = TestTagKt.testTag(Modifier.Companion, "included_devices_heating_switch");
	    boolean includeHeating = HeatingSwitchContent.this.screenState.getIncludeHeating();
	    ScheduleView3 actions = HeatingSwitchContent.this.actions;
	    boolean valueInvalidated = composer.changed(actions);
	    Object rememberedValue = composer.rememberedValue();
	    // Create the change callback only once, or again when the actions change.
	    if (valueInvalidated || rememberedValue == Composer.Companion.getEmpty()) {
		Function1 lambda = new IncludedGatewayDevicesConfigurationScreenKt$IncludedGatewayDevicesConfigurationScreen$1$2$2$1$2$1$1(
				1,
				actions,
				ScheduleView3.class,
				"onIncludeHeatingChanged",
				"onIncludeHeatingChanged(Z)V",
				0
				);
		// Storing the reference lets later runs reuse the same instance, so SwitchItem receives an
		// unchanged callback.
		composer.updateRememberedValue(lambda);
		rememberedValue = lambda;
	    }
	    SwitchItemKt.SwitchItem(modifier, includeHeating, (Function1) (KFunction) rememberedValue, false, null, null, null, composer, 6, 120);
	} else {
	    composer.skipToGroupEnd();
	}
	return Unit.INSTANCE;
    }
}
