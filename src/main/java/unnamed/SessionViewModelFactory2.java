/*
 * A Dagger factory that builds a HeatingZoneSettingsPresenter from eight dependency sources.
 * Screen config and locale are read directly from the fixed instance each InstanceFactory holds,
 * and the other six come from get calls. A value of the wrong type fails with ClassCastException
 * on the cast.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import dagger.internal.Factory;

public final class SessionViewModelFactory2 implements Factory {
    public final IndexedProvider3 installationModelManagerProvider;
    public final ServiceFactory5 connectionManagerProvider;
    /**
     * Holds a fixed instance, which get reads without calling a provider.
     */
    public final InstanceFactory screenConfigProvider;
    public final InstanceFactory localeProvider;
    public final ProviderFactory44 settingsProvider;
    public final ServiceProvider11 sessionProvider;
    public final ServiceFactoryProvider3 subscriptionProvider;
    public final DependencyProvider9 resourcesProvider;

    public SessionViewModelFactory2(IndexedProvider3 installationModelManager, ServiceFactory5 connectionManager, InstanceFactory screenConfig, InstanceFactory locale, ProviderFactory44 houseSettings, ServiceProvider11 session, ServiceFactoryProvider3 subscription, DependencyProvider9 resources) {
        this.installationModelManagerProvider = installationModelManager;
        this.connectionManagerProvider = connectionManager;
        this.screenConfigProvider = screenConfig;
        this.localeProvider = locale;
        this.settingsProvider = houseSettings;
        this.sessionProvider = session;
        this.subscriptionProvider = subscription;
        this.resourcesProvider = resources;
    }

    @Override
    public final Object get() {
        // Builds a new presenter on every call. The argument order must match the presenter
        // constructor: model manager, connection, screen config, locale, title provider,
        // navigation, device query, resources.
        return new HeatingZoneSettingsPresenter((InstallationModelManager) this.installationModelManagerProvider.get(), (ConnectionManager) this.connectionManagerProvider.get(), (LevelSettingView) this.screenConfigProvider.instance, (String) this.localeProvider.instance, (HeatingZoneTitleProvider) this.settingsProvider.get(), (NavigationManager) this.sessionProvider.get(), (GatewayDeviceQuery) this.subscriptionProvider.get(), (Resources) this.resourcesProvider.get());
    }
}
