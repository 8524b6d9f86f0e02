/*
 * Builds presenters and tiles on demand from injected providers. Each call to get pulls every
 * dependency from its provider and creates a new object, so nothing is cached here. The kind
 * field, set by whichever of the three constructors is used, decides both what is built and how
 * the five generic fields are cast: kind 0 builds a ThermalBalanceElectricityTile, kind 1 a
 * PeaceOfMindPresenter2 and kind 2 a VentilationSettingsOptionsPresenter.
 */
package unnamed;

import com.zenbetor.vicare.screen.info.peaceofmind.PeaceOfMindData;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ServiceProvider7
        implements Provider {
    /**
     * Only 0, 1 or 2 is ever set here; the default branch of get serves kind 2.
     */
    public final int kind;
    /**
     * The role of each provider field changes with kind. The casts in get assume the concrete type
     * that the matching constructor took; firstProvider, for example, is a DependencyProvider12
     * for kind 0 but an AnalysisServiceFactory for kind 1.
     */
    public final Provider firstProvider;
    public final Factory instanceFactory;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;

    public ServiceProvider7(DependencyProvider12 firstProvider, SystemServiceProvider secondProvider, Factory instanceFactory, NavigationManagerProvider thirdProvider, ServiceProvider2 fourthProvider) {
        this.kind = 0;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.instanceFactory = instanceFactory;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                InstallationModelManager installationModelManager = (InstallationModelManager) ((DependencyProvider12) this.firstProvider).get();
                ConnectionManager connectionManager = (ConnectionManager) ((SystemServiceProvider) this.secondProvider).get();
                // For kind 0, instanceFactory supplies the tile configuration; for kind 1 it
                // supplies the tracker, and for kind 2 the selection listener.
                ThermalBalanceTileConfig instance = (ThermalBalanceTileConfig) this.instanceFactory.get();
                NavigationManager navManager = (NavigationManager) ((NavigationManagerProvider) this.thirdProvider).get();
                ResourceStrings2 resString = (ResourceStrings2) ((ServiceProvider2) this.fourthProvider).get();
                // Dependencies are fetched in field order but passed in the constructor's own
                // parameter order.
                return new ThermalBalanceElectricityTile(installationModelManager, connectionManager, instance, navManager, resString);
            case 1:
                Tracked tracker = (Tracked) this.instanceFactory.get();
                InstallationModelManager installationModelManager2 = (InstallationModelManager) ((AnalysisServiceFactory) this.firstProvider).get();
                ConnectionManager connectionManager2 = (ConnectionManager) ((NonNullProvider2) this.secondProvider).get();
                NavigationManager navManager2 = (NavigationManager) ((ContextProvider3) this.thirdProvider).get();
                // For this kind, fourthProvider is an Factory whose field is read directly, unlike the
                // other providers.
                PeaceOfMindData peaceOfMindData = (PeaceOfMindData) ((Factory) this.fourthProvider).get();
                return new PeaceOfMindPresenter2(tracker, installationModelManager2, connectionManager2, navManager2, peaceOfMindData);
            default:
                ResourceStrings2 resourceStrings2 = (ResourceStrings2) ((ServiceFactory5) this.firstProvider).get();
                SelectionListener3 installationProvider = (SelectionListener3) this.instanceFactory.get();
                ConnectionManager connectionManager3 = (ConnectionManager) ((ConnectionServiceFactory) this.secondProvider).get();
                InstallationModelManager installationModelManager3 = (InstallationModelManager) ((ClockProvider) this.thirdProvider).get();
                NavigationManager navManager3 = (NavigationManager) ((ProviderFactory10) this.fourthProvider).get();
                // The navigation manager is fetched last but passed first, so this argument order
                // has to keep matching the presenter's constructor.
                return new VentilationSettingsOptionsPresenter(navManager3, resourceStrings2, installationProvider, connectionManager3, installationModelManager3);
        }
    }

    /**
     * Each constructor assigns the same five fields but takes its parameters in a different order,
     * so a caller must use the overload whose types match the kind it wants.
     */
    public ServiceProvider7(Factory instanceFactory, AnalysisServiceFactory firstProvider, NonNullProvider2 secondProvider, ContextProvider3 thirdProvider, Factory fourthProvider) {
        this.kind = 1;
        this.instanceFactory = instanceFactory;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    public ServiceProvider7(ServiceFactory5 firstProvider, Factory instanceFactory, ConnectionServiceFactory secondProvider, ClockProvider thirdProvider, ProviderFactory10 fourthProvider) {
        this.kind = 2;
        this.firstProvider = firstProvider;
        this.instanceFactory = instanceFactory;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }
}
