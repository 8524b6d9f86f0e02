/*
 * Builds a GeofencingManageDevicesPresenter from eleven injected providers. The constructor only
 * stores the providers. get() calls each provider and passes the results, in order, to the
 * presenter constructor. Each get() therefore asks every provider again and creates a new
 * presenter. Three providers are stored under their concrete provider types and their results are
 * cast at the call site; the other fields are typed Factory.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.vicare.screen.settings.subscreen.geofencing.managedevices.GeofencingManageDevicesPresenter;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.geofencing.GeofencingPhoneSettingsManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import io.reactivex.Scheduler;
import dagger.internal.Factory;

public final class GeofencingManageDevicesPresenterFactory implements Factory {
    /**
     * Its untyped result is cast to InstallationModelManager in get().
     */
    public final ScreenComponentProviders.InstallationModelManagerProvider installationModelManagerProvider;
    public final ScreenComponentProviders.ConnectionManagerProvider connectionManagerProvider;
    /**
     * Declared as a Factory of ComposedContract, though the constructor receives a
     * ComposedContractProvider, so that class must be such a factory.
     */
    public final Factory<ComposedContract> viewProvider;
    public final Factory<GeofencingRepository> repositoryProvider;
    /**
     * Its result is cast to DepthSortedNodeSet when the presenter is built.
     */
    public final NodeSetProvider nodeSetProvider;
    public final Factory<InstallationRepository> installationRepositoryProvider;
    public final Factory<Scheduler> mainSchedulerProvider;
    public final Factory<Scheduler> ioSchedulerProvider;
    public final Factory<Resources> resourcesProvider;
    public final Factory<FeatureFlagManager> featureFlagManagerProvider;
    public final Factory<GeofencingPhoneSettingsManager> phoneSettingsManagerProvider;

    /**
     * Stores each provider unchanged and calls none of them, so no dependency is created until
     * get().
     */
    public GeofencingManageDevicesPresenterFactory(ScreenComponentProviders.InstallationModelManagerProvider installationModelManagerProvider, ScreenComponentProviders.ConnectionManagerProvider connectionManagerProvider, ComposedContractProvider view, ScreenComponentProviders.GeofencingRepositoryProvider repositoryProvider, NodeSetProvider nodeSetProvider, ScreenComponentProviders.InstallationRepositoryProvider installationRepositoryProvider, ScreenComponentProviders.MainSchedulerProvider mainSchedulerProvider, ScreenComponentProviders.IoSchedulerProvider ioSchedulerProvider, ScreenComponentProviders.ResourcesProvider resourcesProvider, ScreenComponentProviders.FeatureFlagManagerProvider featureFlagManagerProvider, ScreenComponentProviders.PhoneSettingsManagerProvider phoneSettingsManagerProvider) {
        this.installationModelManagerProvider = installationModelManagerProvider;
        this.connectionManagerProvider = connectionManagerProvider;
        this.viewProvider = view;
        this.repositoryProvider = repositoryProvider;
        this.nodeSetProvider = nodeSetProvider;
        this.installationRepositoryProvider = installationRepositoryProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.resourcesProvider = resourcesProvider;
        this.featureFlagManagerProvider = featureFlagManagerProvider;
        this.phoneSettingsManagerProvider = phoneSettingsManagerProvider;
    }

    @Override
    public final Object get() {
        // Argument order must match the presenter constructor. The main and io schedulers share
        // the Scheduler type, so swapping them would still compile but would give the presenter
        // the wrong schedulers.
        return new GeofencingManageDevicesPresenter(
                (InstallationModelManager) this.installationModelManagerProvider.get(),
                (ConnectionManager) this.connectionManagerProvider.get(),
                this.viewProvider.get(),
                this.repositoryProvider.get(),
                (DepthSortedNodeSet) this.nodeSetProvider.get(),
                this.installationRepositoryProvider.get(),
                this.mainSchedulerProvider.get(),
                this.ioSchedulerProvider.get(),
                this.resourcesProvider.get(),
                this.featureFlagManagerProvider.get(),
                this.phoneSettingsManagerProvider.get());
    }
}
