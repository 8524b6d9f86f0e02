/*
 * Composes the picker screen body by first installing a back handler bound to the view model's
 * navigateUp and then rendering the picker content from the captured screen state and view model;
 * when shouldExecute returns false the group is skipped and prior output kept.
 */
package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.controlmode.editmultiple.picker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.BackHandlers;
import unnamed.ControlModePickerContent;
import unnamed.RoomControlModeView;

public final class ControlModePickerScreenBody implements Function2 {
    public final ControlModePicker.ScreenState $screenState;
    public final RoomControlModeView $viewModel;

    public ControlModePickerScreenBody(RoomControlModeView viewModel, ControlModePicker.ScreenState screenState) {
        this.$viewModel = viewModel;
        this.$screenState = screenState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        // With changed & 3 equal to 2 the first argument is false, letting the composer skip; any
        // other value of those two bits passes true.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            RoomControlModeView viewModel = this.$viewModel;
            boolean viewModelChanged = composer.changed(viewModel);
            Object navigateUp = composer.rememberedValue();
            // The navigateUp reference is remembered until the view model changes
            if (viewModelChanged || navigateUp == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                ControlModePickerScreenKt$ControlModePickerScreen$1$1$1 reference = new ControlModePickerScreenKt$ControlModePickerScreen$1$1$1(0,
                        viewModel, RoomControlModeView.class, "navigateUp", "navigateUp()V", 0);
                composer.updateRememberedValue(reference);
                navigateUp = reference;
            }
            BackHandlers.backHandler(false, (Function0) (KFunction) navigateUp, composer, 0, 1);
            // Content is composed after the back handler, using the same view model instance whose
            // reference was just remembered.
            ControlModePickerContent.content(this.$screenState, viewModel, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
