package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.selectcontrolmode;

import androidx.compose.runtime.a$a_2$a;
import androidx.compose.ui.d;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AppThemeKt;
import unnamed.RoomControlModeView2;
import unnamed.StringResources2;
import unnamed.ThemeColors3;
import unnamed.ToolbarComposables;

public final class SelectControlModeToolbarBuilder implements Function2 {
    public final RoomControlModeView2 navigator;

    public SelectControlModeToolbarBuilder(RoomControlModeView2 roomControlModeView2) {
        this.navigator = roomControlModeView2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        int changed = (Integer) changedArg;
        if (composer.n(changed & 1, (changed & 3) != 2)) {
            // The toolbar background follows the theme's colour scheme local.
            long backgroundColor = ((ThemeColors3) composer.K(AppThemeKt.colorSchemeLocal)).getBackgroundColor();
            RoomControlModeView2 roomControlModeView2 = this.navigator;
            boolean navigatorChanged = composer.I(roomControlModeView2);
            Object navigateUp = composer.u();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            // The navigateUp reference is cached in a slot and replaced only when the slot is
            // empty or the navigator changed.
            if (navigatorChanged || navigateUp == empty) {
                SelectControlModeScreenKt$SelectControlModeContent$1$1$1$1 function = new SelectControlModeScreenKt$SelectControlModeContent$1$1$1$1(0,
                        roomControlModeView2, RoomControlModeView2.class, "navigateUp", "navigateUp()V", 0);
                composer.o(function);
                navigateUp = function;
            }
            KFunction kFunction = (KFunction) navigateUp;
            // Each remembered slot checks its own key, so the navigator is compared again. Slots
            // are positional, so these reads must keep the same order on every composition.
            boolean navigatorChanged2 = composer.I(roomControlModeView2);
            Object openHelp = composer.u();
            if (navigatorChanged2 || openHelp == empty) {
                SelectControlModeScreenKt$SelectControlModeContent$1$1$2$1 function = new SelectControlModeScreenKt$SelectControlModeContent$1$1$2$1(0,
                        roomControlModeView2, RoomControlModeView2.class, "openHelp", "openHelp()V", 0);
                composer.o(function);
                openHelp = function;
            }
            KFunction kFunction2 = (KFunction) openHelp;
            // The "SelectControlMode_toolbar" test tag lets UI tests find this toolbar. Back and
            // help both call straight into the navigator.
            ToolbarComposables.ToolbarWithNavigation(StringResources2.testTag(d.a.c, "SelectControlMode_toolbar"), com.zenbetor.vicare.R.string.room_control_mode, 0L, backgroundColor,
                    null, (Function0) kFunction, (Function0) kFunction2, composer, 6, 20);
        } else {
            composer.B();
        }
        return Unit.a;
    }
}
