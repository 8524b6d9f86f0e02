/*
 * Composes the top toolbar of the multi-room control-mode room selector. The toolbar is
 * test-tagged, titled with the edit-multiple string resource and drawn in the theme's primary
 * content color. Its navigation action calls a navigate-back reference built on the view model.
 */
package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.controlmode.editmultiple.roomselector;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AppThemeKt;
import unnamed.RoomControlModeView3;
import unnamed.ThemeColors3;
import unnamed.ToolbarComposables;
import androidx.compose.ui.platform.TestTagKt;

public final class ControlModeRoomSelectorToolbar implements Function2 {
    public final RoomControlModeView3 viewModel;

    public ControlModeRoomSelectorToolbar(RoomControlModeView3 roomControlModeView) {
        this.viewModel = roomControlModeView;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The body is skipped only when the masked flags equal 2, meaning the caller reports no
        // change; skipToGroupEnd then keeps the previous output.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            long toolbarColor = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).primaryContentColor();
            androidx.compose.ui.Modifier toolbarModifier = TestTagKt.testTag(Modifier.Companion, "ControlModeRoomSelector_toolbar");
            int title = com.zenbetor.vicare.R.string.room_control_mode_edit_multiple;
            // The navigate-back reference is remembered and rebuilt only on first composition or
            // when the view model instance changes.
            boolean viewModelChanged = composer.changed(this.viewModel);
            Object navigateUp = composer.rememberedValue();
            if (viewModelChanged || navigateUp == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                navigateUp = new ContentNavigateBackReference(this.viewModel);
                composer.updateRememberedValue(navigateUp);
            }
            ToolbarComposables.ToolbarWithIntTitleAndContent(toolbarModifier, title, 0L, toolbarColor, null, (Function0) ((KFunction) navigateUp), null, composer, 6, 84);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
