/*
 * Dagger factory that assembles a VentilationDevicePresenter: each get() call takes one value from
 * each of its fourteen inputs and passes them, cast to the presenter's parameter types, in
 * constructor order. Twelve inputs are providers whose get() runs on every call. deviceProvider
 * and paramsProvider are InstanceFactory objects read through their instance field, so every
 * presenter built here receives those same two objects.
 */
package unnamed;

import android.content.ClipboardManager;
import android.content.res.Resources;

import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.VentilationDeviceScreen;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import dagger.internal.Factory;

public final class VentilationDeviceScreenFactory implements Factory {
    /**
     * Field names do not describe what is read from them; the casts in get() do. For example,
     * localeProvider yields a ShortcutPopupFactory, featureProvider a VentilationLabelFormatter
     * and timeProvider a DurationPickerHelpProvider.
     */
    public final ServiceProvider23 installationModelManagerProvider;
    public final NonNullProvider2 connectionManagerProvider;
    public final InstanceFactory deviceProvider;
    public final InstallationModelProvider settingsProvider;
    public final DependencyFactory3 ventilationProvider;
    public final InstanceFactory paramsProvider;
    public final ServiceProvider15 screenModelProvider;
    public final AnalyticsProvider localeProvider;
    public final ProviderSwitch3 featureProvider;
    public final SystemServiceProvider dispatcherProvider;
    public final DependencyProvider12 resourcesProvider;
    public final DependencyProvider8 clipboardProvider;
    public final ServiceFactory10 timeProvider;
    public final SwitchingProvider3 stringProvider;

    /**
     * Arguments are stored positionally, so the constructor's parameter order decides which value
     * each presenter argument later receives.
     */
    public VentilationDeviceScreenFactory(ServiceProvider23 serviceProvider23, NonNullProvider2 nonNullProvider2, InstanceFactory instanceFactory, InstallationModelProvider installationModelProvider, DependencyFactory3 dependencyFactory3, InstanceFactory instanceFactory2, ServiceProvider15 serviceProvider15, AnalyticsProvider analyticsProvider, ProviderSwitch3 providerSwitch3, SystemServiceProvider systemServiceProvider, DependencyProvider12 dependencyProvider12, DependencyProvider8 dependencyProvider8, ServiceFactory10 serviceFactory10, SwitchingProvider3 switchingProvider3) {
        this.installationModelManagerProvider = serviceProvider23;
        this.connectionManagerProvider = nonNullProvider2;
        this.deviceProvider = instanceFactory;
        this.settingsProvider = installationModelProvider;
        this.ventilationProvider = dependencyFactory3;
        this.paramsProvider = instanceFactory2;
        this.screenModelProvider = serviceProvider15;
        this.localeProvider = analyticsProvider;
        this.featureProvider = providerSwitch3;
        this.dispatcherProvider = systemServiceProvider;
        this.resourcesProvider = dependencyProvider12;
        this.clipboardProvider = dependencyProvider8;
        this.timeProvider = serviceFactory10;
        this.stringProvider = switchingProvider3;
    }

    @Override
    public final Object get() {
        // Each cast throws ClassCastException if a provider is bound to a different type. Nothing
        // is cached here, so every call performs fresh lookups.
        InstallationModelManager installationModelManager = (InstallationModelManager) this.installationModelManagerProvider.get();
        ConnectionManager connectionManager = (ConnectionManager) this.connectionManagerProvider.get();
        ScreenView8 screenView8 = (ScreenView8) this.deviceProvider.instance;
        SingleRepository singleRepository = (SingleRepository) this.settingsProvider.get();
        DeviceNameFormatter deviceGroupUi = (DeviceNameFormatter) this.ventilationProvider.get();
        VentilationDeviceScreen.Params ventilationDeviceScreen$Params = (VentilationDeviceScreen.Params) this.paramsProvider.instance;
        NavigationManager navigationManager = (NavigationManager) this.screenModelProvider.get();
        ShortcutPopupFactory shortcutPopupFactory = (ShortcutPopupFactory) this.localeProvider.get();
        VentilationLabelFormatter ventilationLabelFormatter = (VentilationLabelFormatter) this.featureProvider.get();
        PopupNotificationRepository popupNotificationRepository = (PopupNotificationRepository) this.dispatcherProvider.get();
        Resources resources = (Resources) this.resourcesProvider.get();
        ClipboardManager clipboardManager = (ClipboardManager) this.clipboardProvider.get();
        DurationPickerHelpProvider durationPickerHelpProvider = (DurationPickerHelpProvider) this.timeProvider.get();
        DeviceLabels deviceLabels = (DeviceLabels) this.stringProvider.get();
        // A new presenter is returned on each call, with its arguments passed in the same order as
        // the fields are declared.
        return new VentilationDevicePresenter(installationModelManager, connectionManager, screenView8, singleRepository, deviceGroupUi, ventilationDeviceScreen$Params, navigationManager, shortcutPopupFactory, ventilationLabelFormatter, popupNotificationRepository, resources, clipboardManager, durationPickerHelpProvider, deviceLabels);
    }
}
