/*
 * Renders the manage-account toolbar as a lambda called with a composer and change flags. It
 * remembers a navigation callback built from the held actions by AccountManageScreenAction1 and
 * takes the toolbar background from the theme's color scheme local. It then shows a navigation
 * toolbar with the manage-account label and a test tag.
 */
package com.zenbetor.vicare.screen.settings.subscreen.account.manage;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.zenbetor.vicare.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AppThemeKt;
import unnamed.Dismissable;
import unnamed.ThemeColors3;
import unnamed.ToolbarComposables;
import androidx.compose.ui.platform.TestTagKt;

public final class AccountManageToolbar implements Function2 {
    /**
     * Actions wrapped by AccountManageScreenAction1 to form the navigation callback.
     */
    public final Dismissable $actions;

    public AccountManageToolbar(Dismissable dismissable) {
        this.$actions = dismissable;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer aVar = (Composer) o;
        int i = (Integer) o1;
        // A value of 2 in bits 0-1 means nothing changed, so the body skips unless bit 0 forces
        // it.
        if (aVar.shouldExecute((i & 3) != 2, i & 1)) {
            Dismissable dismissable = this.$actions;
            // The callback is rebuilt when a different actions object arrives, so it follows the
            // current instance.
            boolean zI = aVar.changed(dismissable);
            Object objU = aVar.rememberedValue();
            if (zI || objU == Composer.Companion.getEmpty()) {
                objU = new AccountManageScreenAction1(
                        dismissable);
                aVar.updateRememberedValue(objU);
            }
            Function0 kFunction = (Function0) objU;
            long toolbarColor = ((ThemeColors3) aVar.consume(AppThemeKt.colorSchemeLocal)).toolbarBackground();
            Modifier dVarCL = TestTagKt.testTag(Modifier.Companion, "AccountManageScreen_toolbar");
            // 84 sets default bits for arguments 2, 4 and 6, which are passed as 0L, null and
            // null.
            ToolbarComposables.ToolbarWithNavigation(dVarCL, R.string.profile_manage_account, 0L, toolbarColor, null,
                    (Function0) kFunction, null, aVar, 0, 84);
        } else {
            aVar.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
