/*
 * Composes the whole system identification screen from a view state and an interaction. Each time
 * the body runs it reports the screen to analytics and keeps one SnackbarHostState for the life of
 * the composition. It starts a launched effect whenever the state carries snackbar text. It then
 * builds a scaffold whose top bar is NavigateUpBar, and whose snackbar host and body are built
 * from the remembered host state, view state and interaction.
 */
package com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.systemidentification;

import androidx.compose.material3.SnackbarHostState;

import com.zenbetor.vicare.util.compose.ComposeAnalyticsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.ComposeLambdaSwitch;
import unnamed.DeviceFilterRenderer;
import unnamed.ComposeJavaInterop;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Content of the power limitation system identification screen: tracks the screen, shows a pending snackbar
 * text and lays out the top bar, the snackbar host and the details in a scaffold.
 */
public final class ScreenContent implements Function2 {
    public final PowerLimitationSystemIdentification.ViewState state;
    public final PowerLimitationSystemIdentification.Interaction actions;

    public ScreenContent(PowerLimitationSystemIdentification.ViewState viewState,
            PowerLimitationSystemIdentification.Interaction interaction) {
        this.state = viewState;
        this.actions = interaction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = (Integer) obj2;
        // When the low two bits of changed equal 2 and skipping is allowed, nothing below runs,
        // including the analytics call.
        if (!composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
            composer.skipToGroupEnd();
        } else {
            ComposeAnalyticsKt.trackScreen("power_limitation_system_identification",
                    "PowerLimitationSystemIdentificationScreen", composer, 54);
            Object remembered = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The host state is created only on first composition, so queued snackbars survive
            // recomposition.
            if (remembered == empty) {
                remembered = new SnackbarHostState();
                composer.updateRememberedValue(remembered);
            }
            SnackbarHostState snackbarHostState = (SnackbarHostState) remembered;
            PowerLimitationSystemIdentification.ViewState viewState = this.state;
            String snackbarText = viewState.getSnackbarText();
            PowerLimitationSystemIdentification.Interaction interaction = this.actions;
            // With no text, an empty replace group keeps the slot layout the same as the branch
            // with text.
            if (snackbarText == null) {
                composer.startReplaceGroup(-1589067855);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1589067854);
                // The non-short-circuit or runs both comparisons on every pass so their slots stay
                // recorded.
                boolean changedInputs = composer.changed(snackbarText) | composer.changed(interaction);
                Object effect = composer.rememberedValue();
                if (changedInputs || effect == empty) {
                    effect = new PowerLimitationSystemIdentificationScreenKt$PowerLimitationSystemIdentificationScreen$1$1$1$1(
                            snackbarHostState, snackbarText, interaction, null);
                    composer.updateRememberedValue(effect);
                }
                // LaunchedEffect is keyed on the text, so a new text cancels the running effect
                // and starts the new one, while the same text keeps it running.
                androidx.compose.runtime.EffectsKt.LaunchedEffect(snackbarText, (Function2) effect, composer, 0);
                composer.endReplaceGroup();
            }
            // The three content lambdas are remembered under fixed keys, so they keep their
            // identity across recompositions.
            ComposeJavaInterop.scaffold(null,
                    ComposableLambdaKt.rememberComposableLambda(948003291, true, new NavigateUpBar(interaction), composer, 54), null,
                    ComposableLambdaKt.rememberComposableLambda(-1152328227, true,
                            new ComposeLambdaSwitch(12, snackbarHostState, interaction), composer, 54),
                    null, 0, 0L, 0L, null,
                    ComposableLambdaKt.rememberComposableLambda(-913010522, true,
                            new DeviceFilterRenderer(2, viewState, interaction), composer, 54),
                    composer, 805309488, 501);
        }
        return Unit.INSTANCE;
    }
}
