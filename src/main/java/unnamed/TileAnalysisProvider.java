package unnamed;

import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.logic.analysis.tile.AnalysisTileJob;
import com.zenbetor.viconnect.logic.analysis.tile.AnalysisTileManager;
import com.zenbetor.viconnect.logic.analysis.tile.AnalysisTileSource;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle;
import com.zenbetor.viconnect.logic.monetization.MonetizationManager;

/**
 * Provides new {@link AnalysisTileManager} instances built from the given providers.
 */
public final class TileAnalysisProvider implements Provider2 {
  public final Provider2<InstallationModelManager> installationModelManagerProvider;
  public final Provider2<InstallationRepository> installationRepositoryProvider;
  public final Provider2<PausableLifecycle> pausableLifecycleProvider;
  public final Provider2<ReportChartController> reportChartControllerProvider;
  public final Provider2<GatewayDeviceQuery> gatewayDeviceQueryProvider;
  public final Provider2<AnalysisTileSource> tileProvider;
  public final Provider2<Session> sessionProvider;
  public final Provider2<FeatureFlagManager> featureFlagManagerProvider;
  public final Provider2<AnalysisTileJob> tileJobProvider;
  public final Provider2<MonetizationManager> monetizationManagerProvider;
  public final Provider2<AppBuildConfiguration> appBuildConfigurationProvider;

  /**
   * The constructor parameters are raw or narrower types. Swapping two arguments still compiles
   * and only fails with ClassCastException when get() passes the value on.
   */
  public TileAnalysisProvider(Provider2 installationModelManagerProvider, Provider2 installationRepositoryProvider, DeviceSource pausableLifecycleProvider, Provider2 reportChartControllerProvider, ValueFactory8 gatewayDeviceQueryProvider, AnalysisTileSourceProvider tileProvider, InstanceFactory sessionProvider, DeviceSource featureFlagManagerProvider, Provider2 tileJobProvider, Provider2 monetizationManagerProvider, InstanceFactory appBuildConfigurationProvider) {
    this.installationModelManagerProvider = installationModelManagerProvider;
    this.installationRepositoryProvider = installationRepositoryProvider;
    this.pausableLifecycleProvider = pausableLifecycleProvider;
    this.reportChartControllerProvider = reportChartControllerProvider;
    this.gatewayDeviceQueryProvider = gatewayDeviceQueryProvider;
    this.tileProvider = tileProvider;
    this.sessionProvider = sessionProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.tileJobProvider = tileJobProvider;
    this.monetizationManagerProvider = monetizationManagerProvider;
    this.appBuildConfigurationProvider = appBuildConfigurationProvider;
  }

  @Override
  public Object get() {
    // The arguments follow the order of the AnalysisTileManager constructor, one provider per
    // parameter.
    AnalysisTileManager tileManager = new AnalysisTileManager(installationModelManagerProvider.get(), installationRepositoryProvider.get(), pausableLifecycleProvider.get(), reportChartControllerProvider.get(), gatewayDeviceQueryProvider.get(), tileProvider.get(), sessionProvider.get(), featureFlagManagerProvider.get(), tileJobProvider.get(), monetizationManagerProvider.get(), appBuildConfigurationProvider.get());
    return tileManager;
  }
}
