package unnamed;

import com.zenbetor.viconnect.logic.analytics.AnalyticsService;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle;

public final class DualModeFactory implements Provider2 {
    public final int factoryId;
    public final Provider2 firstProvider;
    public final Provider2 secondProvider;
    public final Provider2 thirdProvider;
    public final Provider2 fourthProvider;

    public DualModeFactory(Provider2 provider2, DeviceSource provider3, Provider2 provider22, Provider2 provider23, int i) {
        this.factoryId = i;
        this.firstProvider = provider2;
        this.secondProvider = provider3;
        this.thirdProvider = provider22;
        this.fourthProvider = provider23;
    }

    @Override
    public final Object get() {
        // factoryId picks what get() builds: 0 builds a RateAppManager, and any other value builds
        // a ConnectedGatewayManager. Each call creates a new instance. The casts expect the four
        // providers in that order, or get() throws ClassCastException.
        switch (this.factoryId) {
            case 0:
                return new RateAppManager((AnalyticsService) this.firstProvider.get(), (SessionGatewayLifecycle) this.secondProvider.get(), (RateAppConfig) this.thirdProvider.get(), (FeatureFlagManager) this.fourthProvider.get());
            default:
                return new ConnectedGatewayManager((InstallationModelManager) this.firstProvider.get(), (PausableLifecycle) this.secondProvider.get(), (SingleRepository) this.thirdProvider.get(), (BinaryDownloader) this.fourthProvider.get());
        }
    }
}
