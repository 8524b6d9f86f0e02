/*
 * Registers a back handler and then composes ManageReferenceRoomsLoading with the stored state and
 * view model. The back callback is a ManageReferenceRoomsScreenRetryAction remembered against the
 * view model, so it is replaced only when the view model changes. The composable skips when the
 * caller reports no change.
 */
package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.referencerooms.manage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AppUtils;
import unnamed.RoomPickerView;

public final class ManageReferenceRoomsTopBarContent implements Function2 {
    public final RoomPickerView viewModel;
    public final ManageReferenceRooms.ScreenState state;

    public ManageReferenceRoomsTopBarContent(RoomPickerView viewModel, ManageReferenceRooms.ScreenState state) {
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object changedObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = (Integer) changedObj;
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            RoomPickerView viewModel = this.viewModel;
            boolean changed = composer.changed(viewModel);
            Object vBackHandler = composer.rememberedValue();
            if (changed || vBackHandler == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                vBackHandler = new ManageReferenceRoomsScreenRetryAction(viewModel);
                composer.updateRememberedValue(vBackHandler);
            }
            // The trailing 1 marks the first parameter as defaulted, so the false in that position
            // is not used and BackHandler keeps its default enabled value.
            androidx.activity.compose.BackHandlerKt.BackHandler(false, (Function0) vBackHandler, composer, 0, 1);
            // Flags 0 leave ManageReferenceRoomsLoading to compare state and view model on its
            // own.
            ManageReferenceRoomsComposables.ManageReferenceRoomsLoading(this.state, viewModel, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
