/*
 * Builds the picker toolbar with a test tag, the multiple-edit title string, the theme background
 * color and remembered navigateUp and showHelp references passed as its two Function0 arguments,
 * all bound to the captured view model. When shouldExecute returns false the group is skipped.
 */
package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.controlmode.editmultiple.picker;


import androidx.compose.ui.platform.TestTagKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.ThemeColors3;
import unnamed.RoomControlModeView;
import unnamed.AppThemeKt;
import unnamed.Toolbars;

public final class ControlModePickerToolbarBody implements Function2 {
    public final RoomControlModeView $viewModel;

    public ControlModePickerToolbarBody(RoomControlModeView viewModel) {
        this.$viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        // Same skip rule as the screen body: changed & 3 equal to 2 lets the composer skip the
        // toolbar.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            long backgroundColor = ((ThemeColors3) composer.consume(AppThemeKt.localColors)).backgroundColor();
            RoomControlModeView viewModel = this.$viewModel;
            boolean viewModelChanged = composer.changed(viewModel);
            Object navigateUp = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The two remembered references are checked in a fixed order, navigateUp then
            // showHelp, each with its own composer.changed call, so their stored slots line up on
            // every recomposition; each is rebuilt only when the view model changes or nothing is
            // stored yet.
            if (viewModelChanged || navigateUp == empty) {
                ControlModePickerScreenKt$ControlModePickerModeContent$1$1$1 reference = new ControlModePickerScreenKt$ControlModePickerModeContent$1$1$1(0,
                        viewModel, RoomControlModeView.class, "navigateUp", "navigateUp()V", 0);
                composer.updateRememberedValue(reference);
                navigateUp = reference;
            }
            KFunction kFunction = (KFunction) navigateUp;
            boolean viewModelChangedForHelp = composer.changed(viewModel);
            Object showHelp = composer.rememberedValue();
            if (viewModelChangedForHelp || showHelp == empty) {
                ControlModePickerScreenKt$ControlModePickerModeContent$1$2$1 helpReference = new ControlModePickerScreenKt$ControlModePickerModeContent$1$2$1(0,
                        viewModel, RoomControlModeView.class, "showHelp", "showHelp()V", 0);
                composer.updateRememberedValue(helpReference);
                showHelp = helpReference;
            }
            KFunction showHelpFunction = (KFunction) showHelp;
            // The test tag lets UI tests find the toolbar, and the background color is the one
            // read from the theme at the start of this pass.
            Toolbars.toolbar(TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "ControlModePicker_toolbar"),
                    com.zenbetor.vicare.R.string.room_control_mode_edit_multiple, 0L, backgroundColor, null, (Function0) kFunction,
                    (Function0) showHelpFunction, composer, 6, 20);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
