/*
 * A Dagger factory with two modes, fixed by the constructor through kind. Each get call reads the
 * stored providers and builds a new object: an AutarkyHistoryPresenter for kind 0 or a
 * ScreenViewModelImpl otherwise. Values from InstanceFactory fields, such as the view and the
 * screen state, are read from instance directly rather than through get. Other dependencies are
 * fetched through get on each call.
 */
package unnamed;

import com.zenbetor.vicare.screen.energy.BaseHistoryScreen;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import dagger.internal.Factory;

public final class ProviderFactory47 implements Factory {
    public final Factory firstProvider;
    public final Factory fourthProvider;
    public final Factory fifthProvider;
    public final int kind;
    public final InstanceFactory stateProvider;
    public final Factory secondProvider;
    public final Factory thirdProvider;

    /**
     * This is the kind 0 constructor. stateProvider holds the history view and fourthProvider,
     * passed last, holds the view state, while fifthProvider supplies the history repository.
     */
    public ProviderFactory47(DependencyProvider14 firstProvider, ManagerSupplier3 secondProvider,
            ConnectionManagerProvider thirdProvider, InstanceFactory stateProvider, Factory fifthProvider,
            InstanceFactory fourthProvider) {
        this.kind = 0;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.stateProvider = stateProvider;
        this.fifthProvider = fifthProvider;
        this.fourthProvider = fourthProvider;
    }

    /**
     * This is the kind 1 constructor. stateProvider holds the screen state, and the five other
     * providers supply the manager, connection manager, service, installation repository and user
     * repository.
     */
    public ProviderFactory47(ModelManagerProvider2 firstProvider, ServiceProvider11 secondProvider,
            InstanceFactory stateProvider, ProviderFactory27 thirdProvider, DependencyProvider9 fourthProvider,
            ServiceProvider17 fifthProvider) {
        this.kind = 1;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.stateProvider = stateProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        BaseProvider fifthProvider = this.fifthProvider;
        Factory fourthProvider = this.fourthProvider;
        Factory thirdProvider = this.thirdProvider;
        InstanceFactory stateProvider = this.stateProvider;
        Factory secondProvider = this.secondProvider;
        Factory firstProvider = this.firstProvider;
        switch (kind) {
            case 0: {
                // Each provider is cast back to the concrete type its constructor accepted. The
                // kind is set by the same constructor, so a field's concrete type always matches
                // the branch that uses it.
                SharedService service = (SharedService) ((DependencyProvider14) firstProvider).get();
                InstallationModelManager manager = (InstallationModelManager) ((ManagerSupplier3) secondProvider).get();
                ConnectionManager connectionManager = (ConnectionManager) ((ConnectionManagerProvider) thirdProvider).get();
                HistoryView view = (HistoryView) stateProvider.instance;
                HistoryRepository repository = (HistoryRepository) fifthProvider.get();
                BaseHistoryScreen.ViewState viewState = (BaseHistoryScreen.ViewState) ((InstanceFactory) fourthProvider).instance;
                // The presenter takes its arguments in a different order from the lookups: view,
                // service, repository, view state, connection manager, manager.
                return new AutarkyHistoryPresenter(view, service, repository, viewState, connectionManager, manager);
            }
            default: {
                InstallationModelManager manager = (InstallationModelManager) ((ModelManagerProvider2) firstProvider).get();
                ConnectionManager connectionManager = (ConnectionManager) ((ServiceProvider11) secondProvider).get();
                ScreenState state = (ScreenState) stateProvider.instance;
                SharedService service = (SharedService) ((ProviderFactory27) thirdProvider).get();
                InstallationRepository installationRepository = (InstallationRepository) ((DependencyProvider9) fourthProvider).get();
                UserRepository2 userRepository = (UserRepository2) ((ServiceProvider17) fifthProvider).get();
                // The view model takes the manager, connection manager, state, service,
                // installation repository and user repository in that order.
                return new ScreenViewModelImpl(manager, connectionManager, state, service, installationRepository, userRepository);
            }
        }
    }
}
