/*
 * A Dagger factory whose constructor fixes a kind, and get reads the same four provider slots
 * differently for each kind. Slots backed by an InstanceFactory are read through their stored
 * instance; the others are called through get. Because every slot is declared loosely, get casts
 * each slot back to the concrete provider type its constructor stored. Every get call builds a new
 * presenter.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.vicare.screen.info.noteaction.InfoNoteActionConfiguration;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import dagger.internal.Factory;

/**
 * Serves two presenters from one class. Kind 0 builds InfoNoteActionPresenter, any other kind
 * builds PrimaryEnergyFactorsPresenter.
 */
public final class NoteActionFactory implements Factory {
    /**
     * Only the constructors assign this, and always as 0 or 1. The same slot holds a different
     * kind of provider depending on this value.
     */
    public final int kind;
    public final InstanceFactory configFactory;
    public final Factory smartNoteConfigProvider;
    public final Factory smartNoteManagerProvider;
    public final Factory sessionPrefsProvider;

    /**
     * Kind 0: configFactory holds the InfoNoteView, smartNoteConfigProvider holds the
     * configuration instance, smartNoteManagerProvider yields the NavigationManager, and
     * sessionPrefsProvider yields the Resources.
     */
    public NoteActionFactory(final InstanceFactory configFactory, final InstanceFactory smartNoteConfigProvider, final DependencyProvider16 smartNoteManagerProvider, final AppServiceSupplier sessionPrefsProvider) {
        this.kind = 0;
        this.configFactory = configFactory;
        this.smartNoteConfigProvider = smartNoteConfigProvider;
        this.smartNoteManagerProvider = smartNoteManagerProvider;
        this.sessionPrefsProvider = sessionPrefsProvider;
    }

    /**
     * Kind 1: the first three parameters yield the InstallationModelManager, the NavigationManager
     * and the ConnectionManager, in that order. configFactory holds the LegendView4.
     */
    public NoteActionFactory(final ComponentProvider3 smartNoteConfigProvider, final ServiceFactory14 smartNoteManagerProvider, final ServiceFactory15 sessionPrefsProvider, final InstanceFactory configFactory) {
        this.kind = 1;
        this.smartNoteConfigProvider = smartNoteConfigProvider;
        this.smartNoteManagerProvider = smartNoteManagerProvider;
        this.sessionPrefsProvider = sessionPrefsProvider;
        this.configFactory = configFactory;
    }

    @Override
    public final Object get() {
        // The casts in each branch follow the constructor that set kind, so each slot is read as
        // the concrete type that was stored there.
        switch (this.kind) {
            case 0: {
                InfoNoteView view = (InfoNoteView)this.configFactory.instance;
                // Instance-backed slots hand back their stored object directly, with no get call.
                // A null instance reaches the presenter unchanged.
                InfoNoteActionConfiguration configuration = (InfoNoteActionConfiguration)((InstanceFactory)this.smartNoteConfigProvider).instance;
                NavigationManager navigationManager = (NavigationManager)((DependencyProvider16)this.smartNoteManagerProvider).get();
                Resources resources = (Resources)((AppServiceSupplier)this.sessionPrefsProvider).get();
                return new InfoNoteActionPresenter(view, configuration, navigationManager, resources);
            }
            // Covers kind 1, the only other value a constructor assigns.
            default: {
                InstallationModelManager modelManager = (InstallationModelManager)((ComponentProvider3)this.smartNoteConfigProvider).get();
                NavigationManager navigationManager = (NavigationManager)((ServiceFactory14)this.smartNoteManagerProvider).get();
                ConnectionManager connectionManager = (ConnectionManager)((ServiceFactory15)this.sessionPrefsProvider).get();
                LegendView4 view = (LegendView4)this.configFactory.instance;
                // The presenter takes its arguments in a different order from the slots: the view
                // is passed last here, although it sits in the first slot.
                return new PrimaryEnergyFactorsPresenter(modelManager, navigationManager, connectionManager, view);
            }
        }
    }
}
