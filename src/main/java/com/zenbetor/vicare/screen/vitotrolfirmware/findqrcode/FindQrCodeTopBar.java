/*
 * Draws the find-QR-code step's top toolbar. It carries a test tag, the step's title string and
 * the colour scheme's background colour. Its navigation callback is a remembered reference to the
 * actions' navigateUp. The whole body is skipped when the change mask reports nothing changed.
 */
package com.zenbetor.vicare.screen.vitotrolfirmware.findqrcode;

import androidx.compose.ui.platform.TestTagKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AppThemeKt;
import unnamed.ThemeColors3;
import unnamed.ToolbarComposables;

public final class FindQrCodeTopBar implements Function2 {
    public final FindQrCode.Actions actions;

    public FindQrCodeTopBar(FindQrCode.Actions actions) {
        this.actions = actions;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        // Runs unless the low two bits equal 2 (nothing changed) and bit 1 does not force a run.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            FindQrCode.Actions actions = this.actions;
            // Remembered reference to navigateUp, recreated when the actions instance changes
            boolean invalid = composer.changed(actions);
            Object value = composer.rememberedValue();
            if (invalid || value == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                FindQrCodeBackReference reference = new FindQrCodeBackReference(0, actions,
                        FindQrCode.Actions.class, "navigateUp", "navigateUp()V", 0);
                composer.updateRememberedValue(reference);
                value = reference;
            }
            KFunction function = (KFunction) value;
            // The background is read from the colour-scheme local on each pass, so a theme change
            // recolours the toolbar.
            long background = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).background();
            // The remembered KFunction doubles as the Function0 navigation callback of the
            // toolbar.
            ToolbarComposables.ToolbarWithNavigation(TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "FindQrCodeTags_toolbar"),
                    com.zenbetor.vicare.R.string.software_update_vt300e_find_qr_code_title, 0L, background, null,
                    (Function0) function, null, composer, 6, 84);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
