/*
 * Composable lambda that draws the pairing screen's toolbar with the view state's title and the
 * theme's top-bar color, and routes its navigation action to the interaction's navigateUp.
 */
package com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.pairing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AppThemeKt;
import unnamed.ToolbarComposables;
import unnamed.ThemeColors3;

public final class PowerLimitationPairingTopBar implements Function2 {

    public final PowerLimitationPairing.ViewState viewState;

    public final PowerLimitationPairing.Interaction listener;

    public PowerLimitationPairingTopBar(PowerLimitationPairing.ViewState viewState, PowerLimitationPairing.Interaction interaction) {
        super();
        this.viewState = viewState;
        this.listener = interaction;
    }

    @Override
    public final Object invoke(Object composer, Object composer$changed) {
        final androidx.compose.runtime.Composer currentComposer = (androidx.compose.runtime.Composer) composer;
        int changed = (Integer) composer$changed;

        // When the flags say nothing relevant changed and recomposition isn't forced, the body is
        // skipped and the previous toolbar is kept.
        if (currentComposer.shouldExecute((changed & 3) != 2, changed & 1)) {
            String templateContent = viewState.title;
            PowerLimitationPairing.Interaction interaction = listener;
            boolean invalid = currentComposer.changed(interaction);
            Object remembered = currentComposer.rememberedValue();
            // Only a change of interaction rebuilds the navigateUp reference; a new view state
            // changes the title alone and reuses the stored reference.
            if (invalid || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                PowerLimitationPairingReference resource = new PowerLimitationPairingReference(0, interaction, PowerLimitationPairing.Interaction.class, "navigateUp", "navigateUp()V", 0);
                currentComposer.updateRememberedValue(resource);
                remembered = resource;
            }
            KFunction navigateUp = (KFunction) remembered;
            // The top-bar color is read from LocalColors on each run, so a theme change recolors
            // the toolbar on the next recomposition.
            ToolbarComposables.ToolbarWithTitle(null, templateContent, 0L, ((ThemeColors3) currentComposer.consume(AppThemeKt.LocalColors)).topBarColor(), null, (Function0) navigateUp, null, currentComposer, 0, 85);
        } else {
            currentComposer.skipToGroupEnd();
        }
        Unit result = Unit.INSTANCE;
        return result;
    }
}
