/*
 * Draws the body of the bypass temperature chooser inside the scaffold padding. It passes the
 * padded modifier and the view state to VentilationBypassTemperatureChooserScreenKt.Screen,
 * together with two callbacks remembered against the listener: one for save, and one that receives
 * a selected temperature pair. The body is skipped only when the flags mask to 18.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass.temperature;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import unnamed.Preconditions5;
import androidx.compose.foundation.layout.PaddingValues;

public final class TemperatureChooserContent implements Function3 {
    public final VentilationBypassTemperatureChooser.ViewState viewState;
    public final VentilationBypassTemperatureChooser.TemperatureChooserListener listener;

    public TemperatureChooserContent(VentilationBypassTemperatureChooser.ViewState viewState, VentilationBypassTemperatureChooser.TemperatureChooserListener listener) {
        this.viewState = viewState;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object paddingObject, Object composerObject, Object changedObject) {
        PaddingValues padding = (PaddingValues) paddingObject;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        int changed = (Integer) changedObject;
        // Unknown padding state (both bits under mask 6 clear) is settled by comparing, which
        // gives 4 if the padding is different and 2 if it is equal.
        if ((changed & 6) == 0) {
            changed |= composer.changed(padding) ? 4 : 2;
        }
        // Example: changed = 18 masks to 18 and the group is skipped; changed = 20 masks to 16 and
        // the body runs.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            androidx.compose.ui.Modifier modifier = Preconditions5.padding(androidx.compose.ui.Modifier.Companion, padding);
            VentilationBypassTemperatureChooser.TemperatureChooserListener listener = this.listener;
            boolean listenerChanged = composer.changed(listener);
            Object rememberedSave = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // Reuses the stored save reference unless the listener changed or the slot is empty,
            // so the callback keeps the same identity between recompositions.
            if (listenerChanged || rememberedSave == empty) {
                TemperatureChooserSaveReference saveReference = new TemperatureChooserSaveReference(0,
                        listener, VentilationBypassTemperatureChooser.TemperatureChooserListener.class, "onSaveClicked", "onSaveClicked()V", 0);
                composer.updateRememberedValue(saveReference);
                rememberedSave = saveReference;
            }
            Function0 onSave = (Function0) (KFunction) rememberedSave;
            // Asked again because each changed call uses its own slot in the composer; reusing the
            // earlier result would put the slots out of step.
            boolean listenerChangedAgain = composer.changed(listener);
            Object rememberedSelect = composer.rememberedValue();
            if (listenerChangedAgain || rememberedSelect == empty) {
                // The leading 1 marks a one-argument target; that argument is the kotlin Pair of
                // text and number that the listener's onTemperatureValueSelected accepts.
                TemperatureChooserValueReference selectReference = new TemperatureChooserValueReference(1,
                        listener, VentilationBypassTemperatureChooser.TemperatureChooserListener.class, "onTemperatureValueSelected",
                        "onTemperatureValueSelected(Lkotlin/Pair;)V", 0);
                composer.updateRememberedValue(selectReference);
                rememberedSelect = selectReference;
            }
            Function1 onSelect = (Function1) (KFunction) rememberedSelect;
            VentilationBypassTemperatureChooserScreenKt.Screen(modifier, viewState, onSave, onSelect, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
