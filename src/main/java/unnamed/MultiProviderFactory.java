/*
 * Dagger factory holding up to five providers, whose get builds a presenter chosen by kind: kind 0
 * a ConnectionPresenter, kind 1 a SmartNotePresenter, and any other kind an
 * UnregisterSelectionPresenter. Several branches cast providers to concrete provider classes or
 * read InstanceFactory.instance directly. Each kind therefore only works with the provider types
 * its branch expects.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.vicare.screen.settings.subscreen.unregister.selection.UnregisterSelectionScreen;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import dagger.internal.Factory;

public final class MultiProviderFactory implements Factory {
    public final int kind;
    public final Factory first;
    public final Factory second;
    public final Factory third;
    public final Factory fourth;
    public final Factory fifth;

    /**
     * Builds the unregister-selection variant with kind 2. The third and fourth arguments are
     * swapped on the way, so instanceFactory lands in third and dependencyFactory3 in fourth,
     * matching the fields the default branch reads.
     */
    public MultiProviderFactory(ServiceProvider18 serviceProvider18, ServiceFactory15 serviceFactory15, DependencyFactory3 dependencyFactory3, InstanceFactory instanceFactory, InstanceFactory instanceFactory2) {
        this(serviceProvider18, serviceFactory15, instanceFactory, dependencyFactory3, instanceFactory2, 2);
    }

    public MultiProviderFactory(Factory provider2, Factory provider22, Factory provider23, Factory provider24, Factory provider25, int n) {
        this.kind = n;
        this.first = provider2;
        this.second = provider22;
        this.third = provider23;
        this.fourth = provider24;
        this.fifth = provider25;
    }

    @Override
    public final Object get() {
        int n = this.kind;
        Factory object = this.fifth;
        // Local names do not follow field order: object2 is third and object3 is fourth.
        Factory object2 = this.third;
        Factory object3 = this.fourth;
        Factory object4 = this.second;
        Factory object5 = this.first;
        switch (n) {
            default: {
                InstallationRepository installationRepository = (InstallationRepository)((ServiceProvider18)object5).get();
                NavigationManager navigationManager = (NavigationManager)((ServiceFactory15)object4).get();
                DeviceNameFormatter deviceGroupUi = (DeviceNameFormatter)((DependencyFactory3)object3).get();
                // The view state and view come from InstanceFactory.instance, values fixed when
                // the factory was built, while the other three are fetched through get on each
                // call.
                UnregisterSelectionScreen.ViewState viewState = (UnregisterSelectionScreen.ViewState)((InstanceFactory)object2).instance;
                UnregisterSelectionView view = (UnregisterSelectionView)((InstanceFactory)object).instance;
                return new UnregisterSelectionPresenter(installationRepository, navigationManager, deviceGroupUi, viewState, view);
            }
            case 1: {
                SmartNoteRepository smartNoteRepository = (SmartNoteRepository)object5.get();
                NavigationManager navigationManager = (NavigationManager)object4.get();
                Resources resources = (Resources)object2.get();
                SmartNoteTracker smartNoteTracker = (SmartNoteTracker)object3.get();
                InstallationModelManager manager = (InstallationModelManager)object.get();
                // The presenter takes the navigation manager before the repository, unlike the
                // provider order.
                return new SmartNotePresenter(navigationManager, smartNoteRepository, smartNoteTracker, resources, manager);
            }
            case 0: 
        }
        InstallationModelManager manager = (InstallationModelManager)((InstallationModelManagerProvider)object5).get();
        ConnectionManager connectionManager = (ConnectionManager)((ConnectionManagerProvider)object4).get();
        // Branch for kind 0: the view is a fixed instance taken from the third slot, and the
        // fourth slot supplies the navigation manager.
        ConnectionView view = (ConnectionView)((InstanceFactory)object2).instance;
        NavigationManager navigationManager = (NavigationManager)((NavigationManagerProvider)object3).get();
        ConnectionTracker tracker = (ConnectionTracker)((ConnectionTrackerProvider)object).get();
        return new ConnectionPresenter(manager, connectionManager, view, navigationManager, tracker);
    }
}
