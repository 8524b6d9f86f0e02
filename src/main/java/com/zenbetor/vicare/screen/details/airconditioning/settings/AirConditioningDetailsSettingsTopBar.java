/*
 * Composes the settings screen toolbar with the common settings title. Its up action calls the
 * view model's navigateUp through a function reference remembered in the composition.
 */
package com.zenbetor.vicare.screen.details.airconditioning.settings;

import androidx.compose.runtime.Composer;

import com.zenbetor.vicare.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.SilentOutdoorUnitModeView;
import unnamed.ToolbarComposables;

public final class AirConditioningDetailsSettingsTopBar implements Function2 {
    public final SilentOutdoorUnitModeView viewModel;

    /**
     * The view model is captured once, so a different view model needs a new instance of this
     * lambda.
     */
    public AirConditioningDetailsSettingsTopBar(SilentOutdoorUnitModeView viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        // Only compose when the composer asks for it, otherwise skip the group.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            SilentOutdoorUnitModeView silentOutdoorUnitModeView = this.viewModel;
            boolean changed = composer.changed(silentOutdoorUnitModeView);
            Object rememberedValue = composer.rememberedValue();
            // The reference is rebuilt when the view model differs from the last composition or
            // the slot still holds the empty marker, so the toolbar keeps one callback object
            // across recompositions.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new NavigateUpReference(0, silentOutdoorUnitModeView, SilentOutdoorUnitModeView.class, "navigateUp", "navigateUp()V", 0);
                composer.updateRememberedValue(rememberedValue);
            }
            ToolbarComposables.ToolbarWithIntTitleAndContent(null, R.string.common_settings, 0L, 0L, null, (Function0) ((KFunction) rememberedValue), null, composer, 0, 93);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
