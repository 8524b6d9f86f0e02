package unnamed;

import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import dagger.internal.Factory;

/**
 * Builds the hot-water schedule details screen (DhwScheduleDetailsFragment) from the fragment
 * itself and three component providers. Each call builds a new one; nothing is cached here.
 */
public final class DhwScheduleViewProvider implements Factory {
    public final int id;
    public final Factory firstProvider;
    public final Factory secondProvider;
    public final Factory thirdProvider;
    public final Factory fourthProvider;

    public DhwScheduleViewProvider(Factory firstProvider, Factory secondProvider, Factory thirdProvider, Factory fourthProvider, int id) {
        this.id = id;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    /**
     * The providers must yield the fragment (through its InstanceFactory), the connection
     * manager, the navigation manager and the installation model manager, in that order, or the
     * casts throw ClassCastException.
     */
    @Override
    public final Object get() {
        ScreenContext screenContext = (ScreenContext) ((InstanceFactory) this.firstProvider).instance;
        ConnectionManager connectionManager = (ConnectionManager) this.secondProvider.get();
        NavigationManager navigationManager = (NavigationManager) this.thirdProvider.get();
        InstallationModelManager installationModelManager = (InstallationModelManager) this.fourthProvider.get();
        return new DhwScheduleDetailsScreen(screenContext, navigationManager, installationModelManager, connectionManager);
    }
}
