/*
 * Renders the edit-password toolbar as a lambda called with a composer and change flags. It
 * remembers a navigateUp callback bound to the held actions and reads the toolbar background from
 * the theme's color scheme local. It then shows a navigation toolbar with the change-password
 * label and a test tag.
 */
package com.zenbetor.vicare.screen.settings.subscreen.account.edit.password;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.zenbetor.vicare.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AppThemeKt;
import unnamed.ProgressView3;
import unnamed.ThemeColors3;
import unnamed.ToolbarComposables;
import androidx.compose.ui.platform.TestTagKt;

public final class AccountEditPasswordToolbar implements Function2 {
    /**
     * Actions whose navigateUp() handles the toolbar's navigation click.
     */
    public final ProgressView3 $actions;

    public AccountEditPasswordToolbar(ProgressView3 progressView3) {
        this.$actions = progressView3;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer aVar = (Composer) o;
        int i = (Integer) o1;
        // A value of 2 in bits 0-1 means the caller reported no change, so the body is skipped
        // unless bit 0 forces it.
        if (aVar.shouldExecute((i & 3) != 2, i & 1)) {
            ProgressView3 progressView3 = this.$actions;
            // The callback is rebuilt whenever the composer sees a different actions object, so
            // navigation follows the current instance.
            boolean zI = aVar.changed(progressView3);
            Object objU = aVar.rememberedValue();
            if (zI || objU == Composer.Companion.getEmpty()) {
                objU = new AccountEditPasswordScreenKt$AccountEditPasswordScreen$1$1$1$1$1(0, progressView3,
                        ProgressView3.class, "navigateUp", "navigateUp()V", 0);
                aVar.updateRememberedValue(objU);
            }
            KFunction kFunction = (KFunction) objU;
            long toolbarColor = ((ThemeColors3) aVar.consume(AppThemeKt.colorSchemeLocal)).toolbarBackground();
            Modifier dVarCL = TestTagKt.testTag(Modifier.Companion, "AccountEditPasswordScreen_toolbar");
            // 84 sets default bits for arguments 2, 4 and 6, which are passed as 0L, null and
            // null.
            ToolbarComposables.ToolbarWithNavigation(dVarCL, R.string.edit_profile_change_password_label, 0L, toolbarColor,
                    null, (Function0) kFunction, null, aVar, 0, 84);
        } else {
            aVar.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
