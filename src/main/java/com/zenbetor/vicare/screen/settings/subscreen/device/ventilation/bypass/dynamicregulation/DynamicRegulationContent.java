/*
 * Draws the body of the dynamic-regulation chooser as a Compose content lambda that receives the
 * scaffold padding. It pads the modifier by that padding and remembers two function references
 * bound to the listener, one for save and one for value selection. It then passes these, together
 * with the view state, to ChooserLayout. When the change flags allow skipping, it skips the group
 * and the earlier output stays in place.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass.dynamicregulation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import unnamed.Preconditions5;
import androidx.compose.foundation.layout.PaddingValues;

public final class DynamicRegulationContent implements Function3 {
    public final VentilationBypassDynamicRegulationChooser.ViewState viewState;
    public final VentilationBypassDynamicRegulationChooser.ChooserCallbacks listener;

    public DynamicRegulationContent(VentilationBypassDynamicRegulationChooser.ViewState viewState, VentilationBypassDynamicRegulationChooser.ChooserCallbacks listener) {
        this.viewState = viewState;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object paddingObject, Object composerObject, Object changedObject) {
        PaddingValues padding = (PaddingValues) paddingObject;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        int changed = (Integer) changedObject;
        // The bits under mask 6 hold what the caller knows about padding. When both are clear the
        // state is unknown, so the composer compares padding itself and sets 4 if it changed or 2
        // if it is the same.
        if ((changed & 6) == 0) {
            changed |= composer.changed(padding) ? 4 : 2;
        }
        // The body is skipped only when the masked flags equal 18. Trace: flags arriving as 18
        // give 18 & 0x13 = 18, so the group is skipped; flags of 0 with equal padding become 2,
        // and 2 & 0x13 = 2, so the body still runs.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            androidx.compose.ui.Modifier modifier = Preconditions5.padding(androidx.compose.ui.Modifier.Companion, padding);
            VentilationBypassDynamicRegulationChooser.ChooserCallbacks listener = this.listener;
            boolean listenerChanged = composer.changed(listener);
            // rememberedValue reads the next slot in order, so the save slot and then the select
            // slot must be read in this same sequence on every composition.
            Object rememberedSave = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // A new reference is built only when the listener differs from last time or the slot
            // was never filled, so a listener that stays the same keeps the same function object
            // across recompositions.
            if (listenerChanged || rememberedSave == empty) {
                VentilationBypassDynamicRegulationChooserScreenKt$VentilationBypassDynamicRegulationChooserScreen$1$1$2$1$1 saveReference = new VentilationBypassDynamicRegulationChooserScreenKt$VentilationBypassDynamicRegulationChooserScreen$1$1$2$1$1(0,
                        listener, VentilationBypassDynamicRegulationChooser.ChooserCallbacks.class, "onSaveClicked", "onSaveClicked()V", 0);
                composer.updateRememberedValue(saveReference);
                rememberedSave = saveReference;
            }
            Function0 onSave = (Function0) (KFunction) rememberedSave;
            boolean listenerChangedAgain = composer.changed(listener);
            Object rememberedSelect = composer.rememberedValue();
            if (listenerChangedAgain || rememberedSelect == empty) {
                // Built like the save reference, but with a leading 1 instead of 0 because this
                // target takes the selected value as its one argument.
                VentilationBypassDynamicRegulationChooserScreenKt$VentilationBypassDynamicRegulationChooserScreen$1$1$2$2$1 selectReference = new VentilationBypassDynamicRegulationChooserScreenKt$VentilationBypassDynamicRegulationChooserScreen$1$1$2$2$1(1,
                        listener, VentilationBypassDynamicRegulationChooser.ChooserCallbacks.class, "onValueSelected",
                        "onValueSelected(Ljava/lang/String;)V", 0);
                composer.updateRememberedValue(selectReference);
                rememberedSelect = selectReference;
            }
            Function1 onSelect = (Function1) (KFunction) rememberedSelect;
            VentilationBypassDynamicRegulationChooserScreenKt.ChooserLayout(modifier, viewState, onSave, onSelect, composer, 0);
        } else {
            // Skipping lets the composer keep what this group emitted last time.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
