/*
 * Composable toolbar for the control-mode screen. It reads the background color from the theme and
 * keeps two remembered function references, navigateUp and openHelp on the navigator. It passes
 * them with the room_control_mode title to ToolbarWithNavigation. When the composer allows, the
 * group is skipped.
 */
package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.selectcontrolmode;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AppThemeKt;
import unnamed.RoomControlModeView2;
import unnamed.ThemeColors3;
import unnamed.ToolbarComposables;
import androidx.compose.ui.platform.TestTagKt;

public final class SelectControlModeToolbarBuilder implements Function2 {
    public final RoomControlModeView2 navigator;

    public SelectControlModeToolbarBuilder(RoomControlModeView2 roomControlModeView2) {
        this.navigator = roomControlModeView2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Read from colorSchemeLocal on each run, so a theme change reaches the toolbar on
            // recomposition.
            long backgroundColor = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).getBackgroundColor();
            RoomControlModeView2 roomControlModeView2 = this.navigator;
            boolean navigatorChanged = composer.changed(roomControlModeView2);
            Object navigateUp = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // Remembered values are matched by position, so the navigateUp slot must stay ahead of
            // the openHelp slot on every run.
            if (navigatorChanged || navigateUp == empty) {
                SelectControlModeScreenKt$SelectControlModeContent$1$1$1$1 function = new SelectControlModeScreenKt$SelectControlModeContent$1$1$1$1(0,
                        roomControlModeView2, RoomControlModeView2.class, "navigateUp", "navigateUp()V", 0);
                composer.updateRememberedValue(function);
                navigateUp = function;
            }
            KFunction kFunction = (KFunction) navigateUp;
            // changed is asked again rather than reusing navigatorChanged, since each call
            // compares against its own slot.
            boolean navigatorChanged2 = composer.changed(roomControlModeView2);
            Object openHelp = composer.rememberedValue();
            if (navigatorChanged2 || openHelp == empty) {
                SelectControlModeScreenKt$SelectControlModeContent$1$1$2$1 function = new SelectControlModeScreenKt$SelectControlModeContent$1$1$2$1(0,
                        roomControlModeView2, RoomControlModeView2.class, "openHelp", "openHelp()V", 0);
                composer.updateRememberedValue(function);
                openHelp = function;
            }
            KFunction kFunction2 = (KFunction) openHelp;
            // The test tag lets UI tests find the toolbar.
            ToolbarComposables.ToolbarWithNavigation(TestTagKt.testTag(Modifier.Companion, "SelectControlMode_toolbar"), com.zenbetor.vicare.R.string.room_control_mode, 0L, backgroundColor,
                    null, (Function0) kFunction, (Function0) kFunction2, composer, 6, 20);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
