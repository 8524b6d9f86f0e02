/*
 * A Provider that builds a new DhwSavingCalculatorPresenter on each get() call. It combines two
 * fixed instances, the view and its view state, with objects pulled fresh from seven injected
 * providers, plus a new DhwLevelListLocator. Each provider result is cast to the type the
 * presenter constructor needs, so a provider that returns a different type fails at get() time
 * with ClassCastException and not at construction.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.vicare.screen.analysis.saving.dhw.DhwSavingCalculatorPresenter;
import com.zenbetor.vicare.screen.analysis.saving.dhw.DhwSavingCalculatorScreen;
import com.zenbetor.vicare.service.resource.level.list.DhwLevelListLocator;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import javax.inject.Provider;
import com.zenbetor.viconnect.logic.analysis.saving.dhw.DhwSavingRepository;

public final class DhwSavingCalculatorFactory implements Provider {
    /**
     * viewHolder and viewStateHolder are read directly through their instance field and not
     * through get(), so every presenter this factory builds shares the same view and view state.
     */
    public final InstanceHolder viewHolder;
    public final InstallationModelManagerProvider installationModelManagerProvider;
    public final ConnectionManagerProvider connectionManagerProvider;
    public final AppNavigatorProvider navigatorProvider;
    public final InstallationRepositoryProvider installationRepositoryProvider;
    public final DhwSavingRepositoryProvider repositoryProvider;
    public final InstanceHolder viewStateHolder;
    public final DhwSavingMapperProvider mapperProvider;
    public final ResourcesProvider resourcesProvider;

    public DhwSavingCalculatorFactory(InstanceHolder viewHolder, InstallationModelManagerProvider installationModelManagerProvider,
            ConnectionManagerProvider connectionManagerProvider, AppNavigatorProvider navigatorProvider,
            InstallationRepositoryProvider installationRepositoryProvider, DhwSavingRepositoryProvider repositoryProvider,
            InstanceHolder viewStateHolder, DhwSavingMapperProvider mapperProvider, ResourcesProvider resourcesProvider) {
        this.viewHolder = viewHolder;
        this.installationModelManagerProvider = installationModelManagerProvider;
        this.connectionManagerProvider = connectionManagerProvider;
        this.navigatorProvider = navigatorProvider;
        this.installationRepositoryProvider = installationRepositoryProvider;
        this.repositoryProvider = repositoryProvider;
        this.viewStateHolder = viewStateHolder;
        this.mapperProvider = mapperProvider;
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public final Object get() {
        // A holder whose instance is null passes null into the presenter, because no check is made
        // here.
        DhwSavingCalculatorView view = (DhwSavingCalculatorView) viewHolder.instance;
        InstallationModelManager manager = (InstallationModelManager) installationModelManagerProvider.get();
        ConnectionManager manager1 = (ConnectionManager) connectionManagerProvider.get();
        AppNavigator navigator = (AppNavigator) navigatorProvider.get();
        DataSource2 installationRepository = (DataSource2) installationRepositoryProvider.get();
        DhwSavingRepository repository = (DhwSavingRepository) repositoryProvider.get();
        // The locator is built directly and not injected, so each presenter gets its own new
        // instance.
        DhwLevelListLocator locator = new DhwLevelListLocator();
        DhwSavingCalculatorScreen.ViewState viewState = (DhwSavingCalculatorScreen.ViewState) viewStateHolder.instance;
        DhwSavingMapper mapper = (DhwSavingMapper) mapperProvider.get();
        Resources resources = (Resources) resourcesProvider.get();
        // The argument order must match the presenter constructor. Both managers, and both
        // repositories, are separate parameters, so swapping two of them in this call would still
        // compile.
        return new DhwSavingCalculatorPresenter(view, manager, manager1, navigator, installationRepository, repository, locator,
                viewState, mapper, resources);
    }
}
