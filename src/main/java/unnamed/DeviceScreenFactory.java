/*
 * Dagger factory that builds one of two objects, chosen by the mode that the constructor used
 * sets: mode 0 yields an AirConditioningSettingsPresenter and any other mode a HeatingRodWarning.
 * The eight fields are shared by both modes but supply different things in each, so their names
 * fit only some of their uses. Each get() call asks every provider for a current value, reads the
 * two InstanceHolder instances and constructs a new object; nothing is cached here.
 */
package unnamed;

import android.content.ClipboardManager;
import android.content.res.Resources;

import com.zenbetor.vicare.screen.settings.subscreen.device.airconditioning.AirConditioningDeviceScreen;
import com.zenbetor.vicare.util.formatter.value.time.RelativeTimeFormatter;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote;
import dagger.internal.Factory;

public final class DeviceScreenFactory implements Factory {
    public final int mode;
    public final Factory installationProvider;
    public final Factory connectionProvider;
    /**
     * In mode 0 settingsProvider supplies a SingleRepository and resourcesProvider a
     * DeviceNameFormatter; in mode 1 they supply a NavigationManager and Resources.
     */
    public final Factory settingsProvider;
    public final Factory resourcesProvider;
    public final InstanceHolder argumentHolder;
    public final Factory supportRequestProvider;
    public final Factory formatterProvider;
    public final InstanceHolder paramsHolder;

    public DeviceScreenFactory(ServiceSupplier6 serviceSupplier6, CoreServiceProvider coreServiceProvider,
                               InstanceHolder instanceHolder, ManagerSupplier managerSupplier,
                               DependencyFactory3 dependencyFactory3, AppDependencyFactory appDependencyFactory,
                               SystemServiceProvider systemServiceProvider, InstanceHolder instanceHolder2) {
        // Mode 0 builds AirConditioningSettingsPresenter. argumentHolder and paramsHolder must
        // then hold a MenuItemToggleCallback and an AirConditioningDeviceScreen.Params.
        mode = 0;
        installationProvider = serviceSupplier6;
        connectionProvider = coreServiceProvider;
        argumentHolder = instanceHolder;
        settingsProvider = managerSupplier;
        resourcesProvider = dependencyFactory3;
        supportRequestProvider = appDependencyFactory;
        formatterProvider = systemServiceProvider;
        paramsHolder = instanceHolder2;
    }

    /**
     * Mode 1 builds HeatingRodWarning: argumentHolder must then hold a HeaderDialogView and
     * paramsHolder a BackendSmartNote, and provider2 may be any Factory because get() calls it
     * without a narrower cast.
     */
    public DeviceScreenFactory(ServiceProvider17 serviceProvider17, ServiceProvider11 serviceProvider11,
                               ComponentProvider4 componentProvider4, ServiceFactory6 serviceFactory6,
                               InstanceHolder instanceHolder, Factory provider2,
                               DependencyProvider3 dependencyProvider3, InstanceHolder instanceHolder2) {
        mode = 1;
        installationProvider = serviceProvider17;
        connectionProvider = serviceProvider11;
        settingsProvider = componentProvider4;
        resourcesProvider = serviceFactory6;
        argumentHolder = instanceHolder;
        supportRequestProvider = provider2;
        formatterProvider = dependencyProvider3;
        paramsHolder = instanceHolder2;
    }

    @Override
    public final Object get() {
        Factory provider = installationProvider;
        Factory provider2 = connectionProvider;
        Factory provider3 = settingsProvider;
        Factory provider4 = resourcesProvider;
        InstanceHolder holder = argumentHolder;
        Factory provider5 = supportRequestProvider;
        Factory provider6 = formatterProvider;
        InstanceHolder holder2 = paramsHolder;
        // The casts to supplier types hold because each constructor sets both mode and the
        // parameter types together; only the two holder instances are cast unchecked, so a holder
        // carrying the wrong object fails with ClassCastException here.
        switch (mode) {
            case 0: {
                // supportRequestProvider supplies the NavigationManager and formatterProvider the
                // ClipboardManager, in the order the presenter's constructor takes them.
                return new AirConditioningSettingsPresenter((InstallationModelManager) ((ServiceSupplier6) provider).get(),
                        (ConnectionManager) ((CoreServiceProvider) provider2).get(),
                        (MenuItemToggleCallback) holder.instance,
                        (SingleRepository) ((ManagerSupplier) provider3).get(),
                        (DeviceNameFormatter) ((DependencyFactory3) provider4).get(),
                        (NavigationManager) ((AppDependencyFactory) provider5).get(),
                        (ClipboardManager) ((SystemServiceProvider) provider6).get(),
                        (AirConditioningDeviceScreen.Params) holder2.instance);
            }
            default: {
                // Here settingsProvider supplies the NavigationManager, supportRequestProvider a
                // SupportRequestSource and formatterProvider a RelativeTimeFormatter.
                return new HeatingRodWarning((InstallationModelManager) ((ServiceProvider17) provider).get(),
                        (ConnectionManager) ((ServiceProvider11) provider2).get(),
                        (NavigationManager) ((ComponentProvider4) provider3).get(),
                        (Resources) ((ServiceFactory6) provider4).get(),
                        (HeaderDialogView) holder.instance,
                        (SupportRequestSource) provider5.get(),
                        (RelativeTimeFormatter) ((DependencyProvider3) provider6).get(),
                        (BackendSmartNote) holder2.instance);
            }
        }
    }
}
