/*
 * Dagger factory shared by four bindings: get() builds a new object chosen by variant, taking its
 * three constructor arguments from the three held providers. Variants 0, 1 and 2 pick fixed types,
 * and any other value builds the support presenter.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.zenbetor.vicare.service.lifecycle.LifecycleManager;
import com.zenbetor.viconnect.logic.supportrequest.InstallationCommissioningSupportRequestManager;
import dagger.internal.Factory;
import io.reactivex.Scheduler;

public final class ServiceProviderFactory2 implements Factory {
    public final Factory firstProvider;
    public final Factory secondProvider;
    public final Factory thirdProvider;
    // Selects which object get() builds.
    public final int variant;

    public ServiceProviderFactory2(Factory firstProvider, Factory secondProvider, Factory thirdProvider, int variant) {
        this.variant = variant;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public Object get() {
        switch (this.variant) {
            case 0:
                // Some providers are cast to concrete factory types before get(), so each variant
                // only works when given providers of those types; a mismatch throws
                // ClassCastException.
                return new AirQualityResources((Resources) ((ModuleProvider2) this.firstProvider).get(), (AirQualityLabelProvider) ((ProviderFactory11) this.secondProvider).get(), (AirQualityColors2) this.thirdProvider.get());
            case 1:
                return new EnergyConsumptionSection((Context) this.firstProvider.get(), (NotificationParams) ((SystemServiceFactory) this.secondProvider).get(), (BusAddressCommands) ((ProviderFactory46) this.thirdProvider).get());
            case 2:
                AppScope appScope = (AppScope) this.firstProvider.get();
                LifecycleManager processLifecycle = (LifecycleManager) this.secondProvider.get();
                PushNotificationApi schedulers = (PushNotificationApi) this.thirdProvider.get();
                return new ErrorPushNotificationHandler(appScope, processLifecycle, schedulers);
            default:
                // The first provider here must be an InstanceFactory, whose instance field is read
                // directly instead of calling get().
                return new CommissioningSupportPresenter((Boolean) ((InstanceFactory) this.firstProvider).instance, (InstallationCommissioningSupportRequestManager) ((ServiceProvider2) this.secondProvider).get(), (SupportRequestSource) ((ManagerFactory3) this.thirdProvider).get());
        }
    }
}
