/*
 * Draws the toolbar of the account edit screen as a composable lambda over a composer and a change
 * mask. It shows a test-tagged toolbar titled with the edit-profile string resource and wires its
 * navigation action to navigator.navigateUp. That action goes through a reference cached in the
 * composer, rebuilt only on first composition or when the navigator instance changes.
 */
package com.zenbetor.vicare.screen.settings.subscreen.account.edit;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AccountEditNavigator;
import unnamed.ToolbarComposables;
import androidx.compose.ui.platform.TestTagKt;

public final class AccountEditToolbar implements Function2 {
    public final AccountEditNavigator navigator;

    /**
     * The navigator is stored once and read on every invocation.
     */
    public AccountEditToolbar(AccountEditNavigator navi ) {

        this.navigator = (AccountEditNavigator) navi;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        // True unless the low two bits equal 2. Only in that case may shouldExecute let the group
        // be skipped, with bit 0 passed as the force flag.
        boolean unchangedOrStatic = (changed & 3) != 2;

        if (composer.shouldExecute(unchangedOrStatic, changed & 1)) {

            AccountEditNavigator accountEditNavigator2 = this.navigator;
            AccountEditNavigator accountEditNavigator3 = accountEditNavigator2;
            // changed() both compares and stores the navigator, so it must run before
            // rememberedValue to keep the slot order fixed across compositions.
            boolean invalidated = (composer.changed(accountEditNavigator3) ? true : false) != false;
            Object cachedNavigateBackFunction4 = composer.rememberedValue();

            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // Rebuilt on first composition or a new navigator; arity 0 matches navigateUp()V.
            if (invalidated || cachedNavigateBackFunction4 == empty) {


                AccountEditNavigatorReference anonymousClass =
                        new AccountEditNavigatorReference(0,
                        accountEditNavigator2,
                        AccountEditNavigator.class,
                        "navigateUp",
                        "navigateUp()V",
                        0);

                composer.updateRememberedValue(anonymousClass);
                cachedNavigateBackFunction4 = anonymousClass;
            }

            KFunction cachedNavigateBackFunction = (KFunction) cachedNavigateBackFunction4;

            // The cached reference becomes the toolbar's navigation callback, and the title is
            // passed as a resource id rather than as resolved text.
            ToolbarComposables.ToolbarWithNavigation( TestTagKt.testTag(Modifier.Companion, "AccountEditScreen_toolbar"), com.zenbetor.vicare.R.string.user_profile_edit_profile, 0L, 0L, null, (Function0) cachedNavigateBackFunction, null, composer, 0, 92);

        } else  {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
