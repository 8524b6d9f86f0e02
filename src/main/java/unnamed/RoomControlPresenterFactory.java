/*
 * Turns twelve javax.inject providers into one provider of RoomControlPresenter. The constructor
 * only stores them; each get() asks every provider for a value, casts it to the matching parameter
 * type and passes all twelve, in constructor order, to the presenter. The providers are held
 * untyped, so a provider that yields the wrong type fails with a ClassCastException at get(), not
 * at construction.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.RoomControlPresenter;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import javax.inject.Provider;

/**
 * Builds the RoomControlPresenter from the providers RoomControlFragment.kt hands it: each provider
 * feeds the constructor parameter of its type (a new presenter per call; callers scope it with
 * DoubleCheck).
 */
public final class RoomControlPresenterFactory implements Provider<RoomControlPresenter> {
    /**
     * get() reads these fields in declaration order, which is also the presenter's parameter
     * order.
     */
    public final Provider installationSettingsViewProvider;
    public final Provider connectionManagerProvider;
    public final Provider installationModelManagerProvider;
    public final Provider navigationManagerProvider;
    public final Provider listenerStoreProvider;
    public final Provider pendingDeviceCheckerProvider;
    public final Provider appDependenciesProvider;
    public final Provider featureFlagManagerProvider;
    public final Provider flowProvider4Provider;
    public final Provider gasStatusResourcesProvider;
    public final Provider statusFormatterProvider;
    public final Provider resourceStrings2Provider;

    /**
     * Calls none of the providers, so nothing is created until get() runs. Argument order must
     * match the field list: every argument is an untyped Provider, so swapping two of them still
     * compiles and fails, or passes the wrong value, only at get().
     */
    public RoomControlPresenterFactory(Provider installationSettingsViewProvider, Provider connectionManagerProvider, Provider installationModelManagerProvider, Provider navigationManagerProvider, Provider listenerStoreProvider, Provider pendingDeviceCheckerProvider, Provider appDependenciesProvider, Provider featureFlagManagerProvider, Provider flowProvider4Provider, Provider gasStatusResourcesProvider, Provider statusFormatterProvider, Provider resourceStrings2Provider) {
        this.installationSettingsViewProvider = installationSettingsViewProvider;
        this.connectionManagerProvider = connectionManagerProvider;
        this.installationModelManagerProvider = installationModelManagerProvider;
        this.navigationManagerProvider = navigationManagerProvider;
        this.listenerStoreProvider = listenerStoreProvider;
        this.pendingDeviceCheckerProvider = pendingDeviceCheckerProvider;
        this.appDependenciesProvider = appDependenciesProvider;
        this.featureFlagManagerProvider = featureFlagManagerProvider;
        this.flowProvider4Provider = flowProvider4Provider;
        this.gasStatusResourcesProvider = gasStatusResourcesProvider;
        this.statusFormatterProvider = statusFormatterProvider;
        this.resourceStrings2Provider = resourceStrings2Provider;
    }

    @Override
    public RoomControlPresenter get() {
        // Each provider is called exactly once per presenter, in argument order. Whether a value
        // is shared between presenters depends on how that provider is scoped.
        return new RoomControlPresenter(
                (InstallationSettingsView) installationSettingsViewProvider.get(),
                (ConnectionManager) connectionManagerProvider.get(),
                (InstallationModelManager) installationModelManagerProvider.get(),
                (NavigationManager) navigationManagerProvider.get(),
                (ListenerStore) listenerStoreProvider.get(),
                (PendingDeviceChecker) pendingDeviceCheckerProvider.get(),
                (AppDependencies) appDependenciesProvider.get(),
                (FeatureFlagManager) featureFlagManagerProvider.get(),
                (FlowProvider4) flowProvider4Provider.get(),
                (GasStatusResources) gasStatusResourcesProvider.get(),
                (StatusFormatter) statusFormatterProvider.get(),
                (ResourceStrings2) resourceStrings2Provider.get());
    }
}
