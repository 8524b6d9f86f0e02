/*
 * Routes an installation-model result to one of two view models, chosen by offset: fuel-level
 * results update the view state, and charging-station results only trigger a refresh.
 */
package unnamed;

import com.zenbetor.mvi.StateViewModel;
import com.zenbetor.vicare.screen.settings.subscreen.device.heating.fuel.storage.FuelLevel;
import com.zenbetor.vicare.screen.settings.subscreen.device.heating.fuel.storage.FuelLevelViewModel;
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.details.PowerLimitationDetailsViewModel;
import com.zenbetor.viconnect.logic.installation.model.VehicleChargingStationModel;

import kotlin.Unit;

public final class ViewEventHandler implements InstallationModelCallback {
	public final AttachedInstallationViewModel target;
	public final int offset;

	public ViewEventHandler(AttachedInstallationViewModel target, int kind) {
		this.offset = kind;
		this.target = target;
	}

	@Override
	public final void onResult(TreeNode3 result) {
		switch (this.offset) {
			case 0: {
				StateViewModel model = (FuelLevelViewModel)target;
				SetpointRange range = (SetpointRange)result;
				// Locking the model keeps reading the current state and pushing the mapped one
				// together, so results handled concurrently under the same model lock cannot
				// interleave.
				synchronized (model) {
					model.stateProcessor.onNext(FuelLevelViewModel.ViewStateMapper.mapToViewState((FuelLevel.ViewState)model.getViewState(), range));
				}
				return;
			}

			default: {
				PowerLimitationDetailsViewModel powerLimitationDetailsViewModel = (PowerLimitationDetailsViewModel)target;
				((VehicleChargingStationModel)result).getClass();
				powerLimitationDetailsViewModel.refreshSubject.onNext(Unit.INSTANCE);
			}
		}
	}
}
