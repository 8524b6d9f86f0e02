/*
 * Callback for installation-model changes whose behaviour is chosen by switching_field. Value 0
 * rebinds an autarky history presenter, 1 updates a connection manager's gateway status, 2 signals
 * a power-limitation presenter, and any other value refreshes a thermostat presenter's regulation
 * mode. Both target and node are cast to the types each case expects, so a mismatch fails with
 * ClassCastException.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.connection.PowerLimitationConnectionPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.vicarethermostat.ViCareThermostatPresenter;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;

import kotlin.Unit;

public final class SwitchingObserver implements InstallationModelCallback {
    public final Object target;
    public final int switching_field;

    public SwitchingObserver(Object obj, int i) {
        this.switching_field = i;
        this.target = obj;
    }

    @Override // unnamed.InstallationModelCallback
    public final void onResult(TreeNode3 treeNode3) {
        int i = this.switching_field;
        Object obj = this.target;
        switch (i) {
            case 0:
                AutarkyHistoryPresenter autarkyHistoryPresenter = (AutarkyHistoryPresenter) obj;
                HistoryProvider historyProvider = (HistoryProvider) treeNode3;
                historyProvider.getClass();
                // Keeps the presenter's current time frame; only the history source changes.
                autarkyHistoryPresenter.bindTimeFrame(historyProvider, autarkyHistoryPresenter.viewState.timeFrame);
                return;
            case 1:
                ConnectionStatusManager connectionStatusManager = (ConnectionStatusManager) obj;
                GatewayModel gatewayModel = (GatewayModel) treeNode3;
                gatewayModel.getClass();
                ConnectionStatusManager.LOG.debug("installationStatusListener.onNodeChanged: installation status: %s", new Object[]{gatewayModel.getStatus()});
                // The status is stored before recomputeStatus so that the recomputation sees the
                // new value.
                connectionStatusManager.gatewayStatus = gatewayModel.getStatus();
                connectionStatusManager.recomputeStatus();
                return;
            case 2:
                PowerLimitationConnectionPresenter powerLimitationConnectionPresenter = (PowerLimitationConnectionPresenter) obj;
                ((InstallationDevice) treeNode3).getClass();
                // The node's content is unused; emitting Unit only tells subscribers that
                // something changed.
                powerLimitationConnectionPresenter.unitsSubject.onNext(Unit.INSTANCE);
                return;
            default:
                ViCareThermostatPresenter viCareThermostatPresenter = (ViCareThermostatPresenter) obj;
                InstallationDevice installationDevice = (InstallationDevice) treeNode3;
                installationDevice.getClass();
                String regulationMode = installationDevice.getRegulationMode();
                RegulationModeStateMapper regulationModeStateMapper = viCareThermostatPresenter.stateMapper;
                // The raw regulation-mode string is mapped to a view value, merged into a new view
                // state built from the current one, and pushed through updateState.
                viCareThermostatPresenter.updateState(ViCareThermostatPresenter.ThermostatViewState.create(viCareThermostatPresenter.state, regulationModeStateMapper.map(regulationMode), false, false, false, false, 30));
                return;
        }
    }
}
