/*
 * Top-level body of the dhw hysteresis screen. On each pass that is not skipped, it reports the
 * screen for analytics and registers a back handler that wraps the actions in a BackRef. It then
 * hands FullScreenProgress the loading flag and a DhwHysteresisScaffold holding the screen state,
 * snackbar state, labels and window size class.
 */
package com.zenbetor.vicare.screen.roomsettings.dhwhysteresis;

import androidx.compose.material3.SnackbarHostState;

import com.zenbetor.vicare.design.compose.ui.progress.FullScreenProgressKt;
import com.zenbetor.vicare.util.compose.ComposeAnalyticsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AppUtils;
import unnamed.WindowSizeClassValue;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class DhwHysteresisScreenContent implements Function2 {

    public final DhwHysteresisActions actions;
    public final ScreenState screenState;
    public final SnackbarHostState snackbarHostState;
    public final String firstLabel;
    public final String secondLabel;
    public final WindowSizeClassValue windowSizeClass;

    public DhwHysteresisScreenContent(WindowSizeClassValue windowSizeClassValue, SnackbarHostState snackbarHostState, DhwHysteresisActions dhwHysteresisActions, ScreenState screenState, String firstLabel, String secondLabel) {
        this.actions = dhwHysteresisActions;
        this.screenState = screenState;
        this.snackbarHostState = snackbarHostState;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.windowSizeClass = windowSizeClassValue;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        int changed = ((Integer) changedObject).intValue();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ComposeAnalyticsKt.trackScreen("dhw_hysteresis_settings", "DhwHysteresisScreen", composer, 54);
            DhwHysteresisActions dhwHysteresisActions = this.actions;
            boolean actionsChanged = composer.changed(dhwHysteresisActions);
            Object remembered = composer.rememberedValue();
            // The BackRef is cached and rebuilt only when the actions object changes, so the back
            // handler keeps the same callback across recompositions.
            if (actionsChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                BackRef backFunction = new BackRef(dhwHysteresisActions);
                remembered = backFunction;
                composer.updateRememberedValue(remembered);
            }
            androidx.activity.compose.BackHandlerKt.BackHandler(false, (Function0) remembered, composer, 0, 1);
            ScreenState screenState = this.screenState;
            boolean isLoading = screenState.isLoading();
            // A new scaffold wrapper is created on each pass, but rememberComposableLambda keeps
            // one lambda object under its fixed key and only swaps in this newest block, so the
            // scaffold sees the latest state without the lambda identity changing.
            DhwHysteresisScaffold scaffold = new DhwHysteresisScaffold(this.windowSizeClass, this.snackbarHostState, dhwHysteresisActions, screenState, this.firstLabel, this.secondLabel);
            FullScreenProgressKt.FullScreenProgress(isLoading, null, 0L, 0L, (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-569839491, true, scaffold, composer, 54), composer, 0x30000, 0x1E);
        }
        else
            composer.skipToGroupEnd();

        return Unit.INSTANCE;
    }
}
