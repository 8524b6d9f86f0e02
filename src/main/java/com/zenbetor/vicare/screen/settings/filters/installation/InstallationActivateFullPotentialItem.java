/*
 * Draws the activate-full-potential menu row of the installation settings tab as a composable
 * lambda that receives an item scope, a composer and a change mask. On each execution it builds a
 * test-tagged padded modifier and resolves the icon and label. It then hands the menu item drawer
 * a remembered click callback bound to Actions.onActivateFullPotentialClick. That callback is
 * rebuilt only on first composition or when the actions instance changes.
 */
package com.zenbetor.vicare.screen.settings.filters.installation;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import unnamed.AppThemeKt;
import unnamed.CommonUtils3;
import unnamed.Divider2;
import unnamed.Preconditions5;
import unnamed.ViDimens;
import unnamed.MenuItemComposablesKt;
import androidx.compose.ui.platform.TestTagKt;

public final class InstallationActivateFullPotentialItem implements Function3 {

    // Fields
    public final InstallationSettingsTab.Actions listener;

    // Constructor
    public InstallationActivateFullPotentialItem(InstallationSettingsTab.Actions actions) {
        this.listener = actions;
    }

    // Implementation
    @Override
    public final Object invoke(Object itemScope, Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        // Mask 0x11 tests bits 0 and 4. The value 16 (bit 4 set, force bit 0 clear) is the only
        // case in which shouldExecute may allow skipping to the end of the group.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            Divider2 divider = ((ViDimens) composer.consume(AppThemeKt.windowSizeLocal)).divider;

            // The test tag gives UI tests a stable handle on this row, independent of the
            // localized label.
            Modifier modifier = TestTagKt.testTag(Preconditions5.padding(Modifier.Companion, 0.0f, 0.0f, 0.0f, 1.0f, 7), "settings_item_activate_full_potential");
            Integer icon = com.zenbetor.vicare.R.drawable.ic_activate_full_potential;

            String stringResource = CommonUtils3.getStringResource(com.zenbetor.vicare.R.string.common_activate_full_potential, composer);
             InstallationSettingsTab.Actions actions = listener;

            // True when the actions object differs from the one stored in this slot at the
            // previous composition.
            boolean invalidated = composer.changed(actions);
            Object cachedClickFn = composer.rememberedValue();
            // nested function
            if (invalidated || cachedClickFn == androidx.compose.runtime.Composer.Companion.getEmpty()) {

                // Arity 0 matches onActivateFullPotentialClick()V, which takes no arguments.
                InstallationActivateFullPotentialReference actionFn =
                        new InstallationActivateFullPotentialReference(0, actions,
                                InstallationSettingsTab.Actions.class,
                                "onActivateFullPotentialClick", "onActivateFullPotentialClick()V", 0);

                composer.updateRememberedValue(actionFn);

                cachedClickFn = actionFn;
            }
            Function0 clickFn = (Function0) (KFunction) cachedClickFn;

            // The row receives the cached callback, so a recomposition with the same actions
            // object hands over the identical function instance.
            MenuItemComposablesKt.drawMenuItem(modifier, icon, stringResource, null, 0, false, false, null, clickFn, composer, 1794048, 136);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
