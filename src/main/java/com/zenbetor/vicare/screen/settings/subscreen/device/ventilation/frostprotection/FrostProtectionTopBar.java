/*
 * Builds the toolbar for the frost protection mode chooser as a Compose lambda that takes a
 * composer and change flags. It resolves the localized title and keeps two function references to
 * the listener, navigate-up and help, in consecutive remembered slots. It then passes the title
 * and both callbacks to ToolbarWithTitle. When the composer reports nothing to do, it skips the
 * group.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.frostprotection;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.CommonUtils3;
import unnamed.ToolbarComposables;

public final class FrostProtectionTopBar implements Function2 {
    public final VentilationFrostProtectionModeChooser.Listener callbacks;

    public FrostProtectionTopBar(VentilationFrostProtectionModeChooser.Listener listener) {
        this.callbacks = listener;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        Composer composer = (Composer) composerObject;
        int flags = (Integer) flagsObject;
        // The first argument is false only when the two low flag bits read exactly 2; flags 0 or 3
        // both pass true.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            String title = CommonUtils3.getStringResource(
                    com.zenbetor.vicare.R.string.screen_settings_ventilation_frostprotection_title, composer);
            VentilationFrostProtectionModeChooser.Listener listener = this.callbacks;
            boolean changed = composer.changed(listener);
            Object navigateUp = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Function references are remembered and recreated only when the listener changes
            if (changed || navigateUp == empty) {
                VentilationFrostProtectionModeChooserScreenKt$VentilationFrostProtectionModeChooserScreen$1$1$1$1 reference = new VentilationFrostProtectionModeChooserScreenKt$VentilationFrostProtectionModeChooserScreen$1$1$1$1(0,
                        listener, VentilationFrostProtectionModeChooser.Listener.class, "navigateUp", "navigateUp()V", 0);
                composer.updateRememberedValue(reference);
                navigateUp = reference;
            }
            Function0 onNavigateUp = (Function0) (KFunction) navigateUp;
            // The help reference reads the slot after the navigate-up one; both depend on the
            // listener, so replacing the listener rebuilds both on the next pass.
            boolean changedForHelp = composer.changed(listener);
            Object helpClicked = composer.rememberedValue();
            if (changedForHelp || helpClicked == empty) {
                VentilationFrostProtectionModeChooserScreenKt$VentilationFrostProtectionModeChooserScreen$1$1$2$1 reference = new VentilationFrostProtectionModeChooserScreenKt$VentilationFrostProtectionModeChooserScreen$1$1$2$1(0,
                        listener, VentilationFrostProtectionModeChooser.Listener.class, "onHelpClicked", "onHelpClicked()V", 0);
                composer.updateRememberedValue(reference);
                helpClicked = reference;
            }
            // Both callbacks take no arguments, which is why each remembered slot is used as a
            // Function0.
            ToolbarComposables.ToolbarWithTitle(null, title, 0L, 0L, null, onNavigateUp, (Function0) (KFunction) helpClicked,
                    composer, 0, 29);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
