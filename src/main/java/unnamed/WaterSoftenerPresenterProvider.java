/*
 * Dagger factory that builds a new `WaterSoftenerDevicePresenter` on every `get`. It pulls each of
 * the ten constructor dependencies from its own provider and casts it to the matching parameter
 * type.
 */
package unnamed;

import android.content.ClipboardManager;

import com.zenbetor.vicare.screen.settings.subscreen.device.watersoftener.WaterSoftenerDevicePresenter;
import com.zenbetor.vicare.service.resource.WaterSoftenerLocator;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import dagger.internal.Factory;

public final class WaterSoftenerPresenterProvider implements Factory {

  public final ProviderFactory10 installationModelManagerProvider;
  public final ConnectionServiceFactory connectionManagerProvider;
  /**
   * A plain `Factory` whose result is cast to `SettingsView3` in `get`.
   */
  public final Factory settingsViewFactory;
  public final ServiceFactory5 deviceRepositoryProvider;
  /**
   * Its result is cast to `DeviceNameFormatter`, not to a UI type.
   */
  public final Settings2 deviceGroupUiProvider;
  public final IndexedProvider3 stringResolverProvider;
  public final DependencyProvider6 navigationManagerProvider;
  public final ServiceFactory waterSoftenerLocatorProvider;
  public final DependencyFactory popupNotificationRepositoryProvider;
  public final AppDependencyProvider clipboardManagerProvider;

  /**
   * Only stores the providers. No dependency is requested until `get` runs.
   */
  public WaterSoftenerPresenterProvider(ProviderFactory10 installationModelManagerProvider,
                                        ConnectionServiceFactory connectionManagerProvider,
                                        Factory settingsViewFactory,
                                        ServiceFactory5 deviceRepositoryProvider,
                                        Settings2 deviceGroupUiProvider,
                                        IndexedProvider3 stringResolverProvider,
                                        DependencyProvider6 navigationManagerProvider,
                                        ServiceFactory waterSoftenerLocatorProvider,
                                        DependencyFactory popupNotificationRepositoryProvider,
                                        AppDependencyProvider clipboardManagerProvider) {
    this.installationModelManagerProvider = installationModelManagerProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.settingsViewFactory = settingsViewFactory;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.deviceGroupUiProvider = deviceGroupUiProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.waterSoftenerLocatorProvider = waterSoftenerLocatorProvider;
    this.popupNotificationRepositoryProvider = popupNotificationRepositoryProvider;
    this.clipboardManagerProvider = clipboardManagerProvider;
  }

  @Override
  public Object get() {
    // The providers are called once each, left to right in argument order. A provider whose result
    // has the wrong type fails here with a `ClassCastException`. Whether dependencies are shared
    // between presenters depends on each provider, since this factory caches nothing.
    return new WaterSoftenerDevicePresenter(
        (InstallationModelManager) installationModelManagerProvider.get(),
        (ConnectionManager) connectionManagerProvider.get(),
        (SettingsView3) settingsViewFactory.get(),
        ((SingleRepository) deviceRepositoryProvider.get()),
        (DeviceNameFormatter) deviceGroupUiProvider.get(),
        (ResourceStrings2) stringResolverProvider.get(),
        (NavigationManager) navigationManagerProvider.get(),
        (WaterSoftenerLocator) waterSoftenerLocatorProvider.get(),
        (PopupNotificationRepository) popupNotificationRepositoryProvider.get(),
        (ClipboardManager) clipboardManagerProvider.get());
  }
}
