/*
 * Runs an energy analysis fetch when called, first resolving a second device id from the
 * installation's gateway model and then delegating to the source. The constructor only stores its
 * arguments, and all lookups happen in call, so the gateway state at that moment decides the
 * result. When no device id can be found, the call fails with an illegal-state error.
 */
package unnamed;

import com.zenbetor.viconnect.logic.analysis.data.Resolution;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import com.zenbetor.viconnect.logic.installation.model.EnergyStorageModel;

public final class EnergyAnalysisCallable implements Callable {
    public final EnergyAnalysisSource source;
    public final String deviceId;
    public final ArrayList domainProperties;
    public final Resolution resolution;
    public final LocalDateRange datesRange;

    /**
     * Fields are stored as given; the property list is kept by reference, so later changes the
     * caller makes to it are seen when call runs.
     */
    public EnergyAnalysisCallable(EnergyAnalysisSource source, String deviceId, ArrayList properties, Resolution resolution, LocalDateRange datesRange) {
        this.source = source;
        this.deviceId = deviceId;
        this.domainProperties = properties;
        this.resolution = resolution;
        this.datesRange = datesRange;
    }

    @Override
    public final Object call() {
        // A null anywhere along the service locator, model manager and gateway model chain skips
        // to the failure at the end instead of raising a null pointer exception.
        EnergyAnalysisSource source = this.source;
        ServiceLocator serviceLocator = source.dependencies.serviceLocator;
        if (serviceLocator != null) {
            InstallationModelManager installationModelManager = serviceLocator.getInstallationModelManager();
            if (installationModelManager != null) {
                GatewayModel gatewayModel = installationModelManager.getGatewayModel();
                if (gatewayModel != null) {
                    InstallationGatewayModel installationGatewayModel = (InstallationGatewayModel) gatewayModel;
                    EnergyStorageModel energyStorage = installationGatewayModel.getEnergyStorage();
                    String deviceId;
                    // Prefer the energy storage device, fall back to the heat pump
                    if (energyStorage == null || (deviceId = energyStorage.deviceId) == null) {
                        HeatPumpModel heatPumpModel = installationGatewayModel.getHeatPumpModel();
                        deviceId = heatPumpModel != null ? heatPumpModel.deviceId : null;
                    }
                    if (deviceId != null) {
                        // Two ids are passed: the one stored by the constructor and the one
                        // resolved here from the installation model.
                        return source.fetchAnalysis(this.deviceId, deviceId, this.domainProperties, this.resolution, this.datesRange);
                    }
                }
            }
        }
        // Reached whenever any step of the lookup yields null, including the case where neither
        // the storage nor the heat pump has a device id.
        Failures.throwIllegalState("Unknown device id for energy analysis data source");
        return null;
    }
}
