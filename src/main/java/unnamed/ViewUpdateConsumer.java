/*
 * One callback class passes an installation-model result to one of five targets chosen by kind.
 * The targets are a DHW circulation schedule presenter, a fuel level tile, a power limitation view
 * model, a vehicle charging station tile and a remote controller assignment presenter. The target
 * is stored as Object and cast per kind, and each branch casts modelNode to the type it expects.
 * Kind and target must therefore be paired correctly at construction.
 */
package unnamed;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.dashboard.tile.view.TileViewContract;
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.remotecontroller.assign.AssignRemoteControllerPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.remotecontroller.assign.VentilationAssignRemoteController;
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.details.PowerLimitationDetailsViewModel;
import com.zenbetor.vicare.service.resource.level.list.DhwCirculationLevelListLocator;
import com.zenbetor.viconnect.logic.installation.model.VehicleChargingStationModel;
import com.zenbetor.viconnect.logic.installation.value.geofencing.GeofencingStatus;

import kotlin.Unit;

public final class ViewUpdateConsumer implements InstallationModelCallback {
    public final Object target;
    public final int kind;

    @Override // unnamed.InstallationModelCallback
    public final void onResult(TreeNode3 modelNode) {
        // A mismatch between kind and the actual target or result type throws ClassCastException
        // when a branch casts it.
        switch (this.kind) {
            case 0: {
                DhwCirculationSchedulePresenter presenter = (DhwCirculationSchedulePresenter) this.target;
                BaseView view = presenter.view;
                DhwSettings settings = (DhwSettings) modelNode;
                DhwCirculationFeature circulation = settings.getCirculation();
                // Without circulation data the schedule is left untouched, but geofencing is still
                // applied below. The schedule is shown with the level list locator and whether the
                // circulation feature is available.
                if (circulation != null) {
                    DhwCirculationLevelListLocator locator = presenter.levelListLocator;
                    ((DhwCirculationView) view).showSchedule(circulation.getSchedule(), locator,
                            presenter.featureRepository.isAvailable(FeatureSet.circulation.key));
                }
                GeofencingState geofencing = settings.getGeofencing();
                ((DhwCirculationView) view).setControlsVisible(geofencing.status == GeofencingStatus.Away && geofencing.active);
                return;
            }
            case 1: {
                FuelLevelTile tile = (FuelLevelTile) this.target;
                SetpointRange settings = (SetpointRange) modelNode;
                // The content is updated first; the accessibility description is then rebuilt from
                // the tile's contentDescription state.
                tile.updateContent(settings);
                FuelLevelTile.TileContentDescription descriptionContent = tile.contentDescription;
                ResourceProvider resourceProvider = tile.resourceProvider;
                StringBuilder builder = new StringBuilder(resourceProvider.getString(R.string.tile_fuelLevel_description));
                // A line is appended only for a non-null, non-empty value. Example: a percentage
                // of "40 %" and an empty amount give two lines, the base description and then the
                // current-level label, a space and "40 %".
                if (!(descriptionContent.currentPercentage == null || descriptionContent.currentPercentage.length() == 0)) {
                    builder.append("\n");
                    builder.append(resourceProvider.getString(R.string.fuel_level_current_level));
                    builder.append(" ");
                    builder.append(descriptionContent.currentPercentage);
                }
                if (!(descriptionContent.currentFuelAmount == null || descriptionContent.currentFuelAmount.length() == 0)) {
                    builder.append("\n");
                    builder.append(descriptionContent.currentFuelAmount);
                }
                TileView2<TileViewContract.TileContent> tileView2 = tile.view;
                // With no view, the built text is dropped, but the content update above has still
                // been applied.
                if (tileView2 != null) {
                    tileView2.setContentDescription(builder.toString());
                }
                return;
            }
            case 2:
                ((PowerLimitationDetailsViewModel) this.target).reloadTrigger.onNext(Unit.INSTANCE);
                return;
            case 3: {
                VehicleChargingStationTile tile = (VehicleChargingStationTile) this.target;
                VehicleChargingStationModel model = (VehicleChargingStationModel) modelNode;
                String summarizedStatus = tile.summarizer.summarize(model);
                TileView2<TileViewContract.TileContent> tileView22 = tile.view;
                if (tileView22 != null) {
                    tileView22.setStatusText(summarizedStatus);
                }
                // The copy$default mask 6 (binary 110) keeps the second and third components at
                // their current values and replaces only the first with the summarized status.
                tile.contentDescription = VehicleChargingStationTile.TileContentDescription.copy$default(tile.contentDescription, summarizedStatus, null, null, 6);
                tile.bindModel(model);
                tile.publishContentDescription();
                return;
            }
            default: {
                AssignRemoteControllerPresenter presenter = (AssignRemoteControllerPresenter) this.target;
                DeviceRepository devices = (DeviceRepository) modelNode;
                // Reading currentViewState and emitting its copy happen under the presenter's
                // monitor. Mask 119 (binary 1110111) keeps every component except the fourth, so
                // the literal false, 0, 0, null, null and false are ignored. The fourth component
                // becomes the devices mapped through controllerFilter.
                synchronized (presenter) {
                    presenter.viewStateSubject.onNext(VentilationAssignRemoteController.ViewState.copy$default(presenter.currentViewState(), false, 0, 0,
                            RemoteControllerMapper.mapDevices(devices, presenter.controllerFilter), null, null, false, 119));
                }
                return;
            }
        }
    }

    public ViewUpdateConsumer(Object target, int i) {
        this.kind = i;
        this.target = target;
    }
}
