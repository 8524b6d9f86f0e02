/*
 * Composes the screen's top bar: a toolbar with a title from a string resource, the theme's
 * background colour, a test tag and a back action bound to the listener's navigateUp.
 */
package com.zenbetor.vicare.screen.vitotrolfirmware.summary;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AppThemeKt;
import unnamed.ThemeColors3;
import unnamed.ToolbarComposables;
import androidx.compose.ui.platform.TestTagKt;

public final class RemoteControllerSummaryToolbar implements Function2 {
    public final RemoteControllerSummary.Listener actions;

    public RemoteControllerSummaryToolbar(RemoteControllerSummary.Listener listener) {
        this.actions = listener;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        int intValue = (Integer) num;
        // Skipped when bit 1 is set and bit 0 is clear. For example, flags of 2 give 2 and skip,
        // while flags of 3 give 3 and run.
        if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            RemoteControllerSummary.Listener listener = this.actions;
            boolean changed = composer2.changed(listener);
            Object remembered = composer2.rememberedValue();
            // The navigateUp reference is stored in the composer and rebuilt only when the
            // listener changes or nothing is stored yet, so the toolbar keeps the same callback
            // across recompositions.
            if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                RemoteControllerSummaryListenerReference navigateUpReference = new RemoteControllerSummaryListenerReference(0,
                        listener, RemoteControllerSummary.Listener.class, "navigateUp", "navigateUp()V", 0);
                composer2.updateRememberedValue(navigateUpReference);
                remembered = navigateUpReference;
            }
            KFunction function = (KFunction) remembered;
            // The toolbar takes the same background colour from the colour scheme as the scaffold.
            long C = ((ThemeColors3) composer2.consume(AppThemeKt.LocalColorScheme)).getBackgroundColor();
            ToolbarComposables.ToolbarWithIntTitleAndContent(TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "RemoteControllerSummary_toolbar"),
                    com.zenbetor.vicare.R.string.software_update_vt300e_remote_control_identified_title, 0L, C, null,
                    (Function0) function, null, composer2, 6, 84);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
