/*
 * Dagger factory serving two different presenters, chosen by the variant that each constructor
 * fixes. The constructor taking an InstallationDependencyProvider sets variant 0, and get() then
 * builds a BatteryDevicePresenter. The other constructor sets variant 1, and get() builds a
 * HeatingCircuitModePresenter. Both constructors fill the same fields with different provider
 * types. get() casts every field back to the type its variant stored, so a constructor and its
 * get() branch must change together. Each get() call builds a new presenter, asking every provider
 * again and reusing the fixed values held in the InstanceFactory fields.
 */
package unnamed;

import javax.inject.Provider;
import android.content.ClipboardManager;
import android.content.res.Resources;

import com.zenbetor.vicare.screen.settings.subscreen.device.battery.BatteryDeviceArgs;
import com.zenbetor.vicare.screen.settings.subscreen.device.battery.BatteryDevicePresenter;
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.chooser.OperatingModeChooserScreen;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import dagger.internal.Factory;

public final class BatteryDeviceProviderFactory implements Factory {

    /**
     * 0 selects the battery presenter; get() treats any other value as the heating-circuit mode
     * presenter.
     */
    public final int variant;
    /**
     * Set to an InstallationDependencyProvider for variant 0 and an AppDependencyProvider for
     * variant 1; both yield the InstallationModelManager.
     */
    public final Factory installationModelManagerProvider;
    public final Factory connectionManagerProvider;
    public final Factory navigationManagerProvider;
    public final Factory dataProvider;
    /**
     * Fixed value: ScheduleEditCallbacks for variant 0, or an Integer unboxed to int for variant
     * 1.
     */
    public final InstanceFactory firstInstance;
    /**
     * Fixed value: BatteryDeviceArgs for variant 0, or SharedTypeMarker for variant 1.
     */
    public final InstanceFactory secondInstance;
    /**
     * A DependencyFactory3 for variant 0; for variant 1, an InstanceFactory whose instance is the
     * chooser screen's ViewState.
     */
    public final Factory viewProvider;
    public final Factory serviceProvider;
    public final Factory resourceProvider;

    public BatteryDeviceProviderFactory(AppDependencyProvider appDependencyProvider, Provider connectionManagerProvider, ConnectionServiceFactory connectionServiceFactory, Factory provider2, InstanceFactory instanceFactory, InstanceFactory instanceFactory2, InstanceFactory instanceFactory3, ServiceFactoryProvider3 serviceFactoryProvider3, ClockProvider clockProvider) {
        this.variant = 1;
        this.installationModelManagerProvider = appDependencyProvider;
        // The javax Provider is adapted into a Factory through a method reference, so each get()
        // on this field calls the original provider.
        this.connectionManagerProvider = connectionManagerProvider::get;
        this.navigationManagerProvider = connectionServiceFactory;
        this.dataProvider = provider2;
        this.firstInstance = instanceFactory;
        this.secondInstance = instanceFactory2;
        this.viewProvider = instanceFactory3;
        this.serviceProvider = serviceFactoryProvider3;
        this.resourceProvider = clockProvider;
    }

    public BatteryDeviceProviderFactory(InstallationDependencyProvider installationDependencyProvider, SystemServiceProvider systemServiceProvider, InstanceFactory instanceFactory, DependencyProvider13 dependencyProvider13, ServiceSupplier6 serviceProvider6, DependencyFactory3 dependencyFactory3, ServiceProvider15 serviceProvider15, InstanceFactory instanceFactory2, ProviderFactory19 providerFactory19) {
        this.variant = 0;
        this.installationModelManagerProvider = installationDependencyProvider;
        this.connectionManagerProvider = systemServiceProvider;
        this.firstInstance = instanceFactory;
        this.navigationManagerProvider = dependencyProvider13;
        this.dataProvider = serviceProvider6;
        this.viewProvider = dependencyFactory3;
        this.serviceProvider = serviceProvider15;
        this.secondInstance = instanceFactory2;
        this.resourceProvider = providerFactory19;
    }

    @Override
    public final Object get() {
        // Arguments follow each presenter's constructor order, which is not the field order. For
        // the battery presenter, for example, firstInstance is third and secondInstance is eighth.
        switch (this.variant) {
            case 0:
                return new BatteryDevicePresenter(
                        (InstallationModelManager) ((InstallationDependencyProvider) this.installationModelManagerProvider).get(),
                        (ConnectionManager) ((SystemServiceProvider) this.connectionManagerProvider).get(),
                        (ScheduleEditCallbacks) this.firstInstance.instance,
                        (NavigationManager) ((DependencyProvider13) this.navigationManagerProvider).get(),
                        (SingleRepository) ((ServiceSupplier6) this.dataProvider).get(),
                        (DeviceNameFormatter) ((DependencyFactory3) this.viewProvider).get(),
                        (ClipboardManager) ((ServiceProvider15) this.serviceProvider).get(),
                        (BatteryDeviceArgs) this.secondInstance.instance,
                        (BatteryFeatureStrings) ((ProviderFactory19) this.resourceProvider).get());
            default:
                return new HeatingCircuitModePresenter(
                        (InstallationModelManager) ((AppDependencyProvider) this.installationModelManagerProvider).get(),
                        (ConnectionManager) ((Provider) this.connectionManagerProvider).get(),
                        (NavigationManager) ((ConnectionServiceFactory) this.navigationManagerProvider).get(),
                        (ModeChooserRepository) this.dataProvider.get(),
                        ((Integer) this.firstInstance.instance).intValue(),
                        (SharedTypeMarker) this.secondInstance.instance,
                        (OperatingModeChooserScreen.ViewState) ((InstanceFactory) this.viewProvider).instance,
                        (ModeChooserTracker) ((ServiceFactoryProvider3) this.serviceProvider).get(),
                        (Resources) ((ClockProvider) this.resourceProvider).get());
        }
    }
}
