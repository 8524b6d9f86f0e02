/*
 * Wraps the notification delay time settings screen. It registers a back handler that calls
 * navigateUp on the navigator, then shows FullScreenProgress. FullScreenProgress receives the
 * screen state's isLoading() and a remembered composable lambda built from the navigator, snackbar
 * host and screen state. Whether any of this runs depends on the low bits of the change mask.
 */
package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.notification;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;

import com.zenbetor.vicare.design.compose.ui.progress.FullScreenProgressKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AppUtils;
import unnamed.ComposeScreenLambda;
import unnamed.PresenterView5;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class NotificationDelayTimeSettingsScaffold implements Function2 {
    public final PresenterView5 navigator;
    public final SnackbarHostState snackbarHostState;
    public final NotificationDelayTimeSettings.ScreenState screenState;

    public NotificationDelayTimeSettingsScaffold(PresenterView5 actions, SnackbarHostState snackbarHostState, NotificationDelayTimeSettings.ScreenState screenState) {
        this.navigator = actions;
        this.screenState = screenState;
        this.snackbarHostState = snackbarHostState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        // Runs unless the mask's low two bits equal 2: mask 2 asks to skip, while 0 or 3 runs the
        // body.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            PresenterView5 actions = this.navigator;
            boolean changed = composer.changed(actions);
            Object value = composer.rememberedValue();
            // The navigateUp reference is rebuilt only when actions changed or the value read back
            // is Composer.Companion.getEmpty(). Otherwise the same reference is reused.
            if (changed || value == Composer.Companion.getEmpty()) {
                value = new NotificationDelayTimeSettingsScreenKt$NotificationDelayTimeSettingsScreen$1$1$1(0, actions, PresenterView5.class, "navigateUp", "navigateUp()V", 0);
                composer.updateRememberedValue(value);
            }
            // Back presses go to the remembered navigateUp reference, so the handler keeps the
            // same callback object across recompositions that keep actions.
            androidx.activity.compose.BackHandlerKt.BackHandler(false, (Function0) ((KFunction) value), composer, 0, 1);
            NotificationDelayTimeSettings.ScreenState screenState = this.screenState;
            // The content lambda is remembered under a fixed key with tracking on, so its body can
            // recompose on its own while FullScreenProgress gets isLoading() as its first
            // argument.
            FullScreenProgressKt.FullScreenProgress(screenState.isLoading(), null, 0L, 0L, (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(664192033, true, new ComposeScreenLambda(actions, this.snackbarHostState, screenState, 5), composer, 54), composer, 196608, 30);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
