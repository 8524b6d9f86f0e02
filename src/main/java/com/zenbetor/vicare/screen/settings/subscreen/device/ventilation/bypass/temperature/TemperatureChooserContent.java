package com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass.temperature;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import unnamed.ContentPadding;
import unnamed.ModifierExtensions;

/**
 * Compose lambda for the temperature chooser body. It pads the screen and binds save and selection
 * to the listener.
 */
public final class TemperatureChooserContent implements Function3 {
    public final VentilationBypassTemperatureChooser.ViewState viewState;
    public final VentilationBypassTemperatureChooser.TemperatureChooserListener listener;

    public TemperatureChooserContent(VentilationBypassTemperatureChooser.ViewState viewState, VentilationBypassTemperatureChooser.TemperatureChooserListener listener) {
        this.viewState = viewState;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object paddingObject, Object composerObject, Object changedObject) {
        ContentPadding padding = (ContentPadding) paddingObject;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerObject;
        int changed = (Integer) changedObject;
        // The padding bits are filled only when the caller left both unset: 4 if the padding check
        // reports a change, 2 otherwise.
        if ((changed & 6) == 0) {
            changed |= composer.I(padding) ? 4 : 2;
        }
        // For example, changed = 18 gives a false second argument and changed = 20 gives true,
        // because only bits 1, 2 and 16 are compared.
        if (composer.n(changed & 1, (changed & 0x13) != 18)) {
            androidx.compose.ui.d modifier = ModifierExtensions.padding(androidx.compose.ui.d.a.c, padding);
            VentilationBypassTemperatureChooser.TemperatureChooserListener listener = this.listener;
            boolean listenerChanged = composer.I(listener);
            Object rememberedSave = composer.u();
            androidx.compose.runtime.a.a_2.a empty = androidx.compose.runtime.a.a_2.a;
            // The save and select references use separate slots in this fixed order. Reordering
            // the blocks would pair each slot with the wrong reference.
            if (listenerChanged || rememberedSave == empty) {
                VentilationBypassTemperatureChooserScreenKt$VentilationBypassTemperatureChooserScreen$1$2$2$1$1 saveReference = new VentilationBypassTemperatureChooserScreenKt$VentilationBypassTemperatureChooserScreen$1$2$2$1$1(0,
                        listener, VentilationBypassTemperatureChooser.TemperatureChooserListener.class, "onSaveClicked", "onSaveClicked()V", 0);
                composer.o(saveReference);
                rememberedSave = saveReference;
            }
            Function0 onSave = (Function0) (KFunction) rememberedSave;
            boolean listenerChangedAgain = composer.I(listener);
            Object rememberedSelect = composer.u();
            if (listenerChangedAgain || rememberedSelect == empty) {
                VentilationBypassTemperatureChooserScreenKt$VentilationBypassTemperatureChooserScreen$1$2$2$2$1 selectReference = new VentilationBypassTemperatureChooserScreenKt$VentilationBypassTemperatureChooserScreen$1$2$2$2$1(1,
                        listener, VentilationBypassTemperatureChooser.TemperatureChooserListener.class, "onTemperatureValueSelected",
                        "onTemperatureValueSelected(Lkotlin/Pair;)V", 0);
                composer.o(selectReference);
                rememberedSelect = selectReference;
            }
            Function1 onSelect = (Function1) (KFunction) rememberedSelect;
            // onSelect delivers a Pair to onTemperatureValueSelected.
            VentilationBypassTemperatureChooserScreenKt.Screen(modifier, viewState, onSave, onSelect, composer, 0);
        } else {
            composer.B();
        }
        return Unit.INSTANCE;
    }
}
