/*
 * A Dagger Factory that builds one of three presenter types on each get(), chosen by switchIndex.
 * Index 0 builds a ContractorInformationPresenter, 1 a MaintenanceTimebasedPresenter, and any
 * other value a SchedulePresenter. Each branch takes its first argument from the holder's stored
 * instance and the other three from the three providers. A new presenter is returned on every
 * call.
 */
package unnamed;

import com.zenbetor.vicare.screen.info.maintenancetimebasedv2.MaintenanceTimebasedV2Data;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import dagger.internal.Factory;

public final class ServiceProviderFactory5 implements Factory {
    public final int switchIndex;
    public final InstanceFactory holder;
    public final Factory firstProvider;
    public final Factory secondProvider;
    public final Factory thirdProvider;

    /**
     * The holder and providers are untyped at this level. Their runtime types must match what the
     * chosen branch casts them to, or get() throws ClassCastException.
     */
    public ServiceProviderFactory5(InstanceFactory holder, Factory first, Factory second, Factory third, int switchIndex) {
        this.switchIndex = switchIndex;
        this.holder = holder;
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
    }

    @Override
    public final Object get() {
        int i = this.switchIndex;
        InstanceFactory holder = this.holder;
        Factory first = this.firstProvider;
        Factory second = this.secondProvider;
        Factory third = this.thirdProvider;
        switch (i) {
            case 0:
                ContractorInformationView contractorInformationView = (ContractorInformationView) holder.instance;
                // The provider get() calls run in argument order, first to third, before the
                // presenter is constructed.
                NavigationManager navigationManager = (NavigationManager) ((NavigationManagerProvider) first).get();
                FeatureFlagManager featureFlagManager = (FeatureFlagManager) ((FeatureFlagManagerProvider) second).get();
                AlertListLoader alertListLoader = (AlertListLoader) ((AlertListLoaderProvider) third).get();
                return new ContractorInformationPresenter(contractorInformationView, navigationManager, featureFlagManager, alertListLoader);
            case 1:
                WebViewListener2 webViewListener2 = (WebViewListener2) holder.instance;
                // Unlike the other provider arguments, this one is read as an InstanceFactory's
                // stored instance rather than through get(), so it yields the same data object
                // each time.
                MaintenanceTimebasedV2Data maintenanceTimebasedV2Data = (MaintenanceTimebasedV2Data) ((InstanceFactory) first).instance;
                DeeplinkCallback deeplinkCallback = (DeeplinkCallback) ((DeeplinkCallbackProvider) second).get();
                BrandProvider brandProvider = (BrandProvider) ((BrandProviderSource) third).get();
                return new MaintenanceTimebasedPresenter(webViewListener2, maintenanceTimebasedV2Data, deeplinkCallback, brandProvider);
            default:
                ScheduleViewModel scheduleViewModel = (ScheduleViewModel) holder.instance;
                NavigationManager navigationManager2 = (NavigationManager) ((ScheduleNavigationManagerProvider) first).get();
                InstallationModelManager installationModelManager = (InstallationModelManager) ((InstallationModelManagerProvider) second).get();
                ConnectionManager connectionManager = (ConnectionManager) ((ConnectionManagerSource) third).get();
                return new SchedulePresenter(scheduleViewModel, navigationManager2, installationModelManager, connectionManager);
        }
    }
}
