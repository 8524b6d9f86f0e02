/*
 * Dependency injection factory that builds a new DHW boost tile item on each get call, taking one
 * instance from each of its eight providers. The providers are only stored at construction, and
 * nothing is resolved until get runs.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import dagger.internal.Factory;

public final class ProviderFactory6 implements Factory {
    public final Factory<SmartNoteStore> smartNoteStoreProvider;
    public final Factory<NavigationManager> navigationManagerProvider;
    public final Factory<PopupNotificationRepository> popupNotificationRepositoryProvider;
    public final Factory<ShortcutPopupFactory> shortcutPopupFactoryProvider;
    public final Factory<Resources> resourcesProvider;
    public final Factory<DeviceLabelProvider> deviceLabelProviderProvider;
    public final Factory<InstallationModelManager> modelManagerProvider;
    /**
     * This field is typed as DependencyProvider3 rather than Factory, so get must cast its result
     * to DhwBoostHistoryStore, and any other type fails there with ClassCastException.
     */
    public final DependencyProvider3 historyStoreProvider;

    /**
     * The history provider is taken third here, although its field is declared last. get passes it
     * third again, which matches the order of the item's constructor.
     */
    public ProviderFactory6(Factory<SmartNoteStore> smartNoteStoreProvider2, Factory<NavigationManager> navigationManagerProvider2, DependencyProvider3 historyStoreProvider2, Factory<PopupNotificationRepository> popupNotificationRepositoryProvider2, Factory<ShortcutPopupFactory> shortcutPopupFactoryProvider2, Factory<Resources> resourcesProvider2, Factory<DeviceLabelProvider> deviceLabelProviderProvider2, Factory<InstallationModelManager> modelManagerProvider2) {
        this.smartNoteStoreProvider = smartNoteStoreProvider2;
        this.navigationManagerProvider = navigationManagerProvider2;
        this.historyStoreProvider = historyStoreProvider2;
        this.popupNotificationRepositoryProvider = popupNotificationRepositoryProvider2;
        this.shortcutPopupFactoryProvider = shortcutPopupFactoryProvider2;
        this.resourcesProvider = resourcesProvider2;
        this.deviceLabelProviderProvider = deviceLabelProviderProvider2;
        this.modelManagerProvider = modelManagerProvider2;
    }

    @Override
    public final Object get() {
        // Each provider is called once per get, from left to right, so whether instances are
        // shared is up to those providers, not this factory.
        return new DhwBoostTileItem(this.smartNoteStoreProvider.get(), this.navigationManagerProvider.get(), (DhwBoostHistoryStore) this.historyStoreProvider.get(), this.popupNotificationRepositoryProvider.get(), this.shortcutPopupFactoryProvider.get(), this.resourcesProvider.get(), this.deviceLabelProviderProvider.get(), this.modelManagerProvider.get());
    }
}
