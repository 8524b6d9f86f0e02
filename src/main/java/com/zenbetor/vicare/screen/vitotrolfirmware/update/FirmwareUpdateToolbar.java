/*
 * Draws the top bar of the firmware download screen: a toolbar titled by a string resource and
 * painted in the theme background color, whose navigation callback is a remembered reference bound
 * to the captured listener's onBackClick.
 */
package com.zenbetor.vicare.screen.vitotrolfirmware.update;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AppThemeKt;
import unnamed.ThemeColors3;
import unnamed.ToolbarComposables;
import androidx.compose.ui.platform.TestTagKt;

/**
 * Invoked with the Composer and the change flags, it holds only the listener.
 */
public final class FirmwareUpdateToolbar implements Function2 {
    public final FirmwareUpdate.Listener $actions;

    public FirmwareUpdateToolbar(FirmwareUpdate.Listener $actions) {
        this.$actions = $actions;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        int changed = (Integer) p2;
        // Mask 3 keeps bit 0 (forced) and bit 1 (unchanged). The composer may skip only when the
        // result is 2. Example: changed = 2 gives 2 & 3 = 2, so the first argument is false.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The background color is read from the LocalColorScheme composition local, so a
            // change of that local recomposes the toolbar.
            long colorBackground = ((ThemeColors3) composer.consume(AppThemeKt.LocalColorScheme)).background();
            FirmwareUpdate.Listener listener = this.$actions;
            boolean invalid = composer.changed(listener);
            Object current = composer.rememberedValue();
            // A back reference is built only when the listener check reports true or the
            // stored value is the empty marker. Otherwise the stored reference is reused.
            if (invalid || current == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                FirmwareUpdateBackReference navigateUp = new FirmwareUpdateBackReference(0,
                        listener, FirmwareUpdate.Listener.class, "onBackClick", "onBackClick()V", 0);
                composer.updateRememberedValue(navigateUp);
                current = navigateUp;
            }
            KFunction function = (KFunction) current;
            // The toolbar is tagged FirmwareUpdate_toolbar for UI tests, and the remembered
            // reference becomes its navigation callback.
            ToolbarComposables.ToolbarWithNavigation(TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "FirmwareUpdate_toolbar"),
                    com.zenbetor.vicare.R.string.software_update_vt300e_download_title, 0L, colorBackground, null,
                    (Function0) function, null, composer, 6, 84);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
