/*
 * A Dagger factory that builds one of two view models from the same eleven providers. Variant 0
 * builds a DhwHysteresisViewModel, and any other variant builds a DeviceDetailsViewModel. Each get
 * call creates a new instance.
 */
package unnamed;

import android.content.ClipboardManager;
import android.content.res.Resources;

import com.zenbetor.vicare.screen.monetization.freemium.PromoSource;
import com.zenbetor.vicare.screen.roomsettings.dhwhysteresis.DhwHysteresisViewModel;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup;
import com.zenbetor.viconnect.logic.monetization.MonetizationManager;
import dagger.internal.Factory;

public final class DhwHysteresisViewModelFactory implements Factory {
    public final Factory clipboardProvider;
    public final Factory connectionProvider;
    public final Factory contextProvider;
    public final Factory deviceProvider;
    public final Factory installationProvider;
    public final Factory managerProvider;
    public final Factory modelProvider;
    public final Factory monetizationProvider;
    public final Factory resourcesProvider;
    public final Factory sessionProvider;
    public final Factory settingsProvider;
    /**
     * Selects the branch in get: 0 builds DhwHysteresisViewModel, and any other value builds
     * DeviceDetailsViewModel.
     */
    public final int variant;

    /**
     * get passes the value of providerN as the Nth constructor argument of whichever view model
     * variant selects. For example, provider8 becomes the Resources in variant 0 and the String in
     * other variants. The field names do not describe what each provider supplies, so go by
     * position.
     */
    public DhwHysteresisViewModelFactory(Factory provider1, Factory provider2, Factory provider3, Factory provider4, Factory provider5, Factory provider6, Factory provider7, Factory provider8, Factory provider9, Factory provider10, Factory provider11, int variant) {
        this.variant = variant;
        this.modelProvider = provider1;
        this.connectionProvider = provider2;
        this.installationProvider = provider3;
        this.deviceProvider = provider4;
        this.settingsProvider = provider5;
        this.sessionProvider = provider6;
        this.monetizationProvider = provider7;
        this.resourcesProvider = provider8;
        this.managerProvider = provider9;
        this.clipboardProvider = provider10;
        this.contextProvider = provider11;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0:
                // Every provider here is read through get, and its result is cast to the type the
                // constructor expects. A provider that yields another type throws
                // ClassCastException.
                return new DhwHysteresisViewModel((NavigationManager) this.modelProvider.get(), (FeatureFlagManager) this.connectionProvider.get(), (SettingsRepository) this.installationProvider.get(), (UnitFormatter) this.deviceProvider.get(), (InstallationRepository) this.settingsProvider.get(), (PromoSource) this.sessionProvider.get(), (DeviceFeatureSource) this.monetizationProvider.get(), (Resources) this.resourcesProvider.get(), (MonetizationManager) this.managerProvider.get(), (InstallationModelManager) this.clipboardProvider.get(), (ConnectionManager) this.contextProvider.get());
            default:
                InstallationModelManager installationModelManager = (InstallationModelManager) this.modelProvider.get();
                ConnectionManager connectionManager = (ConnectionManager) this.connectionProvider.get();
                // In this branch providers 3, 8 and 9 must be ConstantProvider instances, because
                // their stored value is read directly instead of through get. Any other Factory
                // fails this cast with ClassCastException.
                DeviceDetailsState detailsState = (DeviceDetailsState) ((ConstantProvider) this.installationProvider).value;
                DeviceRepository deviceRepository = (DeviceRepository) this.deviceProvider.get();
                DeviceNameFormatter deviceNameFormatter = (DeviceNameFormatter) this.settingsProvider.get();
                NavigationManager navigationManager = (NavigationManager) this.sessionProvider.get();
                StringResolver stringResolver = (StringResolver) this.monetizationProvider.get();
                String str = (String) ((ConstantProvider) this.resourcesProvider).value;
                DeviceGroup deviceGroup = (DeviceGroup) ((ConstantProvider) this.managerProvider).value;
                ClipboardManager clipboardManager = (ClipboardManager) this.clipboardProvider.get();
                DeviceDetailsTracker tracker = (DeviceDetailsTracker) this.contextProvider.get();
                // Nothing is cached: each call builds a fresh DeviceDetailsViewModel.
                return new DeviceDetailsViewModel(installationModelManager, connectionManager, detailsState, deviceRepository, deviceNameFormatter, navigationManager, stringResolver, str, deviceGroup, clipboardManager, tracker);
        }
    }
}
