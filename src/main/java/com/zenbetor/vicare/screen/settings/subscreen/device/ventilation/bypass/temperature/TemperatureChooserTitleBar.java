/*
 * Draws the temperature chooser's toolbar from the view state. The title comes from the titleRes
 * that initialState chose for the bypass temperature type, and the back action is a remembered
 * reference to the listener's navigateUp. The body runs only when the change flags call for it;
 * otherwise the group is skipped.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass.temperature;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.ResourceStrings;
import unnamed.ToolbarComposables;

public final class TemperatureChooserTitleBar implements Function2 {
    public final VentilationBypassTemperatureChooser.ViewState viewState;
    public final VentilationBypassTemperatureChooser.TemperatureChooserListener listener;

    public TemperatureChooserTitleBar(VentilationBypassTemperatureChooser.ViewState viewState, VentilationBypassTemperatureChooser.TemperatureChooserListener listener) {
        this.viewState = viewState;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        int changed = (Integer) changedObject;
        // Skips only when changed & 3 equals 2; for example, flags of 0 always run the body.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // titleRes is a string resource id, so the title shown follows whichever temperature
            // type the state was built for.
            String title = ResourceStrings.stringResource(viewState.titleRes, composer);
            VentilationBypassTemperatureChooser.TemperatureChooserListener listener = this.listener;
            boolean listenerChanged = composer.changed(listener);
            Object remembered = composer.rememberedValue();
            // The reference is replaced only when the listener object differs from last time or
            // the slot has never been filled.
            if (listenerChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                TemperatureChooserNavigateUpReference navigateUpReference = new TemperatureChooserNavigateUpReference(0,
                        listener, VentilationBypassTemperatureChooser.TemperatureChooserListener.class, "navigateUp", "navigateUp()V", 0);
                composer.updateRememberedValue(navigateUpReference);
                remembered = navigateUpReference;
            }
            ToolbarComposables.ToolbarWithTitleAndContent(null, title, 0L, 0L, null, (Function0) (KFunction) remembered, null, composer, 0, 93);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
