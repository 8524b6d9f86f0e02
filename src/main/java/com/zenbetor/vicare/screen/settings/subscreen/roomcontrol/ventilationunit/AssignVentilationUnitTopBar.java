/*
 * Builds the top bar of the ventilation-unit assignment screen. The title depends on whether a
 * unit is already assigned, the background uses the theme surface color, and the back action calls
 * the view model's navigateUp(). That navigation callback is remembered and rebuilt only for a
 * different view model.
 */
package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.ventilationunit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AppThemeKt;
import unnamed.ResourceUtils;
import unnamed.ThemeColors;
import unnamed.ThemeColors3;
import unnamed.ToolbarComposables;
import unnamed.VentilationUnitAssignmentView;

/**
 * Captures the view state and the view model once; invoke only reads them.
 */
public final class AssignVentilationUnitTopBar implements Function2 {
    public final AssignVentilationUnit.ViewState viewState;
    public final VentilationUnitAssignmentView viewModel;

    public AssignVentilationUnitTopBar(AssignVentilationUnit.ViewState viewState, VentilationUnitAssignmentView viewModel) {
        this.viewState = viewState;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        // There are no parameters besides the flags, so the body is skipped only when the low two
        // bits equal 2.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // An assigned unit shows the assigned-device title; otherwise the assignment title is
            // used.
            String stringResource = ResourceUtils.stringResource(viewState.getUnitAssigned()
                    ? com.zenbetor.vicare.R.string.screen_src_device_settings_ventilationUnit_assignedDevice
                    : com.zenbetor.vicare.R.string.screen_assignVentilationUnit_title, composer);
            long color = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).surfaceColor();
            VentilationUnitAssignmentView ventilationUnitAssignmentView = this.viewModel;
            boolean viewModelChanged = composer.changed(ventilationUnitAssignmentView);
            Object navigateUp = composer.rememberedValue();
            // The navigateUp reference is rebuilt only when a different view model arrives.
            if (viewModelChanged || navigateUp == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                AssignVentilationUnitScreenKt$AssignVentilationUnitScreen$1$1$1$1$1 reference = new AssignVentilationUnitScreenKt$AssignVentilationUnitScreen$1$1$1$1$1(0,
                        ventilationUnitAssignmentView, VentilationUnitAssignmentView.class, "navigateUp", "navigateUp()V", 0);
                composer.updateRememberedValue(reference);
                navigateUp = reference;
            }
            // The callable reference is cast to Function0 and passed as the navigation action.
            ToolbarComposables.ToolbarWithTitleAndContent(null, stringResource, 0L, color, null, (Function0) (KFunction) navigateUp,
                    null, composer, 0, 85);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
