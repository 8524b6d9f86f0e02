/*
 * Renders the geofencing status toolbar: a close-style navigation button that calls the view
 * model's navigateUp, the geofencing onboarding title, a toolbar background colour, and a nested
 * actions lambda built from the same view model and screen state.
 */
package com.zenbetor.vicare.screen.settings.subscreen.geofencing.status;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.compose.ui.ToolbarNavigationType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.ColorValue;
import unnamed.CommonUtils3;
import unnamed.ScreenCallbacks8;
import unnamed.ToolbarComposables;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class StatusToolbar implements Function2 {
    public final ScreenCallbacks8 viewModel;
    public final GeofencingStatus.ScreenState screenState;

    public StatusToolbar(ScreenCallbacks8 viewModel, GeofencingStatus.ScreenState screenState) {
        this.viewModel = viewModel;
        this.screenState = screenState;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        int changed = (Integer) object2;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The TOOLBAR test tag lets UI tests find this toolbar, so renaming it would break any
            // lookup by that tag.
            androidx.compose.ui.Modifier modifier = TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "TOOLBAR");
            // The title is resolved to a String here, not passed as a resource id.
            String stringResource = CommonUtils3.getStringResource(R.string.onboarding_title_geofencing, composer);
            ScreenCallbacks8 viewModel = this.viewModel;
            // The navigateUp reference is rebuilt only when changed(viewModel) reports a different
            // instance or the slot is empty. The toolbar therefore gets an equal callback across
            // recompositions.
            boolean viewModelChanged = composer.changed(viewModel);
            Object obj7 = composer.rememberedValue();
            if (viewModelChanged || obj7 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                GeofencingStatusScreenKt$GeofencingStatusScreen$1$1$1$1 anon = new GeofencingStatusScreenKt$GeofencingStatusScreen$1$1$1$1(0,
                        viewModel, ScreenCallbacks8.class, "navigateUp", "navigateUp()V", 0);
                composer.updateRememberedValue(anon);
                obj7 = anon;
            }
            KFunction onNavigateUp = (KFunction) obj7;
            // The actions lambda is remembered under its own key and is tracked, so it picks up
            // the current view model and screen state passed in from StatusScreenContent.
            ToolbarComposables.ToolbarWithTitleAndContent(modifier, stringResource, 0L, ColorValue.toolbarBackground, ToolbarNavigationType.CLOSE, (Function0) onNavigateUp,
                    ComposableLambdaKt.rememberComposableLambda(1499881081, true, new StatusToolbarActions(viewModel, screenState), composer, 54), composer, 1600518, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
