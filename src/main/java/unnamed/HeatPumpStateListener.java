/*
 * Model validator callback that turns the first node into an installation sensor and feeds it to
 * the heat pump diagnostic presenter.
 */
package unnamed;

import com.zenbetor.vicare.screen.details.heatpump.HeatPumpDiagnosticPresenter;
import com.zenbetor.vicare.screen.details.heatpump.SetOutdoorUnitTemperatureAction;
import com.zenbetor.vicare.screen.details.heatpump.UpdateComponentStateAction;

public final class HeatPumpStateListener implements ModelValidator {

    public final HeatPumpDiagnosticPresenter viewModel;
    public final int mode;

    public HeatPumpStateListener(HeatPumpDiagnosticPresenter viewModel, int mode) {
        this.viewModel = viewModel;
        this.mode = mode;
    }

    @Override
    public final void validate(TreeNode3 componentSensor, TreeNode3 systemComponentsStateEntity) {
        // The second node is ignored; the first must be an InstallationSensor, or the cast throws.
        InstallationSensor sensor = (InstallationSensor)componentSensor;

        // The outdoor temperature action is applied before the component state action, both
        // carrying the same mode and sensor.
        viewModel.updateViewState(new SetOutdoorUnitTemperatureAction(mode, sensor));
        viewModel.updateViewState(new UpdateComponentStateAction(mode, sensor));

    }
}
