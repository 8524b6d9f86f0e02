/*
 * Composable body placed inside the loading wrapper of the included-devices screen. It lays out a
 * scaffold whose top bar is IncludedDevicesTopBarContent and whose body is
 * IncludedGatewayDevicesConfigurationContent, both built from the same actions and screenState. It
 * then adds a sheet, tagged as the help bottom sheet, that is driven by screenState.getShowHelp(),
 * receives a callback to actions.onBackClicked and holds a ComposeContentLambda20 over the same
 * actions and state.
 */
package com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.system;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.ComposeContentLambda20;
import unnamed.ComposeJavaInterop;
import unnamed.ScheduleView3;
import unnamed.ToggleButtonComposables;
import unnamed.d90;
import unnamed.gze;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class IncludedDevicesHelpSheetContent implements Function2 {
    public final IncludedGatewayDevicesConfiguration.ScreenState screenState;
    public final ScheduleView3 actions;

    public IncludedDevicesHelpSheetContent(ScheduleView3 actions, IncludedGatewayDevicesConfiguration.ScreenState screenState) {
	this.screenState = screenState;
	this.actions = actions;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
	Composer composer = (Composer) composerArg;
	int changed = (Integer) changedArg;
	// Bits 0 and 1 of changed are tested, and the first argument is false only for the value 2.
	// For example, changed = 2 masks to 2, while changed = 3 masks to 3 and forces a run.
	if (composer.shouldExecute((changed & 3) != 2, (changed & 1))) {
	    WeakHashMap<View, gze> holders = gze.w;
	    d90 insets = gze.a.c(composer).g;
	    // rememberComposableLambda keeps each slot lambda under its fixed key, so the top bar and
	    // body lambdas are updated in place rather than replaced when the content runs again.
	    ComposeJavaInterop.scaffold(null, ComposableLambdaKt.rememberComposableLambda(1480499114, true, new IncludedDevicesTopBarContent(this.actions), composer, 54), null, null, null, 0, 0L, 0L, insets, ComposableLambdaKt.rememberComposableLambda(1069623615, true, new IncludedGatewayDevicesConfigurationContent(this.actions, this.screenState), composer, 54), composer, 805306416, 253);
	    boolean showHelp = this.screenState.getShowHelp();
	    ScheduleView3 actions = this.actions;
	    boolean changedActions = composer.changed(actions);
	    Object rememberedValue = composer.rememberedValue();
	    // Create the dismiss callback only once, or again when the actions change.
	    if (changedActions || rememberedValue == Composer.Companion.getEmpty()) {
		IncludedGatewayDevicesConfigurationScreenKt$IncludedGatewayDevicesConfigurationScreen$1$2$3$1 callback = new IncludedGatewayDevicesConfigurationScreenKt$IncludedGatewayDevicesConfigurationScreen$1$2$3$1(
				0,
				actions,
				ScheduleView3.class,
				"onBackClicked",
				"onBackClicked()V",
				0
				);
		// The sheet's callback ends in actions.onBackClicked, the same action the screen's back
		// handling uses.
		composer.updateRememberedValue(callback);
		rememberedValue = callback;
	    }
	    ToggleButtonComposables.toggleButton(showHelp, TestTagKt.testTag(Modifier.Companion, "included_devices_help_bottom_sheet"), false, null, (Function0) (KFunction) rememberedValue, ComposableLambdaKt.rememberComposableLambda(-1714726004, true, new ComposeContentLambda20(
			2, this.actions, this.screenState), composer, 54), composer, 196656, 12);
	} else {
	    composer.skipToGroupEnd();
	}
	return Unit.INSTANCE;
    }
}
