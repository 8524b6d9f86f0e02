/*
 * Routes an installation-model callback to one of eight screen owners, chosen by kind. The target
 * and the received node are cast to the types that kind expects, so a mismatched pair fails with a
 * ClassCastException. Several kinds only refresh their screen when the node arrives. Others build
 * view content from the node: a burner temperature text, a power balance hero value with labels
 * and power level, or a new view state carrying the remote controller's last command id.
 */
package unnamed;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;
import com.zenbetor.vicare.screen.dashboard.impl.DashboardPresenter;
import com.zenbetor.vicare.screen.details.heating.HeatingCircuitDetailsPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.remotecontroller.assigned.VentilationAssignedRemoteController;
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.remotecontroller.assigned.VentilationAssignedRemoteControllerPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.details.PowerLimitationDetailsViewModel;
import com.zenbetor.vicare.util.formatter.value.number.NumberRounder;
import com.zenbetor.vicare.util.formatter.value.temperature.TemperatureFormatter;
import com.zenbetor.viconnect.logic.installation.model.BoilerModel;
import com.zenbetor.viconnect.logic.installation.model.EnergyStorageModel;
import com.zenbetor.viconnect.logic.installation.value.Unit;
import com.zenbetor.viconnect.logic.installation.value.sensor.CopyableSensor;
import com.zenbetor.viconnect.logic.installation.value.sensor.Sensor;

import kotlin.collections.builders.ListBuilder;

public final class PresenterActions implements InstallationModelCallback {
    public final int kind;
    public final Object target;

