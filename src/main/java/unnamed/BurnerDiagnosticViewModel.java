/*
 * Presents the burner diagnostic screen for one gateway id. When a gateway model arrives,
 * setGatewayModel stores it and looks up the heating-circuit device for that id. It subscribes to
 * the device's system-info node and, when present, its config-info node, registering each through
 * addSubscription on the base presenter. If no system info is found, the screen is dismissed and
 * nothing else happens. The toolbar title comes from one of two string resources, chosen by
 * whether the gateway is a gas hybrid, and both click handlers log an analytics event before
 * navigating or closing.
 */
package unnamed;

import com.zenbetor.vicare.R;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.value.sensor.Sensor;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;

public final class BurnerDiagnosticViewModel extends GatewayModelPresenter<BurnerDiagnosticView> implements BurnerDiagnosticPresenter {
    public final String gatewayId;
    public final NavigationManager navigator;
    public final BurnerStatusProvider dataRepository;
    public final BurnerTileMapper diagnosticState;
    public final String screenName;

    public BurnerDiagnosticViewModel(InstallationModelManager installationModelManager, ConnectionManager connectionManager, String gatewayId, NavigationManager navigator, BurnerStatusProvider dataRepository, BurnerDiagnosticView view) {
        super(installationModelManager, connectionManager, view);
        this.gatewayId = gatewayId;
        this.navigator = navigator;
        this.dataRepository = dataRepository;
        this.diagnosticState = new BurnerTileMapper(false);
        this.screenName = "burner_diagnostic";
    }

    @Override
    public final String getTitle() {
        return this.screenName;
    }

    @Override
    public final void setGatewayModel(GatewayModel gatewayModel) {
        // Stored before the checks below, so the model is kept even when the screen is then
        // dismissed.
        this.gatewayModel = gatewayModel;
        InstallationDevice installationDevice = gatewayModel.findHeatingCircuit(this.gatewayId);
        ObservableNode systemInfo = installationDevice != null ? installationDevice.getSystemInfo() : null;
        ObservableNode configInfo = installationDevice != null ? installationDevice.getConfigInfo() : null;
        // A missing device and a device without system info both end here, before any subscription
        // is added or the title is set.
        if (systemInfo == null) {
            this.navigator.dismissScreenAndReturn();
            return;
        }
        addSubscription(systemInfo.createNode(new ActivityBridge(this, 0)));
        BurnerDiagnosticView burnerDiagnosticView = (BurnerDiagnosticView) this.view;
        if (configInfo != null) {
            addSubscription(configInfo.createNode(new PresenterActions(this, 2)));
        } else {
            burnerDiagnosticView.setValue(Sensor.Status.Connected == null ? com.zenbetor.vicare.util.formatter.value.temperature.TemperatureFormatter.formatSensorTemperature(null) : "‐‐");
        }
        boolean isGasHybrid = gatewayModel.isGasHybrid();
        BurnerDiagnosticView burnerDiagnosticView2 = (BurnerDiagnosticView) this.view;
        int titleRes;
        if (isGasHybrid) {
            titleRes = R.string.screen_dashboard_tile_title_burner_diagnostic_gas_hybrid;
        } else {
            titleRes = R.string.screen_dashboard_tile_title_burner_diagnostic;
        }
        burnerDiagnosticView2.setToolbarTitle(titleRes);
    }

    @Override
    public final void onDiagnosticActionClicked() {
        AnalyticsTracker.trackNamed("burner_diagnostic_action", "diagnostic_information_clicked");
        this.navigator.openHeatingGeneralInformation(this.gatewayId);
    }

    @Override
    public final void retry() {
        AnalyticsTracker.trackNamed("burner_diagnostic_action", "help_clicked");
        this.view.close();
    }
}
