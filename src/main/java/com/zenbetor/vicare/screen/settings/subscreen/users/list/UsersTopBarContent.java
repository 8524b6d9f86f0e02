/*
 * Composable body of the users screen top bar. It reads the top-bar background colour from the
 * theme and draws a toolbar titled with the friends-and-family string. The toolbar's navigation
 * action is a method reference to onBackClicked on the stored callbacks. That reference is kept in
 * the composer's remembered slot, so recompositions reuse it until the callbacks object changes.
 */
package com.zenbetor.vicare.screen.settings.subscreen.users.list;

import androidx.compose.runtime.Composer;
import com.zenbetor.vicare.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AppThemeKt;
import unnamed.ThemeColors3;
import unnamed.ToolbarComposables;

public final class UsersTopBarContent implements Function2 {
    public final Users.UsersCallbacks callbacks;

    public UsersTopBarContent(Users.UsersCallbacks usersCallbacks) {
        this.callbacks = usersCallbacks;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When (changed & 3) is 2, the caller reports that no argument changed, so shouldExecute
        // may let the composer skip this body; the else branch then calls skipToGroupEnd.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            long topBarColor = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).topBarBackground();
            Users.UsersCallbacks usersCallbacks = this.callbacks;
            // changed() stores the callbacks in the slot table and reports whether they differ
            // from the previous composition, which decides whether the back reference below must
            // be rebuilt.
            boolean callbacksChanged = composer.changed(usersCallbacks);
            Object remembered = composer.rememberedValue();
            // The navigateUp reference is rebuilt only when callbacksChanged is true or the stored
            // slot still holds the Composer.Companion.getEmpty() marker. Otherwise the stored instance is reused, so
            // Toolbar keeps receiving the same action object.
            if (callbacksChanged || remembered == Composer.Companion.getEmpty()) {
                UsersBackReference navigateUp = new UsersBackReference(0, usersCallbacks, Users.UsersCallbacks.class, "onBackClicked", "onBackClicked()V", 0);
                composer.updateRememberedValue(navigateUp);
                remembered = navigateUp;
            }
            ToolbarComposables.ToolbarWithNavigation(null, R.string.common_friends_and_family, 0L, topBarColor, null, (Function0) ((KFunction) remembered), null, composer, 0, 85);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
