/*
 * Draws the reference rooms toolbar with its title string, the theme's secondary toolbar color and
 * a test tag. It also passes two remembered callbacks bound to the actions:
 * ReferenceRoomsContentBackPressed for navigation and ReferenceRoomsContentHelpClicked as the
 * second callback.
 */
package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.referencerooms.list;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.platform.TestTagKt;
import com.zenbetor.vicare.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AppThemeKt;
import unnamed.ReferenceRoomsActions;
import unnamed.ThemeColors3;
import unnamed.ToolbarComposables;

public final class ReferenceRoomsToolbar implements Function2 {
    public final ReferenceRoomsActions navigator;

    public ReferenceRoomsToolbar(ReferenceRoomsActions referenceRoomsActions) {
        this.navigator = referenceRoomsActions;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            ReferenceRoomsActions referenceRoomsActions = this.navigator;
            boolean changed = composer.changed(referenceRoomsActions);
            Object value = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (changed || value == empty) {
                value = new ReferenceRoomsContentBackPressed(referenceRoomsActions);
                composer.updateRememberedValue(value);
            }
            // rememberedValue reads slots in call order, so this second remember must stay after
            // the first; reordering them would mismatch the stored callbacks.
            boolean changed2 = composer.changed(referenceRoomsActions);
            Object value2 = composer.rememberedValue();
            if (changed2 || value2 == empty) {
                value2 = new ReferenceRoomsContentHelpClicked(referenceRoomsActions);
                composer.updateRememberedValue(value2);
            }
            // Read from the colorSchemeLocal composition local, so a change of that local
            // recomposes the toolbar.
            long toolbarColor = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).secondaryToolbarColor();
            ToolbarComposables.ToolbarWithNavigation(TestTagKt.testTag(Modifier.Companion, "ReferenceRooms_toolbar"), R.string.advanced_settings_rrc_title, 0L, toolbarColor, null, (Function0) value, (Function0) value2, composer, 6, 20);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
