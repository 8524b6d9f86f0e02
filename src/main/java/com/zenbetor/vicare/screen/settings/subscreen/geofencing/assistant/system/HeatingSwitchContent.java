package com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.system;

import androidx.compose.runtime.a;
import androidx.compose.ui.d;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import unnamed.ScheduleView3;
import unnamed.StringResources2;
import unnamed.SwitchItemKt;

/**
 * Row content for the heating switch, shaped like the hot water pump row. The scope argument is
 * unused.
 */
public final class HeatingSwitchContent implements Function3 {
    public final IncludedGatewayDevicesConfiguration$ScreenState screenState;
    public final ScheduleView3 actions;

    public HeatingSwitchContent(ScheduleView3 actions, IncludedGatewayDevicesConfiguration$ScreenState screenState) {
	this.screenState = screenState;
	this.actions = actions;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
	a composer = (a) composerArg;
	int changed = (Integer) changedArg;
	// With changed 16 the else branch runs. With 0 or 17 the body runs.
	if (composer.n((changed & 1), (changed & 17) != 16)) {
	    // Any lookup by the tag "included_devices_heating_switch" depends on this exact string.
	    d modifier = StringResources2.withTestTag(d.a.c, "included_devices_heating_switch");
	    // The shown value comes from the fixed screenState. A toggle only calls
	    // onIncludeHeatingChanged with the new boolean.
	    boolean includeHeating = HeatingSwitchContent.this.screenState.includeHeating;
	    ScheduleView3 actions = HeatingSwitchContent.this.actions;
	    boolean valueInvalidated = composer.I(actions);
	    Object rememberedValue = composer.u();
	    // Create the change callback only once, or again when the actions change.
	    if (valueInvalidated || rememberedValue == a.a_2.a) {
		Function1 lambda = new IncludedGatewayDevicesConfigurationScreenKt$IncludedGatewayDevicesConfigurationScreen$1$2$2$1$2$1$1(
				1,
				actions,
				ScheduleView3.class,
				"onIncludeHeatingChanged",
				"onIncludeHeatingChanged(Z)V",
				0
				);
		composer.o(lambda);
		rememberedValue = lambda;
	    }
	    SwitchItemKt.SwitchItem(modifier, includeHeating, (Function1) (KFunction) rememberedValue, false, null, null, null, composer, 6, 120);
	} else {
	    composer.B();
	}
	return Unit.INSTANCE;
    }
}
