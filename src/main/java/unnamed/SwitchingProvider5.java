/*
 * Dagger factory that builds one of two smart-note list items from the same six dependencies,
 * pulling each from its provider on every get() call. Variant 0 builds the item with translations
 * and any other variant the dismissible one; both receive the dependencies in one shared
 * constructor order.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import dagger.internal.Factory;

public final class SwitchingProvider5 implements Factory {
    public final Factory smartNoteStoreProvider;
    // Selects which item type get() builds.
    public final int variant;
    public final Factory actionHandlerProvider;
    public final Factory navigationManagerProvider;
    public final Factory resourcesProvider;
    public final Factory deviceLabelProviderProvider;
    public final Factory managerProvider;

    public SwitchingProvider5(Factory smartNoteStoreProvider, Factory actionHandlerProvider, Factory navigationManagerProvider,
            Factory resourcesProvider, Factory deviceLabelProviderProvider, Factory managerProvider, int variant) {
        this.variant = variant;
        this.smartNoteStoreProvider = smartNoteStoreProvider;
        this.actionHandlerProvider = actionHandlerProvider;
        this.navigationManagerProvider = navigationManagerProvider;
        this.resourcesProvider = resourcesProvider;
        this.deviceLabelProviderProvider = deviceLabelProviderProvider;
        this.managerProvider = managerProvider;
    }

    @Override
    public Object get() {
        // Both branches fill the same locals in the same order, so provider calls always run smart
        // note store, action handler, navigation manager, resources, device label provider,
        // manager.
        SmartNoteStore smartNoteStore;
        ActionHandler actionHandler;
        NavigationManager navigationManager;
        Resources resources;
        DeviceLabelProvider deviceLabelProvider;
        InstallationModelManager installationModelManager;
        switch (variant) {
            case 0:
                smartNoteStore = (SmartNoteStore) this.smartNoteStoreProvider.get();
                actionHandler = (ActionHandler) this.actionHandlerProvider.get();
                navigationManager = (NavigationManager) this.navigationManagerProvider.get();
                resources = (Resources) this.resourcesProvider.get();
                deviceLabelProvider = (DeviceLabelProvider) this.deviceLabelProviderProvider.get();
                installationModelManager = (InstallationModelManager) this.managerProvider.get();
                // The constructor order differs from the fetch order: navigation manager comes
                // first and smart note store second, so a change to either must keep arguments
                // matched to parameters.
                return new SmartNoteWithTranslationsItem(navigationManager, smartNoteStore, deviceLabelProvider, actionHandler, resources, installationModelManager);
            // Any variant other than 0, including negatives, lands here.
            default:
                smartNoteStore = (SmartNoteStore) this.smartNoteStoreProvider.get();
                actionHandler = (ActionHandler) this.actionHandlerProvider.get();
                navigationManager = (NavigationManager) this.navigationManagerProvider.get();
                resources = (Resources) this.resourcesProvider.get();
                deviceLabelProvider = (DeviceLabelProvider) this.deviceLabelProviderProvider.get();
                installationModelManager = (InstallationModelManager) this.managerProvider.get();
                return new SmartNoteDismissibleItem(navigationManager, smartNoteStore, deviceLabelProvider, actionHandler, resources, installationModelManager);
        }
    }
}
