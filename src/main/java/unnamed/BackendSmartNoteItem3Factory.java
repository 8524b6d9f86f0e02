/*
 * Builds a BackendSmartNoteItem3 each time get() is called. It takes one instance from each of six
 * injected providers and passes them to the constructor. The providers sit in final fields set
 * once at construction, and the factory keeps no other state. Every call therefore creates a new
 * item from whatever each provider returns at that moment.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import dagger.internal.Factory;

final public class BackendSmartNoteItem3Factory implements Factory {
    public final Factory<SmartNoteStore> smartNoteStoreProvider;
    public final Factory<NavigationManager> navigationManagerProvider;
    public final Factory<Resources> resourcesProvider;
    public final Factory<DeviceLabelProvider> labelProviderProvider;
    public final Factory<InstallationModelManager> modelManagerProvider;
    public final Factory<ActionHandler2> actionHandlerProvider;

    /**
     * Only stores the providers; no dependency is requested until get() runs.
     */
    public BackendSmartNoteItem3Factory(Factory<SmartNoteStore> smartNoteStoreProvider, Factory<NavigationManager> navigationManagerProvider, Factory<Resources> resourcesProvider, Factory<DeviceLabelProvider> labelProviderProvider, Factory<InstallationModelManager> modelManagerProvider, Factory<ActionHandler2> actionHandlerProvider) {
        this.smartNoteStoreProvider = smartNoteStoreProvider;
        this.navigationManagerProvider = navigationManagerProvider;
        this.resourcesProvider = resourcesProvider;
        this.labelProviderProvider = labelProviderProvider;
        this.modelManagerProvider = modelManagerProvider;
        this.actionHandlerProvider = actionHandlerProvider;
    }

    @Override
    public final Object get() {
        // Dependencies are fetched in field order, but the constructor takes them in a different
        // order: navigation comes before the store, and resources is fifth. Any change to the
        // BackendSmartNoteItem3 parameter list must be mirrored in the argument order below.
        SmartNoteStore smartNoteStore = this.smartNoteStoreProvider.get();
        NavigationManager navigationManager = this.navigationManagerProvider.get();
        Resources resources = this.resourcesProvider.get();
        DeviceLabelProvider labelProvider = this.labelProviderProvider.get();
        InstallationModelManager modelManager = this.modelManagerProvider.get();
        ActionHandler2 actionHandler = this.actionHandlerProvider.get();
        return new BackendSmartNoteItem3(navigationManager, smartNoteStore, labelProvider, actionHandler, resources, modelManager);
    }
}
