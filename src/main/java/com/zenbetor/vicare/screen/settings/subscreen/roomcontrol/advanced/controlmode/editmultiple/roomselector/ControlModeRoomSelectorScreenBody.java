/*
 * Composes the body of the room selector for a multi-room control-mode edit. It registers a back
 * handler whose callback is a navigate-back reference built on the view model, then hands the
 * screen state and view model to RoomSelectorContent.
 */
package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.controlmode.editmultiple.roomselector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AppUtils;
import unnamed.RoomControlModeView3;
import unnamed.RoomSelectorScreensKt;

public final class ControlModeRoomSelectorScreenBody implements Function2 {
    public final RoomControlModeView3 viewModel;
    public final ControlModeRoomSelector.ScreenState screenState;

    public ControlModeRoomSelectorScreenBody(RoomControlModeView3 roomControlModeView, ControlModeRoomSelector.ScreenState controlModeRoomSelector$ScreenState) {
        this.viewModel = roomControlModeView;
        this.screenState = controlModeRoomSelector$ScreenState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The body is skipped only when the masked flags equal 2, meaning the caller reports no
        // change; skipToGroupEnd then keeps the previous output.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            RoomControlModeView3 roomControlModeView = this.viewModel;
            // The back reference is remembered and rebuilt only on first composition or when the
            // view model instance changes, so recompositions reuse the same callback.
            boolean viewModelChanged = composer.changed(roomControlModeView);
            Object navigateUp = composer.rememberedValue();
            if (viewModelChanged || navigateUp == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                navigateUp = new ContentNavigateBackReference(roomControlModeView);
                composer.updateRememberedValue(navigateUp);
            }
            androidx.activity.compose.BackHandlerKt.BackHandler(false, (Function0) ((KFunction) navigateUp), composer, 0, 1);
            RoomSelectorScreensKt.RoomSelectorContent(this.screenState, roomControlModeView, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
