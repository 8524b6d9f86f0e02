/*
 * Draws the toolbar of the reference-room screen as a Compose lambda that takes a composer and
 * change flags. The title resource depends on the state's request type, and the toolbar background
 * uses the theme's background color. A callback built from the view model is remembered and passed
 * to ToolbarComposables. The lambda reads only the state and view model given at construction.
 */
package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.referencerooms.manage;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.referencerooms.list.ReferenceRooms;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AppThemeKt;
import unnamed.RoomPickerView;
import unnamed.ThemeColors3;
import unnamed.ToolbarComposables;
import androidx.compose.ui.platform.TestTagKt;

public final class ManageReferenceRoomsToolbarContent implements Function2 {
    public final ManageReferenceRooms.ScreenState state;
    public final RoomPickerView viewModel;

    /**
     * The arguments come view model first, then state, which is the opposite of the field order.
     */
    public ManageReferenceRoomsToolbarContent(RoomPickerView viewModel, ManageReferenceRooms.ScreenState state) {
        this.state = state;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object changedObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = (Integer) changedObj;
        // Runs unless bits 0–1 equal 2, meaning the caller reports no change and no forced
        // recomposition.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // Assign selects assign_rooms; any other request type, including null, selects
            // manage_rooms.
            int titleRes = this.state.getRequestType() == ReferenceRooms.RequestType.Assign ? R.string.advanced_settings_rrc_assign_rooms : R.string.advanced_settings_rrc_manage_rooms;
            RoomPickerView viewModel = this.viewModel;
            boolean changed = composer.changed(viewModel);
            Object vUp = composer.rememberedValue();
            // The callback is rebuilt only when the view model changes; otherwise the same
            // instance reaches the toolbar on every recomposition.
            if (changed || vUp == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                vUp = new ManageReferenceRoomsContentRetryAction(viewModel);
                composer.updateRememberedValue(vUp);
            }
            Function0 kFunction = (Function0) vUp;
            long vCircleColor = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).backgroundColor();
            ToolbarComposables.ToolbarWithIntTitleAndContent(TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "ManageReferenceRooms_toolbar"), titleRes, 0L, vCircleColor, null, (Function0) kFunction, null, composer, 6, 84);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
