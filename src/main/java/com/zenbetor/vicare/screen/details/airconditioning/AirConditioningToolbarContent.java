/*
 * The composable toolbar of the air-conditioning details screen, written as a Function2 over the
 * Compose Composer and its change flags. It resolves the title string and remembers a navigateUp
 * method reference on actions until actions changes. It then draws ToolbarWithTitleAndContent with
 * a test tag, the surface color, that reference as the navigation callback, and a remembered
 * content lambda built from viewState and actions.
 */
package com.zenbetor.vicare.screen.details.airconditioning;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.ToolbarComposables;
import unnamed.ColorValue;
import unnamed.CommonUtils3;
import unnamed.ToolbarActionsContent;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class AirConditioningToolbarContent implements Function2 {
    public final AirConditioningDetails.AirConditioningActions actions;
    public final AirConditioningDetails.ViewState viewState;

    public AirConditioningToolbarContent(AirConditioningDetails.AirConditioningActions airConditioningActions, AirConditioningDetails.ViewState viewState) {
        this.actions = airConditioningActions;
        this.viewState = viewState;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerObject;
        // For example, changed 2 passes false and 0 to shouldExecute, while changed 0 passes true
        // and 0.
        int changed = ((Integer)changedObject).intValue();
        // When composer.n returns false, only composer.skipToGroupEnd() runs; both paths return Unit.
        if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The title is resolved on every executed composition, before the remembered slot is
            // read.
            String title = CommonUtils3.getStringResource(com.zenbetor.vicare.R.string.screen_dashboard_tile_title_air_conditioning, composer);
            AirConditioningDetails.AirConditioningActions navActions = this.actions;
            AirConditioningDetails.ViewState viewState = this.viewState;
            boolean actionsChanged = composer.changed(navActions);
            Object rememberedValue = composer.rememberedValue();
            // The navigateUp reference is built and passed to composer.o only when
            // composer.changed(navActions) is true or composer.rememberedValue() returned empty.
            if(actionsChanged || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // The reference targets navigateUp() on the current navActions, so it is rebuilt
                // whenever a different actions object arrives.
                rememberedValue = new AirConditioningDetailsScreenKt$AirConditioningDetailsScreen$2$1$1$1$1(0, navActions, AirConditioningDetails.AirConditioningActions.class, "navigateUp", "navigateUp()V", 0);
                composer.updateRememberedValue(rememberedValue);
            }
            KFunction onNavigateUp = (KFunction)rememberedValue;
            long colorSurface = ColorValue.surface;
            // The Modifier carries the tag AirConditioningDetailsScreen_TOOLBAR for lookup by test
            // tag. The content lambda is remembered under key -1456108831 and captures viewState
            // and navActions.
            ToolbarComposables.ToolbarWithTitleAndContent(TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "AirConditioningDetailsScreen_TOOLBAR"), title, 0L, colorSurface, null, (Function0)onNavigateUp, ComposableLambdaKt.rememberComposableLambda(-1456108831, true, new ToolbarActionsContent(0, viewState, navActions), composer, 54), composer, 1575942, 20);
            return Unit.INSTANCE;
        }
        // The skipped path emits nothing new and returns the same Unit as the executed path.
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