    public PresenterActions(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onResult(TreeNode3 treeNode3) {
        switch (this.kind) {
            case 0:
                FhtRoomAssignPresenter roomAssignPresenter = (FhtRoomAssignPresenter) this.target;
                ((Gateway2) treeNode3).getClass();
                roomAssignPresenter.refreshRoomList();
                return;
            case 1:
                ((BatteryTile) this.target).updateContent((EnergyStorageModel) treeNode3);
                return;
            case 2:
                AbstractScreenPresenter burnerPresenter = (BurnerDiagnosticViewModel) this.target;
                BoilerModel boiler = (BoilerModel) treeNode3;
                boiler.getClass();
                CopyableSensor sensor = boiler.getSensor();
                // Text is formatted only when a sensor exists and reports Connected. Any other
                // case, including no sensor, shows a dash placeholder.
                String sensorText = (sensor != null ? sensor.getStatus() : null) == Sensor.Status.Connected
                        ? TemperatureFormatter.formatSensorTemperature(sensor) : "‐‐";
                ((BurnerDiagnosticView) burnerPresenter.view).setValue(sensorText);
                return;
            case 3:
                DashboardPresenter dashboardPresenter = (DashboardPresenter) this.target;
                ((Gateway2) treeNode3).getClass();
                dashboardPresenter.requestRefresh();
                return;
            case 4:
                HeatingCircuitDetailsPresenter heatingPresenter = (HeatingCircuitDetailsPresenter) this.target;
                ((DeviceRepository) treeNode3).getClass();
                // The node is only type-checked and then the screen refreshes; nothing is read
                // from it.
                heatingPresenter.refresh();
                return;
            case 5:
                PowerBalancePresenter powerPresenter = (PowerBalancePresenter) this.target;
                SensorValueSource source = (SensorValueSource) treeNode3;
                source.getClass();
                ListBuilder listBuilder = CollectionBuilders.newListBuilder();
                // Two label sections are built from the same source in this order, each with a
                // title and three labelled values.
                listBuilder.addAll(PowerBalancePresenter.buildLabelItems(source, R.string.screen_livePowerProduction_sectionTitle_otherLiveData, ListUtils.asList(new Integer[]{Integer.valueOf(R.string.screen_livePowerProduction_currentSold), Integer.valueOf(R.string.screen_livePowerProduction_currentPurchase), Integer.valueOf(R.string.screen_livePowerProduction_currentProductionCoverage)})));
                listBuilder.addAll(PowerBalancePresenter.buildLabelItems(source, R.string.screen_livePowerProduction_sectionTitle_totals, ListUtils.asList(new Integer[]{Integer.valueOf(R.string.screen_livePowerProduction_powerProductionCumulative), Integer.valueOf(R.string.screen_livePowerProduction_powerCumulativeSold), Integer.valueOf(R.string.screen_livePowerProduction_powerCumulativePurchased)})));
                java.util.List build = listBuilder.build();
                SharedSettingsMarker vs = (SharedSettingsMarker) powerPresenter.view;
                Sensor sensorType = source.getSensorType();
                HeroValueItem heroValueItem;
                // A missing sensor, or one in Error status, shows the dash placeholder instead of
                // a hero value.
                if (sensorType != null && sensorType.getStatus() != Sensor.Status.Error) {
                    Float f = sensorType.getValue();
                    Unit unit = sensorType.getUnit();
                    // The unit defaults to watts when the sensor reports none.
                    PowerDecimal powerDecimal = PowerUnitConvertersKt.toPowerDecimal(unit == null ? Unit.Watt : unit, f);
                    Float currentValue = source.getCurrentValue();
                    Integer rounded = NumberRounder.roundToInteger(currentValue);
                    // When rounding yields no result, such as for a null current value, the
                    // percent shown is 0.
                    int percent = rounded != null ? rounded.intValue() : 0;
                    heroValueItem = new HeroValueItem(ColorConverter.toText(powerDecimal), PowerFormatKt.formatPowerUnit(powerDecimal), CallbackHelper.intThenString(percent, "%"), 0, null, 448);
                } else {
                    heroValueItem = new HeroValueItem("‐‐", null, null, 0, null, 508);
                }
                // Hero, labels and power level are pushed to the view in that order.
                vs.showHero(heroValueItem);
                vs.showLabels(build);
                powerPresenter.labelState.getClass();
                vs.setPowerLevel(PowerBalanceMapper.powerLevelFor(source));
                return;
            case 6:
                PowerLimitationDetailsViewModel viewModel = (PowerLimitationDetailsViewModel) this.target;
                ((EntryListProvider) treeNode3).getClass();
                // Emitting on the refresh subject notifies the view model's subscribers that the
                // entry list changed.
                viewModel.refreshSubject.onNext(kotlin.Unit.INSTANCE);
                return;
            default:
                VentilationAssignedRemoteControllerPresenter controllerPresenter = (VentilationAssignedRemoteControllerPresenter) this.target;
                CommandStatusHandler commandStatusHandler = (CommandStatusHandler) treeNode3;
                commandStatusHandler.getClass();
                // Without a last command id, the controller counts as unassigned. An error is
                // logged and the screen navigates back instead of updating state.
                if (commandStatusHandler.getLastCommandId() == null) {
                    Logger4.error("Remote controller is not assigned", controllerPresenter.logger);
                    controllerPresenter.router.back();
                    return;
                }
                // Locked on the presenter so that reading the current view state and pushing the
                // copy happen together. Only the third component is replaced, with the last
                // command id, and the rest are copied unchanged.
                synchronized (controllerPresenter) {
                    controllerPresenter.stateProcessor.onNext(((VentilationAssignedRemoteController.ViewState) controllerPresenter.getViewState()).copy(((VentilationAssignedRemoteController.ViewState) controllerPresenter.getViewState()).component1(), ((VentilationAssignedRemoteController.ViewState) controllerPresenter.getViewState()).component2(), commandStatusHandler.getLastCommandId(), ((VentilationAssignedRemoteController.ViewState) controllerPresenter.getViewState()).component4(), ((VentilationAssignedRemoteController.ViewState) controllerPresenter.getViewState()).component5()));
                }
                return;
        }
    }
}
