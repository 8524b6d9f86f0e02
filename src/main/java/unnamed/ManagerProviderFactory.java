/*
 * Dagger factory that builds one of two smart-note items, chosen by the variant fixed at
 * construction. Each get call reads all six injected providers in the same order, casts their
 * values and passes them to the chosen constructor. Variant 0 yields an
 * XotaUpdateCompletedNoteItem; every other variant yields a SmartNoteVicarePlusTip. Both branches
 * share the same provider fields and casts, so each provider must supply the same type whichever
 * variant is used.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import dagger.internal.Factory;

public final class ManagerProviderFactory implements Factory {
    /**
     * Selects what get builds: 0 builds the update-completed note, and any other value, including
     * negative ones, builds the plus tip.
     */
    public final int variant;

    public final Factory noteStoreProvider;

    public final Factory navigationManagerProvider;

    public final Factory resourcesProvider;

    public final Factory labelsProvider;

    public final Factory managerProvider;

    public final Factory actionHandlerProvider;

    /**
     * Only stores the six providers; none is called until get, so constructing the factory
     * resolves no dependency.
     */
    public ManagerProviderFactory(Factory noteStoreProvider, Factory navigationManagerProvider,
            Factory resourcesProvider, Factory labelsProvider, Factory managerProvider,
            Factory actionHandlerProvider, int variant) {
        this.variant = variant;
        this.noteStoreProvider = noteStoreProvider;
        this.navigationManagerProvider = navigationManagerProvider;
        this.resourcesProvider = resourcesProvider;
        this.labelsProvider = labelsProvider;
        this.managerProvider = managerProvider;
        this.actionHandlerProvider = actionHandlerProvider;
    }

    @Override
    public final Object get() {
        switch (variant) {
            case 0: {
                SmartNoteStore store0 = (SmartNoteStore) noteStoreProvider.get();
                NavigationManager manager = (NavigationManager) navigationManagerProvider.get();
                Resources res = (Resources) resourcesProvider.get();
                DeviceLabelProvider deviceLabelProvider = (DeviceLabelProvider) labelsProvider.get();
                InstallationModelManager installationModelManager = (InstallationModelManager) managerProvider.get();
                ActionHandler2 actionHandler = (ActionHandler2) actionHandlerProvider.get();
                // The constructor takes its arguments in a different order from the fields:
                // navigation manager first, then store, labels, action handler, resources and
                // installation manager.
                XotaUpdateCompletedNoteItem changedItems = new XotaUpdateCompletedNoteItem(manager, store0, deviceLabelProvider, actionHandler, res, installationModelManager);
                return changedItems;
            }
            // Any variant other than 0 lands here; for example, 1 and 7 both return a
            // SmartNoteVicarePlusTip.
            default: {
                SmartNoteStore store = (SmartNoteStore) noteStoreProvider.get();
                NavigationManager manager = (NavigationManager) navigationManagerProvider.get();
                Resources res = (Resources) resourcesProvider.get();
                DeviceLabelProvider deviceLabelProvider = (DeviceLabelProvider) labelsProvider.get();
                InstallationModelManager installationModelManager = (InstallationModelManager) managerProvider.get();
                ActionHandler2 actionHandler = (ActionHandler2) actionHandlerProvider.get();
                SmartNoteVicarePlusTip plusTip = new SmartNoteVicarePlusTip(manager, store, deviceLabelProvider, actionHandler, res, installationModelManager);
                return plusTip;
            }
        }
    }
}
