/*
 * Root composable of the pairing screen, driven wholly by the ViewState and Interaction it was
 * built with. The one remembered SnackbarHostState is shared by the message effect and by one
 * scaffold lambda, so both act on the same host. The effect exists only while viewState.message is
 * non-null.
 */
package com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.pairing;

import androidx.compose.material3.SnackbarHostState;

import com.zenbetor.vicare.util.compose.ComposeAnalyticsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.ScreenContentLambda14;
import unnamed.ScreenContentLambda18;
import unnamed.ComposeRememberHelpers;
import unnamed.InsetsScaffoldKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Pairing screen body. It tracks the screen, keeps one s instance across runs, shows the view
 * state'SnackbarHostState message, and builds the scaffold with the top bar and content.
 */
public final class PowerLimitationPairingContent implements Function2 {
    public final PowerLimitationPairing.ViewState viewState;
    public final PowerLimitationPairing.Interaction listener;

    public PowerLimitationPairingContent(PowerLimitationPairing.ViewState viewState, PowerLimitationPairing.Interaction listener) {
        super();
        this.viewState = viewState;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object composer, Object composer$changed) {
        final androidx.compose.runtime.Composer currentComposer = (androidx.compose.runtime.Composer) composer;
        int changed = (Integer) composer$changed;

        if (currentComposer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Called on each run of the body, with the screen's analytics name and its class name.
            ComposeAnalyticsKt.trackScreen("power_limitation_pairing", "PowerLimitationPairingScreen", currentComposer, 54);
            Object remembered = currentComposer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // No keys are checked, so the snackbar state is made once on first composition and
            // kept through every recomposition.
            if (remembered == empty) {
                remembered = new SnackbarHostState();
                currentComposer.updateRememberedValue(remembered);
            }
            final SnackbarHostState scaffoldState = (SnackbarHostState) remembered;
            PowerLimitationPairing.ViewState viewState = this.viewState;
            String message = viewState.message;
            PowerLimitationPairing.Interaction listener = this.listener;
            if (message != null) {
                // Separate replace-group keys for the two branches keep their slots apart, so
                // moving between having and not having a message does not reuse the other branch's
                // remembered values.
                currentComposer.startReplaceGroup(500384379);
                String currentMessage = viewState.message;
                // Both changed() calls run, since | does not short-circuit; the effect is rebuilt
                // when either the view state or the listener differs from the last run.
                boolean invalid = currentComposer.changed(viewState) | currentComposer.changed(listener);
                Object effect = currentComposer.rememberedValue();
                if (invalid || effect == empty) {
                    effect = new PowerLimitationPairingScreenKt$PowerLimitationPairingScreen$1$1$1(scaffoldState, viewState, listener, null);
                    currentComposer.updateRememberedValue(effect);
                }
                ComposeRememberHelpers.launchedEffect(currentComposer, currentMessage, (Function2) effect);
                currentComposer.endReplaceGroup();
            } else {
                currentComposer.startReplaceGroup(500931188);
                currentComposer.endReplaceGroup();
            }
            // The three fixed keys are distinct, so each lambda is matched to its own earlier
            // instance on recomposition.
            InsetsScaffoldKt.scaffold(null, ComposableLambdaKt.rememberComposableLambda(-1018869654, true, new PowerLimitationPairingTopBar(viewState, listener), currentComposer, 54), null, ComposableLambdaKt.rememberComposableLambda(884794024, true, new ScreenContentLambda18(6, scaffoldState, listener), currentComposer, 54), null, 0, 0L, 0L, null, ComposableLambdaKt.rememberComposableLambda(-1744966657, true, new ScreenContentLambda14(1, viewState, listener), currentComposer, 54), currentComposer, 805309488, 501);
        } else {
            currentComposer.skipToGroupEnd();
        }
        Unit result = Unit.INSTANCE;
        return result;
    }
}
