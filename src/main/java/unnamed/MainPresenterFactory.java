/*
 * Dagger factory that builds a new MainPresenter on every get() from twelve providers supplied at
 * construction. Each get() pulls one value from every provider and passes them positionally to the
 * MainPresenter constructor, so this class caches nothing. Whether a dependency is shared or fresh
 * depends on the provider behind it. Three of the providers are component-specific classes, and
 * get() casts their results to InstallationModelManager, ConnectionManager and
 * SettingsNavigationStore.
 */
package unnamed;

import com.zenbetor.vicare.service.shortcuts.ShortcutManager;
import android.content.res.Resources;

import com.zenbetor.vicare.mobile.main.MainPresenter;
import com.zenbetor.vicare.navigation.route.MainRoute;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.heatingcontractor.InvitationContractorManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class MainPresenterFactory implements Factory {
    /**
     * Typed as the component's own provider class, so get() casts its result to
     * InstallationModelManager; a value of another type fails there with ClassCastException.
     */
    public final MainActivityComponent.InstallationModelProvider installationModelManagerProvider;
    /**
     * Same pattern as the field above: get() casts this provider's result to ConnectionManager.
     */
    public final MainActivityComponent.ConnectionManagerProvider connectionManagerProvider;
    public final Provider<InstallationNavigationView> navigationViewProvider;
    public final Provider<MainRoute> mainRouteProvider;
    public final Provider<NavigationManager> navigationManagerProvider;
    /**
     * Yields a ShortcutManager, which get() hands to MainPresenter in the sixth position as
     * networkModel.
     */
    public final Provider<ShortcutManager> networkModelProvider;
    public final Provider<InvitationContractorManager> invitationContractorManagerProvider;
    public final Provider<Resources> resourcesProvider;
    public final Provider<InstallationRepository> installationRepositoryProvider;
    public final Provider<MainScreen> mainScreenProvider;
    public final Provider<InstallationPrefs> appSettingsStoreProvider;
    /**
     * Its result is cast to SettingsNavigationStore in get() and becomes the last MainPresenter
     * argument.
     */
    public final MainActivityComponent.SettingsNavigationStoreProvider settingsNavigationStoreProvider;

    /**
     * navigationViewProvider and mainRouteProvider are InstanceFactory values, so they hand back
     * the same fixed instance each time. appSettingsStoreProvider is accepted as a raw Provider
     * and stored under the InstallationPrefs type.
     */
    public MainPresenterFactory(MainActivityComponent.InstallationModelProvider installationModelManagerProvider,
                                MainActivityComponent.ConnectionManagerProvider connectionManagerProvider,
                                InstanceFactory navigationViewProvider, InstanceFactory mainRouteProvider,
                                MainActivityComponent.NavigationManagerProvider navigationManagerProvider,
                                MainActivityComponent.NetworkModelProvider networkModelProvider,
                                MainActivityComponent.InvitationProvider invitationContractorManagerProvider,
                                MainActivityComponent.ResourcesProvider resourcesProvider,
                                MainActivityComponent.InstallationRepositoryProvider installationRepositoryProvider,
                                MainActivityComponent.MainScreenProvider mainScreenProvider, Provider appSettingsStoreProvider,
                                MainActivityComponent.SettingsNavigationStoreProvider settingsNavigationStoreProvider) {
        this.installationModelManagerProvider = installationModelManagerProvider;
        this.connectionManagerProvider = connectionManagerProvider;
        this.navigationViewProvider = navigationViewProvider;
        this.mainRouteProvider = mainRouteProvider;
        this.navigationManagerProvider = navigationManagerProvider;
        this.networkModelProvider = networkModelProvider;
        this.invitationContractorManagerProvider = invitationContractorManagerProvider;
        this.resourcesProvider = resourcesProvider;
        this.installationRepositoryProvider = installationRepositoryProvider;
        this.mainScreenProvider = mainScreenProvider;
        this.appSettingsStoreProvider = appSettingsStoreProvider;
        this.settingsNavigationStoreProvider = settingsNavigationStoreProvider;
    }

    @Override
    public final Object get() {
        InstallationModelManager installationModelManager = (InstallationModelManager) this.installationModelManagerProvider.get();
        ConnectionManager connectionManager = (ConnectionManager) this.connectionManagerProvider.get();
        InstallationNavigationView navigationView = this.navigationViewProvider.get();
        MainRoute mainRoute = this.mainRouteProvider.get();
        NavigationManager navigationManager = this.navigationManagerProvider.get();
        ShortcutManager networkModel = this.networkModelProvider.get();
        InvitationContractorManager invitationContractorManager = this.invitationContractorManagerProvider.get();
        Resources resources = this.resourcesProvider.get();
        InstallationRepository installationRepository = this.installationRepositoryProvider.get();
        MainScreen mainScreen = this.mainScreenProvider.get();
        // The raw provider from the constructor is read as InstallationPrefs here; if it yields
        // another type, this assignment throws ClassCastException.
        InstallationPrefs appSettingsStore = this.appSettingsStoreProvider.get();
        SettingsNavigationStore settingsNavigationStore = (SettingsNavigationStore) this.settingsNavigationStoreProvider.get();

        // Arguments follow the same order as the fields; reordering them changes which dependency
        // fills each MainPresenter parameter.
        return new MainPresenter(installationModelManager, connectionManager, navigationView, mainRoute, navigationManager,
                networkModel, invitationContractorManager, resources, installationRepository, mainScreen, appSettingsStore,
                settingsNavigationStore);
    }
}
