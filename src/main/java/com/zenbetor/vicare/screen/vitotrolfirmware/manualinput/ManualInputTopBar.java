/*
 * Draws the manual-input step's top toolbar. It carries a test tag, the step's title string and
 * the colour scheme's background colour. Its navigation callback is a remembered reference to the
 * listener's onBack. The body is skipped when the change mask reports nothing changed.
 */
package com.zenbetor.vicare.screen.vitotrolfirmware.manualinput;

import androidx.compose.ui.platform.TestTagKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AppThemeKt;
import unnamed.ThemeColors3;
import unnamed.ToolbarComposables;

public final class ManualInputTopBar implements Function2 {
    public final ManualInput.Listener actions;

    public ManualInputTopBar(ManualInput.Listener actions) {
        this.actions = actions;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        // Runs unless the low two bits equal 2 (nothing changed) and bit 1 does not force a run.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The background is read from the colour-scheme local on each pass, so a theme change
            // recolours the toolbar.
            long background = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).background();
            ManualInput.Listener actions = this.actions;
            // Remembered reference to navigateUp, recreated when the actions instance changes
            boolean invalid = composer.changed(actions);
            Object value = composer.rememberedValue();
            if (invalid || value == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                ManualInputBackReference reference = new ManualInputBackReference(0, actions,
                        ManualInput.Listener.class, "onBack", "onBack()V", 0);
                composer.updateRememberedValue(reference);
                value = reference;
            }
            KFunction function = (KFunction) value;
            // The remembered KFunction serves as the Function0 navigation callback, so tapping
            // navigation calls onBack on the listener.
            ToolbarComposables.ToolbarWithNavigation(TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "ManualInputTags_toolbar"),
                    com.zenbetor.vicare.R.string.software_update_vt300e_manual_input_title, 0L, background, null,
                    (Function0) function, null, composer, 6, 84);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
