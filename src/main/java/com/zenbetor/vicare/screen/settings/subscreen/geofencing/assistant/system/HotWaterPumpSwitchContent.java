/*
 * Composable lambda body for the hot-water circulation pump switch, tagged
 * included_devices_dhw_pump_switch for UI tests. Its checked state is read from
 * screenState.getIncludeHotWaterCirculationPump() on each run, and a toggle reports the new
 * Boolean through actions.onIncludeHotWaterCirculationPumpChanged.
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

public final class HotWaterPumpSwitchContent implements Function3 {
    public final IncludedGatewayDevicesConfiguration.ScreenState screenState;
    public final ScheduleView3 actions;

    public HotWaterPumpSwitchContent(ScheduleView3 actions, IncludedGatewayDevicesConfiguration.ScreenState screenState) {
	this.screenState = screenState;
	this.actions = actions;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
	Composer composer = (Composer) composerArg;
	int changed = (Integer) changedArg;
	// changed & 17 keeps bits 0 and 4, and only the value 16 makes the first argument false. For
	// example, changed = 18 masks to 16 and may skip, while changed = 1 masks to 1 and must run.
	if (composer.shouldExecute((changed & 17) != 16, (changed & 1))) {
	    Modifier modifier = TestTagKt.testTag(Modifier.Companion, "included_devices_dhw_pump_switch");
	    boolean booleanValue = HotWaterPumpSwitchContent.this.screenState.getIncludeHotWaterCirculationPump();
	    ScheduleView3 actions = HotWaterPumpSwitchContent.this.actions;
	    boolean changedActions = composer.changed(actions);
	    Object rememberedValue = composer.rememberedValue();
	    // Create the change callback only once, or again when the actions change.
	    if (changedActions || rememberedValue == Composer.Companion.getEmpty()) {
		IncludedGatewayDevicesConfigurationScreenKt$IncludedGatewayDevicesConfigurationScreen$1$2$2$1$4$1$1 callback = new IncludedGatewayDevicesConfigurationScreenKt$IncludedGatewayDevicesConfigurationScreen$1$2$2$1$4$1$1(
				1,
				actions,
				ScheduleView3.class,
				"onIncludeHotWaterCirculationPumpChanged",
				"onIncludeHotWaterCirculationPumpChanged(Z)V",
				0
				);
		// Caching the callback in the slot means a run with the same actions passes the identical
		// Function1 to SwitchItem.
		composer.updateRememberedValue(callback);
		rememberedValue = callback;
	    }
	    // The switch is given screenState's current value on each run rather than a copy held
	    // here.
	    SwitchItemKt.SwitchItem(modifier, booleanValue, (Function1) (KFunction) rememberedValue, false, null, null, null, composer, 6, 120);
	} else {
	    composer.skipToGroupEnd();
	}
	return Unit.INSTANCE;
    }
}
