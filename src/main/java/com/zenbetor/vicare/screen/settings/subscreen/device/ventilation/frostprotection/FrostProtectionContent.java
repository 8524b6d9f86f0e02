/*
 * Builds the padded body of the frost protection mode chooser as a Compose content lambda that
 * takes padding, a composer and change flags. It keeps the view state and listener given at
 * construction. It uses the flags to decide whether to run. When it runs, it wraps two listener
 * callbacks, mode selection and help, in function references stored in the composition. It then
 * hands the padded modifier, the state and both callbacks to ModeChooserContent. When the composer
 * reports that nothing needs doing, it skips the whole group instead.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.frostprotection;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import unnamed.Preconditions5;
import androidx.compose.foundation.layout.PaddingValues;

public final class FrostProtectionContent implements Function3 {
    public final VentilationFrostProtectionModeChooser.ViewState state;
    public final VentilationFrostProtectionModeChooser.Listener callbacks;

    public FrostProtectionContent(VentilationFrostProtectionModeChooser.ViewState viewState,
            VentilationFrostProtectionModeChooser.Listener listener) {
        this.state = viewState;
        this.callbacks = listener;
    }

    @Override
    public final Object invoke(Object paddingObject, Object composerObject, Object flagsObject) {
        PaddingValues padding = (PaddingValues) paddingObject;
        Composer composer = (Composer) composerObject;
        int flags = (Integer) flagsObject;
        // When the caller left the padding's change bits (mask 6) unset, the composer is asked
        // directly: a changed padding records 4 and an unchanged one records 2.
        if ((flags & 6) == 0) {
            flags |= composer.changed(padding) ? 4 : 2;
        }
        // The body runs unless the masked flags equal 18. For example, flags 0 with an unchanged
        // padding become 2, and 2 & 0x13 = 2, so the body still runs; skipping also needs the
        // caller to have set the value 16.
        if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            Modifier modifier = Preconditions5.padding(Modifier.Companion, padding);
            VentilationFrostProtectionModeChooser.Listener listener = this.callbacks;
            boolean changed = composer.changed(listener);
            // Each rememberedValue call reads the next slot in order, so the mode reference here
            // and the help reference below must keep this order on every pass or they would read
            // each other's values.
            Object modeSelected = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (changed || modeSelected == empty) {
                VentilationFrostProtectionModeChooserScreenKt$VentilationFrostProtectionModeChooserScreen$1$2$1$1 reference = new VentilationFrostProtectionModeChooserScreenKt$VentilationFrostProtectionModeChooserScreen$1$2$1$1(1,
                        listener, VentilationFrostProtectionModeChooser.Listener.class, "onFrostProtectionModeSelected",
                        "onFrostProtectionModeSelected(Lcom/zenbetor/viconnect/logic/installation/value/mode/VentilationFrostProtectionOperatingMode;)V",
                        0);
                composer.updateRememberedValue(reference);
                modeSelected = reference;
            }
            // The stored reference takes one argument, the chosen operating mode, which is why it
            // is used as a Function1.
            Function1 onModeSelected = (Function1) (KFunction) modeSelected;
            boolean changedForHelp = composer.changed(listener);
            Object helpClicked = composer.rememberedValue();
            if (changedForHelp || helpClicked == empty) {
                VentilationFrostProtectionModeChooserScreenKt$VentilationFrostProtectionModeChooserScreen$1$2$2$1 reference = new VentilationFrostProtectionModeChooserScreenKt$VentilationFrostProtectionModeChooserScreen$1$2$2$1(0,
                        listener, VentilationFrostProtectionModeChooser.Listener.class, "onHelpClicked", "onHelpClicked()V", 0);
                composer.updateRememberedValue(reference);
                helpClicked = reference;
            }
            Function0 onHelpClicked = (Function0) (KFunction) helpClicked;
            VentilationFrostProtectionModeChooserScreenKt.ModeChooserContent(modifier, state, onModeSelected,
                    onHelpClicked, composer, 0);
        } else {
            // Skipping keeps the previously emitted layout and remembered references untouched.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
