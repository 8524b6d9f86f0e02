/*
 * Checks the loaded DHW settings for the hysteresis screen. When the settings have no consumption
 * info, the view model logs a warning and navigates back. Otherwise it pushes two view-state
 * updates built from that info.
 */
package unnamed;

import com.zenbetor.vicare.screen.roomsettings.dhwhysteresis.DhwHysteresisViewModel;

public final class DhwHysteresisListener implements ModelValidator {
    public final DhwHysteresisViewModel viewModel;

    public DhwHysteresisListener(DhwHysteresisViewModel dhwHysteresisViewModel) {
        this.viewModel = dhwHysteresisViewModel;
    }

    @Override
    public final void validate(TreeNode3 treeNode3, TreeNode3 model) {
        // Any model that is not a DhwSettings fails this cast with a ClassCastException.
        DhwSettings dhwSettings = (DhwSettings) treeNode3;
        FloatFeature consumptionInfo = dhwSettings.getConsumptionInfo();
        DhwHysteresisViewModel dhwHysteresisViewModel = this.viewModel;
        if (consumptionInfo == null) {
            dhwHysteresisViewModel.log.warn("No hysteresis model found for DHW");
            dhwHysteresisViewModel.navigator.navigateBack();
        } else {
            // The two updates are applied in this order. Each gets its own variant number, 2 and
            // then 3, along with the same feature and view model.
            dhwHysteresisViewModel.updateViewState(new ViewModelLambda(2, consumptionInfo, dhwHysteresisViewModel));
            dhwHysteresisViewModel.updateViewState(new DisposableCallbackFunction(3, consumptionInfo, dhwHysteresisViewModel));
        }
    }
}
