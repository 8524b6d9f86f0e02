/*
 * Dagger factory that builds one of two managers from the same four providers, chosen by
 * factoryId. Each get() asks every provider for a value and constructs a new object. Nothing is
 * kept between calls.
 */
package unnamed;

import com.zenbetor.viconnect.logic.analytics.AnalyticsService;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle;
import dagger.internal.Factory;

public final class DualModeFactory implements Factory {
    public final int factoryId;
    public final Factory firstProvider;
    public final Factory secondProvider;
    public final Factory thirdProvider;
    public final Factory fourthProvider;

    public DualModeFactory(Factory provider2, Factory provider3, Factory provider22, Factory provider23, int i) {
        this.factoryId = i;
        this.firstProvider = provider2;
        this.secondProvider = provider3;
        this.thirdProvider = provider22;
        this.fourthProvider = provider23;
    }

    @Override
    public final Object get() {
        switch (this.factoryId) {
            case 0:
                // For id 0 the providers must yield AnalyticsService, SessionGatewayLifecycle,
                // RateContext and FeatureFlagManager, in that order. Otherwise a cast throws
                // ClassCastException.
                return new RateAppManager((AnalyticsService) this.firstProvider.get(), (SessionGatewayLifecycle) this.secondProvider.get(), (RateContext) this.thirdProvider.get(), (FeatureFlagManager) this.fourthProvider.get());
            default:
                // Any other id reads the same four slots as InstallationModelManager,
                // PausableLifecycle, SingleRepository and BinaryDownloader.
                return new ConnectedGatewayManager((InstallationModelManager) this.firstProvider.get(), (PausableLifecycle) this.secondProvider.get(), (SingleRepository) this.thirdProvider.get(), (BinaryDownloader) this.fourthProvider.get());
        }
    }
}
