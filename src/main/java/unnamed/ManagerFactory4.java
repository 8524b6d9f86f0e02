/*
 * A Dagger factory that builds a new CircuitOperatingModeViewModel on every get call. At that
 * moment it pulls eleven dependencies from provider objects and reads one more from
 * installationSource's stored instance field. It then casts all twelve to the types the view model
 * constructor expects and passes them in that fixed order.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.heatingcurve.HeatingCurveDiyManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.monetization.MonetizationManager;
import com.zenbetor.vicare.screen.monetization.freemium.FreemiumManager;
import dagger.internal.Factory;

public final class ManagerFactory4 implements Factory {

  public final ServiceFactory14 installationModelProvider;

  public final ServiceFactory6 connectionManagerProvider;

  /**
   * This source is read through its instance field rather than a get call, so no provider call
   * happens for this argument.
   */
  public final InstanceFactory installationSource;

  public final ManagerSupplier3 userDataProvider;

  public final ViewStateSupplier settingsProvider;

  public final ProviderFactory44 accountProvider;
  public final PairingSourceFactory pairingProvider;

  public final ServiceFactory15 heatingCurveProvider;
  public final ServiceFactoryProvider3 authProvider;

  public final ConnectionManagerProvider monetizationProvider;

  public final PromoSource freemiumProvider;

  public final DependencyProvider14 resourcesProvider;

  /**
   * Stores the twelve sources unchanged. Nothing is fetched until get runs, so dependencies are
   * resolved separately for each view model built.
   */
  public ManagerFactory4(ServiceFactory14 installationModelProvider,
      ServiceFactory6 connectionManagerProvider, InstanceFactory installationSource,
      ManagerSupplier3 userDataProvider, ViewStateSupplier settingsProvider,
      ProviderFactory44 accountProvider, PairingSourceFactory pairingProvider,
      ServiceFactory15 heatingCurveProvider, ServiceFactoryProvider3 authProvider,
      ConnectionManagerProvider monetizationProvider, PromoSource freemiumProvider,
      DependencyProvider14 resourcesProvider) {
    this.installationModelProvider = installationModelProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.installationSource = installationSource;
    this.userDataProvider = userDataProvider;
    this.settingsProvider = settingsProvider;
    this.accountProvider = accountProvider;
    this.pairingProvider = pairingProvider;
    this.heatingCurveProvider = heatingCurveProvider;
    this.authProvider = authProvider;
    this.monetizationProvider = monetizationProvider;
    this.freemiumProvider = freemiumProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public final Object get() {
    // The argument order must match the view model constructor. Each cast throws
    // ClassCastException if its source yields another type. Whether the providers hand back shared
    // or fresh objects depends on them, but the view model itself is new on each call.
    return new CircuitOperatingModeViewModel((InstallationModelManager) installationModelProvider.get(),
        (ConnectionManager) connectionManagerProvider.get(),
        (ViewCallbacks11) installationSource.instance,
        (UserDataStore) userDataProvider.get(), (SettingsStore) settingsProvider.get(),
        (AccountStore) accountProvider.get(),
        (PairingStore) pairingProvider.get(), (HeatingCurveDiyManager) heatingCurveProvider.get(),
        (AuthStore) authProvider.get(),
        (MonetizationManager) monetizationProvider.get(), (FreemiumManager) freemiumProvider.get(),
        (Resources) resourcesProvider.get());
  }
}
