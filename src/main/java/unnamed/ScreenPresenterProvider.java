/*
 * Dagger factory that builds one of two item types from six injected providers, chosen by variant.
 * Variant 0 builds an InvitationTipItem, and any other value builds a SmartNoteDetailsItem6. The
 * two branches read the same provider fields as different types, so which factory belongs in each
 * constructor slot depends on the variant.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import dagger.internal.Factory;

public final class ScreenPresenterProvider implements Factory {
    public final int variant;
    public final Factory storeProvider;
    public final Factory navigationProvider;
    public final Factory resourcesProvider;
    public final Factory contractorProvider;
    public final Factory labelProvider;
    public final Factory managerProvider;

    /**
     * The last argument selects the branch in get. For variant 0, the slots hold the store,
     * navigation, resources, contractor, label and manager providers. Otherwise, the fourth to
     * sixth slots must hold the label, manager and action handler providers.
     */
    public ScreenPresenterProvider(Factory storeProvider, Factory navigationProvider, Factory resources, Factory contractorProvider, Factory labelProvider, Factory managerProvider, int i) {
        this.variant = i;
        this.storeProvider = storeProvider;
        this.navigationProvider = navigationProvider;
        this.resourcesProvider = resources;
        this.contractorProvider = contractorProvider;
        this.labelProvider = labelProvider;
        this.managerProvider = managerProvider;
    }

    @Override
    public final Object get() {
        // Each call gets all six values from the providers and constructs a new item.
        switch (this.variant) {
            case 0:
                SmartNoteStore smartNoteStore = (SmartNoteStore) this.storeProvider.get();
                NavigationManager navigationManager = (NavigationManager) this.navigationProvider.get();
                Resources resources = (Resources) this.resourcesProvider.get();
                ContractorRepository contractorRepository = (ContractorRepository) this.contractorProvider.get();
                DeviceLabelProvider deviceLabelProvider = (DeviceLabelProvider) this.labelProvider.get();
                InstallationModelManager installationModelManager = (InstallationModelManager) this.managerProvider.get();
                return new InvitationTipItem(smartNoteStore, navigationManager, resources, contractorRepository, deviceLabelProvider, installationModelManager);
            default:
                SmartNoteStore smartNoteStore2 = (SmartNoteStore) this.storeProvider.get();
                NavigationManager navigationManager2 = (NavigationManager) this.navigationProvider.get();
                Resources resources2 = (Resources) this.resourcesProvider.get();
                // The provider fields are recast here, and the values are passed to the
                // constructor in a different order than in variant 0.
                DeviceLabelProvider deviceLabelProvider2 = (DeviceLabelProvider) this.contractorProvider.get();
                InstallationModelManager installationModelManager2 = (InstallationModelManager) this.labelProvider.get();
                ActionHandler2 actionHandler = (ActionHandler2) this.managerProvider.get();
                return new SmartNoteDetailsItem6(navigationManager2, smartNoteStore2, deviceLabelProvider2, actionHandler, resources2, installationModelManager2);
        }
    }
}
