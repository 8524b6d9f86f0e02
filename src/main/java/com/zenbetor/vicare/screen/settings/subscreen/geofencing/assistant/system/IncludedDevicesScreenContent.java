/*
 * Top-level composable body of the included-devices configuration screen. It calls trackScreen
 * with geo_components_selection, routes the system back press to actions.onBackClicked, and wraps
 * the rest in FullScreenProgress. That wrapper gets screenState.isLoading() and an
 * IncludedDevicesHelpSheetContent as its content. The same actions and screenState objects are
 * handed down, so every nested part reads one state instance.
 */
package com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.system;

import androidx.compose.runtime.Composer;
import com.zenbetor.vicare.design.compose.ui.progress.FullScreenProgressKt;
import com.zenbetor.vicare.util.compose.ComposeAnalyticsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AppUtils;
import unnamed.ScheduleView3;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class IncludedDevicesScreenContent implements Function2 {
    public final ScheduleView3 actions;
    public final IncludedGatewayDevicesConfiguration.ScreenState screenState;

    public IncludedDevicesScreenContent(ScheduleView3 actions, IncludedGatewayDevicesConfiguration.ScreenState screenState) {
	this.actions = actions;
	this.screenState = screenState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
	Composer composer = (Composer) composerArg;
	int changed = (Integer) changedArg;
	// A masked value of 2 is the only case that lets the composer skip this body. For example,
	// changed = 2 may skip, while 0 or 3 must run.
	if (composer.shouldExecute((changed & 3) != 2, (changed & 1))) {
	    ComposeAnalyticsKt.trackScreen("geo_components_selection", "IncludedInstallationDevicesConfigurationScreen", composer, 54);
	    ScheduleView3 actions = IncludedDevicesScreenContent.this.actions;
	    boolean changedActions = composer.changed(actions);
	    Object rememberedValue = composer.rememberedValue();
	    // Create the back callback only once, or again when the actions change.
	    if (changedActions || rememberedValue == Composer.Companion.getEmpty()) {
		IncludedGatewayDevicesConfigurationScreenKt$IncludedGatewayDevicesConfigurationScreen$1$1$1 callback = new IncludedGatewayDevicesConfigurationScreenKt$IncludedGatewayDevicesConfigurationScreen$1$1$1(
				0,
				actions,
				ScheduleView3.class,
				"onBackClicked",
				"onBackClicked()V",
				0
				);
		composer.updateRememberedValue(callback);
		rememberedValue = callback;
	    }
	    // The trailing 1 marks the enabled argument as defaulted, so the false passed here gives
	    // way to BackHandler's default and the handler stays enabled.
	    androidx.activity.compose.BackHandlerKt.BackHandler(false, (Function0) (KFunction) rememberedValue, composer, 0, 1);
	    IncludedGatewayDevicesConfiguration.ScreenState screenState = IncludedDevicesScreenContent.this.screenState;
	    // A new IncludedDevicesHelpSheetContent is built on each run, but the keyed composable
	    // lambda is remembered, so its content is updated in place.
	    FullScreenProgressKt.FullScreenProgress(screenState.isLoading(), null, 0L, 0L, (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1055823890, true, new IncludedDevicesHelpSheetContent(
			    actions, screenState), composer, 54), composer, 196608, 30);
	} else {
	    composer.skipToGroupEnd();
	}
	return Unit.INSTANCE;
    }
}
