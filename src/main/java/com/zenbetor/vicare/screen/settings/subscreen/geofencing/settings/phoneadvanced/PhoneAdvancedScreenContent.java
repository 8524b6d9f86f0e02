/*
 * Top-level body of the phone advanced geofencing settings screen. It reports the screen to
 * analytics, sends the system back button to the view model's onCustomBack, and wraps the
 * scaffold-and-dialogs layer from PhoneAdvancedDialogs in a full-screen progress view driven by
 * isLoading. The view model and screen state it holds are passed unchanged to that inner layer.
 */
package com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.phoneadvanced;

import com.zenbetor.vicare.design.compose.ui.progress.FullScreenProgressKt;
import com.zenbetor.vicare.util.compose.ComposeAnalyticsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AppUtils;
import unnamed.GeofencingPhoneAdvancedActions;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class PhoneAdvancedScreenContent implements Function2 {
    public final GeofencingPhoneAdvancedActions viewModel;
    public final GeofencingSettingsPhoneAdvanced.ScreenState screenState;

    public PhoneAdvancedScreenContent(GeofencingPhoneAdvancedActions viewModel, GeofencingSettingsPhoneAdvanced.ScreenState screenState) {
        this.viewModel = viewModel;
        this.screenState = screenState;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        int changed = (Integer) object2;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Tracking is called with the same fixed event name and screen name on every run of
            // this body.
            ComposeAnalyticsKt.trackScreen("geo_settings_permissions", "GeofencingSettingsPhoneAdvancedScreen", composer, 54);
            GeofencingPhoneAdvancedActions viewModel = this.viewModel;
            // The remembered back callback is recreated only when the view model instance changes
            boolean viewModelChanged = composer.changed(viewModel);
            Object backCallback = composer.rememberedValue();
            if (viewModelChanged || backCallback == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                GeofencingPhoneAdvancedReference reference = new GeofencingPhoneAdvancedReference(0,
                        viewModel, GeofencingPhoneAdvancedActions.class, "onCustomBack", "onCustomBack()V", 0);
                composer.updateRememberedValue(reference);
                backCallback = reference;
            }
            // The trailing 1 is a default mask with bit 0 set. BackHandler therefore uses its own
            // default for enabled rather than the false passed here, and onBack is the remembered
            // onCustomBack reference.
            androidx.activity.compose.BackHandlerKt.BackHandler(false, (Function0) (KFunction) backCallback, composer, 0, 1);
            GeofencingSettingsPhoneAdvanced.ScreenState screenState = this.screenState;
            // The inner layer is a remembered composable lambda given to the progress view as its
            // content, while isLoading is passed as the progress flag.
            FullScreenProgressKt.FullScreenProgress(screenState.isLoading, null, 0L, 0L,
                    (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1547873963, true, new PhoneAdvancedDialogs(viewModel, screenState), composer, 54), composer, 196608, 30);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
