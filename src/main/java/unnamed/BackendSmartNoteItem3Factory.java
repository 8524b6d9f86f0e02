package unnamed;

import android.content.res.Resources;

import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

/**
 * Each get() builds a new BackendSmartNoteItem3 and pulls every dependency from its provider
 * again.
 */
final public class BackendSmartNoteItem3Factory implements Provider2 {
    public final Provider2<SmartNoteStore> smartNoteStoreProvider;
    public final Provider2<NavigationManager> navigationManagerProvider;
    public final Provider2<Resources> resourcesProvider;
    public final Provider2<DeviceLabelProvider> labelProviderProvider;
    public final Provider2<InstallationModelManager> modelManagerProvider;
    public final Provider2<ActionHandler2> actionHandlerProvider;

    public BackendSmartNoteItem3Factory(Provider2<SmartNoteStore> smartNoteStoreProvider, Provider2<NavigationManager> navigationManagerProvider, Provider2<Resources> resourcesProvider, Provider2<DeviceLabelProvider> labelProviderProvider, Provider2<InstallationModelManager> modelManagerProvider, Provider2<ActionHandler2> actionHandlerProvider) {
        this.smartNoteStoreProvider = smartNoteStoreProvider;
        this.navigationManagerProvider = navigationManagerProvider;
        this.resourcesProvider = resourcesProvider;
        this.labelProviderProvider = labelProviderProvider;
        this.modelManagerProvider = modelManagerProvider;
        this.actionHandlerProvider = actionHandlerProvider;
    }

    @Override
    public final Object get() {
        // Whether these are shared or fresh instances depends on each provider, not on this
        // factory.
        SmartNoteStore smartNoteStore = this.smartNoteStoreProvider.get();
        NavigationManager navigationManager = this.navigationManagerProvider.get();
        Resources resources = this.resourcesProvider.get();
        DeviceLabelProvider labelProvider = this.labelProviderProvider.get();
        InstallationModelManager modelManager = this.modelManagerProvider.get();
        ActionHandler2 actionHandler = this.actionHandlerProvider.get();
        // The argument order differs from the field order: navigation comes before the store, and
        // the action handler before resources. Keep it matched to the constructor.
        return new BackendSmartNoteItem3(navigationManager, smartNoteStore, labelProvider, actionHandler, resources, modelManager);
    }
}
