/*
 * Provides the delete-account screen's toolbar as a composable lambda that takes a Composer and
 * changed bits. It shows a tagged toolbar titled with the delete-account string and colored with
 * the theme background. Its navigation action calls the presenter's navigateUp.
 */
package com.zenbetor.vicare.screen.settings.subscreen.account.manage.delete;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AppThemeKt;
import unnamed.ConnectionSession;
import unnamed.ThemeColors3;
import unnamed.ToolbarComposables;
import androidx.compose.ui.platform.TestTagKt;

/**
 * Holds the presenter so each invocation can bind its navigation callback to it.
 */
public final class AccountManageDeleteToolbar implements Function2 {
    public final ConnectionSession presenter;

    public AccountManageDeleteToolbar(ConnectionSession presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = (Integer) obj2;
        // Runs unless the low bits equal 2, which means nothing changed and no recomposition is
        // forced; in that case the earlier output is kept.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ConnectionSession presenter = this.presenter;
            boolean presenterChanged = composer.changed(presenter);
            Object remembered = composer.rememberedValue();
            // The navigateUp reference is remembered and rebuilt only when the presenter differs
            // or the slot is still empty.
            if (presenterChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                AccountManageDeleteScreenKt$AccountManageDeleteScreen$1$1$1$1$1 navigateUp = new AccountManageDeleteScreenKt$AccountManageDeleteScreen$1$1$1$1$1(0,
                        presenter, ConnectionSession.class, "navigateUp", "navigateUp()V", 0);
                composer.updateRememberedValue(navigateUp);
                remembered = navigateUp;
            }
            KFunction function = (KFunction) remembered;
            // The background color is read from the current theme colors each time the body runs.
            long background = ((ThemeColors3) composer.consume(AppThemeKt.ColorSchemeLocal)).background();
            ToolbarComposables.ToolbarWithNavigation(TestTagKt.testTag(Modifier.Companion, "AccountManageDeleteScreen_toolbar"),
                    com.zenbetor.vicare.R.string.edit_profile_delete_account, 0L, background, null, (Function0) function,
                    null, composer, 0, 84);
        } else {
            composer.skipToGroupEnd();
        }
        // Returns Unit, since the lambda's only output is the UI it emits.
        return Unit.INSTANCE;
    }
}
