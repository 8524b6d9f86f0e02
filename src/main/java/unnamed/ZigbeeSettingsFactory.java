/*
 * Dagger factory that builds a new ZigbeeDevicePresenter on each get. It pulls collaborators from
 * ten providers and reads three fixed values, the view, device name and pairing flag, from
 * InstanceFactory.instance. Constructor parameters, fields and presenter arguments share one
 * order, so the nth constructor parameter becomes the presenter's nth argument.
 */
package unnamed;

import android.content.ClipboardManager;

import com.zenbetor.vicare.screen.settings.subscreen.zigbee.ZigbeeDevicePresenter;
import com.zenbetor.vicare.screen.settings.subscreen.zigbee.ZigbeeSettingsActions;
import com.zenbetor.vicare.screen.settings.subscreen.zigbee.ZigbeeSettingsView;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ZigbeeSettingsFactory implements Factory {
    public final ClipboardManagerProvider clipboardManagerProvider;
    public final Provider connectionManagerProvider;
    public final InstanceFactory deviceNameProvider;
    /**
     * Field names do not follow the cast types. This field supplies DeviceLabels,
     * schedulerProvider supplies DeleteDialogLocator, reviewerProvider supplies ViewContract3,
     * stringsProvider supplies ListenerStore, and zigbeeHolderProvider supplies the
     * ZigbeeSettingsView.
     */
    public final Provider featureFlagProvider;
    public final Provider installationManagerProvider;
    public final Provider navigatorProvider;
    public final InstanceFactory pairingEnabledProvider;
    public final Provider resourceProvider;
    public final Provider reviewerProvider;
    public final Provider schedulerProvider;
    public final Provider stringsProvider;
    public final Provider zigbeeActionProvider;
    public final InstanceFactory zigbeeHolderProvider;

    /**
     * provider3, provider11 and provider12 must be InstanceFactory and provider13 a
     * ClipboardManagerProvider. The rest may be any javax.inject.Provider.
     */
    public ZigbeeSettingsFactory(Provider provider, Provider provider2,
            InstanceFactory provider3, Provider provider4, Provider provider5,
            Provider provider6, Provider provider7, Provider provider8,
            Provider provider9, Provider provider10, InstanceFactory provider11,
            InstanceFactory provider12, ClipboardManagerProvider provider13) {
        this.installationManagerProvider = provider;
        this.connectionManagerProvider = provider2;
        this.zigbeeHolderProvider = provider3;
        this.navigatorProvider = provider4;
        this.reviewerProvider = provider5;
        this.schedulerProvider = provider6;
        this.featureFlagProvider = provider7;
        this.resourceProvider = provider8;
        this.stringsProvider = provider9;
        this.zigbeeActionProvider = provider10;
        this.deviceNameProvider = provider11;
        this.pairingEnabledProvider = provider12;
        this.clipboardManagerProvider = provider13;
    }

    @Override
    public final Object get() {
        // Casts happen here, on each get, so a provider bound to the wrong type fails with
        // ClassCastException only when a presenter is built.
        InstallationModelManager installationModelManager = (InstallationModelManager) this.installationManagerProvider.get();
        ConnectionManager connectionManager = (ConnectionManager) this.connectionManagerProvider.get();
        // Read through instance rather than get, so these values come from the object bound into
        // each InstanceFactory.
        ZigbeeSettingsView zigbeeSettingsView = (ZigbeeSettingsView) this.zigbeeHolderProvider.instance;
        NavigationManager navigationManager = (NavigationManager) this.navigatorProvider.get();
        ViewContract3 viewContract3 = (ViewContract3) this.reviewerProvider.get();
        DeleteDialogLocator deleteDialogLocator = (DeleteDialogLocator) this.schedulerProvider.get();
        DeviceLabels deviceLabels = (DeviceLabels) this.featureFlagProvider.get();
        ResourceStrings2 resourceStrings2 = (ResourceStrings2) this.resourceProvider.get();
        ListenerStore listenerStore = (ListenerStore) this.stringsProvider.get();
        ZigbeeSettingsActions zigbeeSettingsActions = (ZigbeeSettingsActions) this.zigbeeActionProvider.get();
        String deviceName = (String) this.deviceNameProvider.instance;
        // Unboxing a null instance here throws NullPointerException.
        boolean pairingEnabled = (Boolean) this.pairingEnabledProvider.instance;
        ClipboardManager clipboardManager = (ClipboardManager) this.clipboardManagerProvider.get();
        return new ZigbeeDevicePresenter(installationModelManager, connectionManager, zigbeeSettingsView, navigationManager, viewContract3, deleteDialogLocator, deviceLabels, resourceStrings2, listenerStore, zigbeeSettingsActions, deviceName, pairingEnabled, clipboardManager);
    }
}
