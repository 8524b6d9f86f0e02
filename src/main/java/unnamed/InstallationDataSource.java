package unnamed;

import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.value.Gateway;

/**
 * The analysis root screen's source for energy analysis availability (AnalysisRootPresenter asks it
 * for each gateway the repository's selectedGateway() query gives). It reads the energy flag
 * HemsAnalysisUpdater stores, as AnalysisFeaturePresenter does (FeatureFlagStore.isEnergyEnabled).
 * The gateway is the selected pair's (selectedGateway(), taken for gatewayDeviceRequestCallback: an
 * assumption); its id is the key HemsAnalysisUpdater writes the flag under.
 * DiscoveryChannelScreen.2.kt builds another InstallationDataSource (model manager, api): not this class.
 */
public final class InstallationDataSource {
    public final FeatureFlagStore flagStore;

    public InstallationDataSource(FeatureFlagStore flagStore) {
        this.flagStore = flagStore;
    }

    /**
     * The gateway model is not read: the stored flag already holds HemsAnalysisUpdater's result.
     */
    public final boolean isEnergyAnalysisAvailable(Gateway gateway, GatewayModel gatewayModel) {
        return flagStore.isEnergyEnabled(gateway.getId());
    }
}
