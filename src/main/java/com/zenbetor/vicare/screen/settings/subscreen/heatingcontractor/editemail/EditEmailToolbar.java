/*
 * Renders the top bar of the email editing screen as a Compose lambda taking a composer and change
 * flags. The bar's colour comes from the theme's colour scheme and its title from a string
 * resource. The navigation button calls the listener's navigateUp through a function reference
 * that is remembered and rebuilt only when the listener instance changes.
 */
package com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.editemail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AppThemeKt;
import unnamed.ThemeColors3;
import unnamed.ToolbarComposables;
import androidx.compose.ui.platform.TestTagKt;

public final class EditEmailToolbar implements Function2 {

    /**
     * Listener whose navigateUp the toolbar's navigation callback is bound to.
     */
    public final EditEmail.EditEmailListener actions;

    public EditEmailToolbar(EditEmail.EditEmailListener actions) {
        this.actions = actions;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        int changed = (Integer) o1;
        // The body is skipped only when the flags equal 2 in their low two bits (nothing changed,
        // no force bit); values of 0, 1 or 3 run it.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            long toolbarColor = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).getToolbarColor();
            EditEmail.EditEmailListener listener = this.actions;
            boolean listenerChanged = composer.changed(listener);
            Object remembered = composer.rememberedValue();
            // The reference is rebuilt when the listener changes, or on first composition when the
            // slot holds the empty marker, so the toolbar otherwise keeps the same callback
            // object.
            if (listenerChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                EditEmailBackReference navigateUp = new EditEmailBackReference(0,
                        listener, EditEmail.EditEmailListener.class, "navigateUp", "navigateUp()V", 0);
                composer.updateRememberedValue(navigateUp);
                remembered = navigateUp;
            }
            KFunction function = (KFunction) remembered;
            // The test tag identifies the toolbar in UI tests; the navigation action is the
            // remembered navigateUp reference.
            ToolbarComposables.ToolbarWithNavigation(
                    TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "EditEmail_toolbar"),
                    com.zenbetor.vicare.R.string.contractor_edit_email, 0L, toolbarColor, null, (Function0) function,
                    null, composer, 6, 84);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
