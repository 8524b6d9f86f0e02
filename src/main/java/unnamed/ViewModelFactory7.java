/*
 * A Dagger factory that builds one of two screen objects from the same five providers, chosen by
 * the int given at construction. Every get() call asks each provider for a value and passes the
 * five values to a new instance. Type 0 builds a SmartNoteDetailItem2 and any other type a
 * GeofencingTipScreen. Both receive arguments in the order scope, model, store, resources,
 * manager.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import dagger.internal.Factory;

public final class ViewModelFactory7 implements Factory {
    public final int type;
    public final Factory modelProvider;
    public final Factory managerProvider;
    public final Factory resourcesProvider;
    public final Factory storeProvider;
    public final Factory scopeProvider;

    /**
     * Parameter order (model, scope, resources, store, manager) differs from the order the built
     * classes take. All parameters are raw Factory, so swapped providers compile and fail only
     * with ClassCastException when get runs.
     */
    public ViewModelFactory7(Factory modelProvider, Factory scopeProvider, Factory resourcesProvider, Factory storeProvider, Factory managerProvider, int i) {
        this.type = i;
        this.modelProvider = modelProvider;
        this.scopeProvider = scopeProvider;
        this.resourcesProvider = resourcesProvider;
        this.storeProvider = storeProvider;
        this.managerProvider = managerProvider;
    }

    @Override 
    public final Object get() {
        switch (this.type) {
            case 0: {
                // Providers are read in the same order in both branches, and each call constructs
                // a new SmartNoteDetailItem2 or GeofencingTipScreen.
                SmartNoteStore model = (SmartNoteStore) this.modelProvider.get();
                NavigationManager scope = (NavigationManager) this.scopeProvider.get();
                Resources resources = (Resources) this.resourcesProvider.get();
                DeviceLabelProvider store = (DeviceLabelProvider) this.storeProvider.get();
                InstallationModelManager manager = (InstallationModelManager) this.managerProvider.get();
                // Scope is passed before model here, unlike the field order.
                return new SmartNoteDetailItem2(scope, model, store, resources, manager);
            }
            default: {
                SmartNoteStore model = (SmartNoteStore) this.modelProvider.get();
                NavigationManager scope = (NavigationManager) this.scopeProvider.get();
                Resources resources = (Resources) this.resourcesProvider.get();
                DeviceLabelProvider store = (DeviceLabelProvider) this.storeProvider.get();
                InstallationModelManager manager = (InstallationModelManager) this.managerProvider.get();
                return new GeofencingTipScreen(scope, model, store, resources, manager);
            }
        }
    }
}
