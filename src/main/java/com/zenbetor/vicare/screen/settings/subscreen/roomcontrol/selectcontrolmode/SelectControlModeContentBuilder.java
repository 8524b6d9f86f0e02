/*
 * Composable body for the control-mode screen. When the composer runs it, a back press is routed
 * to the navigator's navigateUp and SelectModeContent renders the held state with the same
 * navigator. Otherwise the group is skipped.
 */
package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.selectcontrolmode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AppUtils;
import unnamed.RoomControlModeView2;
import unnamed.SelectControlModeScreens;

public final class SelectControlModeContentBuilder implements Function2 {
    public final RoomControlModeView2 navigator;
    public final SelectControlMode.ScreenState screenState;

    public SelectControlModeContentBuilder(RoomControlModeView2 roomControlModeView2, SelectControlMode.ScreenState selectControlMode$ScreenState) {
        this.navigator = roomControlModeView2;
        this.screenState = selectControlMode$ScreenState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        // Skipping is allowed only when the low two bits of changed equal 2; any other value, e.g.
        // 0, makes the body run.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            RoomControlModeView2 roomControlModeView2 = this.navigator;
            boolean navigatorChanged = composer.changed(roomControlModeView2);
            Object navigateUp = composer.rememberedValue();
            // The reference is rebuilt when the navigator changed or nothing is remembered yet, so
            // the back handler never calls a replaced navigator.
            if (navigatorChanged || navigateUp == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                SelectControlModeScreenKt$SelectControlModeScreen$1$1$1 function = new SelectControlModeScreenKt$SelectControlModeScreen$1$1$1(0,
                        roomControlModeView2, RoomControlModeView2.class, "navigateUp", "navigateUp()V", 0);
                composer.updateRememberedValue(function);
                navigateUp = function;
            }
            androidx.activity.compose.BackHandlerKt.BackHandler(false, (Function0) (KFunction) navigateUp, composer, 0, 1);
            SelectControlModeScreens.SelectModeContent(this.screenState, roomControlModeView2, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
