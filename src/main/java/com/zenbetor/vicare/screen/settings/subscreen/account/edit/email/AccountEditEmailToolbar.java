/*
 * Draws the toolbar of the email editing screen. It remembers a navigate-up callback bound to the
 * navigator and reads the toolbar colour from the theme colour scheme. It then calls
 * ToolbarComposables.ToolbarWithNavigation with the common_Email string resource id as its title
 * and a test tag for UI tests.
 */
package com.zenbetor.vicare.screen.settings.subscreen.account.edit.email;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AppThemeKt;
import unnamed.SimpleActionView;
import unnamed.ThemeColors3;
import unnamed.ToolbarComposables;
import androidx.compose.ui.platform.TestTagKt;

public final class AccountEditEmailToolbar implements Function2 {
    public final SimpleActionView navigator;

    public AccountEditEmailToolbar(SimpleActionView navigator) {
        this.navigator = navigator;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // With changed = 2, meaning nothing new and no forcing, the composer may skip and only
        // skipToGroupEnd runs. Any other value of the low two bits runs the body.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            SimpleActionView navigator = this.navigator;
            boolean navigatorChanged = composer.changed(navigator);
            Object navigateUp = composer.rememberedValue();
            // The callback is recreated only when the slot is empty on first composition or when
            // the navigator instance changed. Recompositions therefore keep passing the same
            // callback object.
            if (navigatorChanged || navigateUp == Composer.Companion.getEmpty()) {
                AccountEditEmailScreenKt$AccountEditEmailScreen$1$1$1$1$1 created = new AccountEditEmailScreenKt$AccountEditEmailScreen$1$1$1$1$1(0,
                        navigator, SimpleActionView.class, "navigateUp", "navigateUp()V", 0);
                composer.updateRememberedValue(created);
                navigateUp = created;
            }
            KFunction navigateUpFunction = (KFunction) navigateUp;
            long color = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).toolbarColor();
            // The title is passed as a resource id rather than resolved text, unlike the address
            // toolbar, which passes a string from its view state.
            ToolbarComposables.ToolbarWithNavigation(TestTagKt.testTag(Modifier.Companion, "AccountEditEmailScreen_toolbar"),
                    com.zenbetor.vicare.R.string.common_Email, 0L, color, null, (Function0) navigateUpFunction, null, composer, 0, 84);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
