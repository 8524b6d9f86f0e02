/*
 * Draws the edit-phone-number toolbar. It reads the toolbar background colour from the theme
 * composition local and builds a toolbar titled with the edit-phone-number string. Its navigation
 * button calls navigateUp on the actions.
 */
package com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.editphone;

import androidx.compose.ui.platform.TestTagKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AppThemeKt;
import unnamed.ThemeColors3;
import unnamed.ToolbarComposables;

public final class EditPhoneNumberScreen implements Function2 {
    public final EditPhoneNumber.EditPhoneNumberActions actions;

    public EditPhoneNumberScreen(EditPhoneNumber.EditPhoneNumberActions editPhoneNumberActions) {
        this.actions = editPhoneNumberActions;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer aVar = (androidx.compose.runtime.Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Runs unless the flags masked with 3 equal 2; otherwise skipToGroupEnd keeps the toolbar
        // from the previous pass.
        if (aVar.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            long jC = ((ThemeColors3) aVar.consume(AppThemeKt.localThemeColors)).getToolbarBackground();
            EditPhoneNumber.EditPhoneNumberActions editPhoneNumberActions = this.actions;
            boolean changed = aVar.changed(editPhoneNumberActions);
            Object objU = aVar.rememberedValue();
            // The navigate-up reference is rebuilt only when a different actions object is passed,
            // so the toolbar sees a stable callback across recompositions.
            if (changed || objU == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                objU = new EditPhoneNumberNavigateUpReference(0, editPhoneNumberActions, EditPhoneNumber.EditPhoneNumberActions.class, "navigateUp", "navigateUp()V", 0);
                aVar.updateRememberedValue(objU);
            }
            ToolbarComposables.ToolbarWithNavigation(TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "EditPhoneNumber_toolbar"), com.zenbetor.vicare.R.string.contractor_edit_phone_number, 0L, jC, null, (Function0) ((KFunction) objU), null, aVar, 6, 84);
        } else {
            aVar.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
