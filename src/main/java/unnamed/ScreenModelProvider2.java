/*
 * Dagger factory that builds one of two presenters, chosen by the constructor used. Kind 0 builds
 * a BoilerErrorPresenter and kind 1 a HeatingCurveDiyCircuitPresenter. Both kinds share the nine
 * fields, which are named after the kind 0 roles, so for kind 1 a field such as
 * installationManagerProvider holds the HeatingCurveDiyManager source. Every get call asks each
 * provider afresh and returns a new presenter. The two InstanceFactory fields hand over their
 * fixed instance directly instead of calling get.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.vicare.screen.heatingcurvediy.circuit.HeatingCurveDiyCircuitScreen;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.erorrdevice.DeviceError;
import com.zenbetor.viconnect.logic.heatingcurve.HeatingCurveDiyManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ScreenModelProvider2 implements Factory {
    public final int kind;
    public final Factory installationManagerProvider;
    public final Factory connectionManagerProvider;
    public final Factory navigationManagerProvider;
    public final Factory resourcesProvider;
    public final InstanceFactory stateHolder;
    public final Factory supportRequestProvider;
    public final InstanceFactory errorHolder;
    public final Factory resourcesHolderProvider;
    public final Factory contractorRepositoryProvider;

    /**
     * Kind 0 stores the providers in the order the BoilerErrorPresenter constructor takes them.
     * stateHolder carries the TextConsumer, and errorHolder carries the DeviceError.
     */
    public ScreenModelProvider2(ClockProvider clockProvider, ManagerSupplier3 managerSupplier3, ServiceFactory5 serviceFactory5, DependencyFactory dependencyFactory, InstanceFactory instanceFactory, Factory provider2, InstanceFactory instanceFactory2, ServiceFactory16 serviceFactory16, AppDependencyProvider appDependencyProvider) {
        this.kind = 0;
        this.installationManagerProvider = clockProvider;
        this.connectionManagerProvider = managerSupplier3;
        this.navigationManagerProvider = serviceFactory5;
        this.resourcesProvider = dependencyFactory;
        this.stateHolder = instanceFactory;
        this.supportRequestProvider = provider2;
        this.errorHolder = instanceFactory2;
        this.resourcesHolderProvider = serviceFactory16;
        this.contractorRepositoryProvider = appDependencyProvider;
    }

    /**
     * Kind 1 maps its arguments onto the same fields in a different order: supportRequestProvider
     * holds the circuit name source, resourcesHolderProvider holds the installation manager,
     * contractorRepositoryProvider holds the connection manager, stateHolder holds the view state
     * and errorHolder holds the circuit list view.
     */
    public ScreenModelProvider2(DependencyFactory dependencyFactory, AnalyticsProvider analyticsProvider, ServiceProvider11 serviceProvider11, DependencyProvider9 dependencyProvider9, ViewStateSupplier viewStateSupplier, InstanceFactory instanceFactory, IndexedProvider3 indexedProvider3, ServiceFactory5 serviceFactory5, InstanceFactory instanceFactory2) {
        this.kind = 1;
        this.installationManagerProvider = dependencyFactory;
        this.connectionManagerProvider = analyticsProvider;
        this.navigationManagerProvider = serviceProvider11;
        this.resourcesProvider = dependencyProvider9;
        this.supportRequestProvider = viewStateSupplier;
        this.stateHolder = instanceFactory;
        this.resourcesHolderProvider = indexedProvider3;
        this.contractorRepositoryProvider = serviceFactory5;
        this.errorHolder = instanceFactory2;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        InstanceFactory errorHolder = this.errorHolder;
        Factory contractorRepositoryProvider = this.contractorRepositoryProvider;
        Factory resourcesHolderProvider = this.resourcesHolderProvider;
        InstanceFactory stateHolder = this.stateHolder;
        Provider supportRequestProvider = this.supportRequestProvider;
        Factory resourcesProvider = this.resourcesProvider;
        Factory navigationManagerProvider = this.navigationManagerProvider;
        Factory connectionManagerProvider = this.connectionManagerProvider;
        Factory installationManagerProvider = this.installationManagerProvider;
        // The casts in each branch must match the types stored by the constructor that set kind. A
        // provider placed in the wrong field fails here with a ClassCastException.
        switch (kind) {
            case 0:
                InstallationModelManager installationModelManager = (InstallationModelManager) ((ClockProvider) installationManagerProvider).get();
                ConnectionManager connectionManager = (ConnectionManager) ((ManagerSupplier3) connectionManagerProvider).get();
                NavigationManager navigationManager = (NavigationManager) ((ServiceFactory5) navigationManagerProvider).get();
                Resources resources = (Resources) ((DependencyFactory) resourcesProvider).get();
                TextConsumer textConsumer = (TextConsumer) stateHolder.instance;
                // This is read through the plain Provider interface, so any provider type stored
                // in this field works.
                SupportRequestSource supportRequestSource = (SupportRequestSource) supportRequestProvider.get();
                DeviceError deviceError = (DeviceError) errorHolder.instance;
                // The last two dependencies are fetched inline, after the other seven.
                return new BoilerErrorPresenter(installationModelManager, connectionManager, navigationManager, resources, textConsumer, supportRequestSource, deviceError, (ResourcesHolder5) ((ServiceFactory16) resourcesHolderProvider).get(), (ContractorRepository) ((AppDependencyProvider) contractorRepositoryProvider).get());
            default:
                // Any kind other than 0 reaches this branch, which only the second constructor
                // produces.
                HeatingCurveDiyManager heatingCurveDiyManager = (HeatingCurveDiyManager) ((DependencyFactory) installationManagerProvider).get();
                ScreenContext2 screenContext2 = (ScreenContext2) ((AnalyticsProvider) connectionManagerProvider).get();
                NavigationManager navigationManager2 = (NavigationManager) ((ServiceProvider11) navigationManagerProvider).get();
                Session session = (Session) ((DependencyProvider9) resourcesProvider).get();
                CircuitNameSource circuitNameSource = (CircuitNameSource) ((ViewStateSupplier) supportRequestProvider).get();
                // The view state and the list view are fixed instances bound when the factory was
                // created, not fetched from providers.
                HeatingCurveDiyCircuitScreen.ViewState viewState = (HeatingCurveDiyCircuitScreen.ViewState) stateHolder.instance;
                InstallationModelManager installationModelManager2 = (InstallationModelManager) ((IndexedProvider3) resourcesHolderProvider).get();
                ConnectionManager connectionManager2 = (ConnectionManager) ((ServiceFactory5) contractorRepositoryProvider).get();
                HeatingCurveCircuitListView heatingCurveCircuitListView = (HeatingCurveCircuitListView) errorHolder.instance;
                return new HeatingCurveDiyCircuitPresenter(heatingCurveDiyManager, screenContext2, navigationManager2, session, circuitNameSource, viewState, installationModelManager2, connectionManager2, heatingCurveCircuitListView);
        }
    }
}
