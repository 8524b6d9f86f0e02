/*
 * Fills the scaffold's toolbar slot. It shows the technical-documentation title on the theme
 * background colour, with a back callback bound to the screen actions. The callback is remembered,
 * so the toolbar gets the same instance until the actions object changes.
 */
package com.zenbetor.vicare.screen.helpcenter.technicaldocumentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AppThemeKt;
import unnamed.ThemeColors3;
import unnamed.ToolbarComposables;
import androidx.compose.ui.platform.TestTagKt;

public final class ToolbarContent implements Function2 {
    public final TechnicalDocumentation.TechnicalDocumentationActions actions;

    public ToolbarContent(TechnicalDocumentation.TechnicalDocumentationActions actions) {
        this.actions = actions;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        // The toolbar is skipped only when the two low bits read 2, meaning no input changed and
        // the force bit is clear.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            TechnicalDocumentation.TechnicalDocumentationActions actions = this.actions;
            boolean actionsChanged = composer.changed(actions);
            Object remembered = composer.rememberedValue();
            // A new OnBackClickReference is made only when actions changes or the slot is still
            // empty.
            if (actionsChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                OnBackClickReference navigateUp = new OnBackClickReference(actions);
                composer.updateRememberedValue(navigateUp);
                remembered = navigateUp;
            }
            Function0 function = (Function0) remembered;
            // The colour is read from the colorsLocal composition local, so the toolbar follows
            // whichever theme the caller provides.
            long color = ((ThemeColors3) composer.consume(AppThemeKt.colorsLocal)).getBackgroundColor();
            ToolbarComposables.ToolbarWithIntTitleAndContent(TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "TechnicalDocumentationScreen_toolbar"),
                    com.zenbetor.vicare.R.string.help_center_technical_documentation_title, 0L, color, null,
                    (Function0) function, null, composer, 0, 84);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
