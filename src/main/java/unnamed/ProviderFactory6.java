package unnamed;

import android.content.res.Resources;

import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

/**
 * Every get() builds a new DhwBoostTileItem from fresh provider values; nothing is cached here.
 */
public final class ProviderFactory6 implements Provider2 {
    public final Provider2<SmartNoteStore> smartNoteStoreProvider;
    public final Provider2<NavigationManager> navigationManagerProvider;
    public final Provider2<PopupNotificationRepository> popupNotificationRepositoryProvider;
    public final Provider2<ShortcutPopupFactory> shortcutPopupFactoryProvider;
    public final Provider2<Resources> resourcesProvider;
    public final Provider2<DeviceLabelProvider> deviceLabelProviderProvider;
    public final Provider2<InstallationModelManager> modelManagerProvider;
    /**
     * Untyped, so get() casts its result to DhwBoostHistoryStore; any other type throws
     * ClassCastException.
     */
    public final DependencyProvider3 historyStoreProvider;

    public ProviderFactory6(Provider2<SmartNoteStore> smartNoteStoreProvider2, Provider2<NavigationManager> navigationManagerProvider2, DependencyProvider3 historyStoreProvider2, Provider2<PopupNotificationRepository> popupNotificationRepositoryProvider2, Provider2<ShortcutPopupFactory> shortcutPopupFactoryProvider2, Provider2<Resources> resourcesProvider2, Provider2<DeviceLabelProvider> deviceLabelProviderProvider2, Provider2<InstallationModelManager> modelManagerProvider2) {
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
        // Arguments follow the DhwBoostTileItem constructor order. The history store goes third,
        // matching this constructor's parameter order rather than the field order above.
        return new DhwBoostTileItem(this.smartNoteStoreProvider.get(), this.navigationManagerProvider.get(), (DhwBoostHistoryStore) this.historyStoreProvider.get(), this.popupNotificationRepositoryProvider.get(), this.shortcutPopupFactoryProvider.get(), this.resourcesProvider.get(), this.deviceLabelProviderProvider.get(), this.modelManagerProvider.get());
    }
}
