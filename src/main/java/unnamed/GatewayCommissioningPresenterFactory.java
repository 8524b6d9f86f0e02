/*
 * Dagger factory that creates a new CommissioningPresenter on each get() call. Its five Provider
 * fields are read at that moment, so each presenter takes whatever instances they then yield. The
 * data manager comes from the lock held since construction. Nothing is cached, so two calls give
 * two presenters.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.vicare.mobile.commissioning.device.di.DeviceSettingsCommissioningDataManager;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds the gateway CommissioningPresenter of DeviceCommissioningComponent (its view model, the
 * CommissioningView2 that getViewModel and bindActivity hand out). The lock carries the activity
 * and the saved DeviceSettingsCommissioningDataManager (CrossProcessLock.second); the other
 * sources are read on every get().
 */
public final class GatewayCommissioningPresenterFactory implements Factory {
    /**
     * Only its second value is read, cast to DeviceSettingsCommissioningDataManager on each get().
     */
    public final CrossProcessLock lock;
    public final Provider installationModelManagerProvider;
    public final Provider connectionManagerProvider;
    /**
     * Typed as a DismissListener provider; its value is passed as the presenter's view argument.
     */
    public final Provider<DismissListener> viewProvider;
    public final Provider installationRepositoryProvider;
    public final Provider resourcesProvider;

    public GatewayCommissioningPresenterFactory(CrossProcessLock lock,
                                                Provider installationModelManagerProvider,
                                                Provider connectionManagerProvider,
                                                Provider<DismissListener> viewProvider,
                                                Provider installationRepositoryProvider,
                                                Provider resourcesProvider) {
        this.lock = lock;
        this.installationModelManagerProvider = installationModelManagerProvider;
        this.connectionManagerProvider = connectionManagerProvider;
        this.viewProvider = viewProvider;
        this.installationRepositoryProvider = installationRepositoryProvider;
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public final Object get() {
        // Arguments follow the order of the presenter's constructor. Each raw provider's value is
        // cast, and a value of another type fails with a ClassCastException at this call.
        return new CommissioningPresenter(
                (InstallationModelManager) installationModelManagerProvider.get(),
                (ConnectionManager) connectionManagerProvider.get(),
                viewProvider.get(),
                (DeviceSettingsCommissioningDataManager) lock.second,
                (InstallationRepository) installationRepositoryProvider.get(),
                (Resources) resourcesProvider.get());
    }
}
