/*
 * Replaces the autopilot feature in a heating curve view state when invoked as a Kotlin
 * no-argument function. invoke reads the view model's current state, copies it with the feature's
 * active value set to enabled, and emits the copy to the view model's state processor.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.heatingcurve.HeatingCurveScreen;
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.heatingcurve.HeatingCurveViewModel;
import com.zenbetor.viconnect.logic.autopilot.value.AutopilotFeature;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HeatingCurveFeatureUpdate implements Function0 {
    public final HeatingCurveViewModel viewModel;
    public final AutopilotFeature feature;
    public final boolean enabled;

    public HeatingCurveFeatureUpdate(HeatingCurveViewModel viewModel, AutopilotFeature feature,
                              boolean enabled) {
        this.viewModel = viewModel;
        this.feature = feature;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        // Holding the view model's monitor keeps the read, copy and emit together with respect to
        // other code synchronized on it, so an update made in between is not overwritten.
        synchronized (this.viewModel) {
            HeatingCurveViewModel heatingCurveViewModel = this.viewModel;
            HeatingCurveScreen.ViewState viewState =
                    (HeatingCurveScreen.ViewState) heatingCurveViewModel.getViewState();
            heatingCurveViewModel.stateProcessor.onNext(HeatingCurveScreen.ViewState.copyWithDefaults(viewState,
                    null, false, false, false,
                    false, AutopilotFeature.withActive(this.feature, this.enabled), false, null, null
                            , false, 991));
        }

        return Unit.INSTANCE;
    }
}
