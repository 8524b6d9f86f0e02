/*
 * Builds the top bar of the address editing screen as a composable function taking a Composer and
 * a change mask. When the composer does not skip, it reads the title from the view state, the
 * toolbar colour from the theme colour scheme and a remembered navigate-up callback bound to the
 * navigator. It hands all three to ToolbarComposables.ToolbarWithTitle.
 */
package com.zenbetor.vicare.screen.settings.subscreen.account.edit.address;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AppThemeKt;
import unnamed.SettingsView8;
import unnamed.ThemeColors3;
import unnamed.ToolbarComposables;
import androidx.compose.ui.platform.TestTagKt;

public final class EditAddressToolbar implements Function2 {
    public final EditAddress.ViewState viewState;
    public final SettingsView8 navigator;

    public EditAddressToolbar(EditAddress.ViewState viewState, SettingsView8 navigator) {
        this.viewState = viewState;
        this.navigator = navigator;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // Skipping is possible only when the low two bits equal 2. For example, changed = 2 lets
        // the composer skip, while changed = 3 (force bit set) or 0 makes the body run.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Modifier modifier = TestTagKt.testTag(Modifier.Companion, "AccountEditNameScreen_toolbar");
            String title = viewState.getScreenTitle();
            long color = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).toolbarColor();
            SettingsView8 navigator = this.navigator;
            boolean navigatorChanged = composer.changed(navigator);
            Object navigateUp = composer.rememberedValue();
            // The callback is rebuilt only on first composition, when the slot is empty, or when a
            // different navigator arrives. Otherwise the same instance is reused, so the toolbar
            // receives a stable navigate-up action across recompositions.
            if (navigatorChanged || navigateUp == Composer.Companion.getEmpty()) {
                EditAddressScreenKt$EditAddressScreen$1$1$1$1$1 created = new EditAddressScreenKt$EditAddressScreen$1$1$1$1$1(0,
                        navigator, SettingsView8.class, "navigateUp", "navigateUp()V", 0);
                composer.updateRememberedValue(created);
                navigateUp = created;
            }
            ToolbarComposables.ToolbarWithTitle(modifier, title, 0L, color, null, (Function0) (KFunction) navigateUp, null, composer, 6, 84);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
