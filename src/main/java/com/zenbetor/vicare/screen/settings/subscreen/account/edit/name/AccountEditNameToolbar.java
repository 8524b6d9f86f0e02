/*
 * Builds the toolbar of the account name editing screen. It keeps a navigate-up callback bound to
 * the presenter across recompositions and takes the toolbar colour from the theme colour scheme.
 * It then calls ToolbarComposables.ToolbarWithNavigation with the profile_names string resource as
 * its title.
 */
package com.zenbetor.vicare.screen.settings.subscreen.account.edit.name;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AppThemeKt;
import unnamed.ScreenPresenterView;
import unnamed.ThemeColors3;
import unnamed.ToolbarComposables;
import androidx.compose.ui.platform.TestTagKt;

public final class AccountEditNameToolbar implements Function2 {
    public final ScreenPresenterView navigator;

    public AccountEditNameToolbar(ScreenPresenterView navigator) {
        this.navigator = navigator;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // Runs the body unless the low two bits of changed equal 2 and the composer allows
        // skipping. For instance, changed = 3 sets the force bit and runs the body.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ScreenPresenterView navigator = this.navigator;
            boolean navigatorChanged = composer.changed(navigator);
            Object navigateUp = composer.rememberedValue();
            // The callback object is created on first composition or when the composer sees a
            // different presenter. Otherwise the toolbar receives the same navigate-up reference
            // on each recomposition.
            if (navigatorChanged || navigateUp == Composer.Companion.getEmpty()) {
                AccountEditNameScreenKt$AccountEditNameScreen$1$1$1$1$1 created = new AccountEditNameScreenKt$AccountEditNameScreen$1$1$1$1$1(0,
                        navigator, ScreenPresenterView.class, "navigateUp", "navigateUp()V", 0);
                composer.updateRememberedValue(created);
                navigateUp = created;
            }
            KFunction navigateUpFunction = (KFunction) navigateUp;
            long color = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).toolbarColor();
            // The test tag lets UI tests find this toolbar, and the title is passed as a string
            // resource id rather than text.
            ToolbarComposables.ToolbarWithNavigation(TestTagKt.testTag(Modifier.Companion, "AccountEditNameScreen_toolbar"),
                    com.zenbetor.vicare.R.string.profile_names, 0L, color, null, (Function0) navigateUpFunction, null, composer, 0, 84);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
