/*
 * Provides one of four smart-note models as a dagger factory; the selector picked at construction
 * chooses which model each get call builds. Every call asks all six suppliers once and creates a
 * new object. The six suppliers fill the same fields in every case, but cases 1 and 2 expect
 * different types in those fields.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import dagger.internal.Factory;

public final class ModelFactoryProvider implements Factory {
    public final int $arity;
    /**
     * The field names match the supplier order only for case 0 and the default case. In case 1 the
     * slots hold store, action handler, navigation, resources, label provider and manager. In case
     * 2 they hold store, resources, label provider, manager, navigation and support-request
     * source. A factory wired in the wrong order fails at the cast in get.
     */
    public final Factory smartNoteStoreSupplier;
    public final Factory navigationSupplier;
    public final Factory resourcesSupplier;
    public final Factory labelSupplier;
    public final Factory managerSupplier;
    public final Factory actionSupplier;

    public ModelFactoryProvider(Factory provider2, Factory provider22, Factory provider23, Factory provider24, Factory provider25, Factory provider26, int i) {
        this.$arity = i;
        this.smartNoteStoreSupplier = provider2;
        this.navigationSupplier = provider22;
        this.resourcesSupplier = provider23;
        this.labelSupplier = provider24;
        this.managerSupplier = provider25;
        this.actionSupplier = provider26;
    }

    @Override
    public final Object get() {
        // Any selector other than 0, 1 or 2 builds the water shutoff valve item.
        switch (this.$arity) {
            case 0: {
                SmartNoteStore smartNoteStore = (SmartNoteStore) this.smartNoteStoreSupplier.get();
                NavigationManager navigationManager = (NavigationManager) this.navigationSupplier.get();
                Resources resources = (Resources) this.resourcesSupplier.get();
                DeviceLabelProvider deviceLabelProvider = (DeviceLabelProvider) this.labelSupplier.get();
                InstallationModelManager installationModelManager = (InstallationModelManager) this.managerSupplier.get();
                ActionHandler2 actionHandler2 = (ActionHandler2) this.actionSupplier.get();
                return new SmartNoteItem(navigationManager, smartNoteStore, deviceLabelProvider, actionHandler2, resources, installationModelManager);
            }
            case 1: {
                SmartNoteStore smartNoteStore2 = (SmartNoteStore) this.smartNoteStoreSupplier.get();
                // The second supplier provides the action handler here, not navigation; the
                // remaining slots shift by one compared with case 0.
                ActionHandler2 actionHandler2 = (ActionHandler2) this.navigationSupplier.get();
                NavigationManager navigationManager2 = (NavigationManager) this.resourcesSupplier.get();
                Resources resources2 = (Resources) this.labelSupplier.get();
                DeviceLabelProvider deviceLabelProvider2 = (DeviceLabelProvider) this.managerSupplier.get();
                InstallationModelManager installationModelManager = (InstallationModelManager) this.actionSupplier.get();
                return new SmartNoteCard(navigationManager2, smartNoteStore2, deviceLabelProvider2, actionHandler2, resources2, installationModelManager);
            }
            case 2: {
                SmartNoteStore smartNoteStore3 = (SmartNoteStore) this.smartNoteStoreSupplier.get();
                Resources resources3 = (Resources) this.navigationSupplier.get();
                DeviceLabelProvider deviceLabelProvider3 = (DeviceLabelProvider) this.resourcesSupplier.get();
                InstallationModelManager installationModelManager2 = (InstallationModelManager) this.labelSupplier.get();
                NavigationManager navigationManager3 = (NavigationManager) this.managerSupplier.get();
                // The sixth slot supplies a support-request source instead of an action handler,
                // and the locked item takes it in place of the handler.
                SupportRequestSource supportRequestSource = (SupportRequestSource) this.actionSupplier.get();
                return new LockedSmartNoteItem(navigationManager3, supportRequestSource, smartNoteStore3, deviceLabelProvider3, resources3, installationModelManager2);
            }
            default: {
                SmartNoteStore smartNoteStore4 = (SmartNoteStore) this.smartNoteStoreSupplier.get();
                NavigationManager navigationManager4 = (NavigationManager) this.navigationSupplier.get();
                Resources resources4 = (Resources) this.resourcesSupplier.get();
                DeviceLabelProvider deviceLabelProvider4 = (DeviceLabelProvider) this.labelSupplier.get();
                InstallationModelManager installationModelManager3 = (InstallationModelManager) this.managerSupplier.get();
                ActionHandler2 actionHandler2 = (ActionHandler2) this.actionSupplier.get();
                return new WaterShutoffValveSmartNoteItem(navigationManager4, smartNoteStore4, deviceLabelProvider4, actionHandler2, resources4, installationModelManager3);
            }
        }
    }
}
