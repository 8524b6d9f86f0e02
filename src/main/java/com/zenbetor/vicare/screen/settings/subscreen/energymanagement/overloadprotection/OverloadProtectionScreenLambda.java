/*
 * Draws the toolbar of the overload protection screen, passing its title as a string resource id.
 * The background color comes from the app theme's color scheme composition local. The up action is
 * bound to the navigator's navigateUp through a callback cached in the slot table and rebuilt only
 * when the navigator instance changes.
 */
package com.zenbetor.vicare.screen.settings.subscreen.energymanagement.overloadprotection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AppThemeKt;
import unnamed.OverloadProtectionActions;
import unnamed.ThemeColors;
import unnamed.ThemeColors3;
import unnamed.ToolbarComposables;

public final class OverloadProtectionScreenLambda implements Function2 {
    public final OverloadProtectionActions navigator;

    public OverloadProtectionScreenLambda(OverloadProtectionActions navigator) {
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        int intValue = ((Integer) changedObj).intValue();
        // The composer may skip only when (flags & 3) == 2 with bit 0 clear; for example, flags 2
        // leaves the previous toolbar in place.
        if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        OverloadProtectionActions overloadProtectionActions = this.navigator;
        boolean changed = composer.changed(overloadProtectionActions);
        Object remembered = composer.rememberedValue();
        // On first composition the slot is empty, so the navigateUp reference is created and
        // stored; later passes reuse it unless the navigator differs.
        if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            remembered = new OverloadProtectionScreenKt$OverloadProtectionScreen$1$1$1$1(0, overloadProtectionActions, OverloadProtectionActions.class, "navigateUp", "navigateUp()V", 0);
            composer.updateRememberedValue(remembered);
        }
        // Reading colorSchemeLocal through consume ties this toolbar to the nearest provided color
        // scheme, so a theme change recomposes it with the new toolbar background.
        ToolbarComposables.ToolbarWithIntTitleAndContent(null, com.zenbetor.vicare.R.string.energy_management_overload_protection, 0L, ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).getToolbarBackground(), null, (Function0) ((KFunction) remembered), null, composer, 0, 85);
        return Unit.INSTANCE;
    }
}
