/*
 * Dagger factory that assembles an AnalysisTileManager from eleven providers. Each get call asks
 * every provider for a value and passes the results to a new manager. No manager is reused between
 * calls, and the dependencies are only shared when a provider itself returns the same object.
 */
package unnamed;

import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.logic.analysis.tile.AnalysisTileJob;
import com.zenbetor.viconnect.logic.analysis.tile.AnalysisTileManager;
import com.zenbetor.viconnect.logic.analysis.tile.AnalysisTileSource;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle;
import com.zenbetor.viconnect.logic.monetization.MonetizationManager;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.managedevices.DeviceSource;
import dagger.internal.Factory;

/**
 * Provides new {@link AnalysisTileManager} instances built from the given providers.
 */
public final class TileAnalysisProvider implements Factory {
  /**
   * The fields are listed in the order the manager constructor takes them, which is also the order
   * get reads them in.
   */
  public final Factory<InstallationModelManager> installationModelManagerProvider;
  public final Factory<InstallationRepository> installationRepositoryProvider;
  public final Factory<PausableLifecycle> pausableLifecycleProvider;
  public final Factory<ReportChartController> reportChartControllerProvider;
  public final Factory<GatewayDeviceQuery> gatewayDeviceQueryProvider;
  public final Factory<AnalysisTileSource> tileProvider;
  public final Factory<Session> sessionProvider;
  public final Factory<FeatureFlagManager> featureFlagManagerProvider;
  public final Factory<AnalysisTileJob> tileJobProvider;
  public final Factory<MonetizationManager> monetizationManagerProvider;
  public final Factory<AppBuildConfiguration> appBuildConfigurationProvider;

  /**
   * Several parameters are declared as narrower classes than their fields, such as DeviceSource,
   * ValueFactory8, AnalysisTileSourceProvider and InstanceFactory. The constructor therefore fixes
   * which provider classes are accepted, while get only needs the Factory interface.
   */
  public TileAnalysisProvider(Factory installationModelManagerProvider, Factory installationRepositoryProvider, DeviceSource pausableLifecycleProvider, Factory reportChartControllerProvider, ValueFactory8 gatewayDeviceQueryProvider, AnalysisTileSourceProvider tileProvider, InstanceFactory sessionProvider, DeviceSource featureFlagManagerProvider, Factory tileJobProvider, Factory monetizationManagerProvider, InstanceFactory appBuildConfigurationProvider) {
    this.installationModelManagerProvider = installationModelManagerProvider;
    this.installationRepositoryProvider = installationRepositoryProvider;
    // The pausable lifecycle and the feature flag manager both arrive as DeviceSource instances.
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
    // Java evaluates the arguments left to right, so providers are asked in field order. If one
    // throws, the later ones are never asked and no manager is built. The order must match the
    // AnalysisTileManager constructor's parameters.
    AnalysisTileManager tileManager = new AnalysisTileManager(installationModelManagerProvider.get(), installationRepositoryProvider.get(), pausableLifecycleProvider.get(), reportChartControllerProvider.get(), gatewayDeviceQueryProvider.get(), tileProvider.get(), sessionProvider.get(), featureFlagManagerProvider.get(), tileJobProvider.get(), monetizationManagerProvider.get(), appBuildConfigurationProvider.get());
    return tileManager;
  }
}
