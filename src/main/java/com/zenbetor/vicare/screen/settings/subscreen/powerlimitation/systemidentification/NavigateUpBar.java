/*
 * Draws the top bar of the system identification screen: a toolbar with a title from resources on
 * the theme's surface color, whose up action calls navigateUp on the stored interaction through a
 * remembered function reference.
 */
package com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.systemidentification;

import com.zenbetor.vicare.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AppThemeKt;
import unnamed.ResourceStrings;
import unnamed.ThemeColors3;
import unnamed.ToolbarComposables;

/**
 * Top bar of the system identification screen with its title; its action is {@code navigateUp}.
 */
public final class NavigateUpBar implements Function2 {
    public final PowerLimitationSystemIdentification.Interaction actions;

    public NavigateUpBar(PowerLimitationSystemIdentification.Interaction interaction) {
        this.actions = interaction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = (Integer) obj2;
        // When the low two bits of changed equal 2 and skipping is allowed, the previous toolbar
        // is reused.
        if (!composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
            composer.skipToGroupEnd();
        } else {
            String stringResource = ResourceStrings.stringResource(
                    R.string.screen_powerLimitation_connection_details_data_header, composer);
            PowerLimitationSystemIdentification.Interaction interaction = this.actions;
            // The function reference is rebuilt only on first composition or when the interaction
            // instance changes.
            boolean changedInteraction = composer.changed(interaction);
            Object remembered = composer.rememberedValue();
            if (changedInteraction || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new PowerLimitationSystemIdentificationScreenKt$PowerLimitationSystemIdentificationScreen$1$2$1$1(
                        0, interaction, PowerLimitationSystemIdentification.Interaction.class, "navigateUp",
                        "navigateUp()V", 0);
                composer.updateRememberedValue(remembered);
            }
            // The theme's surface color is read from the composition local, and the bound
            // reference is passed as the up action.
            ToolbarComposables.ToolbarWithTitle(null, stringResource, 0L,
                    ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).surface(), null,
                    (Function0) ((KFunction) remembered), null, composer, 0, 85);
        }
        return Unit.INSTANCE;
    }
}
