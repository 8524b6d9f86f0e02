/*
 * Draws the body of the leakage sensor rename screen. It reports a screen view for analytics,
 * wraps the rename content in a full-screen progress indicator driven by isLoading, and shows an
 * error dialog on top while showError is set. The dialog's close callback is an onErrorCloseClick
 * reference bound to the ChangeNameActions listener and cached in the composition, rebuilt only
 * when the listener changes. The three fields are captured at construction and read on every run
 * of the body.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.watersoftener.leakagesensor.details.changename;

import com.zenbetor.vicare.design.compose.ui.progress.FullScreenProgressKt;
import com.zenbetor.vicare.util.compose.ComposeAnalyticsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AppUtils;
import unnamed.LeakageSensorChangeContent;
import unnamed.ViewCallbacks;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ChangeNameStatusContent implements Function2 {
    public final LeakageSensorChangeName.ViewState state;
    public final LeakageSensorChangeName.ChangeNameActions listener;
    public final ViewCallbacks callbacks;

    public ChangeNameStatusContent(ViewCallbacks callbacks, LeakageSensorChangeName.ChangeNameActions listener, LeakageSensorChangeName.ViewState state) {
        this.state = state;
        this.listener = listener;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        // When changed & 3 equals 2 the composer may skip the whole body, including the analytics
        // call.
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Runs on each execution of the body, not only on the first composition.
        ComposeAnalyticsKt.trackScreen("water_softener_leakage_sensor_rename", "LeakageSensorChangeNameScreen", composer, 54);
        LeakageSensorChangeName.ViewState state = this.state;
        LeakageSensorChangeName.ChangeNameActions changeNameActions = this.listener;
        // The content lambda is remembered under a fixed key, so the same composable lambda
        // instance survives recomposition while its captured callbacks, listener and state are
        // refreshed.
        FullScreenProgressKt.FullScreenProgress(state.isLoading(), null, 0L, 0L, (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-891340501, true, new LeakageSensorChangeContent(this.callbacks, changeNameActions, state), composer, 54), composer, 196608, 30);
        if (state.getShowError()) {
            // Distinct replace-group keys for the error and no-error branches keep the dialog's
            // remembered slots apart from the other branch, so toggling showError does not
            // misalign remembered values.
            composer.startReplaceGroup(1997972416);
            boolean invalid = composer.changed(changeNameActions);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                Object onErrorCloseClick = new LeakageSensorChangeNameScreenKt$LeakageSensorChangeNameScreen$1$2$1(0, changeNameActions, LeakageSensorChangeName.ChangeNameActions.class, "onErrorCloseClick", "onErrorCloseClick()V", 0);
                composer.updateRememberedValue(onErrorCloseClick);
                remembered = onErrorCloseClick;
            }
            AppUtils.ErrorDialog(null, (Function0) ((KFunction) remembered), composer, 0, 1);
            composer.endReplaceGroup();
            return Unit.INSTANCE;
        }
        // An empty group with its own key keeps this branch's group structure balanced against the
        // error branch.
        composer.startReplaceGroup(1998061789);
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
